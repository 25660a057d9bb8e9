/*
 * Checks the mod through StandInLoader: its entry points must run and its mixins must be listed in
 * configuration order, and each mixin's @Inject handler is called directly with hand-built
 * arguments. The frame test runs all six facings twice over, changing the frame's item and
 * invisibility between calls. The map test compares pose matrices exactly against JOML. The
 * decoration test reads whether the returned CallbackInfo was cancelled.
 */
package net.telretia.paperthinmaps;

import static net.minecraft.class_2350.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1533;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_20;
import net.minecraft.class_2350;
import net.minecraft.class_4587;
import net.telretia.paperthinmaps.mixin.ItemFrameMixin;
import net.telretia.paperthinmaps.mixin.MapInstanceMixin;
import net.telretia.paperthinmaps.mixin.MapItemSavedDataMixin;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.Test;

public class PaperthinmapsTest {
    @Test
    public void loadsEntryPointsAndMixins() throws Exception {
        // Order matters: configs follow fabric.mod.json, and within each config its "mixins"
        // entries come before its "client" ones.
        assertEquals(List.of(MapItemSavedDataMixin.class, ItemFrameMixin.class, MapInstanceMixin.class),
                StandInLoader.load());
    }

    @Test
    public void hidesMapFrameMovedToTheWallUntilItHoldsAnotherItem() throws Exception {
        // Each row is a facing and the unit axis the pose should move along; {field_11043, 0, 0,
        // 1} expects (0, 0, 0.0077).
        Object[][] facings = {
                {field_11043, 0, 0, 1}, {field_11035, 0, 0, -1},
                {field_11034, -1, 0, 0}, {field_11039, 1, 0, 0},
                {field_11036, 0, -1, 0}, {field_11033, 0, 1, 0}};
        for (Object[] facing : facings) {
            class_1533 frame = new class_1533(new class_1799(class_1802.field_8204), (class_2350) facing[0]);
            class_4587 poseStack = new class_4587();
            // Arguments go to the handler in order, and inject appends the CallbackInfo itself.
            StandInLoader.inject(ItemFrameMixin.class, frame, 0F, 0F, poseStack, null, 0);
            assertTrue(frame.method_5767());
            Vector3f moved = poseStack.pose.getTranslation(new Vector3f());
            Vector3f wanted = new Vector3f((int) facing[1], (int) facing[2], (int) facing[3]).mul(0.0077F);
            // A tolerance is used because the expected offset is a float product.
            assertTrue(moved.equals(wanted, 1e-6F));
            // A stack holding no map item must bring the frame back into view on the next render,
            // on the same pose stack.
            frame.method_6935(new class_1799(null));
            StandInLoader.inject(ItemFrameMixin.class, frame, 0F, 0F, poseStack, null, 0);
            assertFalse(frame.method_5767());
            // Invisibility set from outside must survive a render while a non-map item is held.
            frame.method_5648(true);
            StandInLoader.inject(ItemFrameMixin.class, frame, 0F, 0F, poseStack, null, 0);
            assertTrue(frame.method_5767());
        }
    }

    @Test
    public void flattensOnlyMapsDrawnInFrames() throws Exception {
        class_4587 inFrame = new class_4587();
        class_4587 elsewhere = new class_4587();
        // The boolean marks drawing inside a frame, where only z is scaled by 0.001 and x and y
        // stay unchanged.
        StandInLoader.inject(MapInstanceMixin.class, inFrame, null, true, 0);
        assertEquals(new Matrix4f().scale(1F, 1F, 0.001F), inFrame.pose);
        StandInLoader.inject(MapInstanceMixin.class, elsewhere, null, false, 0);
        assertEquals(new Matrix4f(), elsewhere.pose);
    }

    @Test
    public void neverMarksFramesOnMaps() throws Exception {
        // Only the decoration type field_95 is expected to be cancelled; field_91 must still pass.
        assertTrue(StandInLoader.inject(MapItemSavedDataMixin.class,
                class_20.class_21.field_95, null, "frame", 0D, 0D, 0D, null).isCancelled());
        assertFalse(StandInLoader.inject(MapItemSavedDataMixin.class,
                class_20.class_21.field_91, null, "player", 0D, 0D, 0D, null).isCancelled());
    }
}

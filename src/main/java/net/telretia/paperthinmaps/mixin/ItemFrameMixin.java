/*
 * Runs at the start of a render method. When the entity holds the matched item, it shifts the pose
 * stack a tiny fixed amount along the entity's facing, so the rest of the method draws at that
 * offset, and sets the entity's flag. A shared set records which entities this code flagged, so a
 * later render clears the flag only for those.
 */
package net.telretia.paperthinmaps.mixin;

import net.minecraft.class_1533;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2350;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_915;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_915.class)
public class ItemFrameMixin {

    /**
     * Weak keys let entities drop out of the set once they are garbage collected. The set is
     * static, so every instance of the target class shares it.
     */
    private static final Set<class_1533> hiddenFrames = Collections.newSetFromMap(new WeakHashMap<>());

    @Inject(
            method = "method_3994(Lnet/minecraft/class_1533;FFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V",
            at = @At("HEAD")
    )
    private void onRender(
            class_1533 entity,
            float yaw,
            float tickDelta,
            class_4587 poseStack,
            class_4597 buffer,
            int light,
            CallbackInfo callbackInfo) {

        class_1799 heldItem = entity.method_6940();

        // Frames holding a filled map get a small offset along their facing and are made invisible
        if (heldItem.method_31574(class_1802.field_8204)) {
            class_2350 dir = entity.method_5735();
            // For field_11043 the translation is (0, 0, 0.0077). Each opposite direction pair uses
            // opposite signs, so the shift follows the facing.
            final float offset = -0.0077F;

            switch (dir) {
                case field_11043 -> poseStack.method_46416(0, 0, -offset);
                case field_11035 -> poseStack.method_46416(0, 0, offset);

                case field_11034 -> poseStack.method_46416(offset, 0, 0);
                case field_11039 -> poseStack.method_46416(-offset, 0, 0);

                case field_11036 -> poseStack.method_46416(0, offset, 0);
                case field_11033 -> poseStack.method_46416(0, -offset, 0);
            }

            // Only entities whose flag was not already set are recorded. An entity flagged by
            // other code is never added here, so this code never unsets its flag.
            if (!entity.method_5767()) {
                entity.method_5648(true);
                hiddenFrames.add(entity);
            }
        } else {
            // remove returns true only for entities this code flagged, so the flag is cleared
            // once, on the first render after the matched item is gone.
            if (hiddenFrames.remove(entity)) {
                entity.method_5648(false);
            }
        }
    }
}

/*
 * Hooks the start of a nested target class's draw method and, when its boolean argument is true,
 * shrinks depth before the method's own code runs.
 */
package net.telretia.paperthinmaps.mixin;

import net.minecraft.class_4587;
import net.minecraft.class_4597;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net/minecraft/class_330$class_331")
public class MapInstanceMixin {
    /**
     * With remap = false, the method name and descriptor are matched exactly as written, without
     * mapping translation.
     */
    @Inject(method = "method_1777(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;ZI)V", 
            at = @At("HEAD"), remap = false)
    private void onDraw(class_4587 poseStack, class_4597 bufferSource, boolean active, int packedLight, CallbackInfo ci) {
        if (active) {
            // Squash the depth axis so the map renders nearly flat
            poseStack.method_22905(1.0F, 1.0F, 0.001F);
        }
    }
}

/*
 * Intercepts a method of the target class at its start and cancels the call when the first
 * argument equals one type constant, so that method's body is skipped for that type while every
 * other type runs normally.
 */
package net.telretia.paperthinmaps.mixin;

import net.minecraft.class_1936;
import net.minecraft.class_20;
import net.minecraft.class_22;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_22.class)
public class MapItemSavedDataMixin {
    /**
     * Setting cancellable = true is required for the ci.cancel() call below; without it, Mixin
     * rejects the cancellation.
     */
    @Inject(method = "method_107(Lnet/minecraft/class_20$class_21;Lnet/minecraft/class_1936;Ljava/lang/String;DDDLnet/minecraft/class_2561;)V", 
            at = @At("HEAD"), 
            cancellable = true)
    private void onAddDecoration(
            class_20.class_21 type, 
            class_1936 level, 
            String iconName, 
            double x, 
            double y, 
            double rot, 
            class_2561 decorationName,
            CallbackInfo ci) {
        // Never add decorations of this type to the map
        if (type == class_20.class_21.field_95) {
            ci.cancel();
        }
    }
}

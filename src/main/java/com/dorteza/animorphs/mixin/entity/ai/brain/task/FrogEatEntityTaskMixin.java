/*
 * Lets a frog's eat task sometimes turn one entity type into a magma jelly drop instead of the
 * normal outcome. The hook runs just before the first isAlive call on the eaten entity in eat. A
 * random divider and MagmaJumpPacket's tuning values set the odds. On a successful roll the entity
 * drops the jelly, is removed, and eat stops there; otherwise eat goes on unchanged.
 */
package com.dorteza.animorphs.mixin.entity.ai.brain.task;

import com.dorteza.animorphs.initializer.AMItems;
import com.dorteza.animorphs.packets.MagmaJumpPacket;

import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_3218;
import net.minecraft.class_7102;
import net.minecraft.class_7108;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(class_7108.class)
public class FrogEatEntityTaskMixin {
    /**
     * CAPTURE_FAILEXCEPTION makes injection fail outright if eat's locals no longer hold the
     * Optional and the entity in this order, rather than passing wrong values.
     */
    @Inject(
        method = "eat",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;isAlive()Z", ordinal = 0),
        locals = LocalCapture.CAPTURE_FAILEXCEPTION,
        cancellable = true
    )
    private void animorphs$eat(class_3218 world, class_7102 frog, CallbackInfo ci, Optional<class_1297> optional, class_1297 entity) {
        if(entity.method_5864().equals(class_1299.field_6102)) {
            // Randomised chance for the eaten entity to drop magma jelly instead
            double divider = MagmaJumpPacket.MagmaDivider;
            if(frog.method_6051().method_43056()) {
                // Example: with a roll of 16 the divider becomes MagmaDivider / 4 / 4, a
                // sixteenth, which raises the chance below.
                divider = divider / Math.pow(frog.method_6051().method_39332(10, 20), 0.5) / 4;
            } else divider = divider * Math.pow(frog.method_6051().method_43057() * 0.5, 0.5);
            double chance = MagmaJumpPacket.MagmaChance / divider / 100;
            // Returning without cancel leaves the frog's normal handling of the entity in place.
            if(frog.method_6051().method_43057() > chance) return;
            entity.method_5775(AMItems.MAGMA_JELLY.method_7854());
            entity.method_5650(class_1297.class_5529.field_26998);
            ci.cancel();
        }
    }
}

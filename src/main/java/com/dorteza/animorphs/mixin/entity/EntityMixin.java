/*
 * Changes an entity's dimensions while it is a player with a positive magma tick. The hook runs
 * inside calculateDimensions just after its first read of standingEyeHeight. It replaces the
 * dimensions field with one whose height is offset by MagmaJumpPacket's charge scale, then
 * recomputes field_18066 for the current pose from the new dimensions.
 */
package com.dorteza.animorphs.mixin.entity;

import com.dorteza.animorphs.entity.PlayerDuckInterface;
import com.dorteza.animorphs.packets.MagmaJumpPacket;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class EntityMixin {

    @Shadow public class_4048 field_18065;
    @Shadow private float field_18066;

    @Shadow public abstract boolean method_31747();

    @Shadow protected abstract float method_18378(class_4050 pose, class_4048 dimensions);

    @Shadow public abstract class_4050 method_18376();

    @Inject(
            method = "calculateDimensions",
            at = @At(
                value = "FIELD",
                target = "Lnet/minecraft/entity/Entity;standingEyeHeight:F",
                ordinal = 0,
                shift = At.Shift.AFTER
            )
    )
    private void animorphs$calculateDimensions(CallbackInfo ci) {
        // method_31747 guards the class_1657 cast. A magma tick of zero or less leaves the vanilla
        // dimensions.
        if (method_31747() && ((PlayerDuckInterface)this).animorphs$getMagmaTick() > 0) {
            // Math.abs keeps the height non-negative. A height of 1.8 with charge scale 0.5 gives
            // 1.3, while a scale of 2.0 gives 0.2 rather than -0.2.
            float height = Math.abs(field_18065.field_18068 - MagmaJumpPacket.getChargeScale((class_1657) (Object) this));
            // field_18067 and field_18069 are carried over, so only the height changes.
            this.field_18065 = new class_4048(this.field_18065.field_18067, height, this.field_18065.field_18069);
            // Recomputed with method_18378 so that field_18066 stays in step with the replaced
            // dimensions rather than the ones read earlier.
            this.field_18066 = this.method_18378(this.method_18376(), this.field_18065);
        }
    }
}

/*
 * Hurts a player whose WET_OBSIDIAN transformation effect is active, at the point where
 * class_5556's onEntityCollision calls extinguish on the colliding entity.
 */
package com.dorteza.animorphs.mixin.block;

import com.dorteza.animorphs.AnimorphsMod;
import com.dorteza.animorphs.transformation.effect.TransformationEffects;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_5556;

import org.apache.commons.lang3.math.Fraction;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_5556.class)
public class LeveledCauldronBlockMixin {
    @Inject(method = "onEntityCollision", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;extinguish()V"))
    private void animorphs$onEntityCollision(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, CallbackInfo ci) {
        // method_31747 is checked first so the class_1657 casts only run for players. The damage
        // is 1 + 1/3, about 1.333, and the sound plays only when method_5643 returns true.
        if (entity.method_31747() && AnimorphsMod.isEffectActive((class_1657) entity, TransformationEffects.WET_OBSIDIAN) && entity.method_5643(class_1282.field_5859, 1f + Fraction.ONE_THIRD.floatValue())) {
            // Pitch is 2.0 plus 0.4 times a random float from the player's own random source.
            entity.method_5783(class_3417.field_15205, 0.4f, 2.0f + ((class_1657) entity).method_6051().method_43057() * 0.4f);
        }
    }
}

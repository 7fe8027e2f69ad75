/*
 * Hooks class_1309 to apply a player's transformation effects to air, damage and experience drops.
 * drop records its source in dropSource, and dropXp reads it. For the EnchanterEffect player whose
 * exp enchantment is animorphs:sophistication, dropXp then spawns experience a second time. Air
 * and damage pass through each TransformationEffect of the transformation item in list order, each
 * step taking the previous result. After damage, every effect's postDamage runs and the cursed
 * flames get onHit. These effect hooks apply only to players whose transformation item is not
 * field_8162.
 */
package com.dorteza.animorphs.mixin.entity;

import com.dorteza.animorphs.AnimorphsMod;
import com.dorteza.animorphs.entity.PlayerDuckInterface;
import com.dorteza.animorphs.item.ITransformationItem;
import com.dorteza.animorphs.transformation.effect.EnchanterEffect;
import com.dorteza.animorphs.transformation.effect.TransformationEffect;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 {
    @Shadow public abstract int method_6110();

    /**
     * Holds the source from the latest drop call. It is cleared only when dropXp reaches its orb
     * spawn call.
     */
    @Unique
    private class_1282 dropSource;


    public LivingEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Inject(method = "drop", at = @At("HEAD"))
    private void animorphs$drop(class_1282 source, CallbackInfo ci) {
        dropSource = source;
    }

    @Inject(method = "dropXp", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/ExperienceOrbEntity;spawn(Lnet/minecraft/server/world/ServerWorld;Lnet/minecraft/util/math/Vec3d;I)V"))
    private void animorphs$dropXp(CallbackInfo ci) {
        // Relies on drop having stored a source first. Only a class_1657 returned by method_5529
        // can earn the extra experience.
        if (dropSource.method_5529() instanceof class_1657 player) {
            if (player.method_5667().equals(EnchanterEffect.ENTITY_UUID)) {
                if (((PlayerDuckInterface) player).animorphs$getExpEnchantment().equals("animorphs:sophistication")) {
                    // drop exp again
                    class_1303.method_31493((class_3218) field_6002, method_19538(), method_6110());
                }

            }
        }

        // Cleared on every path through this hook, so a later dropXp never reads a stale source.
        dropSource = null;
    }

    /**
     * ordinal = 1 targets only the second return in getNextAirUnderwater; the other returns are
     * untouched.
     */
    @ModifyReturnValue(method = "getNextAirUnderwater", at = @At(value = "RETURN", ordinal = 1))
    private int animorphs$getNextAirUnderwater(int air) {
        if (this.method_31747() && !AnimorphsMod.transformationItem((class_1657)(Object)this, class_1802.field_8162)) {
            List<TransformationEffect> effects = ((ITransformationItem)((PlayerDuckInterface)this).animorphs$getTransformationItem().method_7909()).getEffects();
            for (TransformationEffect e : effects) {
                air += e.modifyGeneratingAir();

                // never go below -20
                if (air < -20) {
                    // Returns at once, so effects later in the list are skipped after the total
                    // drops below -20. For example, 0 with modifiers -15, -10, +30 goes 0 → -15 →
                    // -25 and yields -20, not 5.
                    return -20;
                }
            }
        }
        return air;
    }

    /**
     * Replaces the amount argument at the start of damage, so vanilla code works with the modified
     * value. Each effect receives the previous effect's output.
     */
    @ModifyVariable(method = "damage", argsOnly = true, at = @At("HEAD"), ordinal = 0)
    private float animorphs$damage_amount(float damage, class_1282 source) {
        if (this.method_31747() && !AnimorphsMod.transformationItem((class_1657)(Object)this, class_1802.field_8162)) {
            for (TransformationEffect e : ((ITransformationItem)((PlayerDuckInterface)this).animorphs$getTransformationItem().method_7909()).getEffects()) {
                damage = e.modifyDamage((class_1657)(Object)this, source, damage);
            }
        }
        return damage;

    }

    /**
     * TAIL hooks only the final return of damage, so early returns skip postDamage and onHit. The
     * amount seen here is the value already rewritten at HEAD.
     */
    @Inject(method = "damage", at = @At("TAIL"))
    private void animorphs$damage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (this.method_31747() && !AnimorphsMod.transformationItem((class_1657)(Object)this, class_1802.field_8162)) {
            for (TransformationEffect e : ((ITransformationItem)((PlayerDuckInterface)this).animorphs$getTransformationItem().method_7909()).getEffects()) {
                e.postDamage((class_1657)(Object)this, source, amount);
            }
            ((PlayerDuckInterface)this).animorphs$getCursedFlames().onHit((class_1657) (Object)this);
        }
    }
}

/*
 * Adds one level to enchantment lookups whose enchantment matches the one a player has stored as
 * its exp enchantment. getEquipmentLevel has the entity, and applies the bonus only to players
 * with the ENCHANTER effect active. getLevel only has a stack, so it finds the player through
 * EnchanterEffect's static ENTITY_WORLD and ENTITY_UUID. Both compare the stored string with the
 * enchantment's identifier written as namespace:path.
 */
package com.dorteza.animorphs.mixin.enchantment;

import com.dorteza.animorphs.AnimorphsMod;
import com.dorteza.animorphs.entity.PlayerDuckInterface;
import com.dorteza.animorphs.transformation.effect.EnchanterEffect;
import com.dorteza.animorphs.transformation.effect.TransformationEffects;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import java.util.Objects;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1890.class)
public abstract class EnchantmentHelperMixin {

    /**
     * Shadow stub whose body is replaced by the target method, so this null is never what callers
     * receive.
     */
    @Shadow public static @Nullable class_2960 method_37423(class_1887 enchantment) {
        return null;
    }

    @ModifyReturnValue(method = "getEquipmentLevel", at = @At(value = "RETURN"))
    private static int animorphs$getEquipmentLevel(int level, class_1887 enchantment, class_1309 entity) {
        // method_31747 guards the class_1657 and PlayerDuckInterface casts below.
        if (entity.method_31747()) {
            if (AnimorphsMod.isEffectActive((class_1657) entity, TransformationEffects.ENCHANTER)) {
                // The identifier is rebuilt as namespace + ":" + path, so a stored
                // "animorphs:sophistication" matches an enchantment registered under that id. The
                // bonus is a flat +1: a level of 0 becomes 1 and 3 becomes 4.
                if (Objects.equals(((PlayerDuckInterface)entity).animorphs$getExpEnchantment(), class_2378.field_11160.method_10221(enchantment).method_12836() + ":" + class_2378.field_11160.method_10221(enchantment).method_12832())) {
                    level += 1;
                }
            }
        }

        return level;
    }

    @ModifyReturnValue(method = "getLevel", at = @At(value = "RETURN"))
    private static int animorphs$getLevel(int level, class_1887 enchantment, class_1799 stack) {
        // Empty stacks keep their level. Until EnchanterEffect.ENTITY_WORLD is set, there is no
        // player to look up.
        if (!stack.method_7960() && EnchanterEffect.ENTITY_WORLD != null) {
            // Looks up the player by EnchanterEffect.ENTITY_UUID. A null result keeps the vanilla
            // level.
            class_1657 player = EnchanterEffect.ENTITY_WORLD.method_18470(EnchanterEffect.ENTITY_UUID);
            if (player != null && Objects.equals(((PlayerDuckInterface)player).animorphs$getExpEnchantment(), method_37423(enchantment).method_12836() + ":" + method_37423(enchantment).method_12832())) {
                level += 1;
            }
        }
        return level;
    }
}

/*
 * Adds two searches over every list in the player inventory's field_7543, walking lists and slots
 * in stored order. Empty stacks are skipped in both. Results are the inventory's own stack
 * objects, so changing them changes the inventory.
 */
package com.dorteza.animorphs.mixin.entity.player;

import com.dorteza.animorphs.entity.PlayerInventoryDuckInterface;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1661.class)
public abstract class PlayerInventoryMixin implements PlayerInventoryDuckInterface {

    @Shadow
    @Final
    private List<class_2371<class_1799>> field_7543;

    @Override
    public class_1799 animorphs$getItem(class_1799 stack) {
        for (class_2371<class_1799> itemStacks : field_7543) {
            for (class_1799 itemStack : itemStacks) {
                if(!itemStack.method_7960() && itemStack.method_7962(stack))
                    return itemStack;
            }
        }
        return null;
    }

    @Override
    public class_2371<class_1799> animorphs$findItems(@NotNull Predicate<class_1799> predicate) {
        // Builds a fresh list, so an empty result is an empty list rather than null. A matching
        // stack can appear only once per slot.
        class_2371<class_1799> set = class_2371.method_10211();

        for (class_2371<class_1799> itemStacks : field_7543) {
            for (class_1799 itemStack : itemStacks) {
                if(!itemStack.method_7960() && predicate.test(itemStack))
                    set.add(itemStack);
            }
        }

        return set;
    }
}

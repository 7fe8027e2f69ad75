/*
 * Runs at the start of every tick of the class_3222 player, unless method_7325 returns true. It
 * resets the player's transformation item, searches the inventory for stacks whose item implements
 * ITransformationItem, and stores the stack with the highest priority whose cond accepts this
 * player and world. The chosen item's effects then receive onPlayerTick for this player. As a
 * result, effects run only on ticks when a qualifying item is in the inventory.
 */
package com.dorteza.animorphs.mixin.server.network;

import com.dorteza.animorphs.entity.PlayerDuckInterface;
import com.dorteza.animorphs.entity.PlayerInventoryDuckInterface;
import com.dorteza.animorphs.item.ITransformationItem;
import com.mojang.authlib.GameProfile;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_3222;
import net.minecraft.class_7428;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin extends class_1657 {
    public ServerPlayerEntityMixin(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile, @Nullable class_7428 publicKey) {
        super(world, pos, yaw, gameProfile, publicKey);
    }

    @Override
    @Shadow
    public abstract boolean method_7325();

    @Inject(method = "tick", at = @At("HEAD"))
    private void animorphs$tick(CallbackInfo ci) {
        if(method_7325())
            return;
        PlayerDuckInterface duck = (PlayerDuckInterface) this;
        //empty the current stack
        duck.animorphs$setTransformationItem(class_1802.field_8162.method_7854());
        //then check if there is anything that can replace it
        class_2371<class_1799> list = ((PlayerInventoryDuckInterface)(method_31548())).animorphs$findItems(stack -> stack.method_7909() instanceof ITransformationItem);
        // With no candidate, the reset value from above stays stored and no effect runs this tick.
        if(list.isEmpty())
            return;

        //keep the usable transformation item with the highest priority
        double priority = 0;
        ITransformationItem item = null;
        for (class_1799 stack : list) {
            ITransformationItem candidate = (ITransformationItem) stack.method_7909();
            // Only a strictly greater priority replaces the current pick. Since the search starts
            // at 0, items with a priority of 0 or less are never chosen, and among equal
            // priorities the first in list order wins: priorities 2, 5, 5 pick the first 5.
            if(!(candidate.getPriority() > priority))
                continue;
            if(!candidate.cond(this, field_6002))
                continue;

            item = candidate;
            priority = item.getPriority();
            // The stack is stored each time a better candidate appears, so the one stored last is
            // the winner.
            duck.animorphs$setTransformationItem(stack);
        }

        // Every candidate may fail cond, leaving nothing to tick.
        if(item == null)
            return;
        item.getEffects().forEach(x -> x.onPlayerTick(this));
    }
}

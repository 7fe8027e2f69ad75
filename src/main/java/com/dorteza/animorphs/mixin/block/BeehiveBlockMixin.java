package com.dorteza.animorphs.mixin.block;

import com.dorteza.animorphs.entity.PlayerDuckInterface;
import com.dorteza.animorphs.initializer.AMItems;
import com.dorteza.animorphs.packets.BeeFlyPacket;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4481.class)
public class BeehiveBlockMixin {
    /**
     * dropHoneycomb is static and gets no player, so onUse stores the player here for it to read
     * and clears it when it returns. The field is shared by all hives.
     */
    @Unique
    private static class_1657 animorphs$playerEntity;

    @Inject(method = "onUse", at = @At("HEAD"))
    private void animorphs$onUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
        animorphs$playerEntity = player;
    }

    @Inject(method = "onUse", at = @At("RETURN"))
    private void animorphs$onUseReturn(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
        animorphs$playerEntity = null;
    }

    @Inject(method = "dropHoneycomb", at = @At("HEAD"), cancellable = true)
    private static void animorphs$dropHoneycomb(class_1937 world, class_2338 pos, CallbackInfo ci) {
        // honeycomb can also be dropped without a player, e.g. by a dispenser
        if (animorphs$playerEntity == null) return;

        // whole hours of stinger ticks
        int hours = ((PlayerDuckInterface) animorphs$playerEntity).animorphs$getStingerTick() / (20 * 60 * 60);
        // Worked example: 72,000 stinger ticks make one hour. After three hours the divider is
        // 1,000,000 and the chance is 0.000635.
        double divider = BeeFlyPacket.BeeDivider;

        // each hour makes the drop ten times more likely
        while (hours > 0) {
            divider /= 10;
            hours--;
        }

        // Floor at 100, so after seven hours the divider stops shrinking.
        if (divider < 100) divider = 100;

        double chance = BeeFlyPacket.BeeUndividedChance / divider;
        if (chance >= 0.0635) chance = BeeFlyPacket.BeeChanceAtCap;

        if (world.field_9229.method_43057() <= chance) {
            class_4481.method_9577(world, pos, AMItems.STINGER_O_POLLEN.method_7854());
            ((PlayerDuckInterface) animorphs$playerEntity).animorphs$setStingerTick(0);
            // This skips the normal honeycomb drop when the stinger item drops instead.
            ci.cancel();
        }

        // The field is cleared after every player drop, so later drops with no player see null.
        animorphs$playerEntity = null;
    }
}

/*
 * Client-side charge-and-release jump: standing still while method_5715 holds and method_7325 does
 * not builds up a per-player magma tick counter. Breaking that stance fires MagmaJumpPacket.doJump
 * if the counter had reached MagmaJumpPacket.MagmaReady, then sets the counter back to 0. Each
 * branch that changes the counter also calls MagmaJumpPacket.setDims and sends an empty
 * MagmaJumpPacket, keeping the two in step. Once charged, each update spawns particles near the
 * player's feet, and at exactly tick 174 it switches particle type and the counter jumps to
 * MagmaMax.
 */
package com.dorteza.animorphs.transformation.effect;

import com.dorteza.animorphs.AnimorphsMod;
import com.dorteza.animorphs.entity.PlayerDuckInterface;
import com.dorteza.animorphs.packets.MagmaJumpPacket;

import io.netty.buffer.Unpooled;

import java.awt.Color;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_310;

import org.jetbrains.annotations.Nullable;

public class MagmaJumpEffect extends TransformationEffect implements IShouldRunOnClientEffect {
    @Override
    public float basePriority() {
        return 0.3f;
    }

    @Override
    public @Nullable Color getNameColor(class_310 client, class_1792 beingRenderedOn) {
        return new Color(197, 93, 24);
    }

    @Override
    public void onUpdate(class_310 client, class_1657 player) {
        // Any of these conditions ends the charge, and the reset and packet run on every such
        // tick, including ticks when nothing was charging.
        if (!player.method_5715() || AnimorphsMod.isMoving(player) || player.method_7325()) {
            // Checked before the reset below, because after it the counter is always 0.
            if (((PlayerDuckInterface) player).animorphs$getMagmaTick() >= MagmaJumpPacket.MagmaReady) MagmaJumpPacket.doJump(player);
            ((PlayerDuckInterface) player).animorphs$setMagmaTick(0);
            MagmaJumpPacket.setDims(player);
            ClientPlayNetworking.send(MagmaJumpPacket.ID, new class_2540(Unpooled.buffer()));
        } else if (((PlayerDuckInterface) player).animorphs$getMagmaTick() >= MagmaJumpPacket.MagmaReady) {
            // By default the loop below runs once, so one particle is spawned per update.
            int min = 0;
            int max = 1;
            class_2400 particle = class_2398.field_11240;

            // At exactly 174 the range becomes 4 to 7 and then 6 to 7, giving one particle of the
            // second type, and the counter is set to MagmaMax. Any other value at or above 174
            // ends with min 2 and max 1, so no particles are spawned.
            if (((PlayerDuckInterface) player).animorphs$getMagmaTick() >= 174) {
                if (((PlayerDuckInterface) player).animorphs$getMagmaTick() == 174) {
                    min = 4;
                    max = 7;
                    particle = class_2398.field_22246;

                    ((PlayerDuckInterface) player).animorphs$setMagmaTick(MagmaJumpPacket.MagmaMax);
                    MagmaJumpPacket.setDims(player);
                    ClientPlayNetworking.send(MagmaJumpPacket.ID, new class_2540(Unpooled.buffer()));
                }
                min += 2;
            } else {
                ((PlayerDuckInterface) player).animorphs$setMagmaTick(((PlayerDuckInterface) player).animorphs$getMagmaTick() + 1);
                MagmaJumpPacket.setDims(player);
                ClientPlayNetworking.send(MagmaJumpPacket.ID, new class_2540(Unpooled.buffer()));
            }
            if (client.field_1687 != null) {
                if (!player.method_5767() && AnimorphsMod.transformationItemVisuals(player)) {
                    class_243 pos = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
                    for (int i = min; i < max; i++) {
                        // Random offset of up to 1 either way on x and z and 0.05 up; the spawn
                        // call below adds another 0.05.
                        pos = pos.method_1031(player.method_6051().method_43056() ? player.method_6051().method_43058() : -player.method_6051().method_43058(), 0.05,
                                player.method_6051().method_43056() ? player.method_6051().method_43058() : -player.method_6051().method_43058());

                        // Small random velocity, up to 0.1 sideways and up to 1/15 downward,
                        // passed through class_1297.method_18795 with the player's field_6283.
                        class_243 input = class_1297.method_18795(new class_243(player.method_6051().method_43056() ?  player.method_6051().method_43058() /10 : -player.method_6051().method_43058()/10, -player.method_6051().method_43058()/15, 0.0), 1.1f, player.field_6283);

                        client.field_1687.method_8406(particle, pos.field_1352, pos.field_1351 + 0.05, pos.field_1350, input.field_1352, input.field_1351, input.field_1350);
                        // The position is reset after each spawn, so the offsets never pile up
                        // across loop passes.
                        pos = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
                    }
                }
            }
        } else {
            ((PlayerDuckInterface) player).animorphs$setMagmaTick(((PlayerDuckInterface) player).animorphs$getMagmaTick() + 1);
            // Below MagmaReady the counter just climbs by one per update.
            MagmaJumpPacket.setDims(player);
            ClientPlayNetworking.send(MagmaJumpPacket.ID, new class_2540(Unpooled.buffer()));
        }
    }
}

/*
 * Server handler for the bee fly packet; its buffer is not read. If the BEE_FLY effect is active
 * for the player, it adds an upward push to the player's velocity, with a larger base when
 * method_5624 is true. It then adds the resulting speed to a stat and calls method_38785.
 */
package com.dorteza.animorphs.packets;

import com.dorteza.animorphs.AnimorphsMod;
import com.dorteza.animorphs.initializer.AMStats;
import com.dorteza.animorphs.transformation.effect.TransformationEffects;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class BeeFlyPacket {
    public static final class_2960 ID = AnimorphsMod.id("bee_fly_packet");
    public static final double BeeDivider = 1000000000;
    public static final double BeeUndividedChance = 635.0;
    public static final double BeeChanceAtCap = 1.75f / 50;
    public static final int FlyStart = 30;
    public static final int AirDecrease = 7;
    public static final float SpeedMin = 0.077f;
    public static final float SpeedMax = 0.0796f;

    public static void channelHandler(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender) {
        // The work is handed to server.method_40000 as a Runnable instead of running inline in the
        // handler.
        server.method_40000(() -> {
            if (!AnimorphsMod.isEffectActive(player, TransformationEffects.BEE_FLY)) return;
            float speed = SpeedMin;
            if(player.method_5624())
                speed = SpeedMax;
            // The push is the base speed minus the current vertical velocity divided by pi, so
            // rising damps it and falling strengthens it: at field_1351 = 0.3 with SpeedMin it is
            // 0.077 - 0.0955 ≈ -0.0185, at -0.3 it is about 0.1725.
            class_243 vel = new class_243(0, speed - player.method_18798().field_1351 / (float) Math.PI, 0);
            player.method_18799(player.method_18798().method_1019(vel));
            // Adds the length of the new velocity times 100, rounded, to BEE_DISTANCE_FLEW; a
            // velocity of (0.3, 0, 0.4) has length 0.5 and adds 50.
            player.method_7339(AMStats.BEE_DISTANCE_FLEW, Math.round((float)Math.sqrt(player.method_18798().field_1352 * player.method_18798().field_1352 + player.method_18798().field_1351 * player.method_18798().field_1351 + player.method_18798().field_1350 * player.method_18798().field_1350) * 100));
            player.method_38785();
        });
    }
}

/*
 * Computes a charged jump from a player's magma tick count and applies it through a network packet
 * on the server. getChargeScale turns the tick count into a scale. doJump adds that scaled boost
 * to the base jump velocity, pushes forward when method_5624 is true, and sets a shared flag. The
 * packet handler calls setDims, then runs doJump only while that flag is set and clears it
 * afterwards.
 */
package com.dorteza.animorphs.packets;

import com.dorteza.animorphs.AnimorphsMod;
import com.dorteza.animorphs.entity.PlayerDuckInterface;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3532;
import net.minecraft.server.MinecraftServer;

public class MagmaJumpPacket {
    public static final class_2960 ID = AnimorphsMod.id("magma_jump");
    public static final double MagmaDivider = 100000;
    public static final double MagmaChance = 8184.0;

    /**
     * Dividing by 1.6 / 0.7 is the same as multiplying by 0.4375.
     */
    public static final float ChargeScaleDivider = 1.6f / 0.7f;
    public static final int MagmaReady = 100;
    public static final int MagmaMax = 175;

    /**
     * Static, so one flag is shared by every player handled by this class.
     */
    private static boolean didJump = false;

    public static float getChargeScale(class_1657 player) {
        // The magma tick is taken as a fraction of MagmaMax and divided by ChargeScaleDivider:
        // tick 175 gives 0.4375, tick 100 gives about 0.25.
        return (((PlayerDuckInterface)player).animorphs$getMagmaTick() / (float)MagmaMax) / ChargeScaleDivider;
    }

    public static void setDims(class_1657 player) {
        player.method_18382();
    }

    public static void doJump(class_1657 player) {
        double jumpVelocity = player.method_37416();
        // A scale of 0.25 adds about 0.403 to the base jump velocity.
        jumpVelocity += getChargeScale(player) * 1.6137143F;
        // The result of method_6106 is added on top of the charged jump velocity before it
        // replaces only the vertical component.
        double velocityY = player.method_6106() + jumpVelocity;
        class_243 velocity = player.method_18798();
        player.method_18800(velocity.field_1352, velocityY, velocity.field_1350);
        if (player.method_5624()) {
            // Converts the yaw from degrees to radians (pi / 180) for the sine and cosine below.
            float yawRadians = player.method_36454() * 0.017453292F;
            // Adds 0.2 blocks of horizontal velocity in the facing direction, using -sin(yaw) for
            // x and cos(yaw) for z.
            player.method_18799(player.method_18798().method_1031((-class_3532.method_15374(yawRadians) * 0.2F), 0.0D, (class_3532.method_15362(yawRadians) * 0.2F)));
        }
        player.field_6007 = true;
        didJump = true;
    }

    public static void channelHandler(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender) {
        server.method_40000(() -> {
            MagmaJumpPacket.setDims(player);
            // doJump runs here only if an earlier doJump call set the flag and no handler has
            // cleared it since; doJump sets the flag again, and the next line clears it.
            if (didJump) {
                MagmaJumpPacket.doJump(player);
                didJump = false;
            }
        });
    }
}

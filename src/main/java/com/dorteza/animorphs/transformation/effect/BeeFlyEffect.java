/*
 * Client-side flight: each update checks whether the space bar is held and counts held ticks in
 * the player's stinger-fly counter until it reaches BeeFlyPacket.FlyStart. From then on, every
 * update pushes the player upward, records distance in a statistic, sends an empty BeeFlyPacket
 * and spawns two trailing particles. Releasing the key puts the counter back to 0, so each flight
 * needs a fresh hold of FlyStart ticks. The speeds, the start delay and the packet id all come
 * from BeeFlyPacket constants.
 */
package com.dorteza.animorphs.transformation.effect;

import com.dorteza.animorphs.AnimorphsMod;
import com.dorteza.animorphs.entity.PlayerDuckInterface;
import com.dorteza.animorphs.initializer.AMStats;
import com.dorteza.animorphs.packets.BeeFlyPacket;

import io.netty.buffer.Unpooled;

import java.awt.Color;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.jetbrains.annotations.Nullable;

public class BeeFlyEffect extends TransformationEffect implements IShouldRunOnClientEffect {
    @Override
    public float basePriority() {
        return 0.3f;
    }

    @Override
    public @Nullable Color getNameColor(class_310 client, class_1792 beingRenderedOn) {
        return new Color(238, 196, 65);
    }

    @Override
    public void onUpdate(class_310 client, class_1657 player) {
        // 32 is the GLFW key code of the space bar
        if(!class_3675.method_15987(client.method_22683().method_4490(), 32)){
            ((PlayerDuckInterface) player).animorphs$setStingerFly(0);
        } else {
            if (((PlayerDuckInterface) player).animorphs$getStingerFly() >= BeeFlyPacket.FlyStart) { //ticks the key has to be held before flying starts
                // Climb speed is BeeFlyPacket.SpeedMin, switched to SpeedMax whenever method_5624
                // returns true for the player.
                float speed = BeeFlyPacket.SpeedMin;
                if (player.method_5624()) speed = BeeFlyPacket.SpeedMax;

                class_243 velocity = new class_243(0, speed, 0);
                // The upward speed is added to the existing velocity rather than replacing it, so
                // horizontal motion carries on while climbing.
                class_243 newVelocity = player.method_18798().method_1019(velocity);
                // The statistic uses the velocity from before this tick's boost: its length times
                // 100, rounded, so a velocity of (0.3, 0.4, 0) has length 0.5 and adds 50.
                player.method_7339(AMStats.BEE_DISTANCE_FLEW, Math.round((float) Math.sqrt(player.method_18798().field_1352 * player.method_18798().field_1352 + (player.method_18798().field_1351 * player.method_18798().field_1351) + player.method_18798().field_1350 * player.method_18798().field_1350) * 100));

                player.method_18799(newVelocity);
                player.method_38785();

                // Sent on every flying tick with an empty buffer, so the packet carries nothing
                // but its id.
                ClientPlayNetworking.send(BeeFlyPacket.ID, new class_2540(Unpooled.buffer()));

                if (client.field_1687 != null) {
                    if (!player.method_5767() && AnimorphsMod.transformationItemVisuals(player)) {
                        // Both emitters start at the same point 1.3 above the player's y position;
                        // only the offsets added below separate them.
                        class_243 left = new class_243(player.method_23317(), player.method_23318() + 1.3, player.method_23321());
                        class_243 right = new class_243(player.method_23317(), player.method_23318() + 1.3, player.method_23321());

                        // The two offsets mirror each other in x (0.1 and -0.1) with the same
                        // -0.15 in z, and both go through class_1297.method_18795 with 1.1 and the
                        // player's field_6283, so the points stay symmetric around the player.
                        class_243 leftInput = class_1297.method_18795(new class_243(0.1, 0.0, -0.15), 1.1f, player.field_6283);
                        class_243 rightInput = class_1297.method_18795(new class_243(-0.1, 0.0, -0.15), 1.1f, player.field_6283);

                        left = left.method_1019(leftInput);
                        right = right.method_1019(rightInput);

                        // Each particle moves opposite to the new velocity so it trails the
                        // motion, plus a third of its horizontal offset to spread the pair apart.
                        int divider = 3;
                        client.field_1687.method_8406(class_2398.field_11207, left.field_1352, left.field_1351, left.field_1350, -newVelocity.field_1352 + (leftInput.field_1352 / divider), -newVelocity.field_1351, -newVelocity.field_1350 + (leftInput.field_1350 / divider));
                        client.field_1687.method_8406(class_2398.field_11207, right.field_1352, right.field_1351, right.field_1350, -newVelocity.field_1352 + (rightInput.field_1352 / divider), -newVelocity.field_1351, -newVelocity.field_1350 + (rightInput.field_1350 / divider));
                    }
                }
            } else {
                ((PlayerDuckInterface) player).animorphs$setStingerFly(((PlayerDuckInterface) player).animorphs$getStingerFly() + 1);
            }

        }
    }

}

/*
 * Sets up packet and tick handling. onInitialize registers server receivers for the bee-fly and
 * magma-jump packets. onClient adds an end-of-tick callback that skips a missing or method_7325
 * player, then runs the effects of the player's stored transformation item that implement
 * IShouldRunOnClientEffect.
 */
package com.dorteza.animorphs.loader;

import com.dorteza.animorphs.entity.PlayerDuckInterface;
import com.dorteza.animorphs.item.ITransformationItem;
import com.dorteza.animorphs.packets.BeeFlyPacket;
import com.dorteza.animorphs.packets.MagmaJumpPacket;
import com.dorteza.animorphs.transformation.effect.IShouldRunOnClientEffect;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1802;

public class AMNetworking {
    public static void onInitialize() {
        ServerPlayNetworking.registerGlobalReceiver(BeeFlyPacket.ID, BeeFlyPacket::channelHandler);
        ServerPlayNetworking.registerGlobalReceiver(MagmaJumpPacket.ID, MagmaJumpPacket::channelHandler);
    }

    public static void onClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            class_1657 player = client.field_1724;

            //noinspection ConstantConditions
            if (player == null || player.method_7325()) return;

            class_1792 transformationItem = ((PlayerDuckInterface) player).animorphs$getTransformationItem().method_7909();
            // An item equal to class_1802.field_8162 means no transformation; every other stored
            // item is cast to ITransformationItem below.
            if (transformationItem == class_1802.field_8162) return;

            ((ITransformationItem) transformationItem).getEffects().forEach(x -> {
                // Effects that don't implement IShouldRunOnClientEffect are ignored by this client
                // tick.
                if (x instanceof IShouldRunOnClientEffect e) {
                    e.onUpdate(client, player);
                }
            });
        });
    }
}

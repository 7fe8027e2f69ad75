// Stand-in for Minecraft's ServerPlayNetworkHandler, written for this project: what the server sent its player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PacketSender;

public class class_3244 implements PacketSender {
    public final class_3222 player;
    public final List<class_2960> sent = new ArrayList<>();

    public class_3244(class_3222 player) {
        this.player = player;
    }

    @Override
    public void sendPacket(class_2960 channel, class_2540 buf) {
        sent.add(channel);
    }
}

// Stand-in for Minecraft's ServerWorld, written for this project.
package net.minecraft;

import java.util.ArrayList;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public void tick() {
        // Ticks only its entities, unlike Minecraft's server world, which also runs time, weather,
        // chunks and scheduled ticks.
        for (class_1297 entity : new ArrayList<>(entities)) entity.tick();
    }
}

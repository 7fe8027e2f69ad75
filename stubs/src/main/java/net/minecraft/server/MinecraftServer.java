// Stand-in for Minecraft's integrated server, written for this project: one world whose players tick.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MinecraftServer {
    public final class_3218 world = new class_3218(this);

    /** Tasks run on the server thread, which is this thread. */
    public void method_40000(Runnable task) {
        task.run();
    }

    public class_3222 addPlayer(String name) {
        class_3222 player = new class_3222(this, world, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name), null);
        world.spawnEntity(player);
        return player;
    }

    public class_3222 getPlayer(UUID uuid) {
        return (class_3222)world.method_18470(uuid);
    }

    public void tick() {
        world.tick();
    }
}

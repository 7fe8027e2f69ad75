// Stand-in for Minecraft's ServerPlayerEntity, written for this project.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class class_3222 extends class_1657 {
    public final MinecraftServer server;
    public final class_3244 networkHandler = new class_3244(this);
    public boolean spectator;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile, @Nullable class_7428 publicKey) {
        // A fixed spawn at 0, 64, 0 with yaw 0, unlike the game, which takes the world's spawn
        // point and angle.
        super(world, new class_2338(0, 64, 0), 0, profile, publicKey);
        this.server = server;
    }

    @Override
    public void tick() {
        super.tick();
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }
}

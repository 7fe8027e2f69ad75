// Stand-in for Minecraft's AbstractClientPlayerEntity, written for this project.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_742 extends class_1657 {
    public boolean spectator;

    public class_742(class_1937 world, GameProfile profile) {
        super(world, new class_2338(0, 64, 0), 0, profile, null);
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }

    /** The default skin of the player's model. */
    public class_2960 getSkinTexture() {
        return new class_2960("textures/entity/" + (class_1068.method_4647(method_5667()).equals("slim") ? "alex" : "steve") + ".png");
    }
}

// Stand-in for Minecraft's World, written for this project: plain settable state, and what happened in it kept in lists.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>(new class_2960("overworld"));
    public static final class_5321<class_1937> NETHER = new class_5321<>(new class_2960("the_nether"));

    private final boolean isClient;
    public class_5819 field_9229 = new class_5819();
    public class_5321<class_1937> dimension = field_25179;
    public final class_5217 properties = new class_5217();
    public boolean day = true;
    public boolean raining;
    public int defaultLight = 15;
    public float defaultTemperature = 0.8F;
    public final Map<class_2338, Integer> light = new HashMap<>();
    public final Map<class_2338, Float> temperatures = new HashMap<>();
    public final Set<class_2338> roofed = new HashSet<>();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Drop> drops = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();

    public record Drop(class_243 pos, class_1799 stack) {}

    public record Sound(class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {}

    public record Particle(class_2400 type, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {}

    public class_1937(boolean isClient) {
        this.isClient = isClient;
    }

    public boolean method_8608() {
        return isClient;
    }

    public class_5321<class_1937> method_27983() {
        return dimension;
    }

    public class_5217 method_8401() {
        return properties;
    }

    public int method_22339(class_2338 pos) {
        return light.getOrDefault(pos, defaultLight);
    }

    public boolean method_8530() {
        return day;
    }

    public boolean method_23886() {
        return !day;
    }

    public boolean method_8419() {
        return raining;
    }

    public boolean method_8311(class_2338 pos) {
        // The sky counts as visible unless the position is in roofed; the game checks sky light
        // there.
        return !roofed.contains(pos);
    }

    public class_6880<class_1959> method_23753(class_2338 pos) {
        return new class_6880<>(new class_1959(temperatures.getOrDefault(pos, defaultTemperature)));
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2680.AIR);
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
    }

    public void spawnEntity(class_1297 entity) {
        entities.add(entity);
    }

    @Nullable
    public class_1657 method_18470(UUID uuid) {
        for (class_1297 entity : entities) {
            if (entity instanceof class_1657 player && player.method_5667().equals(uuid)) return player;
        }
        return null;
    }

    public void method_8396(@Nullable class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Ignores the player to leave out; the game does not send the sound to that player.
        sounds.add(new Sound(pos, sound, category, volume, pitch));
    }

    public void method_8406(class_2400 type, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // Recorded on client and server alike; the game's server world shows no particles from
        // this call.
        particles.add(new Particle(type, x, y, z, velocityX, velocityY, velocityZ));
    }

    public void method_8466(class_2400 type, boolean alwaysSpawn, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        method_8406(type, x, y, z, velocityX, velocityY, velocityZ);
    }
}

// Stand-in for Minecraft's MinecraftClient, written for this project: the client's copy of the world and its player.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public final MinecraftServer server;
    public final class_1937 field_1687 = new class_1937(true);
    public final class_742 field_1724;
    public class_1297 field_1719;
    public final class_329 inGameHud = new class_329();
    public final class_1007 playerRenderer;
    private final class_1041 window = new class_1041();

    /** Joins the integrated server's player with this client's copy of it. */
    public class_310(MinecraftServer server, class_3222 serverPlayer) {
        instance = this;
        this.server = server;
        this.field_1724 = new class_742(field_1687, serverPlayer.getGameProfile());
        this.field_1719 = field_1724;
        field_1687.spawnEntity(field_1724);
        this.playerRenderer = new class_1007(class_1068.method_4647(field_1724.method_5667()).equals("slim"));
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    /** Takes the tracked data the server changed, ticks the client player, then the end-of-tick listeners. */
    public void tick() {
        server.getPlayer(field_1724.method_5667()).getDataTracker().syncTo(field_1724.getDataTracker());
        field_1724.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}

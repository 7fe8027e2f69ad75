// Stand-in for Minecraft's start class, written for this project: the loader's entrypoints, then an integrated
// server world with one player and the client's copy of it, ticked a given number of times.
package net.minecraft.client.main;

import java.util.Arrays;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class Main {
    private static boolean initialized;

    /** Runs the main, then the client initializers, once. */
    public static void initialize() {
        if (initialized) return;
        initialized = true;
        FabricLoaderImpl.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoaderImpl.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    /** A new integrated server with one player and the client joined to it. */
    public static class_310 startGame(String... itemIds) {
        initialize();
        MinecraftServer server = new MinecraftServer();
        class_3222 player = server.addPlayer("Player");
        for (String id : itemIds) {
            var item = class_2378.field_11142.method_10223(new class_2960(id));
            if (item == null) throw new IllegalArgumentException("No item " + id);
            player.method_31548().insertStack(new class_1799(item));
        }
        return new class_310(server, player);
    }

    public static void tick(class_310 client) {
        client.server.tick();
        client.tick();
    }

    /** Arguments: the number of ticks, then item ids for the player's inventory. */
    public static void main(String[] args) {
        class_310 client = startGame(Arrays.copyOfRange(args, 1, args.length));
        for (int i = Integer.parseInt(args[0]); i > 0; i--) tick(client);
        class_3222 player = client.server.getPlayer(client.field_1724.method_5667());
        System.out.println("Ticks: " + player.field_6012);
        System.out.println("Tracked data: " + player.getDataTracker().values());
        System.out.println("Status effects: " + player.effects.values());
        System.out.println("Health: " + player.method_6032());
        player.stats.forEach((stat, value) -> System.out.println("Stat " + stat.value() + ": " + stat.formatter().format(value)));
        player.messages.forEach(message -> System.out.println("Chat: " + message.getString()));
    }
}

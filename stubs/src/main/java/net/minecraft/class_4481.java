// Stand-in for Minecraft's BeehiveBlock, written for this project: harvesting a full hive drops honeycomb.
package net.minecraft;

public class class_4481 {
    public class_1269 onUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Harvests with anything in hand whenever the state is named full_beehive; the game needs
        // shears or a glass bottle.
        if (!state.name().equals("full_beehive")) return class_1269.PASS;
        dropHoneycomb(world, pos);
        return class_1269.SUCCESS;
    }

    public static void dropHoneycomb(class_1937 world, class_2338 pos) {
        method_9577(world, pos, new class_1799(class_1802.HONEYCOMB, 3));
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        world.drops.add(new class_1937.Drop(new class_243(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5), stack));
    }
}

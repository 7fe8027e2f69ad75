// Stand-in for Minecraft's ExperienceOrbEntity, written for this project.
package net.minecraft;

public class class_1303 extends class_1297 {
    public final int amount;

    public class_1303(class_1937 world, class_243 pos, int amount) {
        super(class_1299.EXPERIENCE_ORB, world);
        this.amount = amount;
        setPos(pos);
    }

    @Override
    protected void initDataTracker() {
    }

    public static void method_31493(class_3218 world, class_243 pos, int amount) {
        // One orb takes the whole amount; the game splits it into several orbs and may merge them.
        world.spawnEntity(new class_1303(world, pos, amount));
    }
}

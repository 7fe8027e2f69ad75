// Stand-in for Minecraft's LeveledCauldronBlock (water cauldron), written for this project.
package net.minecraft;

public class class_5556 {
    public void onEntityCollision(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        if (!world.method_8608()) entity.extinguish();
    }
}

// Stand-in for Minecraft's EntityType, written for this project.
package net.minecraft;

public record class_1299<T extends class_1297>(String id, class_4048 dimensions) {
    public static final class_1299<class_1657> PLAYER = new class_1299<>("player", new class_4048(0.6F, 1.8F, false));
    /**
     * Typed as a plain living entity, unlike the game's magma cube class.
     */
    public static final class_1299<class_1309> field_6102 = new class_1299<>("magma_cube", new class_4048(2.04F, 2.04F, false));
    public static final class_1299<class_1309> ZOMBIE = new class_1299<>("zombie", new class_4048(0.6F, 1.95F, false));
    public static final class_1299<class_7102> FROG = new class_1299<>("frog", new class_4048(0.5F, 0.5F, false));
    public static final class_1299<class_1303> EXPERIENCE_ORB = new class_1299<>("experience_orb", new class_4048(0.5F, 0.5F, false));
}

// Stand-in for Minecraft's BlockItem, written for this project.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2680 block;

    public class_1747(class_2680 block, class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public class_1269 place(class_1750 context) {
        // Always places and uses one item; the game checks placement first and spares creative
        // players.
        context.world().setBlockState(context.pos(), block);
        context.stack().decrement(1);
        return class_1269.SUCCESS;
    }
}

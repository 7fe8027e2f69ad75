// Stand-in for Minecraft's PlayerInventory, written for this project.
package net.minecraft;

import java.util.List;

public class class_1661 {
    public final class_2371<class_1799> main = class_2371.ofSize(36, class_1802.field_8162.method_7854());
    public final class_2371<class_1799> armor = class_2371.ofSize(4, class_1802.field_8162.method_7854());
    public final class_2371<class_1799> offHand = class_2371.ofSize(1, class_1802.field_8162.method_7854());
    private final List<class_2371<class_1799>> field_7543 = List.of(main, armor, offHand);
    public final class_1657 player;
    public int selectedSlot;

    public class_1661(class_1657 player) {
        this.player = player;
    }

    /** Puts the stack into the first empty main slot. */
    public boolean insertStack(class_1799 stack) {
        // Takes the first empty main slot and keeps the same stack object; the game first tops up
        // matching stacks.
        for (int i = 0; i < main.size(); i++) {
            if (main.get(i).method_7960()) {
                main.set(i, stack);
                return true;
            }
        }
        return false;
    }

    public void updateItems() {
        for (class_2371<class_1799> list : field_7543) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).method_7960()) list.get(i).inventoryTick(player.field_6002, player, i, list == main && i == selectedSlot);
            }
        }
    }
}

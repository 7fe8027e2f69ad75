// Stand-in for Minecraft's DefaultedList, written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

public class class_2371<E> extends ArrayList<E> {
    public static <E> class_2371<E> method_10211() {
        return new class_2371<>();
    }

    public static <E> class_2371<E> ofSize(int size, E defaultValue) {
        class_2371<E> list = new class_2371<>();
        // Grows like any ArrayList; the game's fixed-size list throws on add or remove.
        list.addAll(Collections.nCopies(size, defaultValue));
        return list;
    }
}

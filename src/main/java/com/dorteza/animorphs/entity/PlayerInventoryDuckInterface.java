/*
 * Extra inventory lookups: one maps a class_1799 to a class_1799, and the other collects the
 * stacks matching a non-null predicate into a class_2371.
 */
package com.dorteza.animorphs.entity;

import java.util.function.Predicate;

import net.minecraft.class_1799;
import net.minecraft.class_2371;

import org.jetbrains.annotations.NotNull;

public interface PlayerInventoryDuckInterface {
    class_1799 animorphs$getItem(class_1799 item);

    class_2371<class_1799> animorphs$findItems(@NotNull Predicate<class_1799> predicate);
}

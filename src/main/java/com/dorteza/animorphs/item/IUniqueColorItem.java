/*
 * Client-only hook that lets an item stack supply its own name color, or null.
 */
package com.dorteza.animorphs.item;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public interface IUniqueColorItem {
    @Nullable
    Color getNameColor(class_1799 itemStack);
}

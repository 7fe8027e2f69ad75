/*
 * Contract for an item used as a player's transformation: a nullable hearts texture (null leaves
 * the hearts as they are), its effects, a priority, a skin texture per state, cond, and
 * changeMode.
 */
package com.dorteza.animorphs.item;

import com.dorteza.animorphs.transformation.effect.TransformationEffect;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public interface ITransformationItem {
    @Nullable
    class_2960 getHeartsTexture(class_1657 player);

    List<TransformationEffect> getEffects();

    double getPriority();

    String getSkinTexture(class_1657 player, boolean active, boolean hidden, boolean slim);

    boolean cond(class_1657 player, class_1937 world);

    void changeMode(class_1657 player, class_1268 hand);
}

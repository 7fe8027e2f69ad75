/*
 * Deprecated effect that only supplies a fixed green name color; its empty postPlayerTick override
 * replaces any inherited behavior after a player tick with nothing.
 */
package com.dorteza.animorphs.transformation.effect;

import java.awt.Color;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_310;

import org.jetbrains.annotations.Nullable;

@Deprecated
public class CursedKnightsEffect extends TransformationEffect {

    @Override
    public @Nullable Color getNameColor(class_310 client, class_1792 beingRenderedOn) {
        return new Color(12, 255, 87);
    }

    @Override
    public void postPlayerTick(class_1937 world, class_1657 player) {
    }
}

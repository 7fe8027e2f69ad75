/*
 * Deprecated effect that only sets a fixed orange name color, shared through the public
 * SPELUNK_COLOR constant, and a base priority of 0.1.
 */
package com.dorteza.animorphs.transformation.effect;

import java.awt.Color;

import net.minecraft.class_1792;
import net.minecraft.class_310;

import org.jetbrains.annotations.Nullable;

@Deprecated
public class SpelunkEffect extends TransformationEffect {
    public static final Color SPELUNK_COLOR = new Color(255, 190, 0);

    @Override
    public @Nullable Color getNameColor(class_310 client, class_1792 beingRenderedOn) {
        return SPELUNK_COLOR;
    }

    @Override
    public float basePriority() {
        return 0.1f;
    }
}

/*
 * Effect that overrides only the name color, a fixed pale yellow, and leaves all other behavior as
 * inherited from TransformationEffect.
 */
package com.dorteza.animorphs.transformation.effect;

import java.awt.Color;

import net.minecraft.class_1792;
import net.minecraft.class_310;

import org.jetbrains.annotations.Nullable;

public class InfinitorchEffect extends TransformationEffect {

    @Override
    public @Nullable Color getNameColor(class_310 client, class_1792 beingRenderedOn) {
        return new Color(240, 238, 126);
    }
}

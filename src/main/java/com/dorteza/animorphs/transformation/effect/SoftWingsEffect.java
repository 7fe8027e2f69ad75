/*
 * Effect with priority -0.1 and a fixed pale blue name color whose modifyGeneratingAir returns
 * BeeFlyPacket.AirDecrease negated, linking it to the constant that bee flight also uses.
 */
package com.dorteza.animorphs.transformation.effect;

import com.dorteza.animorphs.packets.BeeFlyPacket;

import java.awt.Color;

import net.minecraft.class_1792;
import net.minecraft.class_310;

import org.jetbrains.annotations.Nullable;

public class SoftWingsEffect extends TransformationEffect {
    @Override
    public float basePriority() {
        return -0.1f;
    }

    @Override
    public @Nullable Color getNameColor(class_310 client, class_1792 beingRenderedOn) {
        return new Color(220, 234, 255);
    }

    @Override
    public int modifyGeneratingAir() {
        return -BeeFlyPacket.AirDecrease;
    }
}

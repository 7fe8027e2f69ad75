/*
 * Effect with priority -0.1 whose modifyDamage doubles the damage whenever the source's
 * method_5534 check returns true.
 */
package com.dorteza.animorphs.transformation.effect;

import java.awt.Color;

import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_310;

import org.jetbrains.annotations.Nullable;

public class GreatFlammabilityEffect extends TransformationEffect {
    @Override
    public float basePriority() {
        return -0.1f;
    }

    @Override
    public @Nullable Color getNameColor(class_310 client, class_1792 beingRenderedOn) {
        return new Color(198, 78, 5);
    }

    @Override
    public float modifyDamage(class_1657 player, class_1282 source, float amount) {
        // For example, 3 damage from such a source becomes 6, while damage from any other source
        // is returned unchanged.
        if(source.method_5534()) amount *= 2;
        return amount;
    }
}

package com.dorteza.animorphs.transformation.effect;

import com.dorteza.animorphs.AnimorphsMod;
import com.dorteza.animorphs.item.IUniqueColorItem;

import java.awt.Color;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_310;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NegateFallDamageEffect extends TransformationEffect implements INoDescriptionEffect {
    @Override
    public float basePriority() {
        return 0.05f;
    }

    @Override
    public void onPlayerTick(class_1657 player) {
        // Repeated every tick, so it keeps applying for as long as the effect is active.
        player.method_38785();
    }

    @Override
    public @Nullable Color getNameColor(class_310 client, @NotNull class_1792 beingRenderedOn) {

        Color baseColor = new Color(200, 220, 255);
        // beingRenderedOn must implement IUniqueColorItem or this cast throws. A null item color
        // falls back to baseColor; otherwise it is blended in by 0.2.
        Color itemColor = ((IUniqueColorItem) beingRenderedOn).getNameColor(beingRenderedOn.method_7854());

        return itemColor == null ? baseColor : AnimorphsMod.lerp(0.2f, baseColor, itemColor);
    }
}

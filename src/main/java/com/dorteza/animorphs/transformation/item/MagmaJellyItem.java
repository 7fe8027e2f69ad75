/*
 * Gives the magma jump, wet obsidian, fire resistance and fall damage negation effects, with a
 * cond that checks the biome at the player's position.
 */
package com.dorteza.animorphs.transformation.item;

import com.dorteza.animorphs.transformation.TransformationItem;
import com.dorteza.animorphs.transformation.effect.TransformationEffects;

import java.awt.Color;
import java.util.Arrays;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.jetbrains.annotations.Nullable;

public class MagmaJellyItem extends TransformationItem{
	public MagmaJellyItem(){super(Arrays.asList(TransformationEffects.MAGMA_JUMP, TransformationEffects.WET_OBSIDIAN, TransformationEffects.FIRE_RESISTANCE_LV1, TransformationEffects.NEGATE_FALL_DAMAGE));}

	@Override
	public @Nullable Color getNameColor(class_1799 stack){
		return new Color(197, 93, 24);
	}

	@Override
	public String getSkinTexture(class_1657 entity, boolean active, boolean hidden, boolean slim){
		// Uses the same path whether or not slim is set.
		return (active && !hidden? ("animorphs:textures/transformations/magmacube.png") : null);
	}

	@Override
	public boolean cond(class_1657 entity, class_1937 world){
		// Reads the biome at the player's block position. A method_8712 value of 1.5 or more
		// passes, so exactly 1.5 qualifies and 1.49 does not.
		var biome = world.method_23753(entity.method_24515()).comp_349();
		return biome.method_8712() >= 1.5;
	}
}

/*
 * Gives the INFINITORCH and GREAT_FLAMMABILITY effects, with no world condition, a fixed name
 * colour and a torcher skin.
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

public class InfinityTorchItem extends TransformationItem{
	public InfinityTorchItem(){super(Arrays.asList(TransformationEffects.INFINITORCH, TransformationEffects.GREAT_FLAMMABILITY));}

	@Override
	public @Nullable Color getNameColor(class_1799 stack){
		return new Color(240, 238, 126);
	}

	@Override
	public String getSkinTexture(class_1657 entity, boolean active, boolean hidden, boolean slim){
		// Returns null unless active and not hidden. With slim, the path gains _slim, for example
		// animorphs:textures/transformations/torcher_slim.png.
		return (active && !hidden? ("animorphs:textures/transformations/torcher" + (slim? "_slim" : "") + ".png") : null);
	}

	@Override
	public boolean cond(class_1657 entity, class_1937 world){
		return true;
	}
}

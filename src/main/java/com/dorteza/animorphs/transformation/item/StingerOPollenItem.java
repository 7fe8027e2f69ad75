/*
 * Gives the bee flight, soft wings, jump boost and fall damage negation effects, and swaps the
 * hearts texture to honey hearts. The world passed to cond must be the field_25179 dimension.
 */
package com.dorteza.animorphs.transformation.item;

import com.dorteza.animorphs.AnimorphsMod;
import com.dorteza.animorphs.transformation.TransformationItem;
import com.dorteza.animorphs.transformation.effect.TransformationEffects;

import java.awt.Color;
import java.util.Arrays;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class StingerOPollenItem extends TransformationItem{
	/**
	 * Resolved once under the mod namespace and returned for every player.
	 */
	private static final class_2960 HONEY_HEARTS = AnimorphsMod.id("textures/gui/honey_hearts.png");

	public StingerOPollenItem(){
		super(Arrays.asList(TransformationEffects.BEE_FLY, TransformationEffects.SOFT_WINGS, TransformationEffects.JUMP_BOOST_LV1, TransformationEffects.NEGATE_FALL_DAMAGE));
	}

	@Override
	public @Nullable Color getNameColor(class_1799 stack){
		return new Color(238, 196, 65);
	}

	@Nullable
	@Override
	public class_2960 getHeartsTexture(class_1657 player){
		return HONEY_HEARTS;
	}

	@Override
	public String getSkinTexture(class_1657 entity, boolean active, boolean hidden, boolean slim){
		return (active && !hidden? ("animorphs:textures/transformations/bee" + (slim? "_slim" : "") + ".png") : null);
	}

	@Override
	public boolean cond(class_1657 entity, class_1937 world){
		// Both clauses need the world key to equal field_25179. Within it, a method_22339 value
		// above 7 passes alone; otherwise method_8530 and method_8311 at the position must both
		// hold. WerewolfFangItem tests the same value the opposite way, at most 7, so 7 fails here
		// and 8 passes.
		return ((world.method_22339(entity.method_24515()) > 7) || (world.method_8530() && world.method_8311(entity.method_24515()))) && world.method_27983() == class_1937.field_25179;
	}
}

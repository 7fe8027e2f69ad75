/*
 * Gives the strength, jump boost, speed and night vision effects, with a cond tied to the
 * field_25179 dimension and a werewolf skin from the elemental_mix namespace.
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

public class WerewolfFangItem extends TransformationItem{
	public WerewolfFangItem(){super(Arrays.asList(TransformationEffects.STRENGTH_LV1, TransformationEffects.JUMP_BOOST_LV1, TransformationEffects.SPEED_LV1, TransformationEffects.NIGHT_VISION_LV1));}

	@Override
	public double getPriority(){
		// Returns the base value unchanged.
		return super.getPriority();
	}

	@Override
	public @Nullable Color getNameColor(class_1799 stack){
		return new Color(219, 219, 160);
	}

	@Override
	public String getSkinTexture(class_1657 entity, boolean active, boolean hidden, boolean slim){
		return (active && !hidden? ("elemental_mix:textures/entities/player/werewolf" + (slim? "_slim" : "") + ".png") : null);
	}

	@Override
	public boolean cond(class_1657 entity, class_1937 world){
		// Mirrors StingerOPollenItem's first test. A method_22339 value of 7 or less passes alone;
		// 8 or more also needs method_23886 and method_8311 at the position. Either way, the world
		// key must be field_25179.
		return ((world.method_22339(entity.method_24515()) <= 7) || (world.method_23886() && world.method_8311(entity.method_24515()))) && world.method_27983() == class_1937.field_25179;
	}
}

/*
 * An effect that hurts the player while method_5799 holds, triples damage from source field_5859,
 * and at -0.15 sorts below effects with the default priority.
 */
package com.dorteza.animorphs.transformation.effect;

import java.awt.Color;

import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3417;

import org.apache.commons.lang3.math.Fraction;
import org.jetbrains.annotations.Nullable;

public class WetObsidianEffect extends TransformationEffect{
	@Override
	public float basePriority(){return -0.15F;}

	@Override
	public @Nullable Color getNameColor(class_310 client, class_1792 beingRenderedOn){return new Color(98, 78, 98);}

	@Override
	public void postPlayerTick(class_1937 world, class_1657 player){
		// The amount is 1 + 1/3, about 1.33. The sound, at volume 0.4 and a pitch of 2 plus 0.4
		// times method_43057, plays only when method_5643 returns true for that call.
		if(player.method_5799() && player.method_5643(class_1282.field_5859, 1F + Fraction.ONE_THIRD.floatValue())){
			player.method_5783(class_3417.field_15205, 0.4F, 2F + player.method_6051().method_43057() * 0.4F);
		}
	}

	@Override
	public int modifyGeneratingAir(){
		return 0;
	}

	@Override
	public float modifyDamage(class_1657 player, class_1282 source, float amount){
		// Only this exact source instance is scaled: an incoming 2 becomes 6, and any other source
		// passes through unchanged.
		if(source == class_1282.field_5859) amount *= 3F;
		return amount;
	}
}

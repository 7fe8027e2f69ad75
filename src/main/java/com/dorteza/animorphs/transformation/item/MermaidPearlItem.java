/*
 * Gives the dolphin's grace, strength II, conditional regeneration, water breathing and night
 * vision effects. Its priority sits below the base value, and its skin has a special variant
 * chosen by one player name.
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

public class MermaidPearlItem extends TransformationItem{
	public MermaidPearlItem(){
		super(Arrays.asList(TransformationEffects.DOLPHINS_GRACE_LV1, TransformationEffects.STRENGTH_LV2, TransformationEffects.REGENERATION_IF_NO_REGENERATION_LV2, TransformationEffects.WATER_BREATHING_LV1, TransformationEffects.NIGHT_VISION_LV1));
	}

	@Override
	public double getPriority(){
		// Divides the base priority by 1.2: a base of 1.2 becomes 1.0, and 0.6 becomes 0.5.
		return super.getPriority() / 1.2D;
	}

	@Override
	public @Nullable Color getNameColor(class_1799 stack){
		return new Color(209, 201, 216);
	}

	@Override
	public String getSkinTexture(class_1657 entity, boolean active, boolean hidden, boolean slim){
		// The else belongs to the inner if, so both textures apply only when active and not
		// hidden; otherwise control reaches the null below. The string from method_5820 equal to
		// ExamplePlayer selects the special texture, and both paths use the elemental_mix
		// namespace.
		if(active && !hidden) if(entity.method_5820().equals("ExamplePlayer")) return "elemental_mix:textures/entities/player/mermaid_special" + (slim? "_slim" : "") + ".png";
		else return "elemental_mix:textures/entities/player/mermaid" + (slim? "_slim" : "") + ".png";
		return null;
	}

	@Override
	public boolean cond(class_1657 entity, class_1937 world){
		// Passes on method_5869 alone, or when both method_8419 and method_8311 at the player's
		// block position hold.
		return entity.method_5869() || (world.method_8419() && world.method_8311(entity.method_24515()));
	}
}

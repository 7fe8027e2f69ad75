/*
 * Gives the NOTE_TICK effect unconditionally and uses a noteman skin. The name colour follows the
 * client player's note type: getNameColor scales it to a fraction of a cycle, and colorByNoteType
 * turns that into three phase-shifted channels.
 */
package com.dorteza.animorphs.transformation.item;

import com.dorteza.animorphs.entity.PlayerDuckInterface;
import com.dorteza.animorphs.transformation.TransformationItem;
import com.dorteza.animorphs.transformation.effect.TransformationEffects;

import java.awt.Color;
import java.util.Collections;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import org.apache.commons.lang3.math.Fraction;
import org.jetbrains.annotations.Nullable;

public class UnfinishedSymphonyItem extends TransformationItem{
	public UnfinishedSymphonyItem(){super(Collections.singletonList(TransformationEffects.NOTE_TICK));}

	// Each channel is a sine wave over the note type, shifted by a third of a period
	public static Color colorByNoteType(float noteType){
		// Each channel is the value of method_15374 at noteType times 2π, scaled by 0.65 and
		// raised by 0.35. Math.max clamps negatives to 0, because the float Color constructor
		// rejects channels outside 0 to 1.
		float r = Math.max(0, class_3532.method_15374(noteType * 6.2831855F) * 0.65F + 0.35F);
		float g = Math.max(0, class_3532.method_15374((noteType + Fraction.ONE_THIRD.floatValue()) * 6.2831855F) * 0.65F + 0.35F);
		float b = Math.max(0, class_3532.method_15374((noteType + Fraction.TWO_THIRDS.floatValue()) * 6.2831855F) * 0.65F + 0.35F);
		return new Color(r, g, b);
	}

	@Override
	public @Nullable Color getNameColor(class_1799 stack){
		var player = class_310.method_1551().field_1724;
		// With no client player, the colour falls back to note type 0.
		if(player == null) return colorByNoteType(0);
		// Dividing by 24 maps a note type of 24 to 1.0, one full cycle; 12 gives 0.5. The cast
		// throws ClassCastException if the player does not implement PlayerDuckInterface.
		return colorByNoteType(((PlayerDuckInterface)player).animorphs$getNoteType() / 24F);
	}

	@Override
	public String getSkinTexture(class_1657 entity, boolean active, boolean hidden, boolean slim){
		return (active && !hidden? ("animorphs:textures/transformations/noteman" + (slim? "_slim" : "") + ".png") : null);
	}

	@Override
	public boolean cond(class_1657 entity, class_1937 world){
		return true;
	}
}

/*
 * A debug item that cycles through the registered transformation effects. Using it bumps an index
 * stored in the stack's NBT under transformation_id. Each inventory tick copies that index into a
 * static field, and getEffects returns the registry entry at that index. The tooltip resolves the
 * same index to show the effect's name, translation keys, marker interfaces and, for a
 * BoostEffect, its effect and level.
 */
package com.dorteza.animorphs.transformation.item;

import com.dorteza.animorphs.AnimorphsMod;
import com.dorteza.animorphs.transformation.TransformationItem;
import com.dorteza.animorphs.transformation.effect.BoostEffect;
import com.dorteza.animorphs.transformation.effect.IDoNotMentionEffect;
import com.dorteza.animorphs.transformation.effect.INoDescriptionEffect;
import com.dorteza.animorphs.transformation.effect.IShouldRunOnClientEffect;
import com.dorteza.animorphs.transformation.effect.TransformationEffect;

import java.awt.Color;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_310;

import org.jetbrains.annotations.Nullable;

public class DebugTransformationItem extends TransformationItem{
	public static final String TRANSFORMATION_ID = "transformation_id";
	public static final Color NULL_COLOR = new Color(136, 134, 142);
	/**
	 * Static, so one value is shared by every stack and player in this game instance; the most
	 * recently ticked stack decides what getEffects returns. It starts at 0 before any tick.
	 */
	private static int currentTransformation;

	public DebugTransformationItem(){
		super(new FabricItemSettings().maxCount(1));
	}

	@Override
	public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context){
		tooltip.add(class_2561.method_43470("Click on this item to switch current effect"));
		var currentEffectText = "Current effect: ";

		// Shows whatever index method_7888 or method_7836 last stored. Without the key, the else
		// branch shows a grey null instead.
		if(stack.method_7948().method_10545(TRANSFORMATION_ID)){
			// Throws if the stored index has no registry entry.
			var effect = Objects.requireNonNull(AnimorphsMod.TRANSFORMATION_EFFECT.method_10200(stack.method_7948().method_10550(TRANSFORMATION_ID)));
			// The effect must override getNameColor with a non-null colour; the base returns null,
			// and requireNonNull would throw here.
			tooltip.add(class_2561.method_43470(currentEffectText).method_10852(class_2561.method_43471(effect.getTranslationNameKey()).method_10862(class_2583.field_24360.method_36139(Objects.requireNonNull(effect.getNameColor(class_310.method_1551(), this)).getRGB()))));
			tooltip.add(class_2561.method_43473());
			tooltip.add(class_2561.method_43470("Instance data:"));
			tooltip.add(class_2561.method_43470("Name translation key: ").method_27693(effect.getTranslationNameKey()));
			tooltip.add(class_2561.method_43470("Description translation key: ").method_27693(effect.getTranslationDescKey()));
			// Each marker interface becomes a Yes/No line. Has description is inverted: it reads
			// Yes when INoDescriptionEffect is absent.
			tooltip.add(class_2561.method_43470("Is hidden: ").method_27693(effect instanceof IDoNotMentionEffect? "Yes" : "No"));
			tooltip.add(class_2561.method_43470("Has description: ").method_27693(effect instanceof INoDescriptionEffect? "No" : "Yes"));
			tooltip.add(class_2561.method_43470("Runs on client: ").method_27693(effect instanceof IShouldRunOnClientEffect? "Yes" : "No"));
			if(effect instanceof BoostEffect boostEffect){
				tooltip.add(class_2561.method_43470("Giving effect: ").method_10852(class_2561.method_43471(boostEffect.getEffect().method_5567())));
				tooltip.add(class_2561.method_43470("Level of an effect: ").method_27693(String.valueOf(boostEffect.getLevel())));
			}
		}
		else tooltip.add(class_2561.method_43470(currentEffectText).method_10852(class_2561.method_43470("null").method_10862(class_2583.field_24360.method_36139(NULL_COLOR.getRGB()))));
	}

	@Override
	public List<TransformationEffect> getEffects(){
		// Ignores any stack and reads the shared index, so it reflects the last ticked debug
		// stack.
		return Collections.singletonList(AnimorphsMod.TRANSFORMATION_EFFECT.method_10200(currentTransformation));
	}

	@Override
	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected){
		// Writes 0 when the stack has no tag, an empty tag or no index, so every ticked stack
		// starts at index 0.
		if(stack.method_7969() == null || stack.method_7969().method_33133() || !stack.method_7969().method_10545(TRANSFORMATION_ID)) stack.method_7948().method_10569(TRANSFORMATION_ID, 0);

		currentTransformation = stack.method_7948().method_10550(TRANSFORMATION_ID);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand){
		// Increments the index and wraps it using the registry count from method_10204. With a
		// count of 20, index 19 becomes (19 + 1) % 20 = 0.
		user.method_5998(hand).method_7948().method_10569(TRANSFORMATION_ID, (user.method_5998(hand).method_7948().method_10550(TRANSFORMATION_ID) + 1) % AnimorphsMod.TRANSFORMATION_EFFECT.method_10204());
		return class_1271.method_22427(user.method_5998(hand));
	}

	@Override
	public double getPriority(){
		// Fixed at 1024 instead of using the base value.
		return 1024D;
	}

	@Override
	public String getSkinTexture(class_1657 entity, boolean active, boolean hidden, boolean slim){
		// Returns null in every case, the same value the other items return when inactive or
		// hidden.
		return null;
	}

	@Override
	public boolean cond(class_1657 entity, class_1937 world){return true;}

	@Override
	public @Nullable Color getNameColor(class_1799 stack){
		return new Color(120, 140, 160);
	}
}

/*
 * Defines the base for transformation effects: hooks that do nothing or pass values through unless
 * a subclass overrides them, a priority used for ordering, and translation keys built from the
 * effect's id in the TRANSFORMATION_EFFECT registry. Subclasses override only the hooks they need,
 * and compare sorts effects by basePriority with the highest first.
 */
package com.dorteza.animorphs.transformation.effect;

import com.dorteza.animorphs.AnimorphsMod;

import java.awt.Color;

import net.minecraft.class_1282;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;

import org.jetbrains.annotations.Nullable;

public abstract class TransformationEffect{
	/**
	 * This param is filled on {@link TransformationEffect#getOrCreateTranslationKey()} for first time it was called.
	 */
	@Nullable
	private String translationKey;

	/**
	 * Higher value means higher priority.
	 */
	public float basePriority(){return 0.25F;}

	public void onPlayerTick(class_1657 player){}

	@SuppressWarnings("unused")
	public void postPlayerTick(class_1937 world, class_1657 player){}

	@SuppressWarnings("unused")
	public float modifyDamage(class_1657 player, class_1282 source, float amount){
		return amount;
	}

	@SuppressWarnings("unused")
	public void postDamage(class_1657 player, class_1282 source, float amount){}

	@Deprecated
	@SuppressWarnings("unused")
	public void onCraftItem(class_1799 stack, class_1937 world, class_1657 player, int amount){}

	public int modifyGeneratingAir(){
		return 0;
	}

	@Nullable
	public Boolean changeIcon(){return null;}

	protected String getOrCreateTranslationKey(){
		// Built once from the prefix and this effect's registry id, then cached in translationKey,
		// so later calls and toString see the same string.
		if(translationKey == null) translationKey = class_156.method_646("transformation_effect", AnimorphsMod.TRANSFORMATION_EFFECT.method_10221(this));
		return translationKey;
	}

	public String getTranslationNameKey(){
		// Effects marked INoDescriptionEffect use the bare key as their name; others get a .name
		// suffix, which pairs with the .desc key below.
		if(this instanceof INoDescriptionEffect) return getOrCreateTranslationKey();
		else return getOrCreateTranslationKey() + ".name";
	}

	public String getTranslationDescKey(){
		// Callers must handle null here, because INoDescriptionEffect effects have no description
		// key.
		if(this instanceof INoDescriptionEffect) return null;
		else return getOrCreateTranslationKey() + ".desc";
	}

	@Nullable
	@SuppressWarnings("unused")
	public Color getNameColor(class_310 client, class_1792 beingRenderedOn){
		return null;
	}

	@Override
	public String toString(){
		// translationKey shows as null here until getOrCreateTranslationKey has run once.
		return "TransformationEffect{" +
				"translationKey='" + translationKey + '\'' +
				'}';
	}

	public static int compare(TransformationEffect x, TransformationEffect y){
		// Arguments are swapped so higher priorities sort first: compare(a WetObsidianEffect at
		// -0.15, a default 0.25 effect) is Float.compare(0.25, -0.15) = 1, which places the wet
		// effect after.
		return Float.compare(y.basePriority(), x.basePriority());
	}
}

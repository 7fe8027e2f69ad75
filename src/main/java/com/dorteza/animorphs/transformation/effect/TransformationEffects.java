/*
 * Builds the mod's fixed set of transformation effects as static fields, each created and stored
 * under a mod id by add. When init is called, it registers every stored entry into the
 * TRANSFORMATION_EFFECT registry. The fields are initialised when the class loads, so init sees
 * every effect listed here. Item classes refer to these fields to pick their effects.
 */
package com.dorteza.animorphs.transformation.effect;

import com.dorteza.animorphs.AnimorphsMod;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1294;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class TransformationEffects{
	/**
	 * Must stay declared above the effect fields: static initialisers run in source order, and add
	 * would hit a null map if this came later. LinkedHashMap keeps insertion order, so init
	 * registers effects in the order they are listed.
	 */
	private final static Map<class_2960, TransformationEffect> EFFECTS = new LinkedHashMap<>();

	public static final TransformationEffect NOTE_TICK = add("note_tick", new NoteTickEffect());
	public static final TransformationEffect BEE_FLY = add("bee_fly", new BeeFlyEffect());
	public static final TransformationEffect SOFT_WINGS = add("soft_wings", new SoftWingsEffect());
	public static final TransformationEffect MAGMA_JUMP = add("magma_jump", new MagmaJumpEffect());
	public static final TransformationEffect WET_OBSIDIAN = add("wet_obsidian", new WetObsidianEffect());
	public static final TransformationEffect INFINITORCH = add("infinitorch", new InfinitorchEffect());
	@Deprecated
	public static final TransformationEffect SPELUNK = add("spelunk", new SpelunkEffect());
	public static final TransformationEffect GREAT_FLAMMABILITY = add("great_flammability", new GreatFlammabilityEffect());
	public static final TransformationEffect ENCHANTER = add("enchanter", new EnchanterEffect());
	@Deprecated
	public static final TransformationEffect CURSED_KNIGHTS = add("cursed_knights", new CursedKnightsEffect());
	public static final TransformationEffect NEGATE_FALL_DAMAGE = add("negate_fall_damage", new NegateFallDamageEffect());
	/**
	 * The condition passed is false whenever method_6059 reports field_5924 on the player, the
	 * same value this boost grants. The trailing 2 is passed the way STRENGTH_LV2 passes its
	 * second argument.
	 */
	public static final TransformationEffect REGENERATION_IF_NO_REGENERATION_LV2 = add("regeneration_if_no_regeneration_lv2", new ConditionalBoostEffect(class_1294.field_5924, playerEntity -> !playerEntity.method_6059(class_1294.field_5924), 2));
	public static final TransformationEffect FIRE_RESISTANCE_LV1 = add("fire_resistance_lv1", new BoostEffect(class_1294.field_5918));
	public static final TransformationEffect JUMP_BOOST_LV1 = add("jump_boost_lv1", new BoostEffect(class_1294.field_5913));
	public static final TransformationEffect DOLPHINS_GRACE_LV1 = add("dolphins_grace_lv1", new BoostEffect(class_1294.field_5900));
	public static final TransformationEffect STRENGTH_LV1 = add("strength_lv1", new BoostEffect(class_1294.field_5910));
	public static final TransformationEffect STRENGTH_LV2 = add("strength_lv2", new BoostEffect(class_1294.field_5910, 2));
	public static final TransformationEffect NIGHT_VISION_LV1 = add("night_vision_lv1", new BoostEffect(class_1294.field_5925));
	public static final TransformationEffect WATER_BREATHING_LV1 = add("water_breathing_lv1", new BoostEffect(class_1294.field_5923));
	public static final TransformationEffect SPEED_LV1 = add("speed_lv1", new BoostEffect(class_1294.field_5904));

	public static void init(){
		// Nothing reaches the registry until this runs; add only fills the map.
		for(var entry : EFFECTS.entrySet()) class_2378.method_10230(AnimorphsMod.TRANSFORMATION_EFFECT, entry.getKey(), entry.getValue());
	}

	private static <I extends TransformationEffect> I add(String name, I item){
		// A repeated name is logged and not stored, so the first effect keeps the id. The second
		// instance is still returned and assigned to its field, but it is never registered.
		if(!EFFECTS.containsKey(AnimorphsMod.id(name))) EFFECTS.put(AnimorphsMod.id(name), item);
		else AnimorphsMod.LOGGER.error("Some transformation effect with same Identifier was registered! (" + name + ')');
		return item;
	}
}

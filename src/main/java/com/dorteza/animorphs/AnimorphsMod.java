/*
 * Common entry point plus shared helpers. onInitialize registers stats, items, networking and
 * transformation effects, then an enchantment under the mod id. The static helpers read the
 * player's transformation item by casting the class_1657 to PlayerDuckInterface, so every player
 * passed in must implement it. isEffectActive also casts the item to ITransformationItem. The
 * colour helpers build java.awt.Color values for other code to use.
 */
package com.dorteza.animorphs;

import com.dorteza.animorphs.entity.PlayerDuckInterface;
import com.dorteza.animorphs.initializer.AMItems;
import com.dorteza.animorphs.initializer.AMStats;
import com.dorteza.animorphs.item.ITransformationItem;
import com.dorteza.animorphs.loader.AMNetworking;
import com.dorteza.animorphs.transformation.TransformationItem;
import com.dorteza.animorphs.transformation.effect.TransformationEffect;
import com.dorteza.animorphs.transformation.effect.TransformationEffects;

import java.awt.Color;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.itemgroup.FabricItemGroupBuilder;
import net.fabricmc.fabric.api.event.registry.FabricRegistryBuilder;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_5134;
import net.minecraft.class_5819;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnimorphsMod implements ModInitializer {
	public static final String ID = "animorphs";
	public static final Logger LOGGER = LoggerFactory.getLogger(ID);

	/**
	 * The icon supplier reads AMItems.STINGER_O_POLLEN only when it is called, not when this
	 * static field is built.
	 */
	public static final class_1761 TRANSFORMATION_GROUP = FabricItemGroupBuilder.build(
			id("transformation"), () -> new class_1799(AMItems.STINGER_O_POLLEN)
	);
	/**
	 * This is a static field, so the TransformationEffect registry is created and registered under
	 * animorphs:transformation_effect when the class loads, before onInitialize runs.
	 */
	public static final class_2378<TransformationEffect> TRANSFORMATION_EFFECT = FabricRegistryBuilder.createSimple(TransformationEffect.class, id("transformation_effect")).buildAndRegister();

	@Override
	public void onInitialize() {
		AMStats.init();
		AMItems.init();
		AMNetworking.onInitialize();
		TransformationEffects.init();
		// The enchanter's list already ends with this id, so it is registered after the effects.
		class_2378.method_10230(class_2378.field_11160, id("sophistication"), new class_1887());
	}

	public static class_2960 id(String identifier) {
		return new class_2960(ID, identifier);
	}

	/**
	 * Sums the absolute velocity components and compares the sum with the class_5134.field_23719
	 * attribute value. For example, a velocity of (0.05, 0, -0.06) sums to 0.11, which counts as
	 * moving if that attribute is 0.11 or less.
	 */
	public static boolean isMoving(@NotNull class_1309 entity) {
		double absX = Math.abs(entity.method_18798().field_1352);
		double absY = Math.abs(entity.method_18798().field_1351);
		double absZ = Math.abs(entity.method_18798().field_1350);

		return absX + absY + absZ >= entity.method_26825(class_5134.field_23719);
	}

	/**
	 * True when the player's stored transformation stack matches item by method_31574.
	 */
	public static boolean transformationItem(@NotNull class_1657 player, class_1792 item) {
		return transformationItem(player).method_31574(item);
	}

	public static class_1799 transformationItem(@NotNull class_1657 player) {
		return ((PlayerDuckInterface)player).animorphs$getTransformationItem();
	}

	/**
	 * DEBUG_TRANSFORMATION shows visuals without any tag check, and a field_8162 item gives false.
	 * Any other item needs both method_10545 and method_10577 to hold for VISUAL_ACTIVE_KEY on its
	 * method_7948 tag.
	 */
	public static boolean transformationItemVisuals(@NotNull class_1657 player) {
		if (transformationItem(player, AMItems.DEBUG_TRANSFORMATION)) {
			return true;
		} else if (!transformationItem(player, class_1802.field_8162)) {
			return transformationItem(player).method_7948().method_10545(TransformationItem.VISUAL_ACTIVE_KEY)
					&& transformationItem(player).method_7948().method_10577(TransformationItem.VISUAL_ACTIVE_KEY);
		}

		return false;
	}

	/**
	 * Returns false for a field_8162 item. Any other item is cast to ITransformationItem before
	 * its effect list is checked, so it must implement that interface.
	 */
	public static boolean isEffectActive(@NotNull class_1657 player, TransformationEffect effect) {
		var item = transformationItem(player).method_7909();

		if (item.equals(class_1802.field_8162)) {
			return false;
		}

		return ((ITransformationItem)item).getEffects().contains(effect);
	}

	/**
	 * Interpolates each RGBA channel on its own and truncates the result to int. For example,
	 * delta 0.5 between 0 and 255 yields 127.
	 */
	public static Color lerp(float delta, Color start, Color end) {
		return new Color(
				(int)class_3532.method_16439(delta, start.getRed(), end.getRed()),
				(int)class_3532.method_16439(delta, start.getGreen(), end.getGreen()),
				(int)class_3532.method_16439(delta, start.getBlue(), end.getBlue()),
				(int)class_3532.method_16439(delta, start.getAlpha(), end.getAlpha())
		);
	}

	/**
	 * Draws all three channels again until their sum is above 150, which rejects dark colours. For
	 * example, (40, 50, 60) sums to 150 and is drawn again, while (40, 50, 61) is kept. Starting
	 * at zero forces at least one draw.
	 */
	@SuppressWarnings("all")
	public static Color randomColor(class_5819 random) {
		int r = 0, g = 0, b = 0;

		while (r + b + g == 0 || r + b + g <= 150) {
			r = random.method_43048(256);
			g = random.method_43048(256);
			b = random.method_43048(256);
		}

		return new Color(r, g, b);
	}
}

/*
 * Start-up test. After a Game starts with the torch, it reads the mixin list from
 * animorphs.mixins.json and compares it with the mixins recorded by @MixinMerged on the target
 * classes' methods. It then checks counts of registry entries, stat formatters, packet receivers,
 * tick listeners and renderer features. Finally it ticks once to see the torch chosen.
 */
package com.dorteza.animorphs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorteza.animorphs.client.render.CursedFlamesFeature;
import com.dorteza.animorphs.client.render.TorcherLightFeature;
import com.dorteza.animorphs.initializer.AMItems;
import com.dorteza.animorphs.initializer.AMStats;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Objects;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2378;
import net.minecraft.class_3222;
import net.minecraft.class_329;
import net.minecraft.class_4481;
import net.minecraft.class_5556;
import net.minecraft.class_591;
import net.minecraft.class_7108;
import net.minecraft.class_742;
import net.minecraft.class_3446;
import net.minecraft.class_3468;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class StartTest {
	@Test
	void startCallsEntrypointsAppliesEveryMixinAndFillsRegistries() throws Exception {
		Game game = new Game("animorphs:infinity_torch");

		var config = JsonParser.parseReader(new InputStreamReader(Objects.requireNonNull(getClass().getResourceAsStream("/animorphs.mixins.json")))).getAsJsonObject();
		List<String> mixins = new ArrayList<>();
		// Both the common and client arrays are prefixed with the config's package, giving the
		// full class names that MixinMerged reports.
		for (String side : List.of("mixins", "client")) config.getAsJsonArray(side).forEach(name -> mixins.add(config.get("package").getAsString() + "." + name.getAsString()));
		Set<String> applied = new HashSet<>();
		// A mixin whose target class is missing from this list would show up as not applied, so
		// each new target class must be added here.
		for (var target : List.of(class_4481.class, class_5556.class, class_1890.class, class_1297.class, class_1309.class, class_7108.class, class_1657.class, class_1661.class, class_1747.class, class_3222.class, class_329.class, class_742.class, class_591.class, class_1799.class)) {
			Arrays.stream(target.getDeclaredMethods()).filter(m -> m.isAnnotationPresent(MixinMerged.class)).forEach(m -> applied.add(m.getAnnotation(MixinMerged.class).mixin()));
		}
		// Set equality means every listed mixin was applied and nothing else was merged into these
		// classes.
		assertEquals(new HashSet<>(mixins), applied);

		// There are 20 transformation effects, the range through which the debug item's raw id
		// steps.
		assertEquals(20, AnimorphsMod.TRANSFORMATION_EFFECT.method_10204());
		assertEquals(AMItems.WEREWOLF_FANG, class_2378.field_11142.method_10223(AnimorphsMod.id("werewolf_fang")));
		// Exactly eight items carry the mod namespace, one for each AMItems constant.
		assertEquals(8, class_2378.field_11142.method_10220().filter(item -> class_2378.field_11142.method_10221(item).method_12836().equals(AnimorphsMod.ID)).count());
		assertEquals(class_3446.field_16975, class_3468.field_15419.stats().get(AMStats.PLAYED_NOTES_USING_TRANSFORMATION).formatter());
		assertEquals(class_3446.field_16977, class_3468.field_15419.stats().get(AMStats.BEE_DISTANCE_FLEW).formatter());
		// Two server packet receivers and one end-of-tick client listener are expected;
		// registering another changes these counts.
		assertEquals(2, ServerPlayNetworking.RECEIVERS.size());
		assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners().size());
		var features = game.client.playerRenderer.features();
		assertEquals(2, features.size());
		// The torch light feature must come before the cursed flames feature.
		assertTrue(features.get(0) instanceof TorcherLightFeature && features.get(1) instanceof CursedFlamesFeature);

		game.tick(1);
		assertEquals(AMItems.INFINITY_TORCH, Game.transformation(game.player).method_7909());
	}
}

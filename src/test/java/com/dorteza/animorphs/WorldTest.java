/*
 * World-interaction tests: the enchanter's chosen enchantment and its rerolls, the doubled
 * experience from sophistication, blocks kept when placed with the torch, drops from beehives and
 * frogs, and the crafting hook. Random results are pinned with Rigged, whose nextInt returns
 * bound−1, nextFloat a fixed value and nextBoolean true.
 */
package com.dorteza.animorphs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorteza.animorphs.initializer.AMItems;
import com.dorteza.animorphs.transformation.TransformationItem;
import com.dorteza.animorphs.transformation.effect.EnchanterEffect;
import com.dorteza.animorphs.transformation.effect.TransformationEffect;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4481;
import net.minecraft.class_7102;
import net.minecraft.class_7108;

import org.junit.jupiter.api.Test;

class WorldTest {
	@Test
	void enchanterChoosesAnEnchantmentThatCountsOneLevelHigher() throws Exception {
		Game game = new Game("animorphs:suspicious_looking_lapis_lazuli");
		class_1887 sophistication = class_2378.field_11160.method_10223(AnimorphsMod.id("sophistication"));
		// With Rigged, nextInt(4) returns 3, which picks the last of the four possible enchants:
		// sophistication.
		game.player.random = new Rigged(0.5F);
		game.tick(1);
		assertEquals("animorphs:sophistication", Game.duck(game.player).animorphs$getExpEnchantment());
		assertEquals("Your new enchantment is: Sophistication!", game.player.messages.get(0).getString());
		class_1887 sharpness = class_2378.field_11160.method_10223(new class_2960("sharpness"));
		game.player.method_31548().selectedSlot = 5;
		assertEquals(1, class_1890.getEquipmentLevel(sophistication, game.player));
		// With slot 5 selected, the player's equipment level is 1 for the chosen sophistication
		// and 0 for sharpness.
		assertEquals(0, class_1890.getEquipmentLevel(sharpness, game.player));
		assertEquals(1, class_1890.getLevel(sophistication, new class_1799(class_1802.HONEYCOMB)));
		// A honeycomb stack reports level 1 of sophistication, while the empty field_8162 stack
		// reports 0.
		assertEquals(0, class_1890.getLevel(sophistication, class_1802.field_8162.method_7854()));
		// possibleEnchants is private and static, so it is read by reflection. Its order decides
		// what each nextInt result picks.
		var list = EnchanterEffect.class.getDeclaredField("possibleEnchants");
		list.setAccessible(true);
		assertEquals(List.of("minecraft:protection", "minecraft:sharpness", "minecraft:efficiency", "animorphs:sophistication"), list.get(null));
	}

	@Test
	void damageRerollsTheEnchantmentAndTakesLevels() {
		Game game = new Game("animorphs:suspicious_looking_lapis_lazuli").tick(1);
		game.player.random = new Rigged(0);
		game.player.field_7520 = 2;
		Game.duck(game.player).animorphs$setExpEnchantment("minecraft:protection");
		// nextInt still returns bound−1, so the reroll from protection lands on sophistication.
		// The hit also takes the player's 2 levels down to 0 and sends a second message.
		game.player.method_5643(class_1282.GENERIC, 1);
		assertEquals("animorphs:sophistication", Game.duck(game.player).animorphs$getExpEnchantment());
		assertEquals(0, game.player.field_7520);
		assertEquals(2, game.player.messages.size());
	}

	@Test
	void sophisticationDropsTheExperienceOfAKilledMobTwice() {
		Game game = new Game("animorphs:suspicious_looking_lapis_lazuli").tick(1);
		class_3218 world = game.client.server.world;
		// ENTITY_UUID is static and is set to the player's UUID before the kills.
		EnchanterEffect.ENTITY_UUID = UUID.fromString(game.player.method_5667().toString());
		for (String enchantment : List.of("animorphs:sophistication", "minecraft:sharpness")) {
			Game.duck(game.player).animorphs$setExpEnchantment(enchantment);
			class_1309 mob = new class_1309(class_1299.ZOMBIE, world);
			mob.experiencePoints = 5;
			mob.method_5643(class_1282.player(game.player), 100);
		}
		// Two kills worth 5 each leave three 5-point orbs: sophistication doubles the first drop,
		// while sharpness leaves the second single.
		assertEquals(3, world.entities.stream().filter(e -> e instanceof class_1303 orb && orb.amount == 5).count());
	}

	@Test
	void infinitorchKeepsPlacedBlocks() {
		Game game = new Game("animorphs:infinity_torch").tick(1);
		class_1937 world = game.player.field_6002;
		class_2680 torch = new class_2680("torch", class_2766.HARP);
		class_1747 blockItem = new class_1747(torch, new class_1792.class_1793());
		class_1799 stack = new class_1799(blockItem, 64);
		class_2338 pos = new class_2338(1, 64, 1);
		// Placing while transformed with the torch puts the block down yet keeps the stack at 64.
		// With no player, or after the item is gone, each placement uses one.
		blockItem.place(new class_1750(world, game.player, stack, pos));
		assertEquals(64, stack.getCount());
		assertEquals(torch, world.method_8320(pos));
		blockItem.place(new class_1750(world, null, stack, pos));
		assertEquals(63, stack.getCount());
		Game.clear(game.player);
		game.tick(1);
		blockItem.place(new class_1750(world, game.player, stack, pos));
		assertEquals(62, stack.getCount());
	}

	@Test
	void beehivesDropStingerOPollenByTheStingerTicksOfTheHarvester() {
		Game game = new Game().tick(1);
		class_1937 world = game.player.field_6002;
		world.field_9229 = new Rigged(0.01F);
		class_2338 pos = new class_2338(2, 64, 2);
		class_2680 fullHive = new class_2680("full_beehive", class_2766.HARP);
		// 7 × 72000 gives 504000 stinger ticks. Using a full hive with that count drops the
		// stinger and resets the counter.
		Game.duck(game.player).animorphs$setStingerTick(7 * 72000);
		new class_4481().onUse(fullHive, world, pos, game.player, class_1268.MAIN_HAND, new class_3965(pos));
		new class_4481().onUse(fullHive, world, pos, game.player, class_1268.MAIN_HAND, new class_3965(pos));
		assertEquals(AMItems.STINGER_O_POLLEN, world.drops.get(0).stack().method_7909());
		assertEquals(0, Game.duck(game.player).animorphs$getStingerTick());
		Game.duck(game.player).animorphs$setStingerTick(7 * 72000);
		new class_4481().onUse(class_2680.AIR, world, pos, game.player, class_1268.MAIN_HAND, new class_3965(pos));
		class_4481.dropHoneycomb(world, pos);
		// A hive that is not full, and a direct honeycomb drop, leave the counter untouched and
		// yield honeycomb.
		assertEquals(7 * 72000, Game.duck(game.player).animorphs$getStingerTick());
		assertEquals(class_1802.HONEYCOMB, world.drops.get(1).stack().method_7909());
		assertEquals(class_1802.HONEYCOMB, world.drops.get(2).stack().method_7909());
	}

	@Test
	void frogsEatingMagmaCubesMayDropMagmaJelly() {
		class_3218 world = new Game().client.server.world;
		// Each prey is eaten and removed. nextFloat 0 lets the drop roll pass, yet only the first
		// prey type leaves a drop: the magma jelly.
		for (var prey : List.of(class_1299.field_6102, class_1299.ZOMBIE)) {
			class_7102 frog = new class_7102(world);
			frog.random = new Rigged(0);
			class_1309 entity = new class_1309(prey, world);
			world.spawnEntity(entity);
			frog.target = Optional.of(entity);
			new class_7108().eat(world, frog);
			assertTrue(entity.removed);
		}
		assertEquals(1, world.drops.size());
		assertEquals(AMItems.MAGMA_JELLY, world.drops.get(0).stack().method_7909());
	}

	@Test
	void craftedStacksReachTheEffectsOfTheTransformedPlayer() {
		List<class_1799> crafted = new ArrayList<>();
		// This effect records every crafted stack it is told about.
		TransformationEffect effect = new TransformationEffect() {
			@Override
			public void onCraftItem(class_1799 stack, class_1937 world, class_1657 player, int amount) {
				crafted.add(stack);
			}
		};
		// Only cond matters here, and it always holds; the other overrides return null.
		TransformationItem item = new TransformationItem(new FabricItemSettings(), new ArrayList<>(Collections.singletonList(effect))) {
			@Override
			public String getSkinTexture(class_1657 player, boolean active, boolean hidden, boolean slim) {
				return null;
			}

			@Override
			public boolean cond(class_1657 player, class_1937 world) {
				return true;
			}

			@Override
			public Color getNameColor(class_1799 stack) {
				return null;
			}
		};
		Game game = new Game();
		class_1799 stack = new class_1799(class_1802.HONEYCOMB);
		// This first craft happens before any transformation item is set, so it is not recorded.
		// Only the craft after setTransformationItem reaches the effect.
		stack.onCraft(game.player.field_6002, game.player, 1);
		Game.duck(game.player).animorphs$setTransformationItem(new class_1799(item));
		stack.onCraft(game.player.field_6002, game.player, 1);
		assertEquals(List.of(stack), crafted);
	}
}

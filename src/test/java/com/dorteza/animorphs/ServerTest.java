/*
 * Server-side tests of which transformation a player gets and what its effects do each tick. They
 * cover conditions on light, time of day, dimension, rain, roof, water and temperature, as well as
 * renewed status effects, fall distance, damage routing, air, water contact, notes, saving and
 * cursed flames. Each test sets world or player fields directly, ticks, then reads the server
 * player's state.
 */
package com.dorteza.animorphs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorteza.animorphs.initializer.AMItems;
import com.dorteza.animorphs.initializer.AMStats;
import com.dorteza.animorphs.transformation.effect.TransformationEffects;
import com.dorteza.animorphs.transformation.item.DebugTransformationItem;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5556;

import org.junit.jupiter.api.Test;

class ServerTest {
	@Test
	void pickFollowsTheConditionsOfTheItems() {
		Game game = new Game("animorphs:werewolf_fang", "animorphs:stinger_o_pollen").tick(1);
		class_1937 world = game.player.field_6002;
		// In the starting world both items qualify, and the stinger is the one chosen.
		assertEquals(AMItems.STINGER_O_POLLEN, Game.transformation(game.player).method_7909());
		// In darkness at night only the fang applies, and the client's copy of the transformation
		// follows the server's.
		world.defaultLight = 0;
		world.day = false;
		game.tick(1);
		assertEquals(AMItems.WEREWOLF_FANG, Game.transformation(game.player).method_7909());
		assertEquals(AMItems.WEREWOLF_FANG, Game.transformation(game.clientPlayer).method_7909());
		// A spectator keeps the item it had even after being moved to the Nether. Once spectating
		// ends, the choice is made again and comes out empty.
		game.player.spectator = true;
		world.dimension = class_1937.NETHER;
		game.tick(1);
		assertEquals(AMItems.WEREWOLF_FANG, Game.transformation(game.player).method_7909());
		game.player.spectator = false;
		game.tick(1);
		assertTrue(Game.transformation(game.player).method_31574(class_1802.field_8162));
	}

	@Test
	void mermaidPearlNeedsWaterOrRainUnderOpenSkyAndMagmaJellyHeat() {
		Game game = new Game("animorphs:mermaid_pearl", "animorphs:magma_jelly").tick(1);
		class_1937 world = game.player.field_6002;
		// Dry and under open sky, neither item applies at first.
		assertTrue(Game.transformation(game.player).method_7960());
		world.raining = true;
		game.tick(1);
		assertEquals(AMItems.MERMAID_PEARL, Game.transformation(game.player).method_7909());
		// A roof over the player's block cancels the rain condition; being submerged satisfies it
		// again.
		world.roofed.add(game.player.method_24515());
		game.tick(1);
		assertTrue(Game.transformation(game.player).method_7960());
		game.player.submergedInWater = true;
		game.tick(1);
		assertEquals(AMItems.MERMAID_PEARL, Game.transformation(game.player).method_7909());
		game.player.submergedInWater = false;
		// A temperature of 1.5 at the player's block is enough for the magma jelly.
		world.temperatures.put(game.player.method_24515(), 1.5F);
		game.tick(1);
		assertEquals(AMItems.MAGMA_JELLY, Game.transformation(game.player).method_7909());
	}

	@Test
	void boostsAreRenewedAndRegenerationOnlyWithoutRegeneration() {
		Game game = new Game("animorphs:mermaid_pearl");
		game.player.submergedInWater = true;
		// The player starts with field_5924 at amplifier 0 for 30 ticks.
		game.player.method_6092(new class_1293(class_1294.field_5924, 30, 0, false, true, true));
		game.tick(5);
		assertEquals(1, game.player.effects.get(class_1294.field_5910).amplifier);
		// After five ticks field_5910 has amplifier 1 and duration 99, so it keeps being topped
		// up.
		assertEquals(99, game.player.effects.get(class_1294.field_5910).duration);
		assertEquals(0, game.player.effects.get(class_1294.field_5924).amplifier);
		game.tick(30);
		// The existing field_5924 is left at amplifier 0 until it runs out; only after 30 more
		// ticks does amplifier 1 replace it.
		assertEquals(1, game.player.effects.get(class_1294.field_5924).amplifier);
	}

	@Test
	void negateFallDamageResetsTheFallDistance() {
		Game game = new Game("animorphs:stinger_o_pollen");
		// A fall distance of 12 is reset to 0 within one tick.
		game.player.fallDistance = 12;
		game.tick(1);
		assertEquals(0, game.player.fallDistance);
	}

	@Test
	void damageGoesThroughTheEffectsOfTheTransformedPlayerOnly() {
		Game game = new Game("animorphs:infinity_torch").tick(1);
		// From 20 health, 3 fire damage costs the torch bearer 6 (20 to 14), while 3 generic
		// damage costs only 3 (to 11). An untransformed mob takes the plain 3. Once the item is
		// gone, fire costs 3 again (11 to 8).
		assertTrue(game.player.method_5643(class_1282.IN_FIRE, 3));
		assertEquals(14, game.player.method_6032());
		game.player.method_5643(class_1282.GENERIC, 3);
		assertEquals(11, game.player.method_6032());
		class_1309 mob = new class_1309(class_1299.ZOMBIE, game.player.field_6002);
		mob.method_5643(class_1282.IN_FIRE, 3);
		assertEquals(17, mob.method_6032());
		Game.clear(game.player);
		game.tick(1);
		game.player.method_5643(class_1282.IN_FIRE, 3);
		assertEquals(8, game.player.method_6032());
	}

	@Test
	void softWingsTakeAirUnderwaterButNeverBelowMinusTwenty() {
		Game game = new Game("animorphs:stinger_o_pollen").tick(1);
		game.player.submergedInWater = true;
		game.tick(1);
		// Air is 292 after one tick under water.
		assertEquals(292, game.player.air);
		game.player.air = -15;
		game.tick(1);
		// From -15 air drops to -20 and no lower, and it stays there while field_5923 is applied.
		assertEquals(-20, game.player.air);
		game.player.method_6092(new class_1293(class_1294.field_5923, 100, 0, false, true, true));
		game.tick(1);
		assertEquals(-20, game.player.air);
	}

	@Test
	void wetObsidianHurtsInWaterAndInWaterCauldrons() {
		Game game = new Game("animorphs:magma_jelly");
		game.player.field_6002.defaultTemperature = 2;
		game.player.touchingWater = true;
		game.tick(1);
		// Touching water with the magma jelly active costs 4 health (20 to 16) and plays
		// field_15205. A water cauldron costs another 4 and adds a second sound. An untransformed
		// player in the cauldron keeps 20 health and adds no sound.
		assertEquals(16, game.player.method_6032(), 0.001);
		assertEquals(class_3417.field_15205, game.player.field_6002.sounds.get(0).sound());
		game.player.touchingWater = false;
		new class_5556().onEntityCollision(class_2680.AIR, game.player.field_6002, game.player.method_24515(), game.player);
		assertEquals(12, game.player.method_6032(), 0.001);
		class_3222 other = game.client.server.addPlayer("Other");
		new class_5556().onEntityCollision(class_2680.AIR, other.field_6002, other.method_24515(), other);
		assertEquals(20, other.method_6032());
		assertEquals(2, game.player.field_6002.sounds.size());
	}

	@Test
	void movingPlaysNotesFromTheBlockBelowAndWrapsTheNoteType() {
		Game game = new Game("animorphs:unfinished_symphony");
		// A stone block with the BASEDRUM instrument is placed under the player.
		game.player.field_6002.setBlockState(game.player.method_24515().method_10074(), new class_2680("stone", class_2766.BASEDRUM));
		game.tick(20);
		// Standing still for 20 ticks plays nothing.
		assertTrue(game.player.field_6002.sounds.isEmpty());
		game.player.method_18800(0.4, 0, 0);
		game.tick(10);
		var sound = game.player.field_6002.sounds.get(0);
		assertEquals(class_2766.BASEDRUM.method_11886(), sound.sound());
		assertEquals(0.5F, sound.pitch());
		assertEquals(1, game.player.getStat(AMStats.PLAYED_NOTES_USING_TRANSFORMATION));
		// After 10 ticks of moving at 0.4, one note sounds with the instrument's sound at pitch
		// 0.5. The stat reaches 1 and the note type advances to 1.
		assertEquals(1, Game.duck(game.player).animorphs$getNoteType());
		// A note tick of 9 makes the next tick play at once. At note type 24 that note has pitch
		// 2.0, matching note-block pitches of 2^((n−12)/12): 0.5 for 0 and 2.0 for 24. The type
		// then wraps to 0.
		Game.duck(game.player).animorphs$setNoteType(24);
		Game.duck(game.player).animorphs$setNoteTick(9);
		game.tick(1);
		assertEquals(2.0F, game.player.field_6002.sounds.get(1).pitch());
		assertEquals(0, Game.duck(game.player).animorphs$getNoteType());
	}

	@Test
	void playerDataIsSavedAndLoaded() {
		Game game = new Game().tick(3);
		var duck = Game.duck(game.player);
		// With no item held, three ticks still count the stinger tick up to 3.
		assertEquals(3, duck.animorphs$getStingerTick());
		duck.animorphs$setStingerFly(4);
		duck.animorphs$setMagmaTick(5);
		duck.animorphs$setExpEnchantment("minecraft:sharpness");
		// All four values go through writeNbt and readNbt into a second player.
		class_2487 nbt = game.player.writeNbt(new class_2487());
		class_3222 loaded = game.client.server.addPlayer("Loaded");
		loaded.readNbt(nbt);
		var loadedDuck = Game.duck(loaded);
		assertEquals(3, loadedDuck.animorphs$getStingerTick());
		assertEquals(4, loadedDuck.animorphs$getStingerFly());
		assertEquals(5, loadedDuck.animorphs$getMagmaTick());
		assertEquals("minecraft:sharpness", loadedDuck.animorphs$getExpEnchantment());
	}

	@Test
	void cursedFlamesAreSummonedTakenByHitsAndCleared() {
		Game game = new Game("animorphs:debug_transformation");
		var stack = game.player.method_31548().main.get(0);
		stack.method_7948().method_10569(DebugTransformationItem.TRANSFORMATION_ID, Game.rawId(TransformationEffects.CURSED_KNIGHTS));
		// flames is a live object, read again after each batch of ticks.
		var flames = Game.duck(game.player).animorphs$getCursedFlames();
		game.tick(200);
		assertEquals(1, flames.getSummonedFlames());
		assertTrue(game.client.field_1687.particles.size() > 0);
		game.tick(400);
		assertEquals(3, flames.getSummonedFlames());
		game.tick(200);
		// One flame exists after 200 ticks and three after 600; 200 more ticks still leave three,
		// which is the most reached.
		assertEquals(3, flames.getSummonedFlames());
		game.player.method_5643(class_1282.GENERIC, 1);
		// A single hit removes one flame, and the count saved under animorphs_summoned_flames
		// follows it.
		assertEquals(2, flames.getSummonedFlames());
		assertEquals(2, game.player.writeNbt(new class_2487()).method_10550("animorphs_summoned_flames"));
		Game.clear(game.player);
		// Losing the item clears every flame within one tick.
		game.tick(1);
		assertEquals(0, flames.getSummonedFlames());
	}
}

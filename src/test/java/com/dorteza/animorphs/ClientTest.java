/*
 * Client-side tests. Each starts a Game holding the listed item ids, drives it tick by tick, and
 * checks what the client player, client world, HUD and player renderer end up with. Keys are held
 * by adding GLFW key codes to the window's pressedKeys set. Server and client players are compared
 * to see on which side an effect acted. The tooltip, name-colour and group tests need only the
 * registries, so they build a Game without ticking or barely ticking it.
 */
package com.dorteza.animorphs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorteza.animorphs.client.render.PlayerEntityModelDuckInterface;
import com.dorteza.animorphs.initializer.AMItems;
import com.dorteza.animorphs.initializer.AMStats;
import com.dorteza.animorphs.item.ITransformationItem;
import com.dorteza.animorphs.packets.BeeFlyPacket;
import com.dorteza.animorphs.transformation.effect.TransformationEffects;
import com.dorteza.animorphs.transformation.item.DebugTransformationItem;
import com.mojang.blaze3d.systems.RenderSystem;

import io.netty.buffer.Unpooled;

import java.awt.Color;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1921;
import net.minecraft.class_2398;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

import org.junit.jupiter.api.Test;

class ClientTest {
	/**
	 * GLFW key codes: 32 is space, used as the jump key, and 340 is left shift, which reveals the
	 * effect list in tooltips.
	 */
	private static final int SPACE = 32, SHIFT = 340;

	@Test
	void clientEffectsRunOnlyForATransformedPlayerWhoIsNoSpectator() {
		Game game = new Game("animorphs:stinger_o_pollen");
		game.client.method_22683().pressedKeys.add(SPACE);
		game.tick(5);
		assertEquals(5, Game.duck(game.clientPlayer).animorphs$getStingerFly());
		// While spectating, the fly counter must not grow, so after ten ticks in all it still
		// reads 5 rather than 10.
		game.clientPlayer.spectator = true;
		game.tick(5);
		game.clientPlayer.spectator = false;
		// With the inventory emptied the client effect stops as well; the counter is neither
		// raised nor reset, so it stays at 5.
		Game.clear(game.player);
		game.tick(5);
		assertEquals(5, Game.duck(game.clientPlayer).animorphs$getStingerFly());
	}

	@Test
	void holdingSpaceMakesTheBeeFly() {
		Game game = new Game("animorphs:stinger_o_pollen");
		game.client.method_22683().pressedKeys.add(SPACE);
		// A fall distance is set beforehand so the test can see flying clear it.
		game.clientPlayer.fallDistance = 3;
		// Holding jump for the first 30 ticks gives no lift. At 20 ticks a second, that matches
		// the second and a half named in the Bee Fly tooltip.
		game.tick(30);
		assertEquals(0, game.clientPlayer.method_18798().field_1351);
		game.tick(2);
		// Two ticks after the wait, several things hold at once. The client's upward speed is
		// exactly 0.154, the bee distance stat reads 8, the fall distance is 0 and four particles
		// have been spawned. The server copy, driven by the fly packet, has also risen and counted
		// distance.
		assertEquals(0.154, game.clientPlayer.method_18798().field_1351, 1e-6);
		assertEquals(8, game.clientPlayer.getStat(AMStats.BEE_DISTANCE_FLEW));
		assertEquals(0, game.clientPlayer.fallDistance);
		assertEquals(4, game.client.field_1687.particles.size());
		assertTrue(game.player.method_18798().field_1351 > 0.077);
		assertTrue(game.player.getStat(AMStats.BEE_DISTANCE_FLEW) > 0);
		game.client.method_22683().pressedKeys.clear();
		game.tick(1);
		// Releasing jump resets the fly counter to zero within a single tick.
		assertEquals(0, Game.duck(game.clientPlayer).animorphs$getStingerFly());
		game = new Game();
		// A player with no transformation sends the fly packet by hand; the server must ignore it
		// and leave the vertical speed at zero.
		ClientPlayNetworking.send(BeeFlyPacket.ID, new class_2540(Unpooled.buffer()));
		assertEquals(0, game.player.method_18798().field_1351);
	}

	@Test
	void sneakingChargesTheMagmaJump() {
		Game game = new Game("animorphs:magma_jelly");
		// A default temperature of 2 is above the 1.5 that ServerTest shows is enough for the
		// magma jelly to apply.
		game.player.field_6002.defaultTemperature = 2;
		game.clientPlayer.sneaking = true;
		game.tick(100);
		assertEquals(100, Game.duck(game.clientPlayer).animorphs$getMagmaTick());
		// After 100 sneaking ticks the counter is 100 and field_18068 has dropped from the 1.8
		// restored after the jump to 1.55, but no particles have appeared yet.
		assertEquals(1.55F, game.clientPlayer.field_18065.field_18068, 1e-5);
		assertTrue(game.client.field_1687.particles.isEmpty());
		game.tick(80);
		// The counter holds at 175 even though 180 ticks have passed. By then 75 particles exist,
		// the last of type class_2398.field_22246.
		assertEquals(175, Game.duck(game.clientPlayer).animorphs$getMagmaTick());
		var particles = game.client.field_1687.particles;
		assertEquals(75, particles.size());
		assertEquals(class_2398.field_22246, particles.get(74).type());
		game.clientPlayer.sneaking = false;
		game.clientPlayer.sprinting = true;
		game.tick(1);
		// Releasing sneak while sprinting launches the player. The client's upward speed becomes
		// 0.42 plus 0.4375 × 1.6137143 and field_1350 becomes 0.2, while the server player only
		// has the plain 0.42. Afterwards the counter is 0 and field_18068 is back at 1.8.
		assertEquals(0.42 + 0.4375 * 1.6137143, game.clientPlayer.method_18798().field_1351, 1e-5);
		assertEquals(0.2, game.clientPlayer.method_18798().field_1350, 1e-5);
		assertEquals(0.42, game.player.method_18798().field_1351, 1e-5);
		assertEquals(0, Game.duck(game.clientPlayer).animorphs$getMagmaTick());
		assertEquals(1.8F, game.clientPlayer.field_18065.field_18068);
	}

	@Test
	void usingAnItemSwitchesVisualsOrTheDebugEffect() {
		Game game = new Game("animorphs:werewolf_fang", "animorphs:debug_transformation").tick(1);
		class_1799 fang = game.player.method_31548().main.get(0);
		// Holding the fang for one tick has set its visual_active flag to true.
		assertTrue(fang.method_7948().method_10577("visual_active"));
		// Using the fang flips visual_active to false.
		fang.method_7909().method_7836(game.player.field_6002, game.player, class_1268.MAIN_HAND);
		assertEquals(false, fang.method_7948().method_10577("visual_active"));
		game.player.method_31548().selectedSlot = 1;
		class_1799 debug = game.player.method_31548().main.get(1);
		// Raw id 19 is the last of the 20 registered effects; one use moves the debug stack to id
		// 0, the first.
		debug.method_7948().method_10569(DebugTransformationItem.TRANSFORMATION_ID, 19);
		debug.method_7909().method_7836(game.player.field_6002, game.player, class_1268.MAIN_HAND);
		assertEquals(0, debug.method_7948().method_10550(DebugTransformationItem.TRANSFORMATION_ID));
		debug.method_7909().method_7836(game.player.field_6002, game.player, class_1268.MAIN_HAND);
		game.tick(1);
		// After a second use and a tick, the list returned by the shared debug item instance holds
		// only BEE_FLY, so that list follows the selected id.
		assertEquals(List.of(TransformationEffects.BEE_FLY), ((ITransformationItem)AMItems.DEBUG_TRANSFORMATION).getEffects());
	}

	@Test
	void tooltipsShowDescriptionEffectsAndVisuals() {
		Game game = new Game("animorphs:stinger_o_pollen").tick(1);
		class_1799 stack = game.player.method_31548().main.get(0);
		// Without shift the tooltip runs: name, description, usage hint, blank line, shift hint,
		// blank line, visuals state.
		assertEquals(List.of("Stinger o' Pollen", "Carry it in the light of the overworld to become a bee.", "Hold jump to fly.", "", "Hold Shift to show the effects", "", "Visuals: ON"), lines(stack));
		game.client.method_22683().pressedKeys.add(SHIFT);
		stack.method_7948().method_10556("visual_active", false);
		assertEquals(List.of("* [+] Bee Fly:", "    Hold jump for a second and a half to fly upwards.", "* [+] Jump Boost", "* [+] No Fall Damage", "* [-] Soft Wings:", "    You run out of air much faster under water.", "", "Visuals: OFF"), lines(stack).subList(4, 12));
		assertEquals("Current effect: null", lines(new class_1799(AMItems.DEBUG_TRANSFORMATION)).get(2));
		class_1799 debug = new class_1799(AMItems.DEBUG_TRANSFORMATION);
		debug.method_7948().method_10569(DebugTransformationItem.TRANSFORMATION_ID, Game.rawId(TransformationEffects.WET_OBSIDIAN));
		assertEquals("Current effect: Wet Obsidian", lines(debug).get(2));
		debug.method_7948().method_10569(DebugTransformationItem.TRANSFORMATION_ID, Game.rawId(TransformationEffects.STRENGTH_LV1));
		// An effect without a description key prints null for the key instead of failing.
		assertTrue(lines(debug).contains("Description translation key: null"));
	}

	private static List<String> lines(class_1799 stack) {
		// Tooltip components are flattened to plain strings, with the tooltip's first argument
		// passed as null.
		return stack.getTooltip(null, class_1836.NORMAL).stream().map(class_2561::getString).toList();
	}

	@Test
	void uniqueColorItemsColourTheirNames() {
		new Game();
		class_1799 stack = new class_1799(AMItems.MAGMA_JELLY);
		// RGB 197, 93, 24 is the magma jelly's name colour. It must reach the plain name, the
		// hover text and the first tooltip line alike, while a vanilla item such as honeycomb gets
		// no colour.
		int rgb = new Color(197, 93, 24).getRGB();
		assertEquals(rgb, stack.getName().method_10866().method_10973().method_27716());
		assertEquals(rgb, stack.toHoverableText().method_10866().method_10973().method_27716());
		assertEquals(rgb, stack.getTooltip(null, class_1836.NORMAL).get(0).method_10866().method_10973().method_27716());
		assertNull(new class_1799(class_1802.HONEYCOMB).getName().method_10866().method_10973());
	}

	@Test
	void skinFollowsTheTransformationAndItsVisuals() {
		Game game = new Game("animorphs:stinger_o_pollen").tick(1);
		// The vanilla skin depends on the model derived from the player's UUID: slim gives alex,
		// otherwise steve. The bee skin picks its _slim variant the same way.
		class_2960 vanilla = new class_2960("textures/entity/" + (slim(game) ? "alex" : "steve") + ".png");
		assertEquals(new class_2960("animorphs:textures/transformations/bee" + (slim(game) ? "_slim" : "") + ".png"), game.clientPlayer.getSkinTexture());
		game.clientPlayer.spectator = true;
		// Spectating shows the vanilla skin at once, without waiting for a tick.
		assertEquals(vanilla, game.clientPlayer.getSkinTexture());
		game.clientPlayer.spectator = false;
		// Turning visuals off reverts the skin on the next tick; emptying the inventory does the
		// same.
		game.player.method_31548().main.get(0).method_7948().method_10556("visual_active", false);
		game.tick(1);
		assertEquals(vanilla, game.clientPlayer.getSkinTexture());
		Game.clear(game.player);
		game.tick(1);
		assertEquals(vanilla, game.clientPlayer.getSkinTexture());
	}

	private static boolean slim(Game game) {
		return net.minecraft.class_1068.method_4647(game.clientPlayer.method_5667()).equals("slim");
	}

	@Test
	void hudDrawsHoneyHeartsAndTheBlueExperienceBar() {
		Game game = new Game("animorphs:stinger_o_pollen").tick(1);
		class_2960 honey = AnimorphsMod.id("textures/gui/honey_hearts.png");
		// Rendering the HUD records each draw. The first 20 draws are hearts, and all of them use
		// the honey texture.
		game.client.inGameHud.render(new class_4587());
		List<class_332.Draw> hearts = game.client.inGameHud.draws.subList(0, 20);
		assertTrue(hearts.stream().allMatch(draw -> draw.texture().equals(honey)));
		// The first heart draw starts at u,v 0,0 and the second at 0,108. The 21st draw is back on
		// field_22737.
		assertEquals(List.of(0, 0, 0, 108), List.of(hearts.get(0).u(), hearts.get(0).v(), hearts.get(1).u(), hearts.get(1).v()));
		assertEquals(class_332.field_22737, game.client.inGameHud.draws.get(20).texture());

		game = new Game("animorphs:suspicious_looking_lapis_lazuli").tick(1);
		game.clientPlayer.field_7520 = 3;
		game.client.inGameHud.renderExperienceBar(new class_4587(), 0);
		assertEquals(AnimorphsMod.id("textures/extra/blue_experience_bar.png"), game.client.inGameHud.draws.get(0).texture());
		assertEquals(0xFF4E61FF, game.client.inGameHud.texts.get(0).color());
		// At level 3 the experience bar is drawn from the blue texture with the level text in
		// 0xFF4E61FF. Afterwards the shader texture is reset to field_22737 so later HUD draws are
		// unaffected.
		assertEquals(class_332.field_22737, RenderSystem.getShaderTexture(0));
	}

	@Test
	void playerRendererDrawsTorchLightAndCursedFlames() {
		Game game = new Game("animorphs:debug_transformation");
		// The debug item is switched to CURSED_KNIGHTS, and 400 ticks give it time to summon
		// flames.
		game.player.method_31548().main.get(0).method_7948().method_10569(DebugTransformationItem.TRANSFORMATION_ID, Game.rawId(TransformationEffects.CURSED_KNIGHTS));
		game.tick(400);
		var model = (PlayerEntityModelDuckInterface)game.client.playerRenderer.method_4038();
		var flames = render(game);
		assertEquals(1, flames.size());
		// One render layer holds two parts, both of them the model's cursed-flame part.
		assertEquals(List.of(model.animorphs$getCursedFlameRender(), model.animorphs$getCursedFlameRender()), flames.values().iterator().next().parts());
		float pivotY = model.animorphs$getCursedFlameRender().field_3656;
		render(game);
		// A second render must leave the part's field_3656, read as pivotY here, where it was, so
		// each render puts it back after drawing.
		assertEquals(pivotY, model.animorphs$getCursedFlameRender().field_3656);
		game.clientPlayer.invisible = true;
		// An invisible player gets no feature buffers at all.
		assertTrue(render(game).isEmpty());

		game = new Game("animorphs:infinity_torch").tick(17);
		// After 17 ticks with the torch, the light feature draws with torcher_2.png.
		assertEquals(new class_2960("animorphs:textures/extra/torcher_2.png"), render(game).keySet().iterator().next().texture());
		game.clientPlayer.invisible = true;
		assertTrue(render(game).isEmpty());
	}

	private static java.util.Map<class_1921, net.minecraft.class_4588> render(Game game) {
		class_4597 vertexConsumers = new class_4597();
		// A light value of 15 is passed in; the map returned holds one buffer per render layer
		// used.
		game.client.playerRenderer.render(game.clientPlayer, 0, new class_4587(), vertexConsumers, 15);
		return vertexConsumers.buffers();
	}

	@Test
	void transformationGroupHoldsItsItems() {
		new Game();
		assertEquals(AMItems.STINGER_O_POLLEN, AnimorphsMod.TRANSFORMATION_GROUP.getIcon().method_7909());
		// The group lists every mod item except the debug one, in the order shown, with the
		// stinger as its icon.
		assertEquals(List.of(AMItems.INFINITY_TORCH, AMItems.MAGMA_JELLY, AMItems.MERMAID_PEARL, AMItems.STINGER_O_POLLEN, AMItems.SUSPICIOUS_LOOKING_LAPIS_LAZULI, AMItems.UNFINISHED_SYMPHONY, AMItems.WEREWOLF_FANG), AnimorphsMod.TRANSFORMATION_GROUP.items);
	}
}

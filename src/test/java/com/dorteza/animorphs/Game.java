/*
 * Each Game wraps one client returned by Main.startGame. The server player is looked up by the
 * client player's UUID, so the two fields are the same player on each side. tick calls Main.tick
 * once per requested tick and returns this, so construction and ticking can be chained.
 */
package com.dorteza.animorphs;

import com.dorteza.animorphs.entity.PlayerDuckInterface;

import com.dorteza.animorphs.transformation.effect.TransformationEffect;

import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_742;
import net.minecraft.client.main.Main;

/**
 * The shared setup of the tests: a new game from the stand-in's start, with its server player and
 * the client's copy of it.
 */
public class Game {
	public final class_310 client;
	public final class_3222 player;
	public final class_742 clientPlayer;

	public Game(String... itemIds) {
		client = Main.startGame(itemIds);
		clientPlayer = client.field_1724;
		player = client.server.getPlayer(clientPlayer.method_5667());
	}

	public Game tick(int ticks) {
		for (int i = 0; i < ticks; i++) Main.tick(client);
		return this;
	}

	public static class_1799 transformation(class_1657 player) {
		return ((PlayerDuckInterface)player).animorphs$getTransformationItem();
	}

	/** Empties the player's inventory. */
	public static void clear(class_1657 player) {
		// Each slot is replaced with a fresh field_8162 stack rather than removed, so the
		// inventory list keeps its size.
		player.method_31548().main.replaceAll(stack -> class_1802.field_8162.method_7854());
	}

	public static int rawId(TransformationEffect effect) {
		int id = 0;
		while (AnimorphsMod.TRANSFORMATION_EFFECT.method_10200(id) != effect) id++;
		return id;
	}

	public static PlayerDuckInterface duck(class_1657 player) {
		return (PlayerDuckInterface)player;
	}
}

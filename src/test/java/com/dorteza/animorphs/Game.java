package com.dorteza.animorphs;

import com.dorteza.animorphs.entity.PlayerDuckInterface;

import net.minecraft.class_1657;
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

	public static PlayerDuckInterface duck(class_1657 player) {
		return (PlayerDuckInterface)player;
	}
}

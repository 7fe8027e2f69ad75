package com.dorteza.animorphs;

import com.dorteza.animorphs.loader.AMNetworking;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-only entry point; it sets up the client side of AMNetworking.
 */
@Environment(value = EnvType.CLIENT)
public class AnimorphsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		AMNetworking.onClient();
	}
}

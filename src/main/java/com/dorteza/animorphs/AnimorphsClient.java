/*
 * Client entry point. It runs AMNetworking's client setup first. It then hooks the
 * feature-renderer registration event so that each class_1007 renderer gets a TorcherLightFeature
 * layer and a CursedFlamesFeature layer.
 */
package com.dorteza.animorphs;

import com.dorteza.animorphs.client.render.CursedFlamesFeature;
import com.dorteza.animorphs.client.render.TorcherLightFeature;
import com.dorteza.animorphs.loader.AMNetworking;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;

/**
 * Client-only entry point; it sets up the client side of AMNetworking and adds the player
 * feature renderers.
 */
@Environment(value = EnvType.CLIENT)
public class AnimorphsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		AMNetworking.onClient();
		// The callback fires once per living-entity renderer. Only class_1007 instances get the
		// two features; other renderers are left as they are.
		LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper) -> {
			if (entityRenderer instanceof class_1007 playerRenderer) {
				registrationHelper.register(new TorcherLightFeature(playerRenderer));
				registrationHelper.register(new CursedFlamesFeature(playerRenderer));
			}
		});
	}
}

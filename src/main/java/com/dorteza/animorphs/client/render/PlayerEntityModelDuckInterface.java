/*
 * Methods the player model must provide for the render features. TorcherLightFeature calls
 * animorphs$renderTorcherLight, and CursedFlamesFeature moves and draws the part returned by
 * animorphs$getCursedFlameRender.
 */
package com.dorteza.animorphs.client.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_630;

@Environment(value = EnvType.CLIENT)
public interface PlayerEntityModelDuckInterface {
    void animorphs$renderTorcherLight(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay);

    class_630 animorphs$getCursedFlameRender();
}

/*
 * Render layer that draws the torcher light on a player whose transformation item is
 * INFINITY_TORCH with visuals enabled. Drawing goes through PlayerEntityModelDuckInterface on the
 * context model and is scaled by 1.25 inside a pushed matrix. The texture is picked from four
 * frames by the entity's field_6012.
 */
package com.dorteza.animorphs.client.render;

import com.dorteza.animorphs.AnimorphsMod;
import com.dorteza.animorphs.initializer.AMItems;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1007;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_591;
import net.minecraft.class_742;

@Environment(value = EnvType.CLIENT)
public class TorcherLightFeature extends class_3887<class_742, class_591<class_742>> {
    public TorcherLightFeature(class_3883<class_742, class_591<class_742>> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, class_742 entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // All three must hold. Because the item must already be INFINITY_TORCH, the
        // DEBUG_TRANSFORMATION shortcut inside transformationItemVisuals never applies here.
        if (!entity.method_5767() && AnimorphsMod.transformationItem(entity, AMItems.INFINITY_TORCH) && AnimorphsMod.transformationItemVisuals(entity)) {
            var id = this.method_23194(entity);
            var vertexConsumer = vertexConsumers.getBuffer(class_1921.method_23576(id));
            var overlay = class_1007.method_23622(entity, 0.0f);
            var scale = 1.25f;

            // Pushed before scaling and popped after drawing so the 1.25 scale does not carry over
            // to later layers.
            matrices.method_22903();
            matrices.method_22905(scale, scale, scale);

            ((PlayerEntityModelDuckInterface)this.method_17165()).animorphs$renderTorcherLight(matrices, vertexConsumer, light, overlay);

            matrices.method_22909();
        }
    }

    @Override
    public class_2960 method_23194(class_742 entity) {
        // For example, 70 / 8 = 8 and 8 % 4 = 0, so frame 0 is used.
        return new class_2960("animorphs:textures/extra/torcher_" + (entity.field_6012 / 8) % 4 + ".png");
    }
}

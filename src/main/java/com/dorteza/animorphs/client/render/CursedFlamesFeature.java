/*
 * Player render layer that draws one model part for each summoned cursed flame, placed around the
 * player. It reads the flame count from the player's entity-side CursedFlamesFeature through
 * PlayerDuckInterface, and it gets the part from the context model through
 * PlayerEntityModelDuckInterface. Positions come from getCirclePosition, which has the same
 * formula as the entity class. The texture cycles through four frames, the same way
 * TorcherLightFeature picks its frame.
 */
package com.dorteza.animorphs.client.render;

import com.dorteza.animorphs.entity.PlayerDuckInterface;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1007;
import net.minecraft.class_1921;
import net.minecraft.class_241;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_591;
import net.minecraft.class_742;

@Environment(value = EnvType.CLIENT)
public class CursedFlamesFeature extends class_3887<class_742, class_591<class_742>> {
    /**
     * Sets the angle offset and also scales the part's vertical position.
     */
    public static final float CIRCLE_OFFSET = 4.934802F;

    public CursedFlamesFeature(class_3883<class_742, class_591<class_742>> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, class_742 entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // Skipped when method_5767 is true or when CURSED_KNIGHTS is not active for the player.
        if (!entity.method_5767() && ((PlayerDuckInterface)entity).animorphs$getCursedFlames().isActive(entity)) {
            var id = method_23194(entity);
            var vertexConsumer = vertexConsumers.getBuffer(class_1921.method_23576(id));
            var overlay = class_1007.method_23622(entity, 0.0f);
            var scale = 1.25f;
            var max = ((PlayerDuckInterface)entity).animorphs$getCursedFlames().getSummonedFlames();

            for(var i = 0; i < max; ++i) {
                // Shifted down by one, so flame 0 uses position -1. The entity side spawns its
                // particle at _summonedFlames - 2, which is the same position as the newly added
                // flame here.
                var pos = this.getCirclePosition(i - 1);

                // Paired with method_22909 below so that the 1.25 scale applied here does not
                // build up across flames.
                matrices.method_22903();
                matrices.method_22905(scale, scale, scale);
                var part = ((PlayerEntityModelDuckInterface)this.method_17165()).animorphs$getCursedFlameRender();

                // A single shared part is moved for each flame before it is drawn: x takes the
                // negated first component and y takes it scaled by CIRCLE_OFFSET.
                part.field_3657 = -pos.field_1342;
                part.field_3656 = pos.field_1342 * CIRCLE_OFFSET;
                part.field_3655 = pos.field_1343;

                part.method_22698(matrices, vertexConsumer, light, overlay);

                matrices.method_22909();
            }
        }
    }

    /**
     * Wraps position + CIRCLE_OFFSET into one 2π turn and divides by π. Position 0 gives c ≈ 1.571.
     */
    private class_241 getCirclePosition(int position) {
        // Position -1 gives 3.934802 / π ≈ 1.2525, and position 1 gives ≈ 1.889. Positions -1 to 1
        // stay below 2π, so the modulo never wraps for them.
        float c = (position + CIRCLE_OFFSET) % ((float)Math.PI * 2) / (float)Math.PI;

        return new class_241(class_3532.method_15362(c), class_3532.method_15374(c));
    }

    @Override
    public class_2960 method_23194(class_742 entity) {
        // Advances one frame for every 8 of field_6012 and repeats after 32. For example, 37 / 8 =
        // 4 and 4 % 4 = 0, which gives torcher_0.png.
        return new class_2960("animorphs:textures/extra/torcher_" + (entity.field_6012 / 8) % 4 + ".png");
    }
}

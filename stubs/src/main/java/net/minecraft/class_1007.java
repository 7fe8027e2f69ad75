// Stand-in for Minecraft's PlayerEntityRenderer, written for this project.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    public class_1007(boolean slim) {
        super(new class_591<>(class_591.getTexturedModelData(new class_5605(0), slim).method_32111().createPart(), slim));
        LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(class_1299.PLAYER, this, this::addFeature);
    }

    /** Packs the overlay u (white flash, 0 to 15) with v 10 ("not hurt"). */
    public static int method_23622(class_1309 entity, float whiteOverlayProgress) {
        return (int) (whiteOverlayProgress * 15.0F) | 10 << 16;
    }
}

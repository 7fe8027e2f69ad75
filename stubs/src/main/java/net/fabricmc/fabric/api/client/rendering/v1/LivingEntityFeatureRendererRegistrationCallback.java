// Stand-in for Fabric API's LivingEntityFeatureRendererRegistrationCallback, written for this project.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_3887;
import net.minecraft.class_922;

@FunctionalInterface
public interface LivingEntityFeatureRendererRegistrationCallback {
    Event<LivingEntityFeatureRendererRegistrationCallback> EVENT = new Event<>(listeners -> (type, renderer, helper) -> listeners.forEach(l -> l.registerRenderers(type, renderer, helper)));

    void registerRenderers(class_1299<? extends class_1309> entityType, class_922<?, ?> entityRenderer, RegistrationHelper registrationHelper);

    @FunctionalInterface
    interface RegistrationHelper {
        <T extends class_1309> void register(class_3887<T, ?> featureRenderer);
    }
}

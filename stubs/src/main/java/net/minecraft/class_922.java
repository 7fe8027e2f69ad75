// Stand-in for Minecraft's LivingEntityRenderer, written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_922<T extends class_1309, M> implements class_3883<T, M> {
    private final M model;
    private final List<class_3887<T, M>> features = new ArrayList<>();

    public class_922(M model) {
        this.model = model;
    }

    @Override
    public M method_4038() {
        return model;
    }

    /** Takes any feature (as Fabric's registration helper hands them over) and trusts its types. */
    @SuppressWarnings("unchecked")
    public void addFeature(class_3887<?, ?> feature) {
        features.add((class_3887<T, M>) feature);
    }

    public List<class_3887<T, M>> features() {
        return features;
    }

    /** Poses a player model, then runs every feature in order; limb and head angles are 0. */
    @SuppressWarnings("unchecked")
    public void render(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        float progress = entity.field_6012 + tickDelta;
        if (model instanceof class_591<?> player) ((class_591<T>) player).setAngles(entity, 0, 0, progress, 0, 0);
        for (class_3887<T, M> feature : features) {
            feature.method_4199(matrices, vertexConsumers, light, entity, 0, 0, tickDelta, progress, 0, 0);
        }
    }
}

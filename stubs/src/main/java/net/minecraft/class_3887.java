// Stand-in for Minecraft's FeatureRenderer, written for this project.
package net.minecraft;

public abstract class class_3887<T extends class_1297, M> {
    private final class_3883<T, M> context;

    public class_3887(class_3883<T, M> context) {
        this.context = context;
    }

    public abstract void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch);

    public M method_17165() {
        return context.method_4038();
    }

    /**
     * Always Steve's texture, whatever the entity; the game asks the context renderer for the
     * entity's own texture.
     */
    protected class_2960 method_23194(T entity) {
        return new class_2960("textures/entity/steve.png");
    }
}

// Stand-in for Minecraft's PlayerEntityModel, written for this project.
package net.minecraft;

public class class_591<T extends class_1309> extends class_572<T> {
    public class_591(class_630 root, boolean thinArms) {
        super(root);
    }

    /** A root with only a "head" child; arms, slim or not, are left out. */
    public static class_5609 getTexturedModelData(class_5605 dilation, boolean slim) {
        class_5609 data = new class_5609();
        data.method_32111().method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32099(-4, -8, -4, 8, 8, 8, dilation, 1, 1), class_5603.method_32090(0, 0, 0));
        return data;
    }

    /** Poses the head: its pivot moves by a 90th of the head yaw (x) and pitch (y). */
    public void setAngles(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        field_3398.field_3657 = headYaw / 90.0F;
        field_3398.field_3656 = headPitch / 90.0F;
        field_3398.field_3655 = 0;
    }
}

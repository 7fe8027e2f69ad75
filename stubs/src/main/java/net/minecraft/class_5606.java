// Stand-in for Minecraft's ModelPartBuilder, written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    private final List<float[]> cuboids = new ArrayList<>();
    private int u;
    private int v;

    public static class_5606 method_32108() {
        return new class_5606();
    }

    public class_5606 method_32101(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    /** Adds a box, stored as {u, v, x, y, z, sizeX, sizeY, sizeZ, dilation, texScaleU, texScaleV}. */
    public class_5606 method_32099(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation, float texScaleU, float texScaleV) {
        cuboids.add(new float[]{u, v, x, y, z, sizeX, sizeY, sizeZ, dilation.radius(), texScaleU, texScaleV});
        return this;
    }

    public List<float[]> cuboids() {
        return cuboids;
    }
}

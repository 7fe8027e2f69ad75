// Stand-in for Minecraft's ModelPart, written for this project.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class class_630 {
    public float field_3657;
    public float field_3656;
    public float field_3655;
    private final List<float[]> cuboids;
    private final Map<String, class_630> children;

    public class_630(List<float[]> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    public List<float[]> cuboids() {
        return cuboids;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void method_17138(class_630 other) {
        field_3657 = other.field_3657;
        field_3656 = other.field_3656;
        field_3655 = other.field_3655;
    }

    /** Records this part, then its children, into the vertex consumer. */
    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        // Records instead of drawing, so the matrices, light and overlay are ignored and no pivot
        // is applied.
        vertices.parts().add(this);
        for (class_630 child : children.values()) child.method_22698(matrices, vertices, light, overlay);
    }
}

// Stand-in for Minecraft's VertexConsumer, written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Records the model parts rendered into it. */
public class class_4588 {
    private final class_1921 layer;
    private final List<class_630> parts = new ArrayList<>();

    public class_4588(class_1921 layer) {
        this.layer = layer;
    }

    public class_1921 layer() {
        return layer;
    }

    public List<class_630> parts() {
        return parts;
    }
}

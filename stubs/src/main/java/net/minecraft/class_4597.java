// Stand-in for Minecraft's VertexConsumerProvider, written for this project.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A concrete class, unlike the game's interface of that name.
 */
public class class_4597 {
    private final Map<class_1921, class_4588> buffers = new LinkedHashMap<>();

    public class_4588 getBuffer(class_1921 layer) {
        return buffers.computeIfAbsent(layer, class_4588::new);
    }

    public Map<class_1921, class_4588> buffers() {
        return buffers;
    }
}

// Stand-in for Minecraft's FrogEntity, written for this project: its remembered prey.
package net.minecraft;

import java.util.Optional;

public class class_7102 extends class_1309 {
    public Optional<class_1297> target = Optional.empty();

    public class_7102(class_1937 world) {
        super(class_1299.FROG, world);
    }
}

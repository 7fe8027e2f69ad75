// Stand-in for Minecraft's FrogEatEntityTask, written for this project.
package net.minecraft;

import java.util.Optional;

public class class_7108 {
    public void eat(class_3218 world, class_7102 frog) {
        Optional<class_1297> optional = frog.target;
        if (optional.isPresent()) {
            class_1297 entity = optional.get();
            // Unlike the game's task, this stub only removes a living target, with no eating sound
            // or froglight drop.
            if (entity.isAlive()) entity.method_5650(class_1297.class_5529.field_26998);
        }
        frog.target = Optional.empty();
    }
}

// Stand-in for Fabric API's FabricRegistryBuilder, written for this project.
package net.fabricmc.fabric.api.event.registry;

import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class FabricRegistryBuilder<T> {
    private final class_2960 id;

    private FabricRegistryBuilder(class_2960 id) {
        this.id = id;
    }

    public static <T> FabricRegistryBuilder<T> createSimple(Class<T> type, class_2960 id) {
        return new FabricRegistryBuilder<>(id);
    }

    /**
     * Registers a fresh registry, with none of Fabric's registry attributes.
     */
    public class_2378<T> buildAndRegister() {
        return class_2378.method_10230(class_2378.REGISTRIES, id, new class_2378<>());
    }
}

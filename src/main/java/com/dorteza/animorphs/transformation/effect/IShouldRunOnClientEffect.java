package com.dorteza.animorphs.transformation.effect;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_310;

/**
 * Effects implementing this interface will require the {@link #onUpdate} method to be ran on the client
 */
@Environment(EnvType.CLIENT)
public interface IShouldRunOnClientEffect {
    /**
     * Implementations here send packets through client networking, so this must only run on the
     * client.
     */
    void onUpdate(class_310 client, class_1657 player);
}

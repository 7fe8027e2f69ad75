// Stand-in for Minecraft's RenderSystem, written for this project.
package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

public final class RenderSystem {
    private static final class_2960[] shaderTextures = new class_2960[12];
    private static final float[] shaderColor = {1, 1, 1, 1};

    /**
     * Keeps only the identifier; Minecraft also loads and binds the texture.
     */
    public static void setShaderTexture(int slot, class_2960 id) {
        shaderTextures[slot] = id;
    }

    public static class_2960 getShaderTexture(int slot) {
        return shaderTextures[slot];
    }

    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r;
        shaderColor[1] = g;
        shaderColor[2] = b;
        shaderColor[3] = a;
    }
}

// Stand-in for Minecraft's DrawableHelper, written for this project.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.List;

/** Records what it draws, for tests to read back. */
public class class_332 {
    public static final class_2960 field_22737 = new class_2960("textures/gui/icons.png");

    public record Draw(class_2960 texture, int x, int y, int u, int v, int width, int height) {
    }

    public record TextDraw(String text, int x, int y, int color) {
    }

    public final List<Draw> draws = new ArrayList<>();
    public final List<TextDraw> texts = new ArrayList<>();

    public class_332() {
    }

    /**
     * Records the call with the bound texture instead of drawing, and ignores the matrices.
     */
    public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height) {
        draws.add(new Draw(RenderSystem.getShaderTexture(0), x, y, u, v, width, height));
    }

    public void drawText(class_4587 matrices, String text, int x, int y, int color) {
        texts.add(new TextDraw(text, x, y, color));
    }
}

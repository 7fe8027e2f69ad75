// Stand-in for Minecraft's InGameHud, written for this project.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_329 extends class_332 {
    /** Heart types: container, normal, poisoned, withered, absorbing, frozen. */
    public enum class_6411 { field_33944, field_33945, field_33946, field_33947, field_33948, field_33949 }

    /** Hearts for the camera player (a container per 2 max health, a heart per 2 health), then the bar. */
    public void render(class_4587 matrices) {
        if (!(class_310.method_1551().field_1719 instanceof class_1657 player)) return;
        RenderSystem.setShaderTexture(0, field_22737);
        int health = (int) Math.ceil(player.method_6032());
        int slots = (int) Math.ceil(player.method_6063() / 2.0F);
        int v = player.field_6002 != null && player.field_6002.method_8401().method_152() ? 45 : 0;
        for (int i = 0; i < slots; i++) {
            drawHeart(matrices, class_6411.field_33944, 10 + i * 8, 10, v, false, false);
            if (i * 2 < health) drawHeart(matrices, class_6411.field_33945, 10 + i * 8, 10, v, false, i * 2 + 1 == health);
        }
        renderExperienceBar(matrices, 10);
    }

    public void renderExperienceBar(class_4587 matrices, int x) {
        RenderSystem.setShaderTexture(0, field_22737);
        method_25302(matrices, x, 30, 0, 64, 182, 5);
        if (class_310.method_1551().field_1719 instanceof class_1657 player && player.field_7520 > 0) {
            drawText(matrices, String.valueOf(player.field_7520), x + 88, 24, 0x80FF20);
        }
    }

    /** Icons u: 16 + 9 * (4 * type + 2 if blinking + 1 if half). */
    private void drawHeart(class_4587 matrices, class_329.class_6411 type, int x, int y, int v, boolean blinking, boolean halfHeart) {
        method_25302(matrices, x, y, 16 + 9 * (4 * type.ordinal() + (blinking ? 2 : 0) + (halfHeart ? 1 : 0)), v, 9, 9);
    }
}

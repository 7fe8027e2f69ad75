/*
 * Changes HUD drawing when the camera entity is a player. With SUSPICIOUS_LOOKING_LAPIS_LAZULI as
 * the transformation item, renderExperienceBar draws from a blue texture and its constant 0x80FF20
 * is swapped for RGB(78,97,255). Any transformation item that returns a hearts texture gets each
 * heart drawn from that sheet, and the vanilla heart draw is cancelled. Texture slot 0 is reset to
 * field_22737 at the end of the bar and after each custom heart.
 */
package com.dorteza.animorphs.mixin.client.gui.hud;

import com.dorteza.animorphs.AnimorphsMod;
import com.dorteza.animorphs.initializer.AMItems;
import com.dorteza.animorphs.item.ITransformationItem;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_4587;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public abstract class InGameHudMixin extends class_332 {
    @Unique
    private static final class_2960 BLUE_EXPERIENCE_BAR = AnimorphsMod.id("textures/extra/blue_experience_bar.png");

    /**
     * Runs just after the method binds its own texture, so the blue sheet replaces it for the
     * draws that follow.
     */
    @Inject(method = "renderExperienceBar", at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/systems/RenderSystem;setShaderTexture(ILnet/minecraft/util/Identifier;)V", shift = At.Shift.AFTER))
    private void animorphs$renderExpBar_setBlueTexture(class_4587 matrices, int x, CallbackInfo ci) {
        if (!(class_310.method_1551().field_1719 instanceof class_1657 player)) return;
        if (AnimorphsMod.transformationItem(player, AMItems.SUSPICIOUS_LOOKING_LAPIS_LAZULI)) RenderSystem.setShaderTexture(0, BLUE_EXPERIENCE_BAR);
    }

    @ModifyConstant(method = "renderExperienceBar", constant = @Constant(intValue = 0x80FF20))
    private int animorphs$renderExpBar_setBlueColor(int color) {
        if (!(class_310.method_1551().field_1719 instanceof class_1657 player)) return color;
        // Color.getRGB packs an alpha of 255 into the top byte, so the value is 0xFF4E61FF, not a
        // bare 0x4E61FF like the constant it replaces.
        if (AnimorphsMod.transformationItem(player, AMItems.SUSPICIOUS_LOOKING_LAPIS_LAZULI)) return new Color(78, 97,255).getRGB();

        return color;
    }

    /**
     * Resets slot 0 whether or not the blue sheet was bound, so later HUD drawing doesn't keep
     * sampling it.
     */
    @Inject(method = "renderExperienceBar", at = @At("TAIL"))
    private void animorphs$renderExpBar_restoreTexture(class_4587 matrices, int x, CallbackInfo ci) {
        RenderSystem.setShaderTexture(0, class_332.field_22737);
    }

    @Inject(method = "drawHeart", at = @At("HEAD"), cancellable = true)
    private void animorphs$drawHeart(class_4587 matrices, class_329.class_6411 type, int x, int y, int v, boolean blinking, boolean halfHeart, CallbackInfo ci) {
        if (!(class_310.method_1551().field_1719 instanceof class_1657 player)) return;

        // With no transformation item, the hearts are drawn as usual.
        if (AnimorphsMod.transformationItem(player).method_31574(class_1802.field_8162)) return;

        @Nullable class_2960 texture = ((ITransformationItem) AnimorphsMod.transformationItem(player).method_7909()).getHeartsTexture(player);
        if (texture == null) return;

        // hy picks one of two 108-pixel bands: 0 for field_33944 and 108 for every other type.
        int hy = type == class_329.class_6411.field_33944 ? 0 : 108;
        int gx = 0;
        int gy = 0;

        // gx picks the column (half adds 1, blinking adds 2), and gy picks the row: method_152
        // adds 1 and the type adds 0, 2, 4, 6 or 8. For example, a half, blinking field_33947
        // heart with method_152 true gives gx 3, gy 7 and hy 108, so u is 27 and v is 108 + 63 =
        // 171.
        if (halfHeart) gx++;
        if (blinking) gx += 2;
        if (player.field_6002.method_8401().method_152()) gy++;

        if (type == class_329.class_6411.field_33948) {
            gy += 2;
        } else if (type == class_329.class_6411.field_33949) {
            gy += 4;
        } else if (type == class_329.class_6411.field_33947) {
            gy += 6;
        } else if (type == class_329.class_6411.field_33946) {
            gy += 8;
        }

        // Opaque white is set before and after the draw so no tint from other HUD parts colors the
        // custom heart or carries past it.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.setShaderTexture(0, texture);

        method_25302(matrices, x, y, gx * 9, hy + gy * 9, 9, 9);
        RenderSystem.setShaderTexture(0, field_22737);
        RenderSystem.setShaderColor(1, 1, 1, 1);

        // Cancelling keeps the vanilla heart from being drawn as well.
        ci.cancel();
    }
}

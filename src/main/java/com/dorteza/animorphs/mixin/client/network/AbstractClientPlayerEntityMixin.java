/*
 * Client mixin on class_742 that replaces the skin texture from getSkinTexture with one chosen by
 * the player's transformation item. It runs after the vanilla method has produced its result and
 * reads the item through PlayerDuckInterface. It then asks the ITransformationItem for a path,
 * given the player, its cond result, whether the stack's VISUAL_ACTIVE_KEY flag is unset, and
 * whether the skin model is slim. A non-null path becomes the returned identifier.
 */
package com.dorteza.animorphs.mixin.client.network;

import com.dorteza.animorphs.entity.PlayerDuckInterface;
import com.dorteza.animorphs.item.ITransformationItem;
import com.dorteza.animorphs.transformation.TransformationItem;
import com.mojang.authlib.GameProfile;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1068;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_742;
import net.minecraft.class_7428;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(value= EnvType.CLIENT)
@Mixin(class_742.class)
public abstract class AbstractClientPlayerEntityMixin extends class_1657 {

    public AbstractClientPlayerEntityMixin(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile, @Nullable class_7428 publicKey) {
        super(world, pos, yaw, gameProfile, publicKey);
    }

    @Inject(method = "getSkinTexture", at = @At("RETURN"), cancellable = true)
    private void animorphs$getSkinTexture(CallbackInfoReturnable<class_2960> cir) {
        // When method_7325 is true, the vanilla texture is kept untouched.
        if (this.method_7325()) {
            return;
        }

        final PlayerDuckInterface player = (PlayerDuckInterface)this;

        // A field_8162 item means no transformation is held. This check must come before the cast
        // below, which needs an ITransformationItem.
        if (player.animorphs$getTransformationItem().method_7909() == class_1802.field_8162) return;

        class_1799 stack = player.animorphs$getTransformationItem();
        ITransformationItem item = (ITransformationItem) stack.method_7909();
        // The third argument is true when the stack's VISUAL_ACTIVE_KEY boolean is false. The
        // fourth is true only when class_1068.method_4647 of the method_5667 result equals "slim".
        String path = item.getSkinTexture(this, item.cond(this, this.field_6002), !stack.method_7948().method_10577(TransformationItem.VISUAL_ACTIVE_KEY), class_1068.method_4647(method_5667()).equals("slim"));

        // A null path lets the item decline, leaving the vanilla texture in place.
        if (path == null) return;

        cir.setReturnValue(new class_2960(path));
    }
}

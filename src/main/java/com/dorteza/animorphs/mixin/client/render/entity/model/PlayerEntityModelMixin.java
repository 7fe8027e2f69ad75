/*
 * Mixin on class_591 that adds two named child parts, animorphs_torcher_lighter and
 * animorphs_cursed_flame, to the model data and exposes them through
 * PlayerEntityModelDuckInterface. getTexturedModelData must have added both parts to the data the
 * root is built from, because the constructor hook finds them by name. On each setAngles the
 * lighter copies field_3398's transform, and renderTorcherLight draws it. The cursed flame part is
 * only handed out for rendering elsewhere.
 */
package com.dorteza.animorphs.mixin.client.render.entity.model;

import com.dorteza.animorphs.client.render.PlayerEntityModelDuckInterface;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5609;
import net.minecraft.class_572;
import net.minecraft.class_591;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_591.class)
@Environment(EnvType.CLIENT)
public abstract class PlayerEntityModelMixin<T extends class_1309> extends class_572<T> implements PlayerEntityModelDuckInterface {

    public PlayerEntityModelMixin(class_630 root) {
        super(root);
    }

    /**
     * Static, so all model instances share one part. Each constructed model overwrites it with its
     * own root's child, so the most recently built model wins.
     */
    @Unique
    private static class_630 animorphs$lighter;

    @Unique
    @SuppressWarnings("FieldCanBeLocal")
    private static class_630 animorphs$cursedFlame;


    /**
     * Runs after the constructor body. The method_32086 lookups only succeed if
     * getTexturedModelData registered these exact names.
     */
    @Inject(method = "<init>", at=@At(value = "TAIL"))
    private void animorphs$init(class_630 root, boolean thinArms, CallbackInfo ci) {
        // these are child parts for the player model part
        animorphs$lighter = root.method_32086("animorphs_torcher_lighter");
        animorphs$cursedFlame = root.method_32086("animorphs_cursed_flame");
    }

    /**
     * Adds to the returned data object in place rather than setting a new return value. Both parts
     * use identical builder arguments and a zero pivot, differing only in name.
     */
    @Inject(method = "getTexturedModelData", at = @At("RETURN"), cancellable = true)
    private static void animorphs$getModelData(class_5605 dilation, boolean slim, CallbackInfoReturnable<class_5609> cir) {
        // torcher lighter
        cir.getReturnValue().method_32111().method_32117(
                "animorphs_torcher_lighter",
                class_5606.method_32108().method_32101(0, 0).method_32099(-4.0F, -9.0F, -4.0F, 8.0F, 10.0F, 8.0F, dilation, 0.75f, 0.375f),
                class_5603.method_32090(0.0f, 0.0f, 0.0f));

        // for cursed flames
        cir.getReturnValue().method_32111().method_32117(
                "animorphs_cursed_flame",
                class_5606.method_32108().method_32101(0, 0).method_32099(-4.0F, -9.0F, -4.0F, 8.0F, 10.0F, 8.0F, dilation, 0.75f, 0.375f),
                class_5603.method_32090(0, 0, 0)
        );
    }

    /**
     * Runs at the end of setAngles, so the lighter takes field_3398's transform after vanilla
     * posing has set it for this frame.
     */
    @Inject(method = "setAngles(Lnet/minecraft/entity/LivingEntity;FFFFF)V", at=@At(value = "TAIL"))
    private void animorphs$setAngles(T livingEntity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        animorphs$lighter.method_17138(this.field_3398);
    }

    /**
     * Delegates to the lighter's method_22698 with the caller's arguments. The part's own
     * transform comes from the most recent setAngles call.
     */
    @Override
    public void animorphs$renderTorcherLight(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        animorphs$lighter.method_22698(matrices, vertices, light, overlay);
    }

    @Override
    public class_630 animorphs$getCursedFlameRender() {
        return animorphs$cursedFlame;
    }
}

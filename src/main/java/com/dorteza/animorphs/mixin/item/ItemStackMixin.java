/*
 * Hooks item stacks on the client for three jobs. inventoryTick records in EnchanterEffect's
 * static fields the world and UUID of a player transformed by SUSPICIOUS_LOOKING_LAPIS_LAZULI.
 * onCraft passes crafted stacks to each effect of the crafter's transformation item. The tooltip,
 * name and hoverable text hooks tint text with the item's IUniqueColorItem colour. That colour is
 * read from a fresh stack of the item alone, so the stack's count and data do not affect it.
 */
package com.dorteza.animorphs.mixin.item;

import com.dorteza.animorphs.entity.PlayerDuckInterface;
import com.dorteza.animorphs.initializer.AMItems;
import com.dorteza.animorphs.item.ITransformationItem;
import com.dorteza.animorphs.item.IUniqueColorItem;
import com.dorteza.animorphs.transformation.effect.EnchanterEffect;
import com.dorteza.animorphs.transformation.effect.TransformationEffect;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5250;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
@Environment(EnvType.CLIENT)
public abstract class ItemStackMixin
{
    @Shadow
    public abstract class_1792 method_7909();

    @Inject(method = "inventoryTick", at = @At("HEAD"))
    private void animorphs$inventoryTick(class_1937 world, class_1297 entity, int slot, boolean selected, CallbackInfo ci) {
        // The cast below needs an entity implementing PlayerDuckInterface, which PlayerEntityMixin
        // adds to class_1657. Entities failing this check leave early.
        if(!entity.method_31747()) return;
        if(((PlayerDuckInterface) entity).animorphs$getTransformationItem().method_31574(AMItems.SUSPICIOUS_LOOKING_LAPIS_LAZULI)) {
            // The fields are static and shared, so with several players the one whose stacks
            // ticked last decides the values. PlayerEntityMixin clears them at the end of each
            // player tick.
            EnchanterEffect.ENTITY_WORLD = entity.field_6002;
            EnchanterEffect.ENTITY_UUID = entity.method_5667();
        } else {
            EnchanterEffect.ENTITY_WORLD = null;
            EnchanterEffect.ENTITY_UUID = null;
        }
    }

    @Inject(method = "onCraft", at = @At("TAIL"))
    private void animorphs$onCraft(class_1937 world, class_1657 player, int amount, CallbackInfo ci) {
        // Same empty-stack check as PlayerEntityMixin's tick; the cast below carries the same
        // ITransformationItem requirement.
        if(!((PlayerDuckInterface) player).animorphs$getTransformationItem().method_31574(class_1802.field_8162)) {
            for(TransformationEffect e : ((ITransformationItem) ((PlayerDuckInterface) player).animorphs$getTransformationItem().method_7909()).getEffects())
                e.onCraftItem((class_1799) (Object) this, world, player, amount);

        }
    }

    /**
     * Replaces the first class_5250 local stored in getTooltip with a tinted version; other locals
     * are untouched.
     */
    @ModifyVariable(
        method = "getTooltip",
        at = @At(
            value = "STORE",
            ordinal = 0
        )
    )
    private class_5250 animorphs$injectTooltip(class_5250 orig) {
        class_1799 stack = new class_1799(this.method_7909());
        if(stack.method_7909() instanceof IUniqueColorItem uniqueColorItem) {
            Color color = uniqueColorItem.getNameColor(stack);
            // A null colour keeps the default styling.
            if (color == null) {
                return orig;
            }
            return orig.method_10862(class_2583.field_24360.method_36139(color.getRGB()));
        }
        return orig;
    }

    @Inject(method = "getName", at = @At("RETURN"))
    private void animorphs$onGetName(CallbackInfoReturnable<class_2561> cir) {
        class_1799 stack = new class_1799(this.method_7909());
        if(stack.method_7909() instanceof IUniqueColorItem uniqueColorItem) {
            Color color = uniqueColorItem.getNameColor(stack);
            if(color == null) return;
            ((class_5250) cir.getReturnValue()).method_10862(class_2583.field_24360.method_36139(color.getRGB()));
        }
    }

    @Inject(method = "toHoverableText", at = @At("RETURN"))
    private void animorphs$toHoverableText(CallbackInfoReturnable<class_2561> cir) {
        class_1799 stack = new class_1799(this.method_7909());
        if(stack.method_7909() instanceof IUniqueColorItem uniqueColorItem) {
            Color color = uniqueColorItem.getNameColor(stack);
            if(color == null) return;
            ((class_5250) cir.getReturnValue()).method_10862(class_2583.field_24360.method_36139(color.getRGB()));
        }
    }
}

/*
 * Lets a player with the INFINITORCH transformation effect place blocks without using up the item.
 * It does this by swapping an int constant 1 in place for 0.
 */
package com.dorteza.animorphs.mixin.item;

import com.dorteza.animorphs.AnimorphsMod;
import com.dorteza.animorphs.transformation.effect.TransformationEffects;

import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_1747.class)
public abstract class BlockItemMixin extends class_1792
{
    public BlockItemMixin(class_1792.class_1793 settings) { super(settings); }

    // With the infinitorch effect active, placing a block consumes nothing
    @ModifyConstant(
        method = "place(Lnet/minecraft/item/ItemPlacementContext;)Lnet/minecraft/util/ActionResult;",
        constant = @Constant(intValue = 1)
    )
    private int animorphs$place(int count, class_1750 context) {
        // With no player in the placement context there is no effect to check, so the original
        // count stays.
        if(context.method_8036() == null)
            return count;
        if(AnimorphsMod.isEffectActive(context.method_8036(), TransformationEffects.INFINITORCH))
            return 0;
        return count;
    }
}

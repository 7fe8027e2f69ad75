/*
 * Adds transformation state to the player, kept in data tracker entries that initDataTracker
 * registers with default values. At the end of each player tick, the code advances stingerTick,
 * clears EnchanterEffect's static player fields and runs postPlayerTick for each effect of the
 * current transformation item. It also updates the cursed flames feature. Saving and loading cover
 * stingerTick, stingerFly, magmaTick, expEnchantment and the flames feature.
 * currentTransformation, noteTick and noteType are not written here, so after loading they keep
 * their defaults.
 */
package com.dorteza.animorphs.mixin.entity.player;

import com.dorteza.animorphs.entity.CursedFlamesFeature;
import com.dorteza.animorphs.entity.PlayerDuckInterface;
import com.dorteza.animorphs.item.ITransformationItem;
import com.dorteza.animorphs.transformation.effect.EnchanterEffect;
import com.dorteza.animorphs.transformation.effect.TransformationEffect;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends class_1309 implements PlayerDuckInterface
{
    /**
     * Every key here gets its start value in animorphs$initDataTracker. A new key needs a matching
     * line there before its getter or setter can read or write it.
     */
    @Unique
    private static final class_2940<class_1799> currentTransformation =
        class_2945.method_12791(class_1657.class, class_2943.field_13322);
    @Unique
    private static final class_2940<Integer> stingerTick =
            class_2945.method_12791(class_1657.class, class_2943.field_13327);
    @Unique
    private static final class_2940<Integer> stingerFly =
            class_2945.method_12791(class_1657.class, class_2943.field_13327);
    @Unique
    private static final class_2940<Integer> noteTick =
            class_2945.method_12791(class_1657.class, class_2943.field_13327);
    @Unique
    private static final class_2940<Integer> noteType =
            class_2945.method_12791(class_1657.class, class_2943.field_13327);
    @Unique
    private static final class_2940<Integer> magmaTick =
            class_2945.method_12791(class_1657.class, class_2943.field_13327);

    @Unique
    private static final class_2940<String> expEnchantment =
            class_2945.method_12791(class_1657.class, class_2943.field_13326);

    /**
     * Plain per-player object, not a tracker entry. Its state persists only through the toNbt and
     * fromNbt calls below.
     */
    @Unique
    private final CursedFlamesFeature cursedFlamesFeature = new CursedFlamesFeature();

    /**
     * Exists only so the class compiles against class_1309's constructor.
     */
    protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override @Shadow public abstract class_1799 method_6118(class_1304 slot);
    @Inject(method = "tick", at = @At("TAIL"))
    private void animorphs$tick(CallbackInfo ci) {
        // Runs every tick with no condition, so the value counts ticks since some effect last
        // reset it.
        animorphs$setStingerTick(animorphs$getStingerTick() + 1);
        // ItemStackMixin's inventoryTick sets these statics. Clearing them here means a value only
        // survives until the next set.
        EnchanterEffect.ENTITY_UUID = null;
        EnchanterEffect.ENTITY_WORLD = null;
        // An empty transformation stack means the player is not transformed
        if(!animorphs$getTransformationItem().method_31574(class_1802.field_8162))
            for (TransformationEffect e : ((ITransformationItem) animorphs$getTransformationItem().method_7909()).getEffects())
                e.postPlayerTick(this.field_6002, ((class_1657) (Object) this));
        // Runs for every player, transformed or not.
        cursedFlamesFeature.update((class_1657) (Object) this);
    }

    /**
     * Example defaults: the empty stack for currentTransformation, 0 for each counter and "" for
     * expEnchantment.
     */
    @Inject(method = "initDataTracker", at = @At("TAIL"))
    private void animorphs$initDataTracker(CallbackInfo ci) {
        this.field_6011.method_12784(currentTransformation, class_1802.field_8162.method_7854());
        this.field_6011.method_12784(stingerTick, 0);
        this.field_6011.method_12784(stingerFly, 0);
        this.field_6011.method_12784(noteTick, 0);
        this.field_6011.method_12784(noteType, 0);
        this.field_6011.method_12784(magmaTick, 0);
        this.field_6011.method_12784(expEnchantment, "");
    }

    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void animorphs$writeCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        // The same four keys must be read back in animorphs$readCustomDataFromNbt; renaming one
        // here loses saved values.
        nbt.method_10569("animorphs_stingerTick", animorphs$getStingerTick());
        nbt.method_10569("animorphs_stingerFly", animorphs$getStingerFly());
        nbt.method_10569("animorphs_magmaTick", animorphs$getMagmaTick());
        nbt.method_10582("animorphs_expEnchantment", animorphs$getExpEnchantment());
        cursedFlamesFeature.toNbt(nbt);
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void animorphs$readCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        animorphs$setStingerTick(nbt.method_10550("animorphs_stingerTick"));
        animorphs$setStingerFly(nbt.method_10550("animorphs_stingerFly"));
        animorphs$setMagmaTick(nbt.method_10550("animorphs_magmaTick"));
        animorphs$setExpEnchantment(nbt.method_10558("animorphs_expEnchantment"));
        cursedFlamesFeature.fromNbt(nbt);
    }

    @Override public CursedFlamesFeature animorphs$getCursedFlames() { return cursedFlamesFeature; }
    @Override public class_1799 animorphs$getTransformationItem() {
        // All getters and setters below go through the tracker rather than Java fields, so any
        // code holding the player reads the same values.
        return this.field_6011.method_12789(currentTransformation);
    }
    @Override public void animorphs$setTransformationItem(class_1799 to) {
        this.field_6011.method_12778(currentTransformation, to);
    }
    @Override public int animorphs$getStingerTick() { return this.field_6011.method_12789(stingerTick); }
    @Override public void animorphs$setStingerTick(int to) {
        this.field_6011.method_12778(stingerTick, to);
    }
    @Override public int animorphs$getStingerFly() { return this.field_6011.method_12789(stingerFly); }
    @Override public void animorphs$setStingerFly(int to) {
        this.field_6011.method_12778(stingerFly, to);
    }
    @Override public int animorphs$getNoteTick() { return this.field_6011.method_12789(noteTick); }
    @Override public void animorphs$setNoteTick(int to) {
        this.field_6011.method_12778(noteTick, to);
    }
    @Override public int animorphs$getNoteType() { return this.field_6011.method_12789(noteType); }
    @Override public void animorphs$setNoteType(int to) {
        this.field_6011.method_12778(noteType, to);
    }
    @Override public int animorphs$getMagmaTick() { return this.field_6011.method_12789(magmaTick); }
    @Override public void animorphs$setMagmaTick(int to) {
        this.field_6011.method_12778(magmaTick, to);
    }
    @Override public String animorphs$getExpEnchantment() { return this.field_6011.method_12789(expEnchantment); }
    @Override public void animorphs$setExpEnchantment(String to) {
        this.field_6011.method_12778(expEnchantment, to);
    }
}

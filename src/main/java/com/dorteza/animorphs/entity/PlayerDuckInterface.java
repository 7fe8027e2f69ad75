/*
 * Accessors the player object must implement so that mod code can reach per-player state: the
 * cursed flames object, the transformation item stack, the stinger, note and magma counters, and
 * an experience-enchantment string. AnimorphsMod and CursedFlamesFeature reach the player through
 * this cast.
 */
package com.dorteza.animorphs.entity;

import net.minecraft.class_1799;

public interface PlayerDuckInterface {
    CursedFlamesFeature animorphs$getCursedFlames();

    class_1799 animorphs$getTransformationItem();
    void animorphs$setTransformationItem(class_1799 item);

    int animorphs$getStingerTick();
    void animorphs$setStingerTick(int tick);
    int animorphs$getStingerFly();
    void animorphs$setStingerFly(int fly);

    int animorphs$getNoteTick();
    void animorphs$setNoteTick(int tick);
    int animorphs$getNoteType();
    void animorphs$setNoteType(int type);

    int animorphs$getMagmaTick();
    void animorphs$setMagmaTick(int tick);

    String animorphs$getExpEnchantment();
    void animorphs$setExpEnchantment(String enchantment);
}

/*
 * Wraps one status effect and applies it again on each player tick at a fixed amplifier. Its name
 * key and display color come from that effect, and a higher level raises its priority.
 */
package com.dorteza.animorphs.transformation.effect;

import java.awt.Color;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_310;

import org.jetbrains.annotations.Nullable;

public class BoostEffect extends TransformationEffect implements INoDescriptionEffect {
    private final class_1291 EFFECT;
    private int LEVEL = 1; //amplifier applied = LEVEL - 1

    public BoostEffect(class_1291 effect) {
        this.EFFECT = effect;
    }

    public BoostEffect(class_1291 effect, int level) {
        this(effect);
        this.LEVEL = level;
    }

    public int getLevel() {
        return this.LEVEL - 1;
    }

    public class_1291 getEffect() {
        return this.EFFECT;
    }

    @Override
    public String getTranslationNameKey() {
        return EFFECT.method_5567();
    }

    @Override
    public @Nullable Color getNameColor(class_310 client, class_1792 beingRenderedOn) {
        return new Color(this.EFFECT.method_5556());
    }

    @Override
    public float basePriority() {
        // Level 3 gives amplifier 2 and priority 0.15 + 2 * 0.05 = 0.25; the default level 1 gives
        // 0.15.
        return 0.15f + this.getLevel() * 0.05f;
    }

    @Override
    public void onPlayerTick(class_1657 player) {
        // Each call applies a fresh instance with duration 100 and the current amplifier, so the
        // effect is renewed for as long as the calls continue.
        player.method_6092(new class_1293(this.EFFECT, 100, this.getLevel(), true, false, false));
    }

    @Override
    public String toString() {
        // Prints the raw LEVEL, which is one more than the amplifier that getLevel returns.
        return "BoostEffect{" +
                "EFFECT=" + EFFECT +
                ", LEVEL=" + LEVEL +
                '}';
    }
}

/*
 * A BoostEffect whose per-tick application is gated by a predicate on the player, supplied by the
 * caller.
 */
package com.dorteza.animorphs.transformation.effect;

import java.util.function.Function;

import net.minecraft.class_1291;
import net.minecraft.class_1657;

public class ConditionalBoostEffect extends BoostEffect {
    private final Function<class_1657, Boolean> CONDITION;
    public ConditionalBoostEffect(class_1291 effect, Function<class_1657, Boolean> condition) {
        super(effect);
        this.CONDITION = condition;
    }
    public ConditionalBoostEffect(class_1291 effect, Function<class_1657, Boolean> condition, int level) {
        super(effect, level);
        this.CONDITION = condition;
    }
    @Override
    public void onPlayerTick(class_1657 player) {
        // The condition is evaluated on every call; a false result applies nothing, and a null
        // result throws when it is unboxed.
        if(CONDITION.apply(player)) super.onPlayerTick(player);
    }

    @Override
    public String toString() {
        // Shows only the condition, not the inherited effect or level.
        return "ConditionalBoostEffect{" +
                "CONDITION=" + CONDITION +
                '}';
    }
}

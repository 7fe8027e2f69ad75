/*
 * Per-player state for the cursed flames effect: a tick counter and a count of summoned flames
 * capped at MAX_CURSED_FLAMES. update advances the counter once per call and adds a flame when it
 * reaches a threshold, as long as CURSED_KNIGHTS is active. onHit removes a flame or pushes the
 * next one back. Only the count is written to NBT, so _tick is not restored by fromNbt.
 */
package com.dorteza.animorphs.entity;

import com.dorteza.animorphs.AnimorphsMod;
import com.dorteza.animorphs.transformation.effect.TransformationEffects;

import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_241;
import net.minecraft.class_2487;
import net.minecraft.class_3532;

public class CursedFlamesFeature {
    public static final int MAX_CURSED_FLAMES = 3;

    private static final String SUMMONED_FLAMES_KEY = "animorphs_summoned_flames";

    private int _tick = 0;
    private int _summonedFlames = 0;

    public int getSummonedFlames() {
        return _summonedFlames;
    }

    public void update(class_1657 player) {
        // Losing the effect resets both values, so flames build up again from zero.
        if (!isActive(player)) {
            _tick = 0;
            _summonedFlames = 0;

            return;
        }

        if (_summonedFlames < MAX_CURSED_FLAMES) {
            // Fires when _tick reaches 200, since 200 / 20 == 10. Afterwards _tick becomes
            // _summonedFlames / 3, which is 0 for counts 1 and 2, so the next flame takes another
            // 200 calls.
            if (++_tick / 20 == 10) {
                ++_summonedFlames;

                // The particle is spawned only when method_8608 is true, at the circle position of
                // the new flame.
                if (player.field_6002.method_8608()) {
                    var vec = getCirclePosition(_summonedFlames - 2);
                    player.field_6002.method_8466(class_2398.field_11240, true, player.method_23317() - vec.field_1342, player.method_23318() + vec.field_1342, player.method_23321() + vec.field_1343, 0.0D, -2.0D, 0.0D);
                }

                _tick = _summonedFlames / 3;
            }
        } else if (_summonedFlames == MAX_CURSED_FLAMES && _tick == 1) {
            _tick = 0;
        }
    }

    public void onHit(class_1657 player) {
        if (!isActive(player)) return;

        if (_summonedFlames > 0) {
            if (_summonedFlames < MAX_CURSED_FLAMES) {
                // While below the cap, a hit also pushes the next summon back by 100 plus 40 times
                // the random draw. For example, a draw of 1 costs 140 calls, and _tick may go
                // negative.
                _tick -= 5 * 20 + 2 * 20 * player.method_6051().method_43048(3);
            }

            --_summonedFlames;
        } else {
            // With no flames, a hit sets progress back by 20 calls.
            _tick -= 20;
        }
    }

    public boolean isActive(class_1657 player) {
        return AnimorphsMod.isEffectActive(player, TransformationEffects.CURSED_KNIGHTS);
    }

    // Same circle layout as the client renderer
    private class_241 getCirclePosition(int position) {
        float c = (position + 4.934802F) % ((float)Math.PI * 2) / (float)Math.PI;

        return new class_241(class_3532.method_15362(c), class_3532.method_15374(c));
    }

    public void toNbt(class_2487 nbt) {
        nbt.method_10569(SUMMONED_FLAMES_KEY, _summonedFlames);
    }

    public void fromNbt(class_2487 nbt) {
        // Only the count is restored here; _tick keeps whatever value it already had.
        _summonedFlames = nbt.method_10550(SUMMONED_FLAMES_KEY);
    }
}

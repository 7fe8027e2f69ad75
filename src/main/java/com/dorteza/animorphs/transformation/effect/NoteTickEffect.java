/*
 * Turns player motion into a running note counter and plays notes from it. onPlayerTick adds to
 * the counter based on velocity, and postPlayerTick spends it 10 at a time. Each spend plays the
 * next of 25 pitch steps (types 0 to 24), with the instrument chosen from the block under the
 * player. The same note type drives the name color.
 */
package com.dorteza.animorphs.transformation.effect;

import com.dorteza.animorphs.entity.PlayerDuckInterface;
import com.dorteza.animorphs.initializer.AMStats;
import com.dorteza.animorphs.transformation.item.UnfinishedSymphonyItem;

import java.awt.Color;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2766;
import net.minecraft.class_310;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class NoteTickEffect extends TransformationEffect {

    @Override
    public float basePriority() {
        return 0.1f;
    }

    @Override
    public void postPlayerTick(class_1937 world, class_1657 player) {
        // This is a loop rather than an if, so a counter of 23 plays two notes in one call and
        // leaves 3.
        while (((PlayerDuckInterface) player).animorphs$getNoteTick() >= 10) {
            int currentType = ((PlayerDuckInterface) player).animorphs$getNoteType();
            // The pitch spans two octaves: type 0 gives 0.5, type 12 gives 1.0 and type 24 gives
            // 2.0.
            float pitch = (float) Math.pow(2.0D, (currentType - 12) / 12.0D);
            class_2766 instrument = class_2766.method_11887(world.method_8320(player.method_24515().method_10074()));
            world.method_8396(null, player.method_24515().method_10084(), instrument.method_11886(), class_3419.field_15247, 3.0F, pitch);
            // Particles appear only where method_8608 returns true, and the x velocity argument
            // carries the note type divided by 24.
            if (world.method_8608()) {
                world.method_8466(class_2398.field_11224, true, player.method_23317() + 0.5D, player.method_23318() + 2.2D, player.method_23321() + 0.5D, currentType / 24.0D, 0.0D, 0.0D);
            }
            player.method_7281(AMStats.PLAYED_NOTES_USING_TRANSFORMATION);
            ((PlayerDuckInterface) player).animorphs$setNoteTick(((PlayerDuckInterface) player).animorphs$getNoteTick() - 10);
            ((PlayerDuckInterface) player).animorphs$setNoteType(currentType + 1);
            
            // Wraps after 24, so the type cycles through 25 values.
            if (((PlayerDuckInterface) player).animorphs$getNoteType() > 24) {
                ((PlayerDuckInterface) player).animorphs$setNoteType(0);
            }
        }
    }

    @Override
    public void onPlayerTick(class_1657 player) {
        // Uses the sum of the velocity components, so opposite components cancel. A sum of 0.4
        // gives ceil(3.0) * 0.5 - 0.5 = 1, a sum of 0.1 gives 0, and a still player adds nothing
        // because Math.round(-0.5) is 0.
        int amount = (int)Math.round(Math.ceil(Math.abs((player.method_18798().field_1352 + player.method_18798().field_1351 + player.method_18798().field_1350) * 7.5)) * 0.5D - 0.5D);
        ((PlayerDuckInterface) player).animorphs$setNoteTick(((PlayerDuckInterface) player).animorphs$getNoteTick() + amount);
    }

    /*
     * the color follows the local player's current note type
     */
    @Override
    public @Nullable Color getNameColor(class_310 client, class_1792 beingRenderedOn) {
        // Reads the player from the global client instead of the client argument, and falls back
        // to note type 0 when there is no player.
        class_1657 player = class_310.method_1551().field_1724;
        if(player == null) return UnfinishedSymphonyItem.colorByNoteType(0f);

        return UnfinishedSymphonyItem.colorByNoteType(((PlayerDuckInterface) player).animorphs$getNoteType() / 24f);
    }
}

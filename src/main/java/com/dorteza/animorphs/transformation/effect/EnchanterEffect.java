/*
 * Gives the player a randomly chosen enchantment id, stored on the player as a namespace:path
 * string, and rerolls it with a chance that depends on the damage taken. Constructing the effect
 * fills a static list of candidate ids from the enchantment registry, and chooseRandomEnchantment
 * draws from that list, so an instance must exist before that method is called. postPlayerTick
 * assigns the first id and records the player's UUID and world in static fields. postDamage may
 * reroll to a different id and take away up to three experience levels, and each new id is
 * announced to the player in a message.
 */
package com.dorteza.animorphs.transformation.effect;

import com.dorteza.animorphs.AnimorphsMod;
import com.dorteza.animorphs.entity.PlayerDuckInterface;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_1909;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5250;

import org.jetbrains.annotations.Nullable;

public class EnchanterEffect extends TransformationEffect {
    public static final Color ENCHANTER_COLOR = new Color(90, 5, 160);
    private static List<String> possibleEnchants;
    /**
     * These two are shared across all players, and whichever player's postPlayerTick runs last
     * overwrites both.
     */
    public static UUID ENTITY_UUID = null;
    public static class_1937 ENTITY_WORLD = null;

    public EnchanterEffect() {
        List<String> list = new ArrayList<>();
        for (class_1887 enchant : class_2378.field_11160.method_10220().toList()) {
            if(enchant instanceof class_1909) continue;
            class_2960 id = class_2378.field_11160.method_10221(enchant);

            list.add(id.method_12836() + ":" + id.method_12832());
        }
        // Added by hand on top of the registry entries, so the list is never empty even if every
        // registry entry is skipped.
        list.add("animorphs:sophistication");
        // Every construction rebuilds the list and replaces the static one.
        possibleEnchants = list;
    }

    @Override
    public @Nullable Color getNameColor(class_310 client, class_1792 beingRenderedOn) {
        return ENCHANTER_COLOR;
    }

    public static String chooseRandomEnchantment(class_1657 player, boolean canRepeat) {
        // Draws an index between 0 and size - 1 using the player's random source.
        String enchant = possibleEnchants.get(player.method_6051().method_39332(0, possibleEnchants.size() - 1));
        // Without repeats, it draws again until the pick differs from the player's current id,
        // which needs at least two distinct candidates to end.
        if (!canRepeat) {
            while (((PlayerDuckInterface) player).animorphs$getExpEnchantment().equals(enchant)) {
                enchant = possibleEnchants.get(player.method_6051().method_39332(0, possibleEnchants.size() - 1));
            }
        }
        return enchant;
    }

    @Override
    public void postPlayerTick(class_1937 world, class_1657 player) {
        // Compares references and then assigns, so after this call both fields hold this player's
        // values.
        if (ENTITY_UUID != player.method_5667()) ENTITY_UUID = player.method_5667();
        if (ENTITY_WORLD != player.method_37908()) ENTITY_WORLD = player.method_37908();
        // When no id is stored yet (an empty string), the first pick allows repeats because there
        // is nothing to repeat.
        if (((PlayerDuckInterface) player).animorphs$getExpEnchantment().equals("")) {
            ((PlayerDuckInterface) player).animorphs$setExpEnchantment(chooseRandomEnchantment(player, true));
            sendMessage(player);
        }
    }

    @Override
    public void postDamage(class_1657 player, class_1282 source, float amount) {
        double exp = player.field_7520;
        // The reroll chance is 0.5 * sqrt((amount * level * pi / 1000 + 0.02) / pi). With amount 0
        // that is about 4%, and with amount 10 at level 10 it is about 16%.
        if (player.method_6051().method_43057() < 0.05 * Math.sqrt((amount * ((exp / 10) * Math.PI * 0.01) + 0.02) / Math.PI) * 10) {
            ((PlayerDuckInterface) player).animorphs$setExpEnchantment(chooseRandomEnchantment(player, false));
            sendMessage(player);
            if (exp > 0) {
                // rand is 0 to 3 and is lowered until it does not exceed the current level. At
                // level 2, a draw of 3 becomes 2 and the level drops to 0, so levels never go
                // negative here.
                int rand = player.method_6051().method_43048(4);
                int pred = player.field_7520 - rand;
                while (pred < 0) {
                    rand = rand - 1;
                    pred = player.field_7520 - rand;
                }
                player.method_7316(-rand);
            }
        }
    }

    private void sendMessage(class_1657 player) {
        String expEnchantment = ((PlayerDuckInterface) player).animorphs$getExpEnchantment();
        // The stored id must contain a colon: split[0] becomes the namespace and split[1] the path
        // used for the registry lookup.
        String[] split = expEnchantment.split(":");
        class_1887 enchantment = class_2378.field_11160.method_10223(new class_2960(split[0], split[1]));
        // The opening and closing text share one color, mixed from ENCHANTER_COLOR and white by
        // AnimorphsMod.lerp with 0.675.
        class_2583 nrm = class_2583.field_24360.method_36139(AnimorphsMod.lerp(0.675f, ENCHANTER_COLOR, Color.WHITE).getRGB());
        class_5250 text = class_2561.method_43470("Your new enchantment is: ").method_10862(nrm);
        // The enchantment's name takes the color of the text that method_8179(1) returns for that
        // enchantment.
        text = text.method_10852(class_2561.method_43471(enchantment.method_8184()).method_10862(class_2583.field_24360.method_36139(enchantment.method_8179(1).method_10866().method_10973().method_27716())));
        player.method_43496(text.method_10852(class_2561.method_43470("!").method_10862(nrm)));
    }
}

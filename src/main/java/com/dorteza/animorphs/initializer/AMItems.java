/*
 * Creates one instance of each transformation item as a static constant and binds each to an
 * animorphs-namespaced id in the item registry when init is called. The instances are built during
 * class initialization, so the constants exist before init runs. Registration happens only through
 * init, which must run during startup before any lookup by id. StartTest checks that
 * animorphs:werewolf_fang resolves to WEREWOLF_FANG and that exactly eight ids carry the mod
 * namespace.
 */
package com.dorteza.animorphs.initializer;

import com.dorteza.animorphs.AnimorphsMod;
import com.dorteza.animorphs.transformation.item.DebugTransformationItem;
import com.dorteza.animorphs.transformation.item.InfinityTorchItem;
import com.dorteza.animorphs.transformation.item.MagmaJellyItem;
import com.dorteza.animorphs.transformation.item.MermaidPearlItem;
import com.dorteza.animorphs.transformation.item.StingerOPollenItem;
import com.dorteza.animorphs.transformation.item.SuspiciousLookingLapisLazuliItem;
import com.dorteza.animorphs.transformation.item.UnfinishedSymphonyItem;
import com.dorteza.animorphs.transformation.item.WerewolfFangItem;

import net.minecraft.class_1792;
import net.minecraft.class_2378;

public class AMItems {
    /**
     * The debug item keeps its selected effect on the stack. It is the one constant left out of
     * the transformation group that ClientTest checks.
     */
    public static final class_1792 DEBUG_TRANSFORMATION = new DebugTransformationItem();
    public static final class_1792 INFINITY_TORCH = new InfinityTorchItem();
    public static final class_1792 MAGMA_JELLY = new MagmaJellyItem();
    public static final class_1792 MERMAID_PEARL = new MermaidPearlItem();
    public static final class_1792 STINGER_O_POLLEN = new StingerOPollenItem();
    public static final class_1792 SUSPICIOUS_LOOKING_LAPIS_LAZULI = new SuspiciousLookingLapisLazuliItem();
    public static final class_1792 UNFINISHED_SYMPHONY = new UnfinishedSymphonyItem();
    public static final class_1792 WEREWOLF_FANG = new WerewolfFangItem();

    /**
     * Each item is registered under its field name in snake case, e.g. MAGMA_JELLY as
     * animorphs:magma_jelly.
     */
    public static void init() {
        // Each id string is written out by hand. A new item therefore needs both a constant above
        // and a line here, and the StartTest count of eight must follow.
        class_2378.method_10230(class_2378.field_11142, AnimorphsMod.id("debug_transformation"), DEBUG_TRANSFORMATION);
        class_2378.method_10230(class_2378.field_11142, AnimorphsMod.id("infinity_torch"), INFINITY_TORCH);
        class_2378.method_10230(class_2378.field_11142, AnimorphsMod.id("magma_jelly"), MAGMA_JELLY);
        class_2378.method_10230(class_2378.field_11142, AnimorphsMod.id("mermaid_pearl"), MERMAID_PEARL);
        class_2378.method_10230(class_2378.field_11142, AnimorphsMod.id("stinger_o_pollen"), STINGER_O_POLLEN);
        class_2378.method_10230(class_2378.field_11142, AnimorphsMod.id("suspicious_looking_lapis_lazuli"), SUSPICIOUS_LOOKING_LAPIS_LAZULI);
        class_2378.method_10230(class_2378.field_11142, AnimorphsMod.id("unfinished_symphony"), UNFINISHED_SYMPHONY);
        class_2378.method_10230(class_2378.field_11142, AnimorphsMod.id("werewolf_fang"), WEREWOLF_FANG);
    }
}

package com.dorteza.animorphs.initializer;

import com.dorteza.animorphs.AnimorphsMod;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3446;
import net.minecraft.class_3468;

public class AMStats {
    public static final class_2960 PLAYED_NOTES_USING_TRANSFORMATION = AnimorphsMod.id("played_notes_using_transformation");
    public static final class_2960 BEE_DISTANCE_FLEW = AnimorphsMod.id("bee_distance_flew");

    /**
     * Each stat id is registered first and then given its formatter. The notes stat and the bee
     * distance stat use different formatters, so keep each pair matched when adding stats.
     */
    public static void init() {
        class_2378.method_10226(class_2378.field_11158, PLAYED_NOTES_USING_TRANSFORMATION.method_12832(), PLAYED_NOTES_USING_TRANSFORMATION);
        class_2378.method_10226(class_2378.field_11158, BEE_DISTANCE_FLEW.method_12832(), BEE_DISTANCE_FLEW);

        class_3468.field_15419.method_14955(PLAYED_NOTES_USING_TRANSFORMATION, class_3446.field_16975);
        class_3468.field_15419.method_14955(BEE_DISTANCE_FLEW, class_3446.field_16977);
    }
}

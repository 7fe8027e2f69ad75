// Stand-in for Minecraft's DamageSource, written for this project.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1282 {
    public static final class_1282 field_5859 = new class_1282("drown", false, null);
    public static final class_1282 IN_FIRE = new class_1282("inFire", true, null);
    public static final class_1282 GENERIC = new class_1282("generic", false, null);

    public final String name;
    private final boolean fire;
    private final class_1297 attacker;

    public class_1282(String name, boolean fire, @Nullable class_1297 attacker) {
        this.name = name;
        this.fire = fire;
        this.attacker = attacker;
    }

    /**
     * A plain source keeps the attacker here; the game returns an entity subclass for this.
     */
    public static class_1282 player(class_1657 attacker) {
        return new class_1282("player", false, attacker);
    }

    public boolean method_5534() {
        return fire;
    }

    @Nullable
    public class_1297 method_5529() {
        return attacker;
    }
}

// Stand-in for Minecraft's LivingEntity, written for this project: health, status effects, air, jumping and experience drops.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float field_6283;
    public int air = 300;
    public int experiencePoints;
    private float health = 20;
    public final Map<class_1291, class_1293> effects = new LinkedHashMap<>();

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void initDataTracker() {
    }

    @Override
    public void tick() {
        super.tick();
        air = method_5869() ? getNextAirUnderwater(air) : Math.min(air + 4, 300);
        effects.values().removeIf(effect -> --effect.duration <= 0);
    }

    public float method_6032() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    /**
     * Fixed at 20, where the game reads the entity's max health attribute.
     */
    public float method_6063() {
        return 20;
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && health > 0;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (health <= 0) return false;
        // Takes the full amount off health, with none of the game's armour, resistance or hurt
        // cooldown.
        setHealth(health - amount);
        if (health <= 0) drop(source);
        return true;
    }

    protected void drop(class_1282 source) {
        dropXp();
    }

    protected void dropXp() {
        if (field_6002 instanceof class_3218 world && method_6110() > 0) class_1303.method_31493(world, method_19538(), method_6110());
    }

    public int method_6110() {
        return experiencePoints;
    }

    protected int getNextAirUnderwater(int air) {
        // Only water breathing stops the loss; the game also lets Respiration skip it by chance.
        if (method_6059(class_1294.field_5923)) return air;
        return air - 1;
    }

    public class_5819 method_6051() {
        return random;
    }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect, effect);
        return true;
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public double method_26825(class_1320 attribute) {
        return attribute.defaultValue();
    }

    public float method_6106() {
        return 0.42F;
    }

    public double method_37416() {
        class_1293 jumpBoost = effects.get(class_1294.field_5913);
        return jumpBoost == null ? 0 : 0.1F * (jumpBoost.amplifier + 1);
    }

    public class_1799 method_6118(class_1304 slot) {
        return class_1802.field_8162.method_7854();
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.MAIN_HAND ? class_1304.MAINHAND : class_1304.OFFHAND);
    }
}

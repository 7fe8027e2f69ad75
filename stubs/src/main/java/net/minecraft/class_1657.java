// Stand-in for Minecraft's PlayerEntity, written for this project: inventory, experience, stats and chat.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public abstract class class_1657 extends class_1309 {
    public int field_7520;
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661(this);
    public final Map<class_3445<class_2960>, Integer> stats = new HashMap<>();
    public final List<class_2561> messages = new ArrayList<>();

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile, @Nullable class_7428 publicKey) {
        super(class_1299.PLAYER, world);
        this.profile = gameProfile;
        setUuid(gameProfile.getId());
        setPos(new class_243(pos.x() + 0.5, pos.y(), pos.z() + 0.5));
        field_6283 = yaw;
    }

    @Override
    public void tick() {
        super.tick();
        inventory.updateItems();
    }

    @Override
    protected void initDataTracker() {
        super.initDataTracker();
    }

    @Override
    protected void writeCustomDataToNbt(class_2487 nbt) {
        // Only the level is saved; the game also writes the inventory, experience progress, score
        // and more.
        nbt.method_10569("XpLevel", field_7520);
    }

    @Override
    protected void readCustomDataFromNbt(class_2487 nbt) {
        field_7520 = nbt.method_10550("XpLevel");
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return switch (slot) {
            case MAINHAND -> inventory.main.get(inventory.selectedSlot);
            case OFFHAND -> inventory.offHand.get(0);
            default -> inventory.armor.get(slot.ordinal() - 2);
        };
    }

    public abstract boolean method_7325();

    @Override
    public boolean method_31747() {
        return true;
    }

    @Override
    public String method_5820() {
        return profile.getName();
    }

    public GameProfile getGameProfile() {
        return profile;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_7339(class_2960 stat, int amount) {
        stats.merge(class_3468.field_15419.method_14955(stat, class_3446.field_16975), amount, Integer::sum);
    }

    public void method_7281(class_2960 stat) {
        method_7339(stat, 1);
    }

    public int getStat(class_2960 stat) {
        return stats.getOrDefault(class_3468.field_15419.method_14955(stat, class_3446.field_16975), 0);
    }

    public void method_43496(class_2561 message) {
        messages.add(message);
    }

    public void method_7316(int levels) {
        // Only the level moves; the game also zeroes progress and total experience when it drops
        // below zero.
        field_7520 = Math.max(0, field_7520 + levels);
    }
}

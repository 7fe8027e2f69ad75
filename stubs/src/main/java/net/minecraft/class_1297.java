// Stand-in for Minecraft's Entity, written for this project: position, velocity, movement flags, damage and sounds.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    public class_1937 field_6002;
    protected final class_2945 field_6011;
    public int field_6012;
    public class_4048 field_18065;
    private float field_18066;
    public boolean field_6007;
    public class_5819 random = new class_5819();
    public float fallDistance;
    public int fireTicks;
    public boolean invisible, sprinting, sneaking, touchingWater, submergedInWater, removed;
    private final class_1299<?> type;
    private UUID uuid = UUID.randomUUID();
    private class_243 pos = class_243.ZERO;
    private class_243 velocity = class_243.ZERO;
    private float yaw;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
        this.field_18065 = type.dimensions();
        this.field_18066 = method_18378(class_4050.STANDING, field_18065);
        this.field_6011 = new class_2945(this);
        this.initDataTracker();
    }

    protected abstract void initDataTracker();

    public class_2945 getDataTracker() {
        return field_6011;
    }

    /**
     * Only counts age, unlike Minecraft's base tick.
     */
    public void tick() {
        ++field_6012;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_18382() {
        class_4050 pose = method_18376();
        // One size for every pose, where Minecraft asks getDimensions with the pose.
        class_4048 dimensions = type.dimensions();
        this.field_18065 = dimensions;
        this.field_18066 = method_18378(pose, dimensions);
    }

    protected float method_18378(class_4050 pose, class_4048 dimensions) {
        return dimensions.field_18068 * 0.85F;
    }

    public class_4050 method_18376() {
        // Minecraft reads the pose from the data tracker instead of the sneaking flag.
        return sneaking ? class_4050.CROUCHING : class_4050.STANDING;
    }

    public boolean method_31747() {
        return false;
    }

    public boolean isAlive() {
        return !removed;
    }

    public void extinguish() {
        fireTicks = 0;
    }

    public void method_38785() {
        fallDistance = 0;
    }

    public void method_5650(class_5529 reason) {
        removed = true;
        field_6002.entities.remove(this);
    }

    public void method_5775(class_1799 stack) {
        // Records a drop; Minecraft spawns an item entity.
        field_6002.drops.add(new class_1937.Drop(pos, stack));
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        // Always the players category at the block position, with no silence check.
        field_6002.method_8396(null, method_24515(), sound, class_3419.PLAYERS, volume, pitch);
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public UUID method_5667() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public String method_5820() {
        return uuid.toString();
    }

    public class_1937 method_37908() {
        return field_6002;
    }

    public float method_36454() {
        return yaw;
    }

    public boolean method_5767() {
        return invisible;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public boolean method_5799() {
        return touchingWater;
    }

    public boolean method_5869() {
        return submergedInWater;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public class_243 method_19538() {
        return pos;
    }

    public void setPos(class_243 pos) {
        this.pos = pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public class_2338 method_24515() {
        return new class_2338((int)Math.floor(pos.field_1352), (int)Math.floor(pos.field_1351), (int)Math.floor(pos.field_1350));
    }

    /** Turns a movement input into a velocity of the given speed, rotated by yaw in degrees. */
    public static class_243 method_18795(class_243 input, float speed, float yaw) {
        double length = Math.sqrt(input.field_1352 * input.field_1352 + input.field_1351 * input.field_1351 + input.field_1350 * input.field_1350);
        // Tests the length, not its square as Minecraft does: a length of 0.0001 moves here, but
        // gives zero there.
        if (length < 1.0E-7) return class_243.ZERO;
        double scale = (length > 1 ? 1 / length : 1) * speed;
        double sin = Math.sin(Math.toRadians(yaw)), cos = Math.cos(Math.toRadians(yaw));
        double x = input.field_1352 * scale, z = input.field_1350 * scale;
        return new class_243(x * cos - z * sin, input.field_1351 * scale, z * cos + x * sin);
    }

    protected void writeCustomDataToNbt(class_2487 nbt) {
    }

    protected void readCustomDataFromNbt(class_2487 nbt) {
    }

    public class_2487 writeNbt(class_2487 nbt) {
        // Only Age and custom data; Minecraft also saves position, motion and UUID.
        nbt.method_10569("Age", field_6012);
        writeCustomDataToNbt(nbt);
        return nbt;
    }

    public void readNbt(class_2487 nbt) {
        field_6012 = nbt.method_10550("Age");
        readCustomDataFromNbt(nbt);
    }

    public enum class_5529 {
        field_26998
    }
}

// Stand-in for Minecraft's Vec2f, written for this project.
package net.minecraft;

public class class_241 {
    public final float field_1342;
    public final float field_1343;

    public class_241(float x, float y) {
        this.field_1342 = x;
        this.field_1343 = y;
    }
}

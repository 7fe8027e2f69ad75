// Stand-in for Minecraft's MatrixStack, written for this project.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

/** Keeps only a stack of scale triples; a new stack holds one entry of scale 1. */
public class class_4587 {
    private final Deque<float[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new float[]{1, 1, 1});
    }

    public void method_22903() {
        stack.push(stack.peek().clone());
    }

    public void method_22909() {
        stack.pop();
    }

    public void method_22905(float x, float y, float z) {
        float[] s = stack.peek();
        s[0] *= x;
        s[1] *= y;
        s[2] *= z;
    }
}

// Stand-in for Minecraft's Random, written for this project: java.util.Random under the game's names.
package net.minecraft;

import java.util.Random;

public class class_5819 extends Random {
    public int method_43048(int bound) {
        return nextInt(bound);
    }

    /** Both ends included. */
    public int method_39332(int min, int max) {
        return min + nextInt(max - min + 1);
    }

    public float method_43057() {
        return nextFloat();
    }

    public boolean method_43056() {
        return nextBoolean();
    }

    public double method_43058() {
        return nextDouble();
    }
}

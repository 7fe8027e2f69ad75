package com.dorteza.animorphs;

import net.minecraft.class_5819;

/**
 * A random that always gives the same float, true, and the highest int below the bound.
 */
public class Rigged extends class_5819 {
	private final float value;

	public Rigged(float value) {
		this.value = value;
	}

	@Override
	public float nextFloat() {
		return value;
	}

	@Override
	public boolean nextBoolean() {
		return true;
	}

	@Override
	public int nextInt(int bound) {
		return bound - 1;
	}
}

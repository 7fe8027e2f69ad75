package com.dorteza.animorphs.transformation.effect;

/**
 * Marker for a {@link TransformationEffect} that is not to be mentioned
 */
public interface IDoNotMentionEffect {
}

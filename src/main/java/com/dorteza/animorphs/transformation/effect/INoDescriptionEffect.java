package com.dorteza.animorphs.transformation.effect;

/**
 * Interface to prevent a {@link TransformationEffect} from displaying its description
 */
public interface INoDescriptionEffect {
}

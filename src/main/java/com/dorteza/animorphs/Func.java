/*
 * Single-method interface for a no-argument call that returns a TResult.
 */
package com.dorteza.animorphs;

public interface Func<TResult> {
    TResult call();
}

// Stand-in for DataFixerUpper's App: only what this mod uses; not the real library.
package com.mojang.datafixers.kinds;

/** A value of the generic type {@code F} applied to {@code A}. */
public interface App<F extends K1, A> {
}

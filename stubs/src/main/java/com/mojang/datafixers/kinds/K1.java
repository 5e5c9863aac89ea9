// Stand-in for DataFixerUpper's K1 (type-constructor marker): only what this mod uses; not the real library.
package com.mojang.datafixers.kinds;

/** Marks a type that stands for a generic type constructor. */
public interface K1 {
}

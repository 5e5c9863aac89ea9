// Stand-in for DataFixerUpper's Applicative: only what this mod uses; plain behaviour, not the real library.
package com.mojang.datafixers.kinds;

import com.mojang.datafixers.util.Function4;

/** Lifts a plain value into {@code F}, and combines four {@code F} values with a lifted function. */
public interface Applicative<F extends K1, Mu extends Applicative.Mu> {
    interface Mu extends K1 {
    }

    <A> App<F, A> point(A a);

    <T1, T2, T3, T4, R> App<F, R> ap4(
        App<F, Function4<T1, T2, T3, T4, R>> func,
        App<F, T1> t1, App<F, T2> t2, App<F, T3> t3, App<F, T4> t4);
}

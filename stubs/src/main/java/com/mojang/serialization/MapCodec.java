// Stand-in for DataFixerUpper's MapCodec: only what this mod uses; plain behaviour, not the real library.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

/** Turns an {@code A} into entries of a map and back. */
public abstract class MapCodec<A> {
    /** Writes this codec's entries for {@code input} into {@code map}, giving the new map. */
    public abstract <T> DataResult<T> encode(A input, DynamicOps<T> ops, T map);

    /** Reads an {@code A} from this codec's entries of {@code map}. */
    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, T map);

    /** One field of a record whose value is read from an {@code O} by {@code getter}. */
    public final <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    /** A codec whose serialized form is a map holding these entries. */
    public Codec<A> codec() {
        MapCodec<A> mapCodec = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                return mapCodec.encode(input, ops, ops.empty().equals(prefix) ? ops.emptyMap() : prefix);
            }

            @Override
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                return mapCodec.decode(ops, input).map(value -> Pair.of(value, input));
            }

            @Override
            public String toString() {
                return mapCodec.toString();
            }
        };
    }
}

// Stand-in for DataFixerUpper's RecordCodecBuilder: only what this mod uses (groups of four); plain behaviour, not the real library.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.kinds.K1;
import com.mojang.datafixers.util.Function4;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

/**
 * Part of a codec for records of type {@code O} that yields an {@code F}: it writes its fields of an
 * {@code O} into a map and reads an {@code F} back from the map.
 */
public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    public static final class Mu<O> implements K1 {
    }

    private interface Encoder<O> {
        <T> DataResult<T> encode(O object, DynamicOps<T> ops, T map);
    }

    private interface Decoder<F> {
        <T> DataResult<F> decode(DynamicOps<T> ops, T map);
    }

    private final Encoder<O> encoder;
    private final Decoder<F> decoder;

    private RecordCodecBuilder(Encoder<O> encoder, Decoder<F> decoder) {
        this.encoder = encoder;
        this.decoder = decoder;
    }

    public static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) {
        return (RecordCodecBuilder<O, F>) box;
    }

    /** The field {@code codec}, read from a record by {@code getter}. */
    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>(new Encoder<O>() {
            @Override
            public <T> DataResult<T> encode(O object, DynamicOps<T> ops, T map) {
                return codec.encode(getter.apply(object), ops, map);
            }
        }, codec::decode);
    }

    /** A codec for {@code O}: encoded as a map by the fields' getters, decoded through the applied function. */
    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> record = unbox(builder.apply(new Instance<>()));
        return new MapCodec<O>() {
            @Override
            public <T> DataResult<T> encode(O input, DynamicOps<T> ops, T map) {
                return record.encoder.encode(input, ops, map);
            }

            @Override
            public <T> DataResult<O> decode(DynamicOps<T> ops, T map) {
                return record.decoder.decode(ops, map);
            }
        }.codec();
    }

    public static final class Instance<O> implements Applicative<RecordCodecBuilder.Mu<O>, Instance.Mu<O>> {
        public static final class Mu<O> implements Applicative.Mu {
        }

        private Instance() {
        }

        public <T1, T2, T3, T4> Products.P4<RecordCodecBuilder.Mu<O>, T1, T2, T3, T4> group(
            App<RecordCodecBuilder.Mu<O>, T1> t1, App<RecordCodecBuilder.Mu<O>, T2> t2,
            App<RecordCodecBuilder.Mu<O>, T3> t3, App<RecordCodecBuilder.Mu<O>, T4> t4) {
            return new Products.P4<>(t1, t2, t3, t4);
        }

        /** A part that writes nothing and always reads {@code a}. */
        @Override
        public <A> App<RecordCodecBuilder.Mu<O>, A> point(A a) {
            return new RecordCodecBuilder<>(new Encoder<O>() {
                @Override
                public <T> DataResult<T> encode(O object, DynamicOps<T> ops, T map) {
                    return DataResult.success(map);
                }
            }, new Decoder<A>() {
                @Override
                public <T> DataResult<A> decode(DynamicOps<T> ops, T map) {
                    return DataResult.success(a);
                }
            });
        }

        /** Writes all parts' fields; reads all parts and combines them with the function. */
        @Override
        public <T1, T2, T3, T4, R> App<RecordCodecBuilder.Mu<O>, R> ap4(
            App<RecordCodecBuilder.Mu<O>, Function4<T1, T2, T3, T4, R>> func,
            App<RecordCodecBuilder.Mu<O>, T1> t1, App<RecordCodecBuilder.Mu<O>, T2> t2,
            App<RecordCodecBuilder.Mu<O>, T3> t3, App<RecordCodecBuilder.Mu<O>, T4> t4) {
            RecordCodecBuilder<O, Function4<T1, T2, T3, T4, R>> f = unbox(func);
            RecordCodecBuilder<O, T1> b1 = unbox(t1);
            RecordCodecBuilder<O, T2> b2 = unbox(t2);
            RecordCodecBuilder<O, T3> b3 = unbox(t3);
            RecordCodecBuilder<O, T4> b4 = unbox(t4);
            return new RecordCodecBuilder<>(new Encoder<O>() {
                @Override
                public <T> DataResult<T> encode(O object, DynamicOps<T> ops, T map) {
                    return f.encoder.encode(object, ops, map)
                        .flatMap(m -> b1.encoder.encode(object, ops, m))
                        .flatMap(m -> b2.encoder.encode(object, ops, m))
                        .flatMap(m -> b3.encoder.encode(object, ops, m))
                        .flatMap(m -> b4.encoder.encode(object, ops, m));
                }
            }, new Decoder<R>() {
                @Override
                public <T> DataResult<R> decode(DynamicOps<T> ops, T map) {
                    return f.decoder.decode(ops, map).flatMap(fn ->
                        b1.decoder.decode(ops, map).flatMap(v1 ->
                        b2.decoder.decode(ops, map).flatMap(v2 ->
                        b3.decoder.decode(ops, map).flatMap(v3 ->
                        b4.decoder.decode(ops, map).map(v4 -> fn.apply(v1, v2, v3, v4))))));
                }
            });
        }
    }
}

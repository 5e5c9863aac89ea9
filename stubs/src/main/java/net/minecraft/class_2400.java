// Stand-in for Minecraft's DefaultParticleType (class_2400): a particle type with no parameters.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
    public class_2400(boolean alwaysShow) {
        super(alwaysShow, new class_2394.class_2395<>() {
            @Override
            public class_2400 method_10296(class_2396<class_2400> type, com.mojang.brigadier.StringReader reader) { return (class_2400) type; }

            @Override
            public class_2400 method_10297(class_2396<class_2400> type, class_2540 buf) { return (class_2400) type; }
        });
    }

    @Override
    public class_2400 method_10295() { return this; }

    @Override
    public Codec<class_2400> method_29138() {
        class_2400 self = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<T> encode(class_2400 input, DynamicOps<T> ops, T prefix) { return DataResult.success(prefix); }

            @Override
            public <T> DataResult<Pair<class_2400, T>> decode(DynamicOps<T> ops, T input) { return DataResult.success(Pair.of(self, input)); }
        };
    }
}

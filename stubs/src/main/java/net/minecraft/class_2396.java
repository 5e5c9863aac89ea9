// Stand-in for Minecraft's ParticleType (class_2396): a particle type with its parameters factory and codec.
package net.minecraft;

import com.mojang.serialization.Codec;

public abstract class class_2396<T extends class_2394> {
    private final boolean alwaysShow;
    private final class_2394.class_2395<T> parametersFactory;

    protected class_2396(boolean alwaysShow, class_2394.class_2395<T> parametersFactory) {
        this.alwaysShow = alwaysShow;
        this.parametersFactory = parametersFactory;
    }

    public boolean method_10299() { return alwaysShow; }
    public class_2394.class_2395<T> method_11941() { return parametersFactory; }
    public abstract Codec<T> method_29138();
}

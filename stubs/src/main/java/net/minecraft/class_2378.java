// Stand-in for Minecraft's Registry (class_2378): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

import java.util.Optional;
import java.util.Set;

public interface class_2378<T> extends Iterable<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2370<V>) registry).add(id, entry);
        return entry;
    }

    class_2960 method_10221(T entry);

    T method_10223(class_2960 id);

    boolean method_10250(class_2960 id);

    Optional<class_5321<T>> method_29113(T entry);

    Set<class_2960> method_10235();
}

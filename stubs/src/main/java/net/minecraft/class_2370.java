// Stand-in for Minecraft's SimpleRegistry (class_2370): ids to values both ways; plain behaviour, not the real game.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2370<T> implements class_2378<T> {
    private final class_2960 registryId;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> byValue = new LinkedHashMap<>();

    public class_2370(String registryId) {
        this.registryId = new class_2960(registryId);
    }

    /**
     * Only a repeated id throws; unlike the game, a value added twice is accepted and nothing ever
     * freezes the registry.
     */
    void add(class_2960 id, T entry) {
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration: " + id + " in " + registryId);
        }
        byId.put(id, entry);
        byValue.put(entry, id);
    }

    @Override
    public class_2960 method_10221(T entry) {
        return byValue.get(entry);
    }

    @Override
    public T method_10223(class_2960 id) {
        return byId.get(id);
    }

    @Override
    public boolean method_10250(class_2960 id) {
        return byId.containsKey(id);
    }

    @Override
    public Optional<class_5321<T>> method_29113(T entry) {
        return Optional.ofNullable(byValue.get(entry)).map(id -> new class_5321<>(registryId, id));
    }

    @Override
    public Set<class_2960> method_10235() {
        return byId.keySet();
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }
}

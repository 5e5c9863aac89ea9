// Stand-in for Minecraft's DataTracker (class_2945): tracked values by id; a change calls the entity's
// onTrackedDataSet (method_5674).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class class_2945 {
    private static final Map<Class<?>, Integer> NEXT_IDS = new HashMap<>();
    private final class_1297 trackedEntity;
    private final Map<Integer, Object> entries = new HashMap<>();

    public class_2945(class_1297 trackedEntity) {
        this.trackedEntity = trackedEntity;
    }

    /** Each class's data ids follow on from its superclass's. */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        int id;
        if (NEXT_IDS.containsKey(entityClass)) {
            id = NEXT_IDS.get(entityClass);
        } else {
            id = 0;
            for (Class<?> c = entityClass.getSuperclass(); c != null; c = c.getSuperclass()) {
                if (NEXT_IDS.containsKey(c)) {
                    id = NEXT_IDS.get(c);
                    break;
                }
            }
        }
        // Ids have no cap here, whereas the real tracker throws once an id passes 254.
        NEXT_IDS.put(entityClass, id + 1);
        return handler.method_12717(id);
    }

    public <T> void method_12784(class_2940<T> key, T value) {
        if (entries.containsKey(key.method_12713())) throw new IllegalArgumentException("Duplicate id value for " + key.method_12713() + "!");
        entries.put(key.method_12713(), value);
    }


    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!entries.containsKey(key.method_12713())) throw new IllegalStateException("Data value id not found: " + key.method_12713());
        return (T) entries.get(key.method_12713());
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        if (!entries.containsKey(key.method_12713())) throw new IllegalStateException("Data value id not found: " + key.method_12713());
        if (!Objects.equals(entries.get(key.method_12713()), value)) {
            entries.put(key.method_12713(), value);
            // Only the entity is told of the change; the real tracker also marks the entry dirty
            // so that clients are sent it.
            trackedEntity.method_5674(key);
        }
    }
}

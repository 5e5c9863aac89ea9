// Stand-in for Minecraft's Angerable (class_5354): anger time and the entity angered at.
package net.minecraft;

import java.util.UUID;

public interface class_5354 {
    int method_29507();

    void method_29514(int angerTime);

    UUID method_29508();

    void method_29513(UUID angryAt);

    void method_29509();

    class_1309 method_6065();

    class_1309 method_5968();

    void method_5980(class_1309 target);

    boolean method_18395(class_1309 target);

    default boolean method_29511() { return method_29507() > 0; }

    default boolean method_29515(class_1309 entity) {
        return method_18395(entity) && entity.method_5667().equals(method_29508());
    }

    // Counts the anger down once a tick; while persistent, anger at a targeted player does not wane
    default void method_29510(class_3218 world, boolean angerPersistent) {
        if (method_29507() > 0 && !(angerPersistent && method_5968() instanceof class_1657)) {
            method_29514(method_29507() - 1);
            if (method_29507() == 0) method_29922();
        }
    }

    default void method_29922() {
        method_29514(0);
        method_29513(null);
        method_5980(null);
    }

}

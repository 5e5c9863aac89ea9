// Stand-in for Minecraft's DefaultAttributeRegistry (class_5135): each entity type's attributes.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    private static final Map<class_1299<?>, class_5132> REGISTRY = new HashMap<>();

    public static class_5132 method_26873(class_1299<? extends class_1309> type) {
        class_5132 container = REGISTRY.get(type);
        if (container != null) return container;
        if (type == class_1299.field_6097) return class_1657.method_26956().method_26866();
        return class_1308.method_26828().method_26868(class_5134.field_23721, 2.0).method_26866();
    }

    /** Used by the Fabric attribute registry stand-in. */
    public static void register(class_1299<?> type, class_5132 container) { REGISTRY.put(type, container); }
}

// Stand-in for Minecraft's AttributeContainer (class_5131): an entity's attribute instances.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Makes each default attribute's instance up front; the game makes one only when first asked for.
 */
public class class_5131 {
    private final Map<class_1320, class_1324> instances = new LinkedHashMap<>();

    public class_5131(class_5132 defaults) {
        defaults.values().forEach((attribute, base) -> instances.put(attribute, new class_1324(attribute, base)));
    }

    public class_1324 method_26842(class_1320 attribute) { return instances.get(attribute); }
    public double method_26852(class_1320 attribute) {
        class_1324 instance = instances.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.method_26830());
        return instance.method_6194();
    }
    public double method_26864(class_1320 attribute) {
        class_1324 instance = instances.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.method_26830());
        return instance.method_6201();
    }
}

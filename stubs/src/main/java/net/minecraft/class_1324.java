// Stand-in for Minecraft's EntityAttributeInstance (class_1324): a base value and its modifiers.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1324 {
    private final class_1320 attribute;
    private double baseValue;
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(class_1320 attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public double method_6201() { return baseValue; }
    public void method_6192(double value) { this.baseValue = value; }
    public boolean method_6196(class_1322 modifier) { return modifiers.containsKey(modifier.method_6189()); }
    /**
     * A modifier whose id is already present is silently ignored here, whereas Minecraft throws
     * IllegalArgumentException for it.
     */
    public void method_26835(class_1322 modifier) { modifiers.putIfAbsent(modifier.method_6189(), modifier); }
    public void method_6202(class_1322 modifier) { modifiers.remove(modifier.method_6189()); }

    public double method_6194() {
        double base = baseValue;
        for (class_1322 m : modifiers.values()) if (m.method_6182() == class_1322.class_1323.field_6328) base += m.method_6186();
        double value = base;
        for (class_1322 m : modifiers.values()) if (m.method_6182() == class_1322.class_1323.field_6330) value += base * m.method_6186();
        for (class_1322 m : modifiers.values()) if (m.method_6182() == class_1322.class_1323.field_6331) value *= 1.0 + m.method_6186();
        return attribute.method_6165(value);
    }
}

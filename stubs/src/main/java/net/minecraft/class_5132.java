// Stand-in for Minecraft's DefaultAttributeContainer (class_5132): the base values of a type's attributes.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_1320, Double> values;

    class_5132(Map<class_1320, Double> values) {
        this.values = values;
    }

    /**
     * An absent attribute throws NullPointerException on unboxing here, where the game throws
     * IllegalArgumentException.
     */
    public double method_26864(class_1320 attribute) { return values.get(attribute); }
    Map<class_1320, Double> values() { return values; }

    public static class class_5133 {
        private final Map<class_1320, Double> values = new LinkedHashMap<>();

        public class_5133 method_26867(class_1320 attribute) { return method_26868(attribute, attribute.method_6169()); }
        public class_5133 method_26868(class_1320 attribute, double base) {
            values.put(attribute, base);
            return this;
        }
        public class_5132 method_26866() { return new class_5132(new LinkedHashMap<>(values)); }
    }
}

// Stand-in for Minecraft's WorldView (class_4538): light, dimension, side.
package net.minecraft;

public interface class_4538 extends class_1920, class_1924, class_5424 {
    int method_8594();

    default int method_22346(class_2338 pos, int ambientDarkness) {
        return Math.max(method_8314(class_1944.field_9284, pos) - ambientDarkness, method_8314(class_1944.field_9282, pos));
    }

    default int method_22339(class_2338 pos) {
        return method_22346(pos, method_8594());
    }

    class_2874 method_8597();

    boolean method_8608();

}

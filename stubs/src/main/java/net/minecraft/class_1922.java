// Stand-in for Minecraft's BlockView (class_1922): block states by position and block raycasts.
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);


    /** Steps along the segment and reports the first solid block, or a miss at the end. */
    default class_3965 method_17742(class_3959 context) {
        class_243 start = context.method_17750(), end = context.method_17747();
        class_243 step = end.method_1020(start);
        int n = Math.max(1, (int) Math.ceil(step.method_1033() * 10));
        for (int i = 0; i <= n; i++) {
            class_243 p = start.method_1019(step.method_1021(i / (double) n));
            class_2338 pos = class_2338.method_49638(p);
            if (method_8320(pos).method_51367()) {
                return new class_3965(p, class_2350.field_11036, pos, false);
            }
        }
        return class_3965.method_17778(end, class_2350.field_11036, class_2338.method_49638(end));
    }
}

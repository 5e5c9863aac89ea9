// Stand-in for Minecraft's ProjectileUtil (class_1675): what a moving entity hits along its velocity this tick.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1675 {
    public static class_239 method_49997(class_1297 entity, Predicate<class_1297> predicate) {
        class_243 velocity = entity.method_18798();
        class_1937 world = entity.method_37908();
        class_243 start = entity.method_19538();
        class_243 end = start.method_1019(velocity);
        class_239 hit = world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, entity));
        if (hit.method_17783() != class_239.class_240.field_1333) end = hit.method_17784();
        class_3966 entityHit = method_18075(entity, start, end, entity.method_5829().method_18804(velocity).method_1014(1.0), predicate, 0.0);
        return entityHit != null ? entityHit : hit;
    }

    /** The nearest entity passing the predicate whose box the segment from start to end crosses. */
    public static class_3966 method_18075(class_1297 entity, class_243 start, class_243 end, class_238 box, Predicate<class_1297> predicate, double maxDistance) {
        class_3966 best = null;
        double bestDistance = Double.MAX_VALUE;
        for (class_1297 other : entity.method_37908().method_8335(entity, box)) {
            if (!predicate.test(other)) continue;
            var point = other.method_5829().method_1014(0.3).method_992(start, end);
            if (point.isPresent()) {
                // maxDistance is never read here, unlike in Minecraft's ProjectileUtil.
                double d = start.method_1025(point.get());
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new class_3966(other, point.get());
                }
            }
        }
        return best;
    }
}

// Stand-in for Minecraft's TargetPredicate (class_4051): who a mob may target (alive, in range, visible, not a teammate).
package net.minecraft;

import java.util.function.Predicate;

public class class_4051 {
    public static final class_4051 field_18092 = method_36625();
    private final boolean attackable;
    private double baseMaxDistance = -1.0;
    private boolean respectsVisibility = true;
    private Predicate<class_1309> predicate;

    private class_4051(boolean attackable) {
        this.attackable = attackable;
    }

    public static class_4051 method_36625() { return new class_4051(true); }

    public class_4051 method_18418(double distance) {
        this.baseMaxDistance = distance;
        return this;
    }

    public class_4051 method_36627() {
        this.respectsVisibility = false;
        return this;
    }

    public class_4051 method_18420(Predicate<class_1309> predicate) {
        this.predicate = predicate;
        return this;
    }

    public boolean method_18419(class_1309 tester, class_1309 target) {
        if (tester == target || !target.method_5863() || target.method_7325() || !target.method_5805()) return false;
        if (predicate != null && !predicate.test(target)) return false;
        if (tester == null) return true;
        if (attackable && (tester.method_5722(target) || target instanceof class_1657 p && p.method_31549().field_7480)) return false;
        // Unlike the game, the range is not scaled by the target's attack distance factor and has
        // no 2-block floor.
        if (baseMaxDistance > 0 && tester.method_5858(target) > baseMaxDistance * baseMaxDistance) return false;
        return !respectsVisibility || tester.method_6057(target);
    }
}

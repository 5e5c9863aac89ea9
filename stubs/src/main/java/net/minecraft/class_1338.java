// Stand-in for Minecraft's FleeEntityGoal (class_1338): runs away from the nearest entity of a class in range.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1338<T extends class_1309> extends class_1352 {
    protected final class_1314 field_6391;
    protected T field_6390;
    protected final float field_6386;
    private final double slowSpeed, fastSpeed;
    protected final Class<T> field_6392;
    private final Predicate<class_1309> extraInclusionSelector;

    public class_1338(class_1314 mob, Class<T> fleeFromType, float distance, double slowSpeed, double fastSpeed) {
        // These default filters accept every entity, whereas Minecraft's default leaves out
        // creative and spectator players.
        this(mob, fleeFromType, e -> true, distance, slowSpeed, fastSpeed, e -> true);
    }

    public class_1338(class_1314 mob, Class<T> fleeFromType, Predicate<class_1309> extraInclusionSelector, float distance, double slowSpeed, double fastSpeed, Predicate<class_1309> inclusionSelector) {
        this.field_6391 = mob;
        this.field_6392 = fleeFromType;
        this.extraInclusionSelector = extraInclusionSelector.and(inclusionSelector);
        this.field_6386 = distance;
        this.slowSpeed = slowSpeed;
        this.fastSpeed = fastSpeed;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        field_6390 = field_6391.method_37908().method_8390(field_6392, field_6391.method_5829().method_1009(field_6386, 3.0, field_6386),
                        e -> e != field_6391 && e.method_5805() && extraInclusionSelector.test(e))
                .stream().min(Comparator.comparingDouble(e -> e.method_5858(field_6391))).orElse(null);
        return field_6390 != null;
    }

    @Override
    public boolean method_6266() { return !field_6391.method_5942().method_6357(); }

    @Override
    public void method_6269() {
        // The mob flees to a point 16 blocks straight away with no path check; Minecraft's
        // canStart looks for a reachable spot and fails without one.
        class_243 away = field_6391.method_19538().method_1020(field_6390.method_19538()).method_1029().method_1021(16);
        class_243 to = field_6391.method_19538().method_1019(away);
        field_6391.method_5942().method_6337(to.field_1352, to.field_1351, to.field_1350, slowSpeed);
    }

    @Override
    public void method_6270() { field_6390 = null; }

    @Override
    public void method_6268() {
        field_6391.method_5942().method_6344(field_6391.method_5858(field_6390) < 49.0 ? fastSpeed : slowSpeed);
    }
}

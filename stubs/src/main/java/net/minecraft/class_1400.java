// Stand-in for Minecraft's ActiveTargetGoal (class_1400): targets the nearest living entity of a class in follow range.
package net.minecraft;

import java.util.Comparator;
import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1405 {
    protected final Class<T> field_6643;
    protected final int field_6641;
    protected class_1309 field_6644;
    protected class_4051 field_6642;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this(mob, targetClass, 10, checkVisibility, false, null);
    }

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility, boolean checkCanNavigate) {
        this(mob, targetClass, 10, checkVisibility, checkCanNavigate, null);
    }

    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, Predicate<class_1309> targetPredicate) {
        super(mob, checkVisibility, checkCanNavigate);
        this.field_6643 = targetClass;
        this.field_6641 = reciprocalChance;
        this.field_6642 = class_4051.method_36625().method_18418(method_6326()).method_18420(targetPredicate);
        if (!checkVisibility) field_6642.method_36627();
        controlTarget();
    }

    @Override
    public boolean method_6264() {
        if (field_6641 > 0 && field_6660.method_6051().method_43048(field_6641) != 0) return false;
        method_18415();
        return field_6644 != null;
    }

    protected void method_18415() {
        double range = method_6326();
        field_6642.method_18418(range);
        // Minecraft measures distance from the mob's eye height, while this stub compares squared
        // distances from the mob's own position.
        field_6644 = field_6660.method_37908().method_8390(field_6643, field_6660.method_5829().method_1009(range, 4.0, range),
                        e -> field_6642.method_18419(field_6660, e))
                .stream().min(Comparator.comparingDouble(e -> e.method_5858(field_6660))).orElse(null);
    }

    @Override
    public void method_6269() {
        field_6660.method_5980(field_6644);
        super.method_6269();
    }
}

// Stand-in for Minecraft's RevengeGoal (class_1399): targets the mob's attacker; with group revenge, calls
// nearby mobs of its class to the same target.
package net.minecraft;

import java.util.Arrays;

public class class_1399 extends class_1405 {
    private final Class<?>[] noRevengeTypes;
    private Class<?>[] noHelpTypes;
    private int lastAttackedTime;
    private boolean groupRevenge;

    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
        super(mob, true);
        this.noRevengeTypes = noRevengeTypes;
        controlTarget();
    }

    @Override
    public boolean method_6264() {
        class_1309 attacker = field_6660.method_6065();
        // Minecraft also refuses to start against a player attacker while the universal anger game
        // rule is on.
        if (field_6660.method_6117() == lastAttackedTime || attacker == null) return false;
        for (Class<?> type : noRevengeTypes) {
            if (type.isAssignableFrom(attacker.getClass())) return false;
        }
        return method_6328(attacker, class_4051.method_36625().method_36627());
    }

    public class_1399 method_6318(Class<?>... noHelpTypes) {
        this.groupRevenge = true;
        this.noHelpTypes = noHelpTypes;
        return this;
    }

    @Override
    public void method_6269() {
        field_6660.method_5980(field_6660.method_6065());
        field_6664 = field_6660.method_5968();
        lastAttackedTime = field_6660.method_6117();
        if (groupRevenge) method_6317();
        super.method_6269();
    }

    protected void method_6317() {
        double range = method_6326();
        for (class_1308 other : field_6660.method_37908().method_8390(field_6660.getClass(), field_6660.method_5829().method_1009(range, 10.0, range), e -> true)) {
            // Unlike in Minecraft, tamed helpers are not limited to those with the same owner.
            if (other == field_6660 || other.method_5968() != null || other.method_5722(field_6660.method_6065())) continue;
            if (noHelpTypes != null && Arrays.stream(noHelpTypes).anyMatch(t -> t == other.getClass())) continue;
            method_6319(other, field_6660.method_6065());
        }
    }

    protected void method_6319(class_1308 mob, class_1309 target) {
        mob.method_5980(target);
    }
}

// Stand-in for Minecraft's ProjectileAttackGoal (class_1381): closes in to shooting range and shoots the seen
// target once per interval.
package net.minecraft;

import java.util.EnumSet;

public class class_1381 extends class_1352 {
    private final class_1603 field_6582;
    private final class_1308 field_6583;
    private final double field_6586;
    private final int field_6578;
    private final float field_6585;
    private int field_6581;

    public class_1381(class_1603 mob, double mobSpeed, int intervalTicks, float maxShootRange) {
        this.field_6582 = mob;
        this.field_6583 = (class_1308) mob;
        this.field_6586 = mobSpeed;
        this.field_6578 = intervalTicks;
        this.field_6585 = maxShootRange;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = field_6583.method_5968();
        return target != null && target.method_5805();
    }

    @Override
    public void method_6269() { field_6581 = field_6578; }

    @Override
    public void method_6268() {
        class_1309 target = field_6583.method_5968();
        double distance = Math.sqrt(field_6583.method_5858(target));
        boolean inRange = distance <= field_6585 && field_6583.method_6057(target);
        // The mob halts as soon as the target is visible in range; Minecraft keeps closing in
        // until the target has been seen for 5 ticks.
        if (inRange) field_6583.method_5942().method_6340();
        else field_6583.method_5942().method_6335(target, field_6586);
        field_6583.method_5988().method_6226(target, 30.0F, 30.0F);
        if (--field_6581 <= 0 && inRange) {
            field_6582.method_7105(target, (float) Math.max(0.1, distance / field_6585));
            field_6581 = field_6578;
        }
    }
}

// Stand-in for Minecraft's GoToWalkTargetGoal (class_1370): walks back toward the mob's position target when it is set.
package net.minecraft;

import java.util.EnumSet;

public class class_1370 extends class_1352 {
    private final class_1314 mob;
    private final double speed;

    public class_1370(class_1314 mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        return !mob.method_18411();
    }

    @Override
    public void method_6269() {
        class_2338 t = mob.method_18412();
        mob.method_5942().method_6337(t.method_10263() + 0.5, t.method_10264(), t.method_10260() + 0.5, speed);
    }

    @Override
    public boolean method_6266() { return !mob.method_5942().method_6357(); }
}

// Stand-in for Minecraft's FollowOwnerGoal (class_1350): a tamed mob walks after its owner when it is too far.
package net.minecraft;

import java.util.EnumSet;

public class class_1350 extends class_1352 {
    private final class_1321 tameable;
    private class_1309 owner;
    private final double speed;
    private final float maxDistance, minDistance;

    /**
     * leavesAllowed is ignored here; in Minecraft it decides whether teleports may land on leaves.
     */
    public class_1350(class_1321 tameable, double speed, float minDistance, float maxDistance, boolean leavesAllowed) {
        this.tameable = tameable;
        this.speed = speed;
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 o = tameable.method_35057();
        if (o == null || o.method_7325() || tameable.method_24345() || tameable.method_5858(o) < minDistance * minDistance) return false;
        owner = o;
        return true;
    }

    @Override
    public boolean method_6266() {
        return !tameable.method_5942().method_6357() && !tameable.method_24345() && tameable.method_5858(owner) > maxDistance * maxDistance;
    }

    @Override
    public void method_6270() {
        owner = null;
        tameable.method_5942().method_6340();
    }

    @Override
    public void method_6268() {
        tameable.method_5988().method_6226(owner, 10.0F, tameable.method_36455());
        if (tameable.method_5858(owner) >= 144.0) {
            // The mob lands on the owner's exact position, whereas Minecraft tries nearby safe
            // spots instead.
            tameable.method_5808(owner.method_23317(), owner.method_23318(), owner.method_23321(), tameable.method_36454(), tameable.method_36455());
            tameable.method_5942().method_6340();
        } else {
            tameable.method_5942().method_6335(owner, speed);
        }
    }
}

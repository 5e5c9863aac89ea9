// Stand-in for Minecraft's FollowParentGoal (class_1353): a baby walks after the nearest adult of its class.
package net.minecraft;

import java.util.Comparator;

public class class_1353 extends class_1352 {
    private final class_1429 animal;
    private class_1429 parent;
    private final double speed;

    public class_1353(class_1429 animal, double speed) {
        this.animal = animal;
        this.speed = speed;
    }

    @Override
    public boolean method_6264() {
        if (animal.method_5618() >= 0) return false;
        parent = animal.method_37908().method_8390(animal.getClass(), animal.method_5829().method_1009(8.0, 4.0, 8.0), e -> e.method_5618() >= 0)
                .stream().min(Comparator.comparingDouble(e -> e.method_5858(animal))).orElse(null);
        return parent != null && animal.method_5858(parent) >= 9.0;
    }

    @Override
    public boolean method_6266() {
        return animal.method_5618() < 0 && parent.method_5805() && animal.method_5858(parent) >= 9.0 && animal.method_5858(parent) <= 256.0;
    }

    @Override
    public void method_6270() { parent = null; }

    /**
     * The path is set again on every tick, whereas Minecraft does so only once every 10 ticks.
     */
    @Override
    public void method_6268() { animal.method_5942().method_6335(parent, speed); }
}

// Stand-in for Minecraft's AnimalMateGoal (class_1341): an animal in love walks to another in love and they breed.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1341 extends class_1352 {
    protected final class_1429 field_6404;
    protected class_1429 field_6406;
    private final double speed;
    private int timer;

    public class_1341(class_1429 animal, double speed) {
        this.field_6404 = animal;
        this.speed = speed;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!field_6404.method_6479()) return false;
        field_6406 = field_6404.method_37908().method_8390(field_6404.getClass(), field_6404.method_5829().method_1014(8.0), e -> field_6404.method_6474(e))
                .stream().min(Comparator.comparingDouble(e -> e.method_5858(field_6404))).orElse(null);
        return field_6406 != null;
    }

    @Override
    public boolean method_6266() { return field_6406.method_5805() && field_6406.method_6479() && timer < 60; }

    @Override
    public void method_6270() {
        field_6406 = null;
        timer = 0;
    }

    @Override
    public void method_6268() {
        field_6404.method_5988().method_6226(field_6406, 10.0F, 40.0F);
        field_6404.method_5942().method_6335(field_6406, speed);
        timer++;
        // The stub needs 60 raw goal ticks before breeding, while the game passes 60 through the
        // goal's getTickCount.
        if (timer >= 60 && field_6404.method_5858(field_6406) < 9.0 && field_6404.method_37908() instanceof class_3218 world) {
            field_6404.method_24650(world, field_6406);
        }
    }
}

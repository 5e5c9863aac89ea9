// Stand-in for Minecraft's LookAtEntityGoal (class_1361): now and then looks at the nearest entity of a class.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1361 extends class_1352 {
    protected final class_1308 field_6486;
    protected class_1297 field_6484;
    protected final float field_6482;
    private final float chance;
    protected final Class<? extends class_1309> field_6485;
    private int lookTime;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this(mob, targetType, range, 0.02F);
    }

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range, float chance) {
        this.field_6486 = mob;
        this.field_6485 = targetType;
        this.field_6482 = range;
        this.chance = chance;
        method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (field_6486.method_6051().method_43057() >= chance) return false;
        // Minecraft filters candidates through a target predicate limited to the range, while this
        // stub only leaves out the mob itself and takes the nearest entity in the box.
        if (field_6486.method_5968() != null) field_6484 = field_6486.method_5968();
        else field_6484 = field_6486.method_37908().method_8390(field_6485, field_6486.method_5829().method_1009(field_6482, 3.0, field_6482), e -> e != field_6486)
                .stream().min(Comparator.comparingDouble(e -> e.method_5858(field_6486))).orElse(null);
        return field_6484 != null;
    }

    @Override
    public boolean method_6266() {
        return field_6484.method_5805() && field_6486.method_5858(field_6484) <= field_6482 * field_6482 && lookTime > 0;
    }

    @Override
    public void method_6269() { lookTime = 40 + field_6486.method_6051().method_43048(40); }

    @Override
    public void method_6270() { field_6484 = null; }

    @Override
    public void method_6268() {
        if (field_6484.method_5805()) field_6486.method_5988().method_20248(field_6484.method_23317(), field_6484.method_23320(), field_6484.method_23321());
        lookTime--;
    }
}

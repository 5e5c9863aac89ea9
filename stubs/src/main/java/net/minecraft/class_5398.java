// Stand-in for Minecraft's UniversalAngerGoal (class_5398): an angered mob calls others of its kind to the same target.
package net.minecraft;

public class class_5398<T extends class_1308 & class_5354> extends class_1352 {
    private final T mob;
    private final boolean triggerOthers;
    private int lastAttackedTime;

    public class_5398(T mob, boolean triggerOthers) {
        this.mob = mob;
        this.triggerOthers = triggerOthers;
    }

    @Override
    public boolean method_6264() {
        // Unlike the game, this does not check the universal anger game rule before starting.
        return mob.method_6065() != null && mob.method_6065() instanceof class_1657 && mob.method_6117() != lastAttackedTime;
    }

    @Override
    public void method_6269() {
        lastAttackedTime = mob.method_6117();
        mob.method_29513(mob.method_6065().method_5667());
        mob.method_29509();
        if (triggerOthers) {
            for (class_1308 other : mob.method_37908().method_8390(mob.getClass(), mob.method_5829().method_1009(mob.method_26825(class_5134.field_23717), 10.0, mob.method_26825(class_5134.field_23717)), e -> e != mob)) {
                if (other instanceof class_5354 angerable && other.method_5968() == null) {
                    angerable.method_29513(mob.method_29508());
                    angerable.method_29509();
                }
            }
        }
    }
}

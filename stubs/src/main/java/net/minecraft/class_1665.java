// Stand-in for Minecraft's PersistentProjectileEntity (class_1665): an arrow-like projectile; it hurts what it
// hits by its speed times its damage and sticks in blocks.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    private double damage = 2.0;
    protected boolean field_7588;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world) {
        this(type, world);
        method_5814(x, y, z);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
        this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world);
        method_7432(owner);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // A stuck arrow stays forever here; in Minecraft an arrow in the ground is removed after
        // 1200 ticks and can be picked up.
        if (field_7588) return;
        class_239 hit = class_1675.method_49997(this, this::method_26958);
        if (hit.method_17783() != class_239.class_240.field_1333) method_7488(hit);
        if (method_31481() || field_7588) return;
        class_243 v = method_18798();
        method_5814(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
        method_26962();
        v = v.method_1021(method_5799() ? 0.6 : 0.99);
        method_18800(v.field_1352, method_5740() ? v.field_1351 : v.field_1351 - 0.05, v.field_1350);
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity = entityHitResult.method_17782();
        // No critical bonus is added here, unlike Minecraft, where a critical arrow adds a random
        // extra amount.
        int amount = class_3532.method_15384(class_3532.method_15350(method_18798().method_1033() * damage, 0.0, Integer.MAX_VALUE));
        class_1297 owner = method_24921();
        class_1282 source = owner instanceof class_1309 ? method_48923().method_48800(this, (class_1309) owner) : method_48923().method_48811(this, this);
        if (entity.method_5643(source, amount)) {
            method_31472();
        } else {
            method_18799(method_18798().method_1021(-0.1));
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        class_243 p = blockHitResult.method_17784();
        method_5814(p.field_1352, p.field_1351, p.field_1350);
        method_18799(class_243.field_1353);
        field_7588 = true;
    }

    protected abstract class_1799 method_7445();
}

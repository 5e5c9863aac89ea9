// Stand-in for Minecraft's PassiveEntity (class_1296): a mob with a breeding age (negative while a baby).
package net.minecraft;

public abstract class class_1296 extends class_1314 {
    protected int field_5950;

    protected class_1296(class_1299<? extends class_1296> type, class_1937 world) {
        super(type, world);
    }

    public abstract class_1296 method_5613(class_3218 world, class_1296 entity);

    public int method_5618() { return field_5950; }
    public void method_5614(int age) { this.field_5950 = age; }
    @Override
    public boolean method_6109() { return field_5950 < 0; }
    @Override
    public void method_7217(boolean baby) { method_5614(baby ? -24000 : 0); }

    @Override
    public void method_6007() {
        super.method_6007();
        if (field_5950 < 0) field_5950++;
        else if (field_5950 > 0) field_5950--;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Only "Age" is saved; the game also saves "ForcedAge".
        nbt.method_10569("Age", field_5950);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        method_5614(nbt.method_10550("Age"));
    }
}

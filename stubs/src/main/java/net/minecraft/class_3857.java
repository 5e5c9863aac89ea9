// Stand-in for Minecraft's ThrownItemEntity (class_3857): a thrown entity carrying an item stack.
package net.minecraft;

public abstract class class_3857 extends class_1682 implements class_3856 {
    private class_1799 item = class_1799.field_8037;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    public class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world) {
        super(type, x, y, z, world);
    }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        super(type, owner, world);
    }

    protected abstract class_1792 method_16942();

    @Override
    public class_1799 method_7495() {
        // Nothing here sets the stack, which the real entity keeps in tracked data and lets
        // callers change.
        return item.method_7960() ? new class_1799(method_16942()) : item;
    }
}

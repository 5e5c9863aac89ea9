// Stand-in for Minecraft's AbstractHorseEntity (class_1496): named by the mod's checks; plain, no behaviour of its own.
package net.minecraft;

public abstract class class_1496 extends class_1429 implements class_1316, class_5146 {
    private boolean tame;

    protected class_1496(class_1299<? extends class_1496> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6727() { return tame; }
}

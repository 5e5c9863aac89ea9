// Stand-in for Minecraft's PillagerEntity (class_1604): a vanilla mob class the mod's goals name; plain, with no AI of its own.
package net.minecraft;

public class class_1604 extends class_3732 {
    public class_1604(class_1299<? extends class_1604> type, class_1937 world) {
        super(type, world);
    }
}

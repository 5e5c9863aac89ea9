// Stand-in for Minecraft's EvokerEntity (class_1564): a vanilla mob class the mod's goals name; plain, with no AI of its own.
package net.minecraft;

public class class_1564 extends class_3732 {
    public class_1564(class_1299<? extends class_1564> type, class_1937 world) {
        super(type, world);
    }
}

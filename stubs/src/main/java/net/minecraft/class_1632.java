// Stand-in for Minecraft's VindicatorEntity (class_1632): a vanilla mob class the mod's goals name; plain, with no AI of its own.
package net.minecraft;

public class class_1632 extends class_3732 {
    public class_1632(class_1299<? extends class_1632> type, class_1937 world) {
        super(type, world);
    }
}

// Stand-in for Minecraft's GhastEntity (class_1571): a vanilla mob class the mod's goals name; plain, with no AI of its own.
package net.minecraft;

public class class_1571 extends class_1308 {
    public class_1571(class_1299<? extends class_1571> type, class_1937 world) {
        super(type, world);
    }
}

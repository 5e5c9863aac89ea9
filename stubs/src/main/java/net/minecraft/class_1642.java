// Stand-in for Minecraft's ZombieEntity (undead) (class_1642): a vanilla mob class the mod's goals name; plain, with no AI of its own.
package net.minecraft;

public class class_1642 extends class_1588 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public class_1310 method_6046() { return class_1310.field_6289; }
}

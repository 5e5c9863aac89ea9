// Stand-in for Minecraft's ClientWorld (class_638): the client side of the stand-in world.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(long seed) {
        super(true, seed);
    }

    public void method_2942(int id, class_1297 entity) {
        method_8649(entity);
    }
}

// Stand-in for Minecraft's NbtElement (class_2520): a value in an NBT tree.
package net.minecraft;

public interface class_2520 {
    byte field_33263 = 99;

    class_2520 method_10707();
}

// Stand-in for Minecraft's JumpingMount (class_1316): a mount that jumps when its rider says so.
package net.minecraft;

public interface class_1316 {
    void method_6154(int strength);

    boolean method_6153();

    void method_6155(int height);

    void method_6156();

    default int method_45327() { return 0; }
}

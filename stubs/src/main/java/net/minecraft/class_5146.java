// Stand-in for Minecraft's Saddleable (class_5146).
package net.minecraft;

public interface class_5146 {
    boolean method_6765();

    void method_6576(class_3419 sound);

    boolean method_6725();
}

// Stand-in for Minecraft's TimeHelper (class_4802): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public class class_4802 {
    public static class_6019 method_24505(int a, int b) { return null; } // betweenSeconds
}

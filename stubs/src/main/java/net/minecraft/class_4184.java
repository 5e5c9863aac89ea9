// Stand-in for Minecraft's Camera (class_4184): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public class class_4184 {
    public float method_19329() { return 0; } // getPitch
    public float method_19330() { return 0; } // getYaw
}

// Stand-in for Minecraft's MinecraftClient (class_310): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public class class_310 {
    public class_638 field_1687; // world
    public class_746 field_1724; // player
    public class_757 field_1773; // gameRenderer
    public class_776 method_1541() { return null; } // getBlockRenderManager
    public static class_310 method_1551() { return null; } // getInstance
}

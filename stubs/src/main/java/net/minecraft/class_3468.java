// Stand-in for Minecraft's Stats (class_3468): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public class class_3468 {
    public static class_3448 field_15384;
}

// Stand-in for Minecraft's EntityStatuses (class_6024): only what this mod uses.
package net.minecraft;

public class class_6024 {
    public static final byte field_30031 = 6;
    public static final byte field_30032 = 7;
}

// Stand-in for Minecraft's LightmapTextureManager (class_765): only the packed light constants this mod uses.
package net.minecraft;

public class class_765 {
    public static final int field_32767 = 15728880;
    public static final int field_32768 = 15728640;
}

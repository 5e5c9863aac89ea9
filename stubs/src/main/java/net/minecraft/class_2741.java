// Stand-in for Minecraft's Properties (class_2741): the block state properties this mod uses.
package net.minecraft;

public class class_2741 {
    public static final class_2758 field_12549 = class_2758.method_11867("stage", 0, 1);
}

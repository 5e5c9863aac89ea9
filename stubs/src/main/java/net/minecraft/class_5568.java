// Stand-in for Minecraft's EntityLike (class_5568): only what this mod uses.
package net.minecraft;

public interface class_5568 {
    /** Only players answer true. */
    default boolean method_31747() { return false; }
}

// Stand-in for Minecraft's RotationAxis (class_7833): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public interface class_7833 {
    class_7833 field_40714 = null; // POSITIVE_X
    class_7833 field_40716 = null; // POSITIVE_Y
}

// Stand-in for Minecraft's EntityLike (class_5568): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public interface class_5568 {
    default class_2338 method_24515() { return null; } // getBlockPos
    default boolean method_31747() { return false; } // isPlayer
    default int method_5628() { return 0; } // getId
    default class_238 method_5829() { return null; } // getBoundingBox
}

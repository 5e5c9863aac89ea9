// Stand-in for Minecraft's VehicleInventory (class_7265): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public interface class_7265 {
    default class_243 method_19538() { return null; } // getPos
    default boolean method_31481() { return false; } // isRemoved
    default class_1937 method_37908() { return null; } // getWorld
}

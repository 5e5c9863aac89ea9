// Stand-in for Minecraft's EntityData (class_1315): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public interface class_1315 {
}

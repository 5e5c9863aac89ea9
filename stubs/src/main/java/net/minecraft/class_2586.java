// Stand-in for Minecraft's BlockEntity (class_2586): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public abstract class class_2586 {
}

// Stand-in for Minecraft's LootContext (class_47): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public class class_47 {
}

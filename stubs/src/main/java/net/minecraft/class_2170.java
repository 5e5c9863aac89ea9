// Stand-in for Minecraft's CommandManager (class_2170): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public class class_2170 {
    public static com.mojang.brigadier.builder.LiteralArgumentBuilder method_9247(String a) { return null; } // literal
}

// Stand-in for Minecraft's ServerCommandSource (class_2168): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public class class_2168 {
    public class_1297 method_9228() { return null; } // getEntity
}

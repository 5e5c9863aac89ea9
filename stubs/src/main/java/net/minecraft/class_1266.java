// Stand-in for Minecraft's LocalDifficulty (class_1266): the world's difficulty where something spawns.
package net.minecraft;

public class class_1266 {
    public class_1266(class_1267 difficulty, long timeOfDay) {
    }
}

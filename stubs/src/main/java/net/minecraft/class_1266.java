// Stand-in for Minecraft's LocalDifficulty (class_1266): the world's difficulty where something spawns.
package net.minecraft;

public class class_1266 {
    private final class_1267 globalDifficulty;
    private final long timeOfDay;

    public class_1266(class_1267 difficulty, long timeOfDay) {
        this.globalDifficulty = difficulty;
        this.timeOfDay = timeOfDay;
    }

    public class_1267 method_5454() { return globalDifficulty; }
}

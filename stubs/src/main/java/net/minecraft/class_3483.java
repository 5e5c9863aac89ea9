// Stand-in for Minecraft's EntityTypeTags (class_3483): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public interface class_3483 {
    class_6862<class_1299<?>> field_42971 = new class_6862<>(new class_2960("minecraft", "undead"));
}

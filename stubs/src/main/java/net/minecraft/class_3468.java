// Stand-in for Minecraft's Stats (class_3468): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public class class_3468 {
    public static final class_2960 field_15384 = new class_2960("talked_to_villager");
}

// Stand-in for Minecraft's RenderLayer (class_1921): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public abstract class class_1921 {
    public static class_1921 method_23578(class_2960 a) { return new class_1921() { public String toString() { return "entity_cutout_no_cull[" + a + "]"; } }; } // getEntityCutoutNoCull
    public static class_1921 method_23026(class_2960 a) { return new class_1921() { public String toString() { return "eyes[" + a + "]"; } }; } // getEyes
}

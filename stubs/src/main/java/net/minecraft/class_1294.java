// Stand-in for Minecraft's StatusEffects (class_1294): the vanilla effects this mod gives, registered by id.
package net.minecraft;

public class class_1294 {
    /**
     * No attribute modifiers here, so slowness, strength and health boost change nothing, unlike
     * the game.
     */
    public static final class_1291 field_5907 = register("resistance", new class_1291(class_4081.field_18271, 0x99453A));
    public static final class_1291 field_5909 = register("slowness", new class_1291(class_4081.field_18272, 0x5A6C81));
    public static final class_1291 field_5910 = register("strength", new class_1291(class_4081.field_18271, 0x932423));
    public static final class_1291 field_5913 = register("jump_boost", new class_1291(class_4081.field_18271, 0x22FF4C));
    public static final class_1291 field_5914 = register("health_boost", new class_1291(class_4081.field_18271, 0xF87D23));
    public static final class_1291 field_5905 = register("invisibility", new class_1291(class_4081.field_18271, 0x7F8392));

    private static class_1291 register(String id, class_1291 effect) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960(id), effect);
    }
}

// Stand-in for Minecraft's Registries (class_7923): the registries this mod reads and writes.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_3414> field_41172 = new class_2370<>("sound_event");
    public static final class_2378<class_1291> field_41174 = new class_2370<>("mob_effect");
    public static final class_7922<class_2248> field_41175 = new class_2348<>("air", "block");
    public static final class_7922<class_1299<?>> field_41177 = new class_2348<>("pig", "entity_type");
    public static final class_7922<class_1792> field_41178 = new class_2348<>("air", "item");
    public static final class_2378<class_2396<?>> field_41180 = new class_2370<>("particle_type");
}

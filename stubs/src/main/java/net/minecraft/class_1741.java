// Stand-in for Minecraft's ArmorMaterial (class_1741).
package net.minecraft;

/**
 * Offers no enchantability, equip sound or repair ingredient, which Minecraft's armor materials
 * also provide.
 */
public interface class_1741 {
    int method_48402(class_1738.class_8051 type);

    int method_48403(class_1738.class_8051 type);

    String method_7694();

    float method_7700();

    float method_24355();
}

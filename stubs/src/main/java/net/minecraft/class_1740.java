// Stand-in for Minecraft's ArmorMaterials (class_1740): the vanilla armor materials' durability and protection.
package net.minecraft;

public enum class_1740 implements class_1741 {
    field_7897("leather", 5, new int[]{1, 2, 3, 1}, 0.0F, 0.0F),
    field_7887("chainmail", 15, new int[]{1, 4, 5, 2}, 0.0F, 0.0F),
    field_7892("iron", 15, new int[]{2, 5, 6, 2}, 0.0F, 0.0F),
    field_7895("gold", 7, new int[]{1, 3, 5, 2}, 0.0F, 0.0F),
    field_7889("diamond", 33, new int[]{3, 6, 8, 3}, 2.0F, 0.0F),
    /**
     * Minecraft also defines a turtle material, while this stub lists only these six.
     */
    field_21977("netherite", 37, new int[]{3, 6, 8, 3}, 3.0F, 0.1F);

    private static final int[] BASE_DURABILITY = {13, 15, 16, 11};
    private final String name;
    private final int durabilityMultiplier;
    private final int[] protection;
    private final float toughness, knockbackResistance;

    class_1740(String name, int durabilityMultiplier, int[] protection, float toughness, float knockbackResistance) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protection = protection;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    // protection and durability are listed boots, leggings, chestplate, helmet
    @Override
    public int method_48402(class_1738.class_8051 type) { return BASE_DURABILITY[3 - type.ordinal()] * durabilityMultiplier; }

    @Override
    public int method_48403(class_1738.class_8051 type) { return protection[3 - type.ordinal()]; }

    @Override
    public String method_7694() { return name; }

    @Override
    public float method_7700() { return toughness; }

    @Override
    public float method_24355() { return knockbackResistance; }
}

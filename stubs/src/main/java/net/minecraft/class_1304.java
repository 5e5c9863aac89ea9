// Stand-in for Minecraft's EquipmentSlot (class_1304): hand and armor slots.
package net.minecraft;

public enum class_1304 {
    field_6173(class_1305.field_6177),
    field_6171(class_1305.field_6177),
    field_6166(class_1305.field_6178),
    field_6172(class_1305.field_6178),
    field_6174(class_1305.field_6178),
    field_6169(class_1305.field_6178);

    /**
     * Unlike the game, no getter exposes this type.
     */
    private final class_1305 type;

    class_1304(class_1305 type) {
        this.type = type;
    }

    public enum class_1305 {
        field_6177, field_6178
    }
}

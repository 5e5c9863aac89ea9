// Stand-in for Minecraft's ArmorItem (class_1738): worn in its slot, it gives its material's protection.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

public class class_1738 extends class_1792 {
    private static final UUID[] MODIFIER_IDS = {UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
            UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};
    protected final class_8051 field_41933;
    protected final class_1741 field_7881;
    private final Multimap<class_1320, class_1322> attributeModifiers;

    public class_1738(class_1741 material, class_8051 type, class_1792.class_1793 settings) {
        // No dispenser behaviour is registered here, unlike Minecraft's ArmorItem, whose
        // constructor lets dispensers equip it.
        super(settings.method_7895(material.method_48402(type)));
        this.field_7881 = material;
        this.field_41933 = type;
        UUID id = MODIFIER_IDS[type.ordinal()];
        // The knockback resistance modifier is always added here, even at zero, whereas
        // Minecraft's ArmorItem adds it only when the material's value is above zero.
        this.attributeModifiers = ImmutableMultimap.of(
                class_5134.field_23724, new class_1322(id, "Armor modifier", material.method_48403(type), class_1322.class_1323.field_6328),
                class_5134.field_23725, new class_1322(id, "Armor toughness", material.method_7700(), class_1322.class_1323.field_6328),
                class_5134.field_23718, new class_1322(id, "Armor knockback resistance", material.method_24355(), class_1322.class_1323.field_6328));
    }

    public class_8051 method_48398() { return field_41933; }
    public int method_7687() { return field_7881.method_48403(field_41933); }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == field_41933.method_48399() ? attributeModifiers : super.method_7844(slot);
    }

    /** Puts the stack on when that slot is free. */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_1304 slot = field_41933.method_48399();
        if (!user.method_6118(slot).method_7960()) return class_1271.method_22431(stack);
        user.method_5673(slot, stack.method_7972());
        stack.method_7939(0);
        return class_1271.method_22427(stack);
    }

    public enum class_8051 {
        field_41934(class_1304.field_6169), field_41935(class_1304.field_6174), field_41936(class_1304.field_6172), field_41937(class_1304.field_6166);

        private final class_1304 slot;

        class_8051(class_1304 slot) {
            this.slot = slot;
        }

        public class_1304 method_48399() { return slot; }
    }
}

// Stand-in for Minecraft's Potions (class_1847): the potions this mod uses.
package net.minecraft;

public class class_1847 {
    public static final class_1842 field_8997 = new class_1842("invisibility", new class_1293(class_1294.field_5905, 3600));

    static class_1842 byName(String name) {
        return field_8997.name.equals(name) ? field_8997 : null;
    }
}

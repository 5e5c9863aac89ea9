/*
 * The mod's items, each registered as wandering_orc:<id>; registerModItems() is the initializer's
 * hook that loads the class.
 */
package melvemex.wandering_orc.item;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    public static final class_1792 TROLL_THROWABLE_ITEM = registerItem("troll_throwable", new class_1792(new class_1792.class_1793()));

    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("wandering_orc", name), item);
    }

    public static void registerModItems() {
    }
}

// Stand-in for Minecraft's PotionUtil (class_1844): the potion a stack holds, in its NBT.
package net.minecraft;

import java.util.List;

public class class_1844 {
    public static class_1799 method_8061(class_1799 stack, class_1842 potion) {
        stack.method_7948().method_10582("Potion", potion.name);
        return stack;
    }

    public static List<class_1293> method_8067(class_1799 stack) {
        class_1842 potion = stack.method_7985() ? class_1847.byName(stack.method_7969().method_10558("Potion")) : null;
        return potion == null ? List.of() : potion.method_8049();
    }
}

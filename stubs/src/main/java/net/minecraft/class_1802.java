// Stand-in for Minecraft's Items (class_1802): the vanilla items this mod uses, registered by id.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = block(class_2246.field_10124);
    public static final class_1792 field_20391 = block(class_2246.field_10340);
    public static final class_1792 field_17535 = block(class_2246.field_10394);
    public static final class_1792 field_17536 = block(class_2246.field_10217);
    public static final class_1792 field_17537 = block(class_2246.field_10575);
    public static final class_1792 field_17538 = block(class_2246.field_10276);
    public static final class_1792 field_17539 = block(class_2246.field_10385);
    public static final class_1792 field_17540 = block(class_2246.field_10160);
    public static final class_1792 field_37508 = block(class_2246.field_37551);
    public static final class_1792 field_42688 = block(class_2246.field_42727);
    public static final class_1792 field_8606 = register("bone", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8324 = register("bone_meal", new class_1752(new class_1792.class_1793()));
    public static final class_1792 field_8175 = register("saddle", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8861 = register("wheat", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8687 = register("emerald", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8046 = register("beef", new class_1792(new class_1792.class_1793().method_19265(new class_4174(3, true))));
    /**
     * A plain item here that spawns nothing, while Minecraft's villager spawn egg spawns a
     * villager when used.
     */
    public static final class_1792 field_8086 = register("villager_spawn_egg", new class_1792(new class_1792.class_1793()));
    /**
     * No recipe remainder is set, whereas Minecraft's milk bucket leaves an empty bucket behind in
     * crafting.
     */
    public static final class_1792 field_8103 = register("milk_bucket", new class_1785(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8574 = register("potion", new class_1812(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8107 = register("arrow", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8255 = register("shield", new class_1819(new class_1792.class_1793().method_7895(336)));

    private static class_1792 block(class_2248 block) {
        return register(class_7923.field_41175.method_10221(block).method_12832(), new class_1747(block, new class_1792.class_1793()));
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(id), item);
    }
}

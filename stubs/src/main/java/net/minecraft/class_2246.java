// Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks this mod and the flat world use, registered by id.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_26250()));
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637().method_9629(1.5F, 6.0F)));
    /**
     * A plain block here; the game's grass block class spreads and accepts bone meal.
     */
    public static final class_2248 field_10219 = register("grass_block", new class_2248(class_4970.class_2251.method_9637().method_9632(0.6F)));
    public static final class_2248 field_10566 = register("dirt", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F)));
    public static final class_2248 field_9987 = register("bedrock", new class_2248(class_4970.class_2251.method_9637().method_9629(-1.0F, 3600000.0F)));
    /**
     * Plain blocks here; the game makes water and lava fluid blocks backed by fluids.
     */
    public static final class_2248 field_10382 = register("water", new class_2248(class_4970.class_2251.method_9637().method_51177().method_9632(100.0F)));
    public static final class_2248 field_10164 = register("lava", new class_2248(class_4970.class_2251.method_9637().method_51177().method_9632(100.0F)));
    /**
     * Plain blocks here; the game's ice classes melt, and frosted ice also ages.
     */
    public static final class_2248 field_10295 = register("ice", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F)));
    public static final class_2248 field_10225 = register("packed_ice", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F)));
    public static final class_2248 field_10384 = register("blue_ice", new class_2248(class_4970.class_2251.method_9637().method_9632(2.8F)));
    public static final class_2248 field_10110 = register("frosted_ice", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F)));
    public static final class_2248 field_10431 = log("oak_log");
    public static final class_2248 field_10037 = log("spruce_log");
    public static final class_2248 field_10511 = log("birch_log");
    public static final class_2248 field_10306 = log("jungle_log");
    public static final class_2248 field_10533 = log("acacia_log");
    public static final class_2248 field_10010 = log("dark_oak_log");
    public static final class_2248 field_37545 = log("mangrove_log");
    public static final class_2248 field_42729 = log("cherry_log");
    public static final class_2248 field_10394 = sapling("oak_sapling");
    public static final class_2248 field_10217 = sapling("spruce_sapling");
    public static final class_2248 field_10575 = sapling("birch_sapling");
    public static final class_2248 field_10276 = sapling("jungle_sapling");
    public static final class_2248 field_10385 = sapling("acacia_sapling");
    public static final class_2248 field_10160 = sapling("dark_oak_sapling");
    public static final class_2248 field_37551 = sapling("mangrove_propagule");
    public static final class_2248 field_42727 = sapling("cherry_sapling");

    private static class_2248 log(String id) {
        return register(id, new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F)));
    }

    private static class_2248 sapling(String id) {
        return register(id, new class_2473(class_4970.class_2251.method_9637().method_9634().method_9618().method_9640()));
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(id), block);
    }
}

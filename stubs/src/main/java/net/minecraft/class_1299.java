// Stand-in for Minecraft's EntityType (class_1299): a factory, a spawn group and a size.
package net.minecraft;

import java.util.Set;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_3222> field_6097 = register("player", class_1300.<class_3222>method_5902(class_1311.field_17715).method_17687(0.6F, 1.8F));
    public static final class_1299<class_1297> field_6131 = register("marker", class_1300.<class_1297>method_5902(class_1311.field_17715).method_17687(0.0F, 0.0F));
    public static final class_1299<class_1642> field_6051 = register("zombie", class_1300.method_5903(class_1642::new, class_1311.field_6302).method_17687(0.6F, 1.95F));
    public static final class_1299<class_1667> field_6122 = register("arrow", class_1300.<class_1667>method_5903(class_1667::new, class_1311.field_17715).method_17687(0.5F, 0.5F));
    public static final class_1299<class_1303> field_6044 = register("experience_orb", class_1300.<class_1303>method_5903(class_1303::new, class_1311.field_17715).method_17687(0.5F, 0.5F));

    private final class_4049<T> factory;
    private final class_4048 dimensions;
    /**
     * Always empty, so method_20210 is false for any tag, unlike the game, where entity type tags
     * come from data.
     */
    private final Set<class_6862<class_1299<?>>> tags = Set.of();

    /**
     * The spawn group is dropped here and cannot be read back, unlike the game's class.
     */
    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960(id), builder.method_5905(id));
    }

    public T method_5883(class_1937 world) { return factory.create(this, world); }
    public float method_17685() { return dimensions.field_18067; }
    public float method_17686() { return dimensions.field_18068; }
    public boolean method_20210(class_6862<class_1299<?>> tag) { return tags.contains(tag); }

    public String method_5882() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return id == null ? "entity.unregistered" : "entity." + id.method_12836() + "." + id.method_12832();
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return id == null ? "unregistered_entity_type" : id.toString();
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private class_4048 dimensions = class_4048.method_18384(0.6F, 1.8F);

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) { return new class_1300<>(factory, spawnGroup); }
        public static <T extends class_1297> class_1300<T> method_5902(class_1311 spawnGroup) { return new class_1300<>((type, world) -> null, spawnGroup); }

        public class_1300<T> method_17687(float width, float height) {
            this.dimensions = class_4048.method_18384(width, height);
            return this;
        }

        public class_1299<T> method_5905(String id) { return new class_1299<>(factory, spawnGroup, dimensions); }
    }
}

/*
 * The mod's entity types, each registered as wandering_orc:<id> with its size and spawn group.
 */
package melvemex.wandering_orc.entity;

import melvemex.wandering_orc.entity.custom.CrawlerEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEntities {
    public static final class_1299<CrawlerEntity> CRAWLER = register("crawler",
            class_1299.class_1300.method_5903(CrawlerEntity::new, class_1311.field_6302).method_17687(0.8f, 0.9f));

    private static <T extends class_1297> class_1299<T> register(String name, class_1299.class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960("wandering_orc", name), builder.method_5905(name));
    }

    public static void registerModEntities() {
    }
}

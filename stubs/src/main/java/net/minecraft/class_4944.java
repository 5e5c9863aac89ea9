// Stand-in for Minecraft's TextureMap (class_4944): a model's textures by key, named as the game names them.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_4944 {
    private final Map<class_4945, class_2960> entries = new HashMap<>();

    public class_4944 method_25868(class_4945 key, class_2960 id) {
        entries.put(key, id);
        return this;
    }

    /**
     * A missing key gives null in this stub, unlike the game, which tries the key's parents and
     * then throws.
     */
    public class_2960 method_25867(class_4945 key) {
        return entries.get(key);
    }

    public static class_4944 method_25864(class_2248 block) {
        return new class_4944().method_25868(class_4945.ALL, method_25860(block));
    }

    public static class_4944 method_25877(class_2248 block) {
        return new class_4944().method_25868(class_4945.CROSS, method_25860(block));
    }

    public static class_4944 method_25911(class_2248 block) {
        return new class_4944().method_25868(class_4945.LAYER0, method_25860(block));
    }

    public static class_4944 method_25871(class_1792 item) {
        return new class_4944().method_25868(class_4945.LAYER0, method_25876(item));
    }

    public static class_2960 method_25860(class_2248 block) {
        return prefixed(class_7923.field_41175.method_10221(block), "block/");
    }

    public static class_2960 method_25876(class_1792 item) {
        return prefixed(class_7923.field_41178.method_10221(item), "item/");
    }

    private static class_2960 prefixed(class_2960 id, String prefix) {
        return new class_2960(id.method_12836(), prefix + id.method_12832());
    }
}

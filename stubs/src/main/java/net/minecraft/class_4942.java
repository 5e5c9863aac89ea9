// Stand-in for Minecraft's Model (class_4942): a parent model and its texture keys; upload hands on the model's JSON.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4942 {
    private final Optional<class_2960> parent;
    private final class_4945[] keys;

    /**
     * The variant is ignored here, so block models get no suffix on their id, unlike the game.
     */
    public class_4942(Optional<class_2960> parent, Optional<String> variant, class_4945... requiredTextureKeys) {
        this.parent = parent;
        this.keys = requiredTextureKeys;
    }

    public class_2960 method_25846(class_2248 block, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        return method_25852(class_4944.method_25860(block), textures, modelCollector);
    }

    public class_2960 method_25852(class_2960 id, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        modelCollector.accept(id, () -> {
            JsonObject json = new JsonObject();
            JsonObject map = new JsonObject();
            parent.ifPresent(p -> json.addProperty("parent", p.toString()));
            for (class_4945 key : keys) map.addProperty(key.method_25912(), textures.method_25867(key).toString());
            json.add("textures", map);
            return json;
        });
        return id;
    }
}

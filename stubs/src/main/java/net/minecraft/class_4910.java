// Stand-in for Minecraft's BlockStateModelGenerator (class_4910): cube and cross blocks with their block states and models.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class class_4910 {
    private final Consumer<class_4917> blockStateCollector;
    private final BiConsumer<class_2960, Supplier<JsonElement>> modelCollector;

    public class_4910(Consumer<class_4917> blockStateCollector, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector, Consumer<class_1792> simpleItemModelExemptionCollector) {
        this.blockStateCollector = blockStateCollector;
        this.modelCollector = modelCollector;
    }

    public void method_25641(class_2248 block) {
        singleton(block, class_4943.CUBE_ALL.method_25846(block, class_4944.method_25864(block), modelCollector));
    }

    /**
     * tintType is ignored here, so the block always gets block/cross, while the game picks the
     * cross model from the tint type.
     */
    public void method_25548(class_2248 block, class_4913 tintType) {
        class_4943.field_22938.method_25852(class_4944.method_25876(block.method_8389()), class_4944.method_25911(block), modelCollector);
        singleton(block, class_4943.CROSS.method_25846(block, class_4944.method_25877(block), modelCollector));
    }

    private void singleton(class_2248 block, class_2960 modelId) {
        blockStateCollector.accept(new class_4917() {
            public class_2248 method_25743() {
                return block;
            }

            public JsonElement get() {
                JsonObject model = new JsonObject();
                JsonObject variants = new JsonObject();
                JsonObject json = new JsonObject();
                model.addProperty("model", modelId.toString());
                variants.add("", model);
                json.add("variants", variants);
                return json;
            }
        });
    }

    public enum class_4913 {
        field_22840
    }
}

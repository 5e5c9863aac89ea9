// Stand-in for Fabric API's FabricModelProvider: runs the mod's block state and item model generators and writes their JSON
// files; a block item without a model of its own gets one with its block's model as parent.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4917;
import net.minecraft.class_4944;
import net.minecraft.class_7403;
import net.minecraft.class_7923;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

public abstract class FabricModelProvider implements class_2405 {
    protected final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        Map<class_2248, class_4917> states = new LinkedHashMap<>();
        Map<class_2960, Supplier<JsonElement>> models = new LinkedHashMap<>();
        // Unlike the game, a second state for a block or model for an id silently replaces the
        // first instead of throwing, and items given to the third consumer are dropped, so they
        // still get the parent model below.
        generateBlockStateModels(new class_4910(state -> states.put(state.method_25743(), state), models::put, item -> { }));
        generateItemModels(new class_4915(models::put));
        for (class_2248 block : states.keySet()) {
            class_1792 item = class_1792.field_8003.get(block);
            if (item != null) models.putIfAbsent(class_4944.method_25876(item), () -> {
                JsonObject json = new JsonObject();
                json.addProperty("parent", class_4944.method_25860(block).toString());
                return json;
            });
        }
        List<CompletableFuture<?>> writes = new ArrayList<>();
        states.forEach((block, state) -> writes.add(class_2405.method_10320(writer, state.get(), file(class_7923.field_41175.method_10221(block), "blockstates/"))));
        models.forEach((id, model) -> writes.add(class_2405.method_10320(writer, model.get(), file(id, "models/"))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    private Path file(class_2960 id, String folder) {
        return output.method_45971().resolve("assets/" + id.method_12836() + "/" + folder + id.method_12832() + ".json");
    }
}

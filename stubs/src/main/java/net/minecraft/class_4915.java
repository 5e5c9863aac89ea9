// Stand-in for Minecraft's ItemModelGenerator (class_4915): flat item models.
package net.minecraft;

import com.google.gson.JsonElement;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4915 {
    private final BiConsumer<class_2960, Supplier<JsonElement>> writer;

    public class_4915(BiConsumer<class_2960, Supplier<JsonElement>> writer) {
        this.writer = writer;
    }

    public void method_25733(class_1792 item, class_4942 model) {
        model.method_25852(class_4944.method_25876(item), class_4944.method_25871(item), writer);
    }
}

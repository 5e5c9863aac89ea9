// Stand-in for Minecraft's ParticleEffect (class_2394): a particle with its parameters.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface class_2394 {
    class_2396<?> method_10295();

    /**
     * Writes nothing; the game has every effect write its parameters.
     */
    default void method_10294(class_2540 buf) { }

    default String method_10293() {
        return String.valueOf(class_7923.field_41180.method_10221(method_10295()));
    }

    interface class_2395<T extends class_2394> {
        T method_10296(class_2396<T> type, StringReader reader) throws CommandSyntaxException;

        T method_10297(class_2396<T> type, class_2540 buf);
    }
}

// Stand-in for Minecraft's Models (class_4943): the vanilla parent models this mod's generators use.
package net.minecraft;

import java.util.Optional;

public class class_4943 {
    public static final class_4942 field_22938 = make("item/generated", class_4945.LAYER0);
    static final class_4942 CUBE_ALL = make("block/cube_all", class_4945.ALL);
    static final class_4942 CROSS = make("block/cross", class_4945.CROSS);

    private static class_4942 make(String parent, class_4945 key) {
        return new class_4942(Optional.of(new class_2960("minecraft", parent)), Optional.empty(), key);
    }
}

// Stand-in for Minecraft's Block (class_2248): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2248 extends class_4970 implements class_1935 {
    public static final int field_31029 = 4;
    private static final List<class_2680> STATE_IDS = new ArrayList<>();
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        this.method_9515(builder);
        this.field_10647 = builder.build(class_2680::new);
        this.defaultState = field_10647.method_11664();
        for (class_2680 state : field_10647.states()) STATE_IDS.add(state);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { }

    public final class_2680 method_9564() { return defaultState; }
    protected final void method_9590(class_2680 state) { this.defaultState = state; }

    public static int method_9507(class_2680 state) { return state == null ? 0 : Math.max(0, STATE_IDS.indexOf(state)); }
    public static class_2680 method_9531(int id) { return id >= 0 && id < STATE_IDS.size() ? STATE_IDS.get(id) : class_2246.field_10124.method_9564(); }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(new class_238(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0));
    }

    public boolean method_9542(class_2680 state) { return field_23155.randomTicks; }
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) { }
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) { }

    @Override
    public class_1792 method_8389() { return class_1792.field_8003.getOrDefault(this, class_1802.field_8162); }

    public String method_9539() {
        // An unregistered block gets block.unregistered here; the game caches the key and, for an
        // unknown block, falls back to its block registry's default id.
        class_2960 id = class_7923.field_41175.method_10221(this);
        return id == null ? "block.unregistered" : "block." + id.method_12836() + "." + id.method_12832();
    }

    @Override
    public String toString() {
        return "Block{" + class_7923.field_41175.method_10221(this) + "}";
    }
}

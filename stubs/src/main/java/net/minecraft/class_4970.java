// Stand-in for Minecraft's AbstractBlock (class_4970): only what this mod uses; plain behaviour, not the real game.
// A block's settings (hardness, resistance, random ticks, collision) and the state's questions to its block.
package net.minecraft;

import java.util.Map;

public abstract class class_4970 {
    protected final class_2251 field_23155;

    public class_4970(class_2251 settings) {
        this.field_23155 = settings;
    }

    public float method_36555() { return field_23155.hardness; }
    public float method_9520() { return field_23155.resistance; }
    public abstract class_1792 method_8389();

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { }
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) { }
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) { }
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) { }
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }
    /**
     * This always gives a full cube, even for non-collidable settings, while the game gives an
     * empty shape when collision is off.
     */
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(0, 0, 0, 16, 16, 16);
    }

    public static class class_2251 {
        float hardness;
        float resistance;
        boolean randomTicks;
        boolean collidable = true;
        boolean air;
        boolean liquid;

        public static class_2251 method_9637() { return new class_2251(); }

        /**
         * Unlike the game's copy, this does not carry over the air and liquid flags.
         */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 s = new class_2251();
            s.hardness = block.field_23155.hardness;
            s.resistance = block.field_23155.resistance;
            s.randomTicks = block.field_23155.randomTicks;
            s.collidable = block.field_23155.collidable;
            return s;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        public class_2251 method_9632(float strength) { return method_9629(strength, strength); }
        public class_2251 method_9618() { return method_9632(0.0F); }
        public class_2251 method_9640() {
            this.randomTicks = true;
            return this;
        }
        public class_2251 method_9634() {
            this.collidable = false;
            return this;
        }
        /**
         * Here air() and liquid() also turn off collision; in the game they only set their own
         * flag.
         */
        public class_2251 method_26250() {
            this.collidable = false;
            this.air = true;
            return this;
        }
        public class_2251 method_51177() {
            this.collidable = false;
            this.liquid = true;
            return this;
        }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> properties) {
            super(block, properties);
        }

        protected abstract class_2680 method_26233();

        public class_2248 method_26204() { return field_24739; }
        public boolean method_27852(class_2248 block) { return field_24739 == block; }
        public boolean method_26215() { return field_24739.field_23155.air; }
        public boolean method_51367() { return field_24739.field_23155.collidable && !field_24739.field_23155.air; }
        public boolean method_26229() { return field_24739.method_9542(method_26233()); }
        public void method_26199(class_3218 world, class_2338 pos, class_5819 random) { field_24739.method_9514(method_26233(), world, pos, random); }

        /** Mobs spawn on solid blocks; bedrock and barriers excepted. */
        public boolean method_26170(class_1922 world, class_2338 pos, class_1299<?> type) {
            // The game by default needs a full solid top face and light below 14; this stub checks
            // only solidity and one excluded block.
            return method_51367() && field_24739 != class_2246.field_9987;
        }
    }
}

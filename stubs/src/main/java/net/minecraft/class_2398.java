// Stand-in for Minecraft's ParticleTypes (class_2398): the vanilla particles this mod asks for, registered by id.
// The ids name the intermediary field, not the real particle: nothing is drawn.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11201 = register("field_11201");
    public static final class_2400 field_11203 = register("field_11203");
    public static final class_2400 field_11214 = register("field_11214");
    public static final class_2400 field_11204 = register("field_11204");
    public static final class_2400 field_11205 = register("field_11205");
    public static final class_2400 field_11207 = register("field_11207");
    public static final class_2400 field_11211 = register("field_11211");
    /**
     * This type and the block one below have no parameter factory and a codec that throws, so
     * their effects can only be built in code; the game's types parse and encode them.
     */
    public static final class_2396<class_2392> field_11218 = class_2378.method_10230(class_7923.field_41180, new class_2960("minecraft", "item"), new class_2396<class_2392>(false, null) {
        @Override
        public com.mojang.serialization.Codec<class_2392> method_29138() {
            throw new UnsupportedOperationException("the host does not serialize item particles");
        }
    });
    public static final class_2396<class_2388> field_11217 = class_2378.method_10230(class_7923.field_41180, new class_2960("minecraft", "block"), new class_2396<class_2388>(false, null) {
        @Override
        public com.mojang.serialization.Codec<class_2388> method_29138() {
            throw new UnsupportedOperationException("the host does not serialize block particles");
        }
    });
    public static final class_2400 field_11231 = register("field_11231");
    public static final class_2400 field_11236 = register("field_11236");
    public static final class_2400 field_11240 = register("field_11240");
    public static final class_2400 field_11247 = register("field_11247");
    public static final class_2400 field_22247 = register("field_22247");
    public static final class_2400 field_23114 = register("field_23114");
    public static final class_2400 field_28479 = register("field_28479");

    private static class_2400 register(String id) {
        return class_2378.method_10230(class_7923.field_41180, new class_2960("minecraft", "particle_" + id), new class_2400(false));
    }
}

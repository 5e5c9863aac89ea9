// Stand-in for Minecraft's TrackedDataHandlerRegistry (class_2943): the value kinds this mod tracks.
package net.minecraft;


public class class_2943 {
    /**
     * These handlers neither write, read nor copy values, as the real ones do.
     */
    public static final class_2941<Boolean> field_13323 = new class_2941<>() { };
    public static final class_2941<Integer> field_13327 = new class_2941<>() { };
    public static final class_2941<Long> field_39965 = new class_2941<>() { };
    public static final class_2941<Float> field_13320 = new class_2941<>() { };
    public static final class_2941<String> field_13326 = new class_2941<>() { };
    public static final class_2941<class_2338> field_13324 = new class_2941<>() { };
}

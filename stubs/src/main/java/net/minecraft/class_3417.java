// Stand-in for Minecraft's SoundEvents (class_3417): the vanilla sounds this mod plays, registered by id.
// The ids name the intermediary field, not the real sound: nothing is played.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14653 = register("field_14653");
    public static final class_3414 field_14659 = register("field_14659");
    public static final class_3414 field_14703 = register("field_14703");
    public static final class_3414 field_14704 = register("field_14704");
    public static final class_3414 field_14706 = register("field_14706");
    public static final class_3414 field_14724 = register("field_14724");
    public static final class_3414 field_14742 = register("field_14742");
    public static final class_3414 field_14833 = register("field_14833");
    public static final class_3414 field_14873 = register("field_14873");
    public static final class_3414 field_14877 = register("field_14877");
    public static final class_3414 field_14922 = register("field_14922");
    public static final class_3414 field_14940 = register("field_14940");
    public static final class_3414 field_15006 = register("field_15006");
    public static final class_3414 field_15026 = register("field_15026");
    public static final class_3414 field_15037 = register("field_15037");
    public static final class_3414 field_15055 = register("field_15055");
    public static final class_3414 field_15069 = register("field_15069");
    public static final class_3414 field_15081 = register("field_15081");
    public static final class_3414 field_15150 = register("field_15150");
    public static final class_3414 field_15218 = register("field_15218");
    public static final class_3414 field_19344 = register("field_19344");
    public static final class_3414 field_20613 = register("field_20613");
    public static final class_3414 field_20614 = register("field_20614");
    public static final class_3414 field_20615 = register("field_20615");
    public static final class_3414 field_21866 = register("field_21866");
    public static final class_3414 field_22262 = register("field_22262");
    public static final class_3414 field_27849 = register("field_27849");
    public static final class_3414 field_28587 = register("field_28587");
    public static final class_3414 field_28601 = register("field_28601");
    public static final class_3414 field_37331 = register("field_37331");
    public static final class_3414 field_37357 = register("field_37357");
    public static final class_3414 field_37373 = register("field_37373");
    public static final class_3414 field_14815 = register("field_14815");
    public static final class_3414 field_15008 = register("field_15008");

    /**
     * Each sound is registered as minecraft:sound_ plus its field name, so a lookup by the vanilla
     * sound id finds nothing here, unlike Minecraft, which registers each sound under its own id.
     */
    private static class_3414 register(String id) {
        return class_2378.method_10230(class_7923.field_41172, new class_2960("minecraft", "sound_" + id), class_3414.method_47908(new class_2960("minecraft", "sound_" + id)));
    }
}

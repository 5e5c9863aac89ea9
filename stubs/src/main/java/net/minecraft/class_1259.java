// Stand-in for Minecraft's BossBar (class_1259): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

import java.util.UUID;

public abstract class class_1259 {
    protected class_2561 field_5777;
    protected float field_5774 = 1.0F;
    protected class_1259.class_1260 field_5778;

    public class_1259(UUID uuid, class_2561 name, class_1259.class_1260 color, class_1259.class_1261 style) {
        this.field_5777 = name;
        this.field_5778 = color;
    }

    public void method_5408(float percent) { this.field_5774 = percent; } // setPercent
    public void method_5413(class_2561 name) { this.field_5777 = name; } // setName
    public void method_5416(class_1259.class_1260 color) { this.field_5778 = color; } // setColor
    public class_1259.class_1260 method_5420() { return field_5778; } // getColor

    public enum class_1260 {
        field_5783, field_5784;
    }

    public enum class_1261 {
        field_5790;
    }
}

// Stand-in for Minecraft's BossBar (class_1259): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public abstract class class_1259 {
    public void method_5408(float a) {  } // setPercent
    public void method_5413(class_2561 a) {  } // setName
    public void method_5416(class_1259.class_1260 a) {  } // setColor

    public enum class_1260 {
        field_5783, field_5784;
    }

    public enum class_1261 {
        field_5790;
    }
}

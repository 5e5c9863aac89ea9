// Stand-in for Minecraft's MathHelper (class_3532): only what this mod uses; plain maths.
package net.minecraft;

public class class_3532 {
    public static final float field_29844 = (float) Math.PI;
    public static final float field_29847 = (float) (Math.PI / 180.0);
    public static float method_15355(float v) { return (float) Math.sqrt(v); }
    /**
     * Uses exact Math.cos and Math.sin, whereas the real helper reads a sine table, so its results
     * differ slightly.
     */
    public static float method_15362(float v) { return (float) Math.cos(v); }
    public static float method_15374(float v) { return (float) Math.sin(v); }
    public static int method_15384(double v) { return (int) Math.ceil(v); }
    public static int method_15386(float v) { return (int) Math.ceil(v); }
    public static int method_15357(double v) { return (int) Math.floor(v); }
    public static float method_15363(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static double method_15350(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    public static float method_15393(float deg) {
        float f = deg % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }
    public static double method_15349(double y, double x) { return Math.atan2(y, x); }
}

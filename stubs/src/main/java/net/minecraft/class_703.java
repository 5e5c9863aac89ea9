// Stand-in for Minecraft's Particle (class_703): a client particle with a position, velocity and age.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 field_3851;
    protected double field_3874, field_3854, field_3871;
    protected double field_3852, field_3869, field_3850;
    protected int field_3866, field_3847;

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
        this.field_3874 = x;
        this.field_3854 = y;
        this.field_3871 = z;
        this.field_3847 = 20;
    }

    public void method_3070() {
        if (field_3866++ >= field_3847) method_3085();
        field_3874 += field_3852;
        field_3854 += field_3869;
        field_3871 += field_3850;
    }

    public void method_3085() { field_3866 = Integer.MAX_VALUE; }
    public boolean method_3086() { return field_3866 <= field_3847; }
}

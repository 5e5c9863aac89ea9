// Stand-in for Minecraft's FoodComponent (class_4174): hunger, saturation, meat.
package net.minecraft;

public class class_4174 {
    private final int hunger;
    private final boolean meat;

    public class_4174(int hunger, boolean meat) {
        this.hunger = hunger;
        this.meat = meat;
    }

    public int method_19230() { return hunger; }
    public boolean method_19232() { return meat; }
}

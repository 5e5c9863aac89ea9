// Stand-in for Minecraft's FoodComponent (class_4174): hunger, saturation, meat.
package net.minecraft;

public class class_4174 {
    private final boolean meat;

    public class_4174(int hunger, boolean meat) {
        this.meat = meat;
    }

    public boolean method_19232() { return meat; }
}

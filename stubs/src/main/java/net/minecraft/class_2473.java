// Stand-in for Minecraft's SaplingBlock (class_2473): a vanilla sapling (it does not grow into a tree here).
package net.minecraft;

public class class_2473 extends class_2261 {
    public class_2473(class_4970.class_2251 settings) {
        super(settings);
    }
}

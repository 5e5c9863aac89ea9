// Stand-in for Minecraft's EntityRenderer (class_897): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected class_897(class_5617.class_5618 a) {  } // <init>
    public class_2960 method_3931(T a) { return null; } // getTexture
    public void method_3936(T a, float b, float c, class_4587 d, class_4597 e, int f) {  } // render
}

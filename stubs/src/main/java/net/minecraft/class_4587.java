// Stand-in for Minecraft's MatrixStack (class_4587): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public class class_4587 {
    public void method_22903() {  } // push
    public void method_22904(double a, double b, double c) {  } // translate
    public void method_22905(float a, float b, float c) {  } // scale
    public void method_22907(org.joml.Quaternionf a) {  } // multiply
    public void method_22909() {  } // pop
}

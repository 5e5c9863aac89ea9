// Stand-in for Minecraft's BlockRenderManager (class_776): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public class class_776 {
    public void method_3353(class_2680 a, class_4587 b, class_4597 c, int d, int e) {  } // renderBlockAsEntity
}

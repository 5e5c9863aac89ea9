// Stand-in for Minecraft's EntityRendererFactory (class_5617): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public interface class_5617<T extends class_1297> {

    class class_5618 {
    }
}

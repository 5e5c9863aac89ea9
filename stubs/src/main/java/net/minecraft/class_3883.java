// Stand-in for Minecraft's FeatureRendererContext (class_3883): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public interface class_3883<T extends class_1297, M> {
    default class_2960 method_3931(class_1297 a) { return null; } // getTexture
}

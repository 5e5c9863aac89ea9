// Stand-in for Minecraft's VertexConsumer (class_4588): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public interface class_4588 {
}

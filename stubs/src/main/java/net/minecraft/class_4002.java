// Stand-in for Minecraft's SpriteProvider (class_4002): the host loads no sprites.
package net.minecraft;

public interface class_4002 {
}

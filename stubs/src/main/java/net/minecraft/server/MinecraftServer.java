// Stand-in for Minecraft's MinecraftServer: the server a stand-in server world (class_3218) runs in.
package net.minecraft.server;

public class MinecraftServer {
}

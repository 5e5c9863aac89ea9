// Stand-in for Minecraft's EntitySpawnS2CPacket (class_2604): the host sends no packets.
package net.minecraft;

public class class_2604 {
}

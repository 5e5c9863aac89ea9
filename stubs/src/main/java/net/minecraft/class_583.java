// Stand-in for Minecraft's EntityModel (class_583): an entity's model (no geometry is loaded).
package net.minecraft;

public abstract class class_583<T extends class_1297> {
}

// Stand-in for Minecraft's BipedEntityModel (class_572): the humanoid model armor renders onto (no geometry).
package net.minecraft;

public class class_572<T extends class_1309> extends class_583<T> {
}

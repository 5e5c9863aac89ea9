// Stand-in for Minecraft's AttributeContainer (class_5131): only what this mod uses.
package net.minecraft;

public class class_5131 {
}

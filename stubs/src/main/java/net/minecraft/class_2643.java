// Stand-in for Minecraft's EndGatewayBlockEntity (class_2643): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public class class_2643 extends class_2586 {
    public static void method_11409(class_1937 a, class_2338 b, class_2680 c, class_1297 d, class_2643 e) {  } // tryTeleportingEntity
    public static boolean method_30276(class_1297 a) { return false; } // canTeleport
}

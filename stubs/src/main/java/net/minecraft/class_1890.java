// Stand-in for Minecraft's EnchantmentHelper (class_1890): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public class class_1890 {
    public static int method_8199(class_1309 a) { return 0; } // getFireAspect
    public static int method_8205(class_1309 a) { return 0; } // getKnockback
    public static float method_8218(class_1799 a, class_1310 b) { return 0; } // getAttackDamage
}

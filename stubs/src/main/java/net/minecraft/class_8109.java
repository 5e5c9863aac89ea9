// Stand-in for Minecraft's DamageSources (class_8109): the kinds of damage this mod deals or takes.
package net.minecraft;

public class class_8109 {
    /**
     * Each call here builds a new source; the game hands back one shared instance for each of
     * these four.
     */
    public class_1282 method_48830() { return new class_1282("generic", null, null); }
    public class_1282 method_48827() { return new class_1282("fall", null, null); }
    public class_1282 method_48829() { return new class_1282("outOfWorld", null, null); }
    public class_1282 method_48831() { return new class_1282("magic", null, null); }
    public class_1282 method_48812(class_1309 attacker) { return new class_1282("mob", attacker, attacker); }
    public class_1282 method_48802(class_1657 attacker) { return new class_1282("player", attacker, attacker); }
    public class_1282 method_48811(class_1297 source, class_1297 attacker) { return new class_1282("thrown", source, attacker); }
    public class_1282 method_48800(class_1297 source, class_1309 attacker) { return new class_1282("mobProjectile", source, attacker); }
}

// Stand-in for Minecraft's EntityPredicates (class_1301): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public final class class_1301 {
    public static final java.util.function.Predicate<class_1297> field_6156 = e -> !(e instanceof class_1657 p) || !p.method_7325() && !p.method_7337(); // EXCEPT_CREATIVE_OR_SPECTATOR
}

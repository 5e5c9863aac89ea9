// Stand-in for Minecraft's EntityPredicates (class_1301): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public final class class_1301 {
    public static java.util.function.Predicate field_6156; // EXCEPT_CREATIVE_OR_SPECTATOR
}

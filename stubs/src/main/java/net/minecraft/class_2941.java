// Stand-in for Minecraft's TrackedDataHandler (class_2941): a kind of tracked value.
package net.minecraft;

public interface class_2941<T> {
    default class_2940<T> method_12717(int id) { return new class_2940<>(id, this); }
}

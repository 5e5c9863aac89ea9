// Stand-in for Minecraft's StatType (class_3448): a kind of statistic, by id.
package net.minecraft;

public record class_3448<T>(class_2960 id) {
}

// Stand-in for Minecraft's LunarWorldView (class_5424): the time of day.
package net.minecraft;

public interface class_5424 {
    long method_30271();
}

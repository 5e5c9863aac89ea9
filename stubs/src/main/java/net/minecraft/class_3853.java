// Stand-in for Minecraft's TradeOffers (class_3853): the factory type of trade offers.
package net.minecraft;

public class class_3853 {
    public interface class_1652 {
        class_1914 method_7246(class_1297 entity, class_5819 random);
    }
}

// Stand-in for Minecraft's Merchant (class_1915): offers, a customer and trading. There are no screens:
// sending the offers to a player marks the player as trading with this merchant.
package net.minecraft;

public interface class_1915 {
    void method_8259(class_1657 customer);

    class_1657 method_8257();

    class_1916 method_8264();

    void method_8262(class_1914 offer);

    boolean method_19270();

    class_3414 method_18010();

    default void method_17449(class_1657 player, class_2561 name, int levelProgress) {
        if (!method_8264().isEmpty()) player.tradingWith = this;
    }
}

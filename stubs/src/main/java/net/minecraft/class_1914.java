// Stand-in for Minecraft's TradeOffer (class_1914): what is bought and sold, with uses and experience.
package net.minecraft;

public class class_1914 {
    private int uses;

    public class_1914(class_1799 buyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this(buyItem, class_1799.field_8037, sellItem, maxUses, merchantExperience, priceMultiplier);
    }

    public class_1914(class_1799 firstBuyItem, class_1799 secondBuyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
    }

    public int method_8249() { return uses; }
    public void method_8244() { uses++; }
    /** Every trade offer here rewards the player with experience. */
    public boolean method_8256() { return true; }
}

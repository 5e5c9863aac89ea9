// Stand-in for Minecraft's TradeOffer (class_1914): what is bought and sold, with uses and experience.
package net.minecraft;

public class class_1914 {
    private final class_1799 firstBuyItem;
    private final class_1799 secondBuyItem;
    private final class_1799 sellItem;
    private int uses;
    private final int maxUses;
    private final boolean rewardingPlayerExperience = true;
    private final int merchantExperience;
    private final float priceMultiplier;

    public class_1914(class_1799 buyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this(buyItem, class_1799.field_8037, sellItem, maxUses, merchantExperience, priceMultiplier);
    }

    public class_1914(class_1799 firstBuyItem, class_1799 secondBuyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this.firstBuyItem = firstBuyItem;
        this.secondBuyItem = secondBuyItem;
        this.sellItem = sellItem;
        this.maxUses = maxUses;
        this.merchantExperience = merchantExperience;
        this.priceMultiplier = priceMultiplier;
    }

    public class_1799 method_8246() { return firstBuyItem; }
    public class_1799 method_8247() { return secondBuyItem; }
    public class_1799 method_8250() { return sellItem; }
    public int method_8249() { return uses; }
    public int method_8248() { return maxUses; }
    public void method_8244() { uses++; }
    public boolean method_8255() { return uses >= maxUses; }
    public boolean method_8256() { return rewardingPlayerExperience; }
    public int method_19279() { return merchantExperience; }
}

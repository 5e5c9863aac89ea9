// Stand-in for Minecraft's MerchantEntity (class_3988): offers filled lazily, a customer, trading.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_3988 extends class_1296 implements class_1915 {
    private class_1657 customer;
    protected class_1916 field_17721;

    public class_3988(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_8259(class_1657 customer) { this.customer = customer; }
    @Override
    public class_1657 method_8257() { return customer; }
    public boolean method_18009() { return customer != null; }
    @Override
    public boolean method_19270() { return true; }
    @Override
    public class_3414 method_18010() { return class_3417.field_14815; }

    @Override
    public class_1916 method_8264() {
        if (field_17721 == null) {
            field_17721 = new class_1916();
            method_7237();
        }
        return field_17721;
    }

    /** One trade: the offer is used, afterUsing runs and the trading sound plays. */
    @Override
    public void method_8262(class_1914 offer) {
        offer.method_8244();
        method_18008(offer);
        method_5783(method_18012(true), 1.0F, 1.0F);
    }

    protected abstract void method_18008(class_1914 offer);

    protected abstract void method_7237();

    protected class_3414 method_18012(boolean sold) { return sold ? class_3417.field_14815 : class_3417.field_15008; }

    /** Adds count offers from distinct factories of the pool, chosen at random. */
    protected void method_19170(class_1916 recipeList, class_3853.class_1652[] pool, int count) {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < pool.length; i++) indices.add(i);
        // Unlike Minecraft, which draws count factories once and may add fewer offers, this loop
        // draws again after a null offer until count offers or an empty pool.
        while (count > 0 && !indices.isEmpty()) {
            class_1914 offer = pool[indices.remove(field_5974.method_43048(indices.size()))].method_7246(this, field_5974);
            if (offer != null) {
                recipeList.add(offer);
                count--;
            }
        }
    }
}

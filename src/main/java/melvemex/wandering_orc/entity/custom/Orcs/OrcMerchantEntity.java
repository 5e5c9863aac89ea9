/*
 * An orc that trades: offers are filled lazily, a trade uses the offer, runs afterUsing and plays
 * the trading sound.
 */
package melvemex.wandering_orc.entity.custom.Orcs;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1914;
import net.minecraft.class_1915;
import net.minecraft.class_1916;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3853;

/**
 * Subclasses supply fillRecipes, afterUsing and getTradingSound. customer and offers live only in
 * these fields.
 */
public abstract class OrcMerchantEntity extends OrcGroupEntity implements class_1915 {
    private class_1657 customer;
    private class_1916 offers;

    protected OrcMerchantEntity(class_1299<? extends OrcMerchantEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    public void method_8259(class_1657 customer) {
        this.customer = customer;
    }

    @Override
    public class_1657 method_8257() {
        return this.customer;
    }

    public boolean hasCustomer() {
        return this.customer != null;
    }

    @Override
    public class_1916 method_8264() {
        // offers is assigned before fillRecipes runs, so a fillRecipes that calls method_8264 gets
        // the new empty list instead of recursing. After that first call the same list is always
        // returned.
        if (this.offers == null) {
            this.offers = new class_1916();
            this.fillRecipes();
        }
        return this.offers;
    }

    @Override
    public void method_8262(class_1914 offer) {
        offer.method_8244();
        this.afterUsing(offer);
        // getTradingSound always receives true here.
        this.method_5783(this.getTradingSound(true), 1.0f, 1.0f);
    }

    protected abstract void afterUsing(class_1914 offer);

    protected abstract void fillRecipes();

    protected abstract class_3414 getTradingSound(boolean sold);

    // Adds up to count offers from distinct factories of the pool, chosen at random
    protected void fillRecipesFromPool(class_1916 recipeList, class_3853.class_1652[] pool, int count) {
        // Copies the pool into a list so picks can be removed without changing the array.
        List<class_3853.class_1652> left = new ArrayList<>(List.of(pool));
        // A count of 0 or less adds nothing.
        while (count > 0 && !left.isEmpty()) {
            // Each factory is removed once tried, so none is used twice. A factory whose
            // method_7246 returns null is dropped without lowering count. With a pool of 5 and
            // count 3, the loop ends after 3 offers or once all 5 are spent.
            class_1914 offer = left.remove(this.field_5974.method_43048(left.size())).method_7246(this, this.field_5974);
            if (offer != null) {
                recipeList.add(offer);
                count--;
            }
        }
    }
}

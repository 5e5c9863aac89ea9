/*
 * PoentEntity's two looks, each with a name; PoentEntity stores them by ordinal.
 */
package melvemex.wandering_orc.entity.variant;

public enum PoentVariant {
    DEFAULT("poent"),
    DARK("poent_dark");

    private final String name;

    PoentVariant(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}

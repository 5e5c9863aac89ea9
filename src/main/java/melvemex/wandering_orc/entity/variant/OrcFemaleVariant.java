/*
 * The female orc's variants, each holding a fixed name string that getName returns unchanged.
 */
package melvemex.wandering_orc.entity.variant;

public enum OrcFemaleVariant {
    DEFAULT("female_orc"),
    BLACKSMITH("female_orc_blacksmith"),
    SELLER("female_orc_seller");

    private final String name;

    OrcFemaleVariant(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}

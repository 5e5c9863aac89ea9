/*
 * Female warrior variants, each pairing a name string with a health bonus; DEFAULT carries 0.0 and
 * RED 10.0, returned as given.
 */
package melvemex.wandering_orc.entity.variant;

public enum OrcFemaleWarriorVariant {
    DEFAULT("female_orc_warrior", 0.0),
    RED("female_orc_warrior_red", 10.0);

    private final String name;
    private final double healthBonus;

    OrcFemaleWarriorVariant(String name, double healthBonus) {
        this.name = name;
        this.healthBonus = healthBonus;
    }

    public String getName() {
        return this.name;
    }

    public double getHealthBonus() {
        return this.healthBonus;
    }
}

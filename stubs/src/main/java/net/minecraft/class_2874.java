// Stand-in for Minecraft's DimensionType (class_2874): the overworld's monster spawn light rules.
package net.minecraft;

public class class_2874 {
    public static final class_2874 OVERWORLD = new class_2874(class_6019.method_35017(0, 7), 0);
    /**
     * Only these two monster spawn light rules are kept; the real type carries many more dimension
     * settings.
     */
    private final class_6017 monsterSpawnLightTest;
    private final int monsterSpawnBlockLightLimit;

    public class_2874(class_6017 monsterSpawnLightTest, int monsterSpawnBlockLightLimit) {
        this.monsterSpawnLightTest = monsterSpawnLightTest;
        this.monsterSpawnBlockLightLimit = monsterSpawnBlockLightLimit;
    }

    public class_6017 method_44222() { return monsterSpawnLightTest; }
    public int method_44223() { return monsterSpawnBlockLightLimit; }
}

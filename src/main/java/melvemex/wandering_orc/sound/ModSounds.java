/*
 * The mod's sound events, each registered as wandering_orc:<name in lower case>. The fields are
 * created when the class loads; registerSounds() is the initializer's hook that loads it.
 */
package melvemex.wandering_orc.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    /**
     * Static fields initialize top to bottom the first time the class is touched, so every event
     * below is registered at that moment, in this order, and each constant then holds its
     * registered event.
     */
    public static final class_3414 ARMORED_STEP = registerSoundEvent("armored_step");
    public static final class_3414 BASH = registerSoundEvent("bash");
    public static final class_3414 BIG_PUNCH = registerSoundEvent("big_punch");
    /**
     * The FEMORC_ names keep that spelling in their ids, e.g. wandering_orc:femorc_hurt.
     */
    public static final class_3414 FEMORC_AMBIENCE = registerSoundEvent("femorc_ambience");
    public static final class_3414 FEMORC_AMUSED = registerSoundEvent("femorc_amused");
    public static final class_3414 FEMORC_ATTACK = registerSoundEvent("femorc_attack");
    public static final class_3414 FEMORC_DEATH = registerSoundEvent("femorc_death");
    public static final class_3414 FEMORC_HURT = registerSoundEvent("femorc_hurt");
    public static final class_3414 FIREBALL_CHARGE = registerSoundEvent("fireball_charge");
    public static final class_3414 FIREBALL_SHOOT = registerSoundEvent("fireball_shoot");
    public static final class_3414 GOBLIN_TRADER_AMBIENCE = registerSoundEvent("goblin_trader_ambience");
    public static final class_3414 GOBLIN_TRADER_DEATH = registerSoundEvent("goblin_trader_death");
    public static final class_3414 GOBLIN_TRADER_HURT = registerSoundEvent("goblin_trader_hurt");
    public static final class_3414 GOBLIN_TRADER_NO = registerSoundEvent("goblin_trader_no");
    public static final class_3414 GOBLIN_TRADER_TRADE = registerSoundEvent("goblin_trader_trade");
    public static final class_3414 GOBLIN_TRADER_YES = registerSoundEvent("goblin_trader_yes");
    public static final class_3414 GROUND_IMPACT = registerSoundEvent("ground_impact");
    public static final class_3414 HEAL = registerSoundEvent("heal");
    public static final class_3414 MAGIC_IMPACT = registerSoundEvent("magic_impact");
    public static final class_3414 MAGIC_SHOOT = registerSoundEvent("magic_shoot");
    public static final class_3414 ORCCHIEF_SCREAM = registerSoundEvent("orcchief_scream");
    /**
     * A separate id from ORCCHIEF_SCREAM, so the two are distinct events with their own registry
     * entries.
     */
    public static final class_3414 ORCCHIEF_SCREAM_SHORT = registerSoundEvent("orcchief_scream_short");
    public static final class_3414 ORC_AMBIENCE = registerSoundEvent("orc_ambience");
    public static final class_3414 ORC_ATTACK = registerSoundEvent("orc_attack");
    public static final class_3414 ORC_DEATH = registerSoundEvent("orc_death");
    /**
     * Digits stay in the id: this registers wandering_orc:orc_death2, and ORC_HURT3 likewise uses
     * orc_hurt3.
     */
    public static final class_3414 ORC_DEATH2 = registerSoundEvent("orc_death2");
    public static final class_3414 ORC_HURT = registerSoundEvent("orc_hurt");
    public static final class_3414 ORC_HURT3 = registerSoundEvent("orc_hurt3");
    public static final class_3414 ORC_LAUGH = registerSoundEvent("orc_laugh");
    public static final class_3414 POWER_CHARGE = registerSoundEvent("power_charge");
    public static final class_3414 SHIELD_STANCE = registerSoundEvent("shield_stance");
    public static final class_3414 SWING_LIGHT = registerSoundEvent("swing_light");
    public static final class_3414 SWING_SOUND = registerSoundEvent("swing_sound");
    public static final class_3414 TREANT_AMBIENCE = registerSoundEvent("treant_ambience");
    public static final class_3414 UNDEAD_AGGRO = registerSoundEvent("undead_aggro");
    public static final class_3414 UNDEAD_AMBIENCE = registerSoundEvent("undead_ambience");
    public static final class_3414 UNDEAD_ATTACK = registerSoundEvent("undead_attack");
    public static final class_3414 UNDEAD_HURT = registerSoundEvent("undead_hurt");
    public static final class_3414 WOLF_ATTACK = registerSoundEvent("wolf_attack");
    public static final class_3414 WOLF_STEP = registerSoundEvent("wolf_step");

    /**
     * Names must be valid identifier paths, so they stay in lower case; the Identifier constructor
     * rejects characters outside that set and class loading fails.
     */
    private static class_3414 registerSoundEvent(String name) {
        // One Identifier serves as both the registry key and the event's own id, so the two cannot
        // disagree; e.g. heal gives wandering_orc:heal for both.
        class_2960 id = new class_2960("wandering_orc", name);
        // The event is built from the id alone, with no range argument, and register returns that
        // same event, which becomes the field's value.
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * Repeated calls do nothing further, since class initialization happens once and no id is
     * registered a second time from here.
     */
    public static void registerSounds() {
    }
}

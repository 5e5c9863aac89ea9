/*
 * The mod's items, each registered as wandering_orc:<id>; registerModItems() is the initializer's
 * hook that loads the class.
 */
package melvemex.wandering_orc.item;

import melvemex.wandering_orc.item.custom.BucklerItem;
import melvemex.wandering_orc.item.custom.ChiefGauntletItem;
import melvemex.wandering_orc.item.custom.DoctorStaffItem;
import melvemex.wandering_orc.item.custom.FireballCrystalItem;
import melvemex.wandering_orc.item.custom.armor.EliteArmorItem;
import melvemex.wandering_orc.item.custom.armor.RavagerArmorItem;
import melvemex.wandering_orc.item.custom.armor.WarriorArmArmorItem;
import melvemex.wandering_orc.item.custom.armor.WarriorArmorItem;
import melvemex.wandering_orc.item.custom.armor.WarriorDiamondArmorItem;
import melvemex.wandering_orc.item.custom.armor.WarriorNetheriteArmorItem;

import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1792;
import net.minecraft.class_1834;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * Fields initialize top to bottom the first time the class is touched, so each registration
     * happens then, in this order; this item and HEAL_CRYSTAL_ITEM are plain items with default
     * settings and no custom class.
     */
    public static final class_1792 TROLL_THROWABLE_ITEM = registerItem("troll_throwable", new class_1792(new class_1792.class_1793()));
    /**
     * method_7895(250), used here and for DOCTOR_STAFF, gives 250 durability; the three numbers
     * after the settings go straight to BucklerItem's constructor.
     */
    public static final class_1792 BUCKLER = registerItem("buckler", new BucklerItem(new class_1792.class_1793().method_7895(250), 20, 40, 10f));
    /**
     * The tool material, int and float are handed to ChiefGauntletItem unchanged, ahead of default
     * settings.
     */
    public static final class_1792 CHIEF_GAUNTLET = registerItem("chief_gauntlet", new ChiefGauntletItem(class_1834.field_8923, 4, -2.4f, new class_1792.class_1793()));
    public static final class_1792 DOCTOR_STAFF = registerItem("doctor_staff", new DoctorStaffItem(new class_1792.class_1793().method_7895(250)));
    /**
     * method_7889(16) caps a stack of fireball crystals at 16 items instead of the default 64.
     */
    public static final class_1792 FIREBALL_CRYSTAL = registerItem("fireball_crystal", new FireballCrystalItem(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 HEAL_CRYSTAL_ITEM = registerItem("heal_crystal", new class_1792(new class_1792.class_1793()));
    /**
     * The six armor items share one armor type constant and differ only in armor material and in
     * their ModArmorItem subclass, which decides the renderer drawn when worn.
     */
    public static final class_1792 ELITE_ARMOR = registerItem("elite_armor", new EliteArmorItem(class_1740.field_7895, class_1738.class_8051.field_41935, new class_1792.class_1793()));
    public static final class_1792 RAVAGER_ARMOR = registerItem("ravager_armor", new RavagerArmorItem(class_1740.field_7897, class_1738.class_8051.field_41935, new class_1792.class_1793()));
    public static final class_1792 WARRIOR_ARM_ARMOR = registerItem("warrior_arm_armor", new WarriorArmArmorItem(class_1740.field_7887, class_1738.class_8051.field_41935, new class_1792.class_1793()));
    public static final class_1792 WARRIOR_ARMOR = registerItem("warrior_armor", new WarriorArmorItem(class_1740.field_7892, class_1738.class_8051.field_41935, new class_1792.class_1793()));
    public static final class_1792 WARRIOR_DIAMOND_ARMOR = registerItem("warrior_diamond_armor", new WarriorDiamondArmorItem(class_1740.field_7889, class_1738.class_8051.field_41935, new class_1792.class_1793()));
    public static final class_1792 WARRIOR_NETHERITE_ARMOR = registerItem("warrior_netherite_armor", new WarriorNetheriteArmorItem(class_1740.field_21977, class_1738.class_8051.field_41935, new class_1792.class_1793()));

    /**
     * Returns the item it was given, so each constant is the registered object itself; the ids
     * used here are all distinct, e.g. buckler and heal_crystal.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("wandering_orc", name), item);
    }

    /**
     * A second call does nothing further, since a class initializes only once and the
     * registrations above cannot repeat from here.
     */
    public static void registerModItems() {
    }
}

/*
 * The mod's entity types, each registered as wandering_orc:<id> with its size and spawn group.
 */
package melvemex.wandering_orc.entity;

import melvemex.wandering_orc.entity.custom.CrawlerEntity;
import melvemex.wandering_orc.entity.custom.DirewolfEntity;
import melvemex.wandering_orc.entity.custom.FirelinkEntity;
import melvemex.wandering_orc.entity.custom.GoblinEntity;
import melvemex.wandering_orc.entity.custom.GoblinTraderEntity;
import melvemex.wandering_orc.entity.custom.OgreEntity;
import melvemex.wandering_orc.entity.custom.SprigganEntity;
import melvemex.wandering_orc.entity.custom.TreantEntity;
import melvemex.wandering_orc.entity.custom.Orcs.MinotaurEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcArcherEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcChampionEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcChiefEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcDirewolfEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleEliteEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleWarriorEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcRavagerEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcWarlockEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcWarriorEntity;
import melvemex.wandering_orc.entity.custom.Orcs.PoentEntity;
import melvemex.wandering_orc.entity.custom.Orcs.TrollDoctorEntity;
import melvemex.wandering_orc.entity.custom.Orcs.TrollEntity;
import melvemex.wandering_orc.entity.projectiles.BlockProjectileEntity;
import melvemex.wandering_orc.entity.projectiles.FireProjectileEntity;
import melvemex.wandering_orc.entity.projectiles.MagicProjectileEntity;
import melvemex.wandering_orc.entity.projectiles.SprigganSpreadProjectileEntity;
import melvemex.wandering_orc.entity.projectiles.TrollThrowableEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Each field is registered by its own static initializer when the class first loads, in the order
 * written. WanderingOrc reads these fields for attributes and spawns, and WanderingOrcClient reads
 * them for renderers, so a type added here is not complete until both have lines for it.
 */
public class ModEntities {
    /**
     * CRAWLER is the only mob built with class_1311.field_6302, and WanderingOrc passes the same
     * group when it adds the crawler's biome spawn. Every other mob here uses
     * class_1311.field_6294.
     */
    public static final class_1299<CrawlerEntity> CRAWLER = register("crawler",
            class_1299.class_1300.method_5903(CrawlerEntity::new, class_1311.field_6302).method_17687(0.8f, 0.9f));
    /**
     * DIREWOLF and ORC_DIREWOLF share the 1.2f, 1.5f size. The three female orc types share 0.6f,
     * 1.9f, and ORC_WARRIOR, ORC_ARCHER and ORC_WARLOCK share 0.7f, 2.0f. Changing one type in a
     * set does not change the others.
     */
    public static final class_1299<DirewolfEntity> DIREWOLF = register("direwolf",
            class_1299.class_1300.method_5903(DirewolfEntity::new, class_1311.field_6294).method_17687(1.2f, 1.5f));
    public static final class_1299<TreantEntity> TREANT = register("treant",
            class_1299.class_1300.method_5903(TreantEntity::new, class_1311.field_6294).method_17687(1.2f, 2.9f));
    public static final class_1299<SprigganEntity> SPRIGGAN = register("spriggan",
            class_1299.class_1300.method_5903(SprigganEntity::new, class_1311.field_6294).method_17687(0.7f, 2.0f));
    /**
     * Projectile builders spell out their type argument on method_5903, which fixes T for the
     * constructor reference. All five projectile types use class_1311.field_17715 and a 0.5f size,
     * except BLOCK_PROJECTILE at 0.8f. WanderingOrc gives none of them attributes or spawns.
     */
    public static final class_1299<SprigganSpreadProjectileEntity> SPRIGGAN_PROJECTILE = register("spriggan_projectile",
            class_1299.class_1300.<SprigganSpreadProjectileEntity>method_5903(SprigganSpreadProjectileEntity::new, class_1311.field_17715).method_17687(0.5f, 0.5f));
    public static final class_1299<OgreEntity> OGRE = register("ogre",
            class_1299.class_1300.method_5903(OgreEntity::new, class_1311.field_6294).method_17687(1.5f, 3.2f));
    public static final class_1299<GoblinEntity> GOBLIN = register("goblin",
            class_1299.class_1300.method_5903(GoblinEntity::new, class_1311.field_6294).method_17687(0.6f, 1.2f));
    public static final class_1299<GoblinTraderEntity> GOBLIN_TRADER = register("goblin_trader",
            class_1299.class_1300.method_5903(GoblinTraderEntity::new, class_1311.field_6294).method_17687(0.6f, 1.4f));
    public static final class_1299<OrcFemaleEntity> FEMALE_ORC = register("female_orc",
            class_1299.class_1300.method_5903(OrcFemaleEntity::new, class_1311.field_6294).method_17687(0.6f, 1.9f));
    public static final class_1299<OrcFemaleWarriorEntity> FEMALE_ORC_WARRIOR = register("female_orc_warrior",
            class_1299.class_1300.method_5903(OrcFemaleWarriorEntity::new, class_1311.field_6294).method_17687(0.6f, 1.9f));
    public static final class_1299<OrcFemaleEliteEntity> FEMALE_ORC_ELITE = register("female_orc_elite",
            class_1299.class_1300.method_5903(OrcFemaleEliteEntity::new, class_1311.field_6294).method_17687(0.6f, 1.9f));
    public static final class_1299<OrcDirewolfEntity> ORC_DIREWOLF = register("orc_direwolf",
            class_1299.class_1300.method_5903(OrcDirewolfEntity::new, class_1311.field_6294).method_17687(1.2f, 1.5f));
    public static final class_1299<TrollThrowableEntity> TROLL_THROWABLE = register("troll_throwable",
            class_1299.class_1300.<TrollThrowableEntity>method_5903(TrollThrowableEntity::new, class_1311.field_17715).method_17687(0.5f, 0.5f));
    public static final class_1299<OrcWarriorEntity> ORC_WARRIOR = register("orc_warrior",
            class_1299.class_1300.method_5903(OrcWarriorEntity::new, class_1311.field_6294).method_17687(0.7f, 2.0f));
    public static final class_1299<OrcArcherEntity> ORC_ARCHER = register("orc_archer",
            class_1299.class_1300.method_5903(OrcArcherEntity::new, class_1311.field_6294).method_17687(0.7f, 2.0f));
    public static final class_1299<OrcChampionEntity> ORC_CHAMPION = register("orc_champion",
            class_1299.class_1300.method_5903(OrcChampionEntity::new, class_1311.field_6294).method_17687(0.9f, 2.4f));
    public static final class_1299<OrcWarlockEntity> ORC_WARLOCK = register("orc_warlock",
            class_1299.class_1300.method_5903(OrcWarlockEntity::new, class_1311.field_6294).method_17687(0.7f, 2.0f));
    /**
     * TROLL and TROLL_DOCTOR share 0.7f, 1.6f, which is shorter than the 2.0f of the other orc
     * types at that width.
     */
    public static final class_1299<TrollEntity> TROLL = register("troll",
            class_1299.class_1300.method_5903(TrollEntity::new, class_1311.field_6294).method_17687(0.7f, 1.6f));
    public static final class_1299<TrollDoctorEntity> TROLL_DOCTOR = register("troll_doctor",
            class_1299.class_1300.method_5903(TrollDoctorEntity::new, class_1311.field_6294).method_17687(0.7f, 1.6f));
    /**
     * MINOTAUR at 1.4f, 3.0f and OGRE at 1.5f, 3.2f have the two largest values in both floats
     * among all types listed.
     */
    public static final class_1299<MinotaurEntity> MINOTAUR = register("minotaur",
            class_1299.class_1300.method_5903(MinotaurEntity::new, class_1311.field_6294).method_17687(1.4f, 3.0f));
    public static final class_1299<PoentEntity> POENT = register("poent",
            class_1299.class_1300.method_5903(PoentEntity::new, class_1311.field_6294).method_17687(0.6f, 1.2f));
    /**
     * FIRELINK is a class_1311.field_6294 mob like the rest, yet WanderingOrc registers no spawn
     * predicate or biome spawn for it.
     */
    public static final class_1299<FirelinkEntity> FIRELINK = register("firelink",
            class_1299.class_1300.method_5903(FirelinkEntity::new, class_1311.field_6294).method_17687(0.6f, 0.8f));
    public static final class_1299<FireProjectileEntity> FIRE_PROJECTILE = register("fire_projectile",
            class_1299.class_1300.<FireProjectileEntity>method_5903(FireProjectileEntity::new, class_1311.field_17715).method_17687(0.5f, 0.5f));
    public static final class_1299<MagicProjectileEntity> MAGIC_PROJECTILE = register("magic_projectile",
            class_1299.class_1300.<MagicProjectileEntity>method_5903(MagicProjectileEntity::new, class_1311.field_17715).method_17687(0.5f, 0.5f));

    /**
     * ORC_CHIEF and ORC_RAVAGER come after the projectiles. Field order only sets the order of
     * registration, and no initializer here reads another field of this class.
     */
    public static final class_1299<OrcChiefEntity> ORC_CHIEF = register("orc_chief",
            class_1299.class_1300.method_5903(OrcChiefEntity::new, class_1311.field_6294).method_17687(1.0f, 2.7f));
    public static final class_1299<OrcRavagerEntity> ORC_RAVAGER = register("orc_ravager",
            class_1299.class_1300.method_5903(OrcRavagerEntity::new, class_1311.field_6294).method_17687(0.9f, 2.4f));
    public static final class_1299<BlockProjectileEntity> BLOCK_PROJECTILE = register("block_projectile",
            class_1299.class_1300.<BlockProjectileEntity>method_5903(BlockProjectileEntity::new, class_1311.field_17715).method_17687(0.8f, 0.8f));

    /**
     * The same name string becomes both the path of the wandering_orc identifier and the argument
     * to builder.method_5905, so renaming a type changes both at once. The field holds whatever
     * class_2378.method_10230 returns.
     */
    private static <T extends class_1297> class_1299<T> register(String name, class_1299.class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960("wandering_orc", name), builder.method_5905(name));
    }

    /**
     * Has an empty body: calling it from WanderingOrc only makes sure the class, and so every
     * registration above, has loaded by that point.
     */
    public static void registerModEntities() {
    }
}

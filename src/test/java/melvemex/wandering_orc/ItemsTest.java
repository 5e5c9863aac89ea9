/*
 * Tests the mod's items by placing them in a player's main hand and using them. Covered are the
 * buckler's parry and its per-player state, the gauntlet's fifth-hit burst, armor equipping and
 * renderer textures, the doctor staff's charged shot, sneaking heal and repair rule, and the
 * fireball crystals. The world and player fields are built for each test instance, after the
 * @BeforeAll start has run. Item state is read through stack damage, cooldowns, thrown entities
 * and target health.
 */
package melvemex.wandering_orc;

import melvemex.wandering_orc.entity.projectiles.FireProjectileEntity;
import melvemex.wandering_orc.entity.projectiles.MagicProjectileEntity;
import melvemex.wandering_orc.item.ModItems;
import melvemex.wandering_orc.item.custom.BucklerItem;
import mod.azure.azurelibarmor.animatable.GeoItem;
import mod.azure.azurelibarmor.client.RenderProvider;
import mod.azure.azurelibarmor.model.GeoModel;
import mod.azure.azurelibarmor.renderer.GeoArmorRenderer;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1642;
import net.minecraft.class_1667;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ItemsTest {
    private final class_3218 world = TestMod.world();
    private final class_3222 player = TestMod.player(world, 0, 0);

    @BeforeAll
    static void start() {
        TestMod.start();
    }

    /**
     * Puts one new stack in the main hand and starts using it with method_7913. The stack is
     * returned so its damage can be checked afterwards.
     */
    private class_1799 use(class_1792 item) {
        class_1799 stack = new class_1799(item);
        player.method_6122(class_1268.field_5808, stack);
        stack.method_7913(world, player, class_1268.field_5808);
        return stack;
    }

    /**
     * Spawns an arrow at height 1.5 moving along z. For example, arrowAt(2.5, -1) heads toward the
     * player at z 0 and arrives within about one tick.
     */
    private class_1667 arrowAt(double z, double vz) {
        class_1667 arrow = class_1299.field_6122.method_5883(world);
        arrow.method_5814(0, 1.5, z);
        arrow.method_18800(0, 0, vz);
        world.method_8649(arrow);
        return arrow;
    }

    private boolean thrown(Class<?> type) {
        return world.getAllEntities().stream().anyMatch(type::isInstance);
    }

    /**
     * Starts using whatever is in the main hand, holds it for ticks world ticks, then releases
     * with method_6075. The ticks value is therefore the charge length.
     */
    private void charge(int ticks) {
        player.method_6047().method_7913(world, player, class_1268.field_5808);
        TestMod.tick(world, ticks);
        player.method_6075();
    }

    @Test
    void bucklerSendsBackAProjectileInItsParryWindowThenCoolsDown() {
        class_1799 buckler = use(ModItems.BUCKLER);
        class_1667 arrow = arrowAt(2.5, -1);
        TestMod.tick(world, 1);
        assertSame(player, arrow.method_24921());
        assertTrue(arrow.method_18798().field_1350 > 0);
        assertEquals(1, buckler.method_7919());
        assertTrue(player.method_7357().method_7904(ModItems.BUCKLER));
        player.method_6075();
        buckler.method_7913(world, player, class_1268.field_5808);
        assertFalse(player.method_6115());
        assertFalse(BucklerItem.getPlayerStates().containsKey(player));
    }

    @Test
    void anUnusedBucklerStateExpiresThroughTheServerTick() {
        use(ModItems.BUCKLER);
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        // The buckler is taken out of the hand, yet its state is still there after 19 ticks and
        // gone after the 20th. The server tick alone removes it.
        TestMod.tick(world, 19);
        assertTrue(BucklerItem.getPlayerStates().containsKey(player));
        TestMod.tick(world, 1);
        assertFalse(BucklerItem.getPlayerStates().containsKey(player));
    }

    @Test
    void aProjectileAfterTheFirstHalfOfTheStanceIsNotSentBack() {
        class_1799 buckler = use(ModItems.BUCKLER);
        // 11 ticks in, an arriving arrow must keep its owner and leave the buckler undamaged.
        TestMod.tick(world, 11);
        class_1667 arrow = arrowAt(2.5, -1);
        TestMod.tick(world, 1);
        assertNotSame(player, arrow.method_24921());
        assertEquals(0, buckler.method_7919());
    }

    @Test
    void chiefGauntletDealsBurstDamageEveryFifthHit() {
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.CHIEF_GAUNTLET));
        class_1642 zombie = TestMod.spawn(class_1299.field_6051, world, 0, 1);
        // Raising max health and health to 100 keeps the zombie alive through five hits. The 20
        // ticks between hits keep each swing separate.
        zombie.method_5996(class_5134.field_23716).method_6192(100);
        zombie.method_6033(100);
        float[] lost = new float[5];
        for (int i = 0; i < 5; i++) {
            float before = zombie.method_6032();
            player.method_7324(zombie);
            lost[i] = before - zombie.method_6032();
            TestMod.tick(world, 20);
        }
        assertEquals(lost[0], lost[3]);
        assertEquals(lost[0] + 3, lost[4], 1e-4); // half the gauntlet's 6 attack damage
    }

    @Test
    void eachArmorItemEquipsWithItsProtectionAndRenderer() {
        // Each armor item gets a fresh wearer, so the armor value reflects that one piece. The
        // texture path is built from the item's registry path, for example
        // textures/item/armor/<path>.png.
        for (class_1792 item : List.of(ModItems.ELITE_ARMOR, ModItems.RAVAGER_ARMOR, ModItems.WARRIOR_ARM_ARMOR,
                ModItems.WARRIOR_ARMOR, ModItems.WARRIOR_DIAMOND_ARMOR, ModItems.WARRIOR_NETHERITE_ARMOR)) {
            class_3222 wearer = TestMod.player(world, 0, 0);
            class_1304 slot = ((class_1738) item).method_48398().method_48399();
            class_1799 stack = new class_1799(item);
            wearer.method_6122(class_1268.field_5808, stack);
            stack.method_7913(world, wearer, class_1268.field_5808);
            class_1799 worn = wearer.method_6118(slot);
            assertSame(item, worn.method_7909());
            assertEquals(((class_1738) item).method_7687(), wearer.method_6096());
            GeoModel model = ((GeoArmorRenderer<?>) ((RenderProvider) ((GeoItem) item).getRenderProvider().get())
                    .getHumanoidArmorModel(wearer, worn, slot, null)).getGeoModel();
            assertEquals("textures/item/armor/" + class_7923.field_41178.method_10221(item).method_12832() + ".png",
                    model.getTextureResource((GeoItem) item).method_12832());
        }
    }

    @Test
    void doctorStaffChargedFiresAMagicProjectileThatHurtsAMob() {
        class_1642 zombie = TestMod.spawn(class_1299.field_6051, world, 0, 5);
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.DOCTOR_STAFF));
        // A 10-tick charge fires nothing. A 30-tick charge fires, and the zombie 5 blocks ahead
        // must be at 12 health 10 ticks later.
        charge(10);
        assertFalse(thrown(MagicProjectileEntity.class));
        TestMod.tick(world, 40); // a short charge's cooldown
        charge(30);
        assertTrue(thrown(MagicProjectileEntity.class));
        TestMod.tick(world, 10);
        assertEquals(12, zombie.method_6032());
        // 10 + 130 = 140 ticks after release is still under the cooldown, so it must remain on.
        TestMod.tick(world, 130);
        assertTrue(player.method_7357().method_7904(ModItems.DOCTOR_STAFF)); // a full charge's 150 ticks
    }

    @Test
    void twoPlayersHealAndChargeTheirOwnStaffsAtOnce() {
        // The healer starts its own staff while sneaking before the player charges, and the
        // player's shot must still fire, so one player's use does not block another's.
        class_3222 healer = TestMod.player(world, 3, 0);
        healer.method_5660(true);
        class_1799 healerStaff = new class_1799(ModItems.DOCTOR_STAFF);
        healer.method_6122(class_1268.field_5808, healerStaff);
        healerStaff.method_7913(world, healer, class_1268.field_5808);
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.DOCTOR_STAFF));
        charge(30);
        assertTrue(thrown(MagicProjectileEntity.class));
    }

    @Test
    void sneakingTheDoctorStaffHealsWhatItAimsAtAndHurtsUndead() {
        // The ally 3 blocks ahead at 10 health must reach 12.5 after 25 ticks, at 1 staff damage.
        // Once the ally is moved away, a zombie set to 15 in the same spot must drop to 13 within
        // 20 ticks.
        class_3222 ally = TestMod.player(world, 0, 3);
        ally.method_6033(10);
        player.method_5660(true);
        class_1799 staff = use(ModItems.DOCTOR_STAFF);
        TestMod.tick(world, 25);
        assertEquals(12.5f, ally.method_6032(), 1e-3);
        assertEquals(1, staff.method_7919());
        ally.method_5814(5, 0, 3);
        class_1642 zombie = TestMod.spawn(class_1299.field_6051, world, 0, 3);
        zombie.method_6033(15);
        TestMod.tick(world, 20);
        assertEquals(13, zombie.method_6032(), 1e-3);
    }

    @Test
    void doctorStaffIsRepairedOnlyWithHealCrystals() {
        class_1799 staff = new class_1799(ModItems.DOCTOR_STAFF);
        assertTrue(staff.method_7909().method_7878(staff, new class_1799(ModItems.HEAL_CRYSTAL_ITEM)));
        assertFalse(staff.method_7909().method_7878(staff, new class_1799(ModItems.FIREBALL_CRYSTAL)));
    }

    @Test
    void sneakingMidChargeCancelsTheStaffsShot() {
        // Sneaking for one tick after the charge begins must leave no projectile, even after a
        // full 30 ticks and a release.
        use(ModItems.DOCTOR_STAFF);
        player.method_5660(true);
        TestMod.tick(world, 1);
        player.method_5660(false);
        TestMod.tick(world, 30);
        player.method_6075();
        assertFalse(thrown(MagicProjectileEntity.class));
    }

    @Test
    void fireballCrystalThrowsAFireballThatHurtsAndUsesOneUp() {
        class_1642 zombie = TestMod.spawn(class_1299.field_6051, world, 0, 5);
        class_1799 crystals = new class_1799(ModItems.FIREBALL_CRYSTAL, 3);
        player.method_6122(class_1268.field_5808, crystals);
        // A 5-tick charge throws nothing and keeps all 3 crystals. A 20-tick charge uses one
        // crystal and the fireball brings the zombie to 12. With field_7477 set, a further throw
        // leaves the count at 2.
        charge(5);
        assertFalse(thrown(FireProjectileEntity.class));
        assertEquals(3, crystals.method_7947());
        charge(20);
        assertEquals(2, crystals.method_7947());
        TestMod.tick(world, 10);
        assertEquals(12, zombie.method_6032());
        player.method_31549().field_7477 = true;
        charge(20);
        assertEquals(2, crystals.method_7947());
        assertTrue(thrown(FireProjectileEntity.class));
    }

    @Test
    void firingTheLastCrystalOfAStackCoolsCrystalsDown() {
        class_1799 last = new class_1799(ModItems.FIREBALL_CRYSTAL, 1);
        player.method_6122(class_1268.field_5808, last);
        // Using up the only crystal must empty the stack and put the crystal item on cooldown.
        charge(20);
        assertTrue(last.method_7960());
        assertTrue(player.method_7357().method_7904(ModItems.FIREBALL_CRYSTAL));
    }

    @Test
    void aCrystalReleasedBeforeTwentyTicksIsUsedUpWithoutAThrow() {
        class_1799 crystals = new class_1799(ModItems.FIREBALL_CRYSTAL, 3);
        player.method_6122(class_1268.field_5808, crystals);
        // Unlike the 5-tick charge above, which kept all 3, a 15-tick release takes one crystal
        // yet throws nothing.
        charge(15);
        assertEquals(2, crystals.method_7947());
        assertFalse(thrown(FireProjectileEntity.class));
    }
}

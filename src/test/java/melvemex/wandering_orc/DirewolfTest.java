/*
 * Exercises the direwolf through worlds and players created by TestMod. Each test spawns wolves
 * and players at fixed x/z positions, drives them with main-hand interactions, and moves time
 * forward with world.tick() or TestMod.tick. The helpers work together: hold places a stack in the
 * main hand and returns it so its count can be checked later, use interacts and reads back the
 * newest message key, and tamedWolf spawns a wolf already bound to an owner. Assertions rest on
 * message translation keys, entity status bytes and method results.
 */
package melvemex.wandering_orc;

import melvemex.wandering_orc.entity.ModEntities;
import melvemex.wandering_orc.entity.custom.DirewolfEntity;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class DirewolfTest {
    @BeforeAll
    static void start() {
        TestMod.start();
    }

    /**
     * Returns the stack it placed so the caller can check its count after an interaction and see
     * whether an item was taken.
     */
    private static class_1799 hold(class_3222 player, class_1792 item, int count) {
        class_1799 stack = new class_1799(item, count);
        player.method_6122(class_1268.field_5808, stack);
        return stack;
    }

    /**
     * Returns the key of the newest message the player has ever received, or null when there are
     * none. If this interaction sends nothing, an older message is returned. The cast requires
     * that message to be a class_5250.
     */
    private static String use(class_3222 player, DirewolfEntity wolf) {
        player.method_7287(wolf, class_1268.field_5808);
        List<class_2561> messages = player.receivedMessages;
        return messages.isEmpty() ? null : ((class_5250) messages.get(messages.size() - 1)).getKey();
    }

    /**
     * The wolf spawns at z 0.5 and is bound to owner through method_6170 before any tick runs.
     */
    private static DirewolfEntity tamedWolf(class_3218 world, class_3222 owner, double x) {
        DirewolfEntity wolf = TestMod.spawn(ModEntities.DIREWOLF, world, x, 0.5);
        wolf.method_6170(owner);
        return wolf;
    }

    @Test
    void bonesAreAcceptedOrRefusedUntilThreeTameTheWolf() {
        class_3218 world = TestMod.world();
        DirewolfEntity wolf = TestMod.spawn(ModEntities.DIREWOLF, world, 0.5, 0.5);
        class_3222 creative = TestMod.player(world, 2.5, 0.5);
        creative.method_31549().field_7477 = true;
        class_1799 bones = hold(creative, class_1802.field_8606, 5);
        int accepted = 0, refused = 0;
        // The loop stops once method_6181 turns true or after 20 interactions, whichever comes
        // first. Because field_7477 is set, the bone count stays at 5 (asserted below), so the
        // bones never run out while refusals repeat.
        for (int i = 0; i < 20 && !wolf.method_6181(); i++) {
            int before = creative.receivedMessages.size();
            creative.method_7287(wolf, class_1268.field_5808);
            // Reads the first message this interaction sent, at index before, not the newest one.
            // The taming interaction also sends the tamed message afterwards, and that is checked
            // as the newest message after the loop.
            class_5250 first = (class_5250) creative.receivedMessages.get(before);
            // A rendered string that differs from its key shows that the key has a translation.
            assertNotEquals(first.getKey(), first.getString());
            byte status = world.entityStatuses.get(world.entityStatuses.size() - 1);
            if (first.getKey().startsWith("message.direwolf.accepted_bone.")) {
                accepted++;
                assertEquals(7, status);
                // For example, the second accepted bone must show "2/3" in its text.
                assertTrue(first.getString().contains(accepted + "/3"));
            } else {
                assertTrue(first.getKey().startsWith("message.direwolf.rejected_bone."));
                assertEquals(6, status);
                refused++;
            }
        }
        assertEquals(3, accepted);
        assertTrue(refused > 0);
        assertTrue(((class_5250) creative.receivedMessages.get(creative.receivedMessages.size() - 1)).getKey().startsWith("message.direwolf.tamed."));
        assertEquals(creative.method_5667(), wolf.method_6139());
        assertTrue(wolf.method_24345());
        assertEquals(5, bones.method_7947());
        TestMod.tick(world, 2);
        assertTrue(wolf.method_6172());

        // After 12000 ticks, a wild wolf and a player without field_7477 are used. The first bone
        // is taken (2 to 1) without the cooldown key. An immediate second try gets the taming
        // cooldown key and leaves the count at 1.
        TestMod.tick(world, 12000);
        DirewolfEntity wild = TestMod.spawn(ModEntities.DIREWOLF, world, 20.5, 0.5);
        class_3222 survival = TestMod.player(world, 22.5, 0.5);
        class_1799 bone = hold(survival, class_1802.field_8606, 2);
        assertNotEquals("message.direwolf.taming_cooldown", use(survival, wild));
        assertEquals(1, bone.method_7947());
        assertEquals("message.direwolf.taming_cooldown", use(survival, wild));
        assertEquals(1, bone.method_7947());
    }

    @Test
    void angeredWolfCalmsDownOnceItsAngerTimeHasPassedAndCanThenBeTamed() {
        class_3218 world = TestMod.world();
        DirewolfEntity wolf = TestMod.spawn(ModEntities.DIREWOLF, world, 0.5, 0.5);
        class_3222 player = TestMod.player(world, 2.5, 0.5);
        // One tick runs before the hit and one after it, so the wolf reacts within the world's
        // tick loop before method_29511 is checked.
        world.tick();
        player.method_7324(wolf);
        world.tick();
        assertTrue(wolf.method_29511());
        // The player is moved 200 blocks away while 390 * 20 = 7800 ticks pass, the span this test
        // expects the anger to last at most.
        player.method_5814(200.5, 0, 0.5);
        TestMod.tick(world, 390 * 20);
        assertFalse(wolf.method_29511());

        player.method_31549().field_7477 = true;
        // The player is brought back to 2 blocks from the wolf. field_7477 keeps the single bone
        // from running out over up to 20 tries.
        player.method_5814(wolf.method_23317() + 2, 0, wolf.method_23321());
        hold(player, class_1802.field_8606, 1);
        for (int i = 0; i < 20 && !wolf.method_6181(); i++) player.method_7287(wolf, class_1268.field_5808);
        assertTrue(wolf.method_6181());
    }

    @Test
    void saddledWolfCarriesItsRiderAndBothTakeFallDamage() {
        class_3218 world = TestMod.world();
        class_3222 owner = TestMod.player(world, 2.5, 0.5);
        DirewolfEntity wolf = tamedWolf(world, owner, 0.5);
        class_1799 saddle = hold(owner, class_1802.field_8175, 1);
        // The interaction with method_5660(true) puts the saddle on. The later one, with
        // method_5660(false) and an empty hand, mounts the owner.
        owner.method_5660(true);
        owner.method_7287(wolf, class_1268.field_5808);
        assertTrue(wolf.method_6725());
        assertTrue(saddle.method_7960());
        owner.method_5660(false);
        owner.method_6122(class_1268.field_5808, class_1799.field_8037);
        owner.method_7287(wolf, class_1268.field_5808);
        assertSame(wolf, owner.method_5854());

        // With field_6250 at 1 for 20 ticks, the wolf must pass z 3.0 from its start at 0.5 with
        // the owner still riding.
        owner.field_6250 = 1.0F;
        TestMod.tick(world, 20);
        assertTrue(wolf.method_23321() > 3.0);
        assertSame(wolf, owner.method_5854());

        owner.field_6250 = 0.0F;
        // The wolf is lifted to y 12 and given 40 ticks to land. Rider and wolf must both end
        // below their maximum health.
        wolf.method_5814(wolf.method_23317(), 12.0, wolf.method_23321());
        TestMod.tick(world, 40);
        assertTrue(wolf.method_24828());
        assertTrue(wolf.method_6032() < wolf.method_6063());
        assertTrue(owner.method_6032() < owner.method_6063());
    }

    @Test
    void tamedWolvesFedMeatBreedTheOwnersPupOrHeal() {
        class_3218 world = TestMod.world();
        class_3222 owner = TestMod.player(world, 0.5, 2.5);
        DirewolfEntity a = tamedWolf(world, owner, 0.5), b = tamedWolf(world, owner, 2.5);
        class_1799 beef = hold(owner, class_1802.field_8046, 3);
        // One beef each puts both wolves into the method_6479 state. The loop then ticks up to 600
        // times until a direwolf with method_6109 appears.
        owner.method_7287(a, class_1268.field_5808);
        owner.method_7287(b, class_1268.field_5808);
        assertTrue(a.method_6479() && b.method_6479());
        DirewolfEntity pup = null;
        for (int i = 0; i < 600 && pup == null; i++) {
            world.tick();
            pup = world.getAllEntities().stream().filter(e -> e instanceof DirewolfEntity w && w.method_6109())
                    .map(e -> (DirewolfEntity) e).findFirst().orElse(null);
        }
        assertNotNull(pup);
        assertTrue(pup.method_6181());
        assertEquals(owner.method_5667(), pup.method_6139());

        // With health set to 20, the third beef raises it to 25 instead of starting method_6479
        // again, which empties the stack from 3 to 0.
        a.method_6033(20.0F);
        owner.method_7287(a, class_1268.field_5808);
        assertEquals(25.0F, a.method_6032());
        assertFalse(a.method_6479());
        assertEquals(0, beef.method_7947());
    }

    @Test
    void wildWolfGrowlsAtANearPlayerThenAttacks() {
        class_3218 world = TestMod.world();
        DirewolfEntity wolf = TestMod.spawn(ModEntities.DIREWOLF, world, 0.5, 0.5);
        class_3222 player = TestMod.player(world, 3.5, 0.5);
        // After 2 ticks the wolf, 3 blocks from the player, growls and warns but has no target.
        // The loop then waits up to 300 ticks for the first hit.
        TestMod.tick(world, 2);
        assertTrue(wolf.isGrowling() && wolf.isWarning());
        assertNull(wolf.method_5968());
        for (int i = 0; i < 300 && player.method_6032() == player.method_6063(); i++) world.tick();
        assertSame(player, wolf.method_5968());
        assertTrue(player.method_6032() < player.method_6063());
        assertFalse(wolf.isGrowling());
    }

    @Test
    void wolfHowlsAtNightOnly() {
        class_3218 world = TestMod.world();
        DirewolfEntity wolf = TestMod.spawn(ModEntities.DIREWOLF, world, 0.5, 0.5);
        // 2000 ticks from the start must never show a howl. After the clock is set to 14000, a
        // howl must begin within 2000 ticks.
        for (int i = 0; i < 2000; i++) {
            world.tick();
            assertFalse(wolf.isHowl());
        }
        world.setTimeOfDay(14000);
        for (int i = 0; i < 2000 && !wolf.isHowl(); i++) world.tick();
        assertTrue(wolf.isHowl());
    }

    @Test
    void tamedWolfDoesNotWarnItsOwner() {
        class_3218 world = TestMod.world();
        class_3222 owner = TestMod.player(world, 3.5, 0.5);
        DirewolfEntity wolf = tamedWolf(world, owner, 0.5);
        // 300 ticks with the owner 3 blocks away must bring no growl, no target and no lost
        // health.
        TestMod.tick(world, 300);
        assertFalse(wolf.isGrowling());
        assertNull(wolf.method_5968());
        assertEquals(owner.method_6063(), owner.method_6032());
    }

    @Test
    void pupCannotBeSaddled() {
        class_3218 world = TestMod.world();
        class_3222 owner = TestMod.player(world, 2.5, 0.5);
        DirewolfEntity pup = tamedWolf(world, owner, 0.5);
        // method_7217(true) turns the tamed wolf into the pup for this case. The saddle count must
        // stay at 1.
        pup.method_7217(true);
        class_1799 saddle = hold(owner, class_1802.field_8175, 1);
        owner.method_5660(true);
        owner.method_7287(pup, class_1268.field_5808);
        assertFalse(pup.method_6725());
        assertEquals(1, saddle.method_7947());
    }

    @Test
    void saddleAndTamingProgressSurviveSaveAndLoad() {
        class_3218 world = TestMod.world();
        // 12000 ticks pass before the spawn, as in the first test, before the cooldown is checked.
        TestMod.tick(world, 12000);
        DirewolfEntity wolf = TestMod.spawn(ModEntities.DIREWOLF, world, 0.5, 0.5);
        class_3222 player = TestMod.player(world, 2.5, 0.5);
        hold(player, class_1802.field_8606, 1);
        use(player, wolf);
        wolf.method_6576(null);
        DirewolfEntity loaded = ModEntities.DIREWOLF.method_5883(world);
        // The wolf's saved data goes into a freshly created entity. Both method_6725 and the
        // taming cooldown must come back from that data alone.
        loaded.method_5651(wolf.method_5647(new class_2487()));
        assertTrue(loaded.method_6725());
        hold(player, class_1802.field_8606, 1);
        assertEquals("message.direwolf.taming_cooldown", use(player, loaded));
    }
}

/*
 * Implements a timed parry. method_7836 puts a BucklerState for the player in a static map. While
 * use continues, method_7852 searches a box in front of the player for class_1676 entities heading
 * toward them and sends each one back along the look vector. Releasing use, reaching the last use
 * tick and a successful reflection all go through startCooldown, which sets the item cooldown and
 * removes the player's state. The static maps are shared by every BucklerItem, and states also
 * expire through repeated calls to the static tick().
 */
package melvemex.wandering_orc.item.custom;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import melvemex.wandering_orc.sound.ModSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class BucklerItem extends class_1819 {
    public static final int field_30918 = 1;
    /**
     * Length of a parry in ticks. method_7881 returns it as the use duration, it seeds the
     * BucklerState countdown, and half of it bounds the window in which projectiles are checked.
     */
    private final int maxParryTicks;
    private final int cooldownTicks;
    private final float maxParryDamage;
    /**
     * Sizes the search box in checkForProjectiles, both around playerPos and when scaling lookVec.
     */
    private final float parryRange = 1.6f;
    /**
     * Compared against the dot product in isValidProjectile. With both vectors normalized, 0.7
     * admits directions within about 45.6 degrees of head-on.
     */
    private final float parryAngle = 0.7f;
    /**
     * Multiplies each component of the reflected vector and is also passed as the fourth argument
     * of method_7485.
     */
    private final float reflectionPower = 1.5f;

    public BucklerItem(class_1792.class_1793 settings, int maxParryTicks, int cooldownTicks, float maxParryDamage) {
        super(settings);
        this.maxParryTicks = maxParryTicks;
        this.cooldownTicks = cooldownTicks;
        this.maxParryDamage = maxParryDamage;
    }

    // State management
    private static final Map<class_1657, BucklerState> playerStates = new WeakHashMap<>();
    /**
     * Both maps are static, so every BucklerItem instance shares them. WeakHashMap keys let an
     * entry disappear once its player object is no longer strongly referenced.
     */
    private static final Map<class_1657, Long> lastParryTimes = new WeakHashMap<>();

    public static Map<class_1657, BucklerState> getPlayerStates() {
        return playerStates;
    }

    public int getCooldownTicks() {
        return cooldownTicks;
    }

    /**
     * Returns 0 for a player with no recorded time.
     */
    public static long getLastParryTime(class_1657 player) {
        return lastParryTimes.getOrDefault(player, 0L);
    }

    public static void setLastParryTime(class_1657 player, long time) {
        lastParryTimes.put(player, time);
    }

    /**
     * Starts a parry only when world.method_8608() is false and the item is not on cooldown. In
     * that case a fresh BucklerState replaces any earlier one, method_6019 is called and the
     * stance sound plays. Otherwise the stack is returned through method_22431 and no state is
     * created.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        if (!world.method_8608() && !isOnCooldown(user)) {
            playerStates.put(user, new BucklerState(maxParryTicks));
            user.method_6019(hand);

            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    ModSounds.SHIELD_STANCE, class_3419.field_15254, 1.0f, 1.0f);

            return class_1271.method_22428(itemStack);
        }
        return class_1271.method_22431(itemStack);
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // usedTicks counts up from 0 because method_7881 returns maxParryTicks. For example, with
        // maxParryTicks 20 and remainingUseTicks 15, usedTicks is 5.
        int usedTicks = this.method_7881(stack) - remainingUseTicks;
        // On the tick before use runs out (19 of 20 in the example), the server ends the parry
        // and starts the cooldown; the states live on the server alone.
        if (!world.method_8608() && usedTicks >= maxParryTicks - 1) {
            startCooldown((class_1657) user);
        }
        // Projectiles are caught only in the first half of the stance: with 20 ticks, usedTicks 0
        // through 10.
        if (usedTicks <= maxParryTicks / 2 && user instanceof class_1657 player) {
            checkForProjectiles(player);
        }
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657 player) {
            // Starts the cooldown only if the player still has a state, so a parry already ended
            // by a reflection or by its last tick does not get a second cooldown.
            if (!world.method_8608() && playerStates.containsKey(player)) {
                startCooldown(player);
            }
        }
    }

    @Override
    public int method_7881(class_1799 stack) {
        return maxParryTicks;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8949;
    }

    /**
     * Needs both a state entry and no cooldown. startCooldown sets the cooldown and removes the
     * entry, so either check alone reads false afterwards.
     */
    public boolean isParrying(class_1657 player) {
        return playerStates.containsKey(player) && !isOnCooldown(player);
    }

    public float getMaxParryDamage() {
        return maxParryDamage;
    }

    /**
     * The cooldown is set before the state is removed, so isParrying reads false right after this
     * returns.
     */
    private void startCooldown(class_1657 player) {
        player.method_7357().method_7906(this, cooldownTicks);
        playerStates.remove(player);
    }

    private boolean isOnCooldown(class_1657 player) {
        return player.method_7357().method_7904(this);
    }

    /**
     * Per-player countdown kept in playerStates. remainingTicks starts at maxParryTicks and never
     * drops below 0.
     */
    private static class BucklerState {
        int remainingTicks;

        BucklerState(int maxTicks) {
            this.remainingTicks = maxTicks;
        }

        void tick() {
            if (remainingTicks > 0) remainingTicks--;
        }
    }

    /**
     * Lowers every state by one and drops those that reach 0, using the iterator's remove so the
     * map can change while it is walked. A state made with maxParryTicks 20 is gone after 20 calls
     * unless startCooldown removes it first.
     */
    public static void tick() {
        Iterator<Map.Entry<class_1657, BucklerState>> it = playerStates.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<class_1657, BucklerState> entry = it.next();
            BucklerState state = entry.getValue();
            state.tick();
            if (state.remainingTicks <= 0) {
                it.remove();
            }
        }
    }

    private void checkForProjectiles(class_1657 player) {
        // Reflection runs only when method_8608() is false; the cast to class_3218 in
        // reflectProjectile depends on this side.
        if (player.method_37908().method_8608()) return;
        class_1799 activeItem = player.method_6030();
        // Reads the item actually in use rather than this, so parryRange, parryAngle and
        // isParrying all come from the held buckler.
        if (activeItem.method_7960() || !(activeItem.method_7909() instanceof BucklerItem buckler)) return;
        if (!buckler.isParrying(player)) return;

        class_243 playerPos = player.method_19538();
        class_243 lookVec = player.method_5828(1.0F).method_1029();

        // Starts from a zero-size box at playerPos, then applies method_1014 with parryRange and
        // method_18804 with lookVec scaled by parryRange, so the box follows where the player
        // faces.
        class_238 searchBox = new class_238(playerPos, playerPos)
                .method_1014(buckler.parryRange)
                .method_18804(lookVec.method_1021(buckler.parryRange));

        // Collects every class_1676 in the box that passes isValidProjectile; all of them are
        // reflected in the same pass.
        List<class_1676> projectiles = player.method_37908()
                .method_8390(class_1676.class, searchBox, projectile ->
                        isValidProjectile(player, projectile, buckler));

        projectiles.forEach(projectile -> buckler.reflectProjectile(player, projectile));
    }

    private static boolean isValidProjectile(class_1657 player, class_1676 projectile, BucklerItem buckler) {
        // A projectile whose owner is the player, or for which method_31481() is true, is never
        // reflected.
        if (projectile.method_24921() == player || projectile.method_31481()) return false;

        class_243 playerLook = player.method_5828(1.0F).method_1029();
        class_243 projectileDir = projectile.method_18798().method_1029();
        // Negating projectileDir makes an incoming projectile point the same way as the look. For
        // example, look (0,0,1) and velocity (0,0,-2) give (0,0,-1), which negates to (0,0,1), for
        // an alignment of 1.0. A sideways-moving projectile gives 0 and is rejected.
        double alignment = playerLook.method_1026(projectileDir.method_1021(-1));

        return alignment > buckler.parryAngle;
    }

    private void reflectProjectile(class_1657 player, class_1676 projectile) {
        class_243 lookVec = player.method_5828(1.0F).method_1029();
        class_243 newVelocity = calculateReflectionVector(
                projectile.method_18798(),
                lookVec
        );

        projectile.method_7485(
                newVelocity.field_1352 * reflectionPower,
                newVelocity.field_1351 * reflectionPower,
                newVelocity.field_1350 * reflectionPower,
                reflectionPower,
                0
        );

        // Once the player is the owner, isValidProjectile rejects this projectile, so it is not
        // caught again on the next tick.
        projectile.method_7432(player);
        player.method_37908().method_43128(null,
                player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14833, class_3419.field_15248, 1.0f, 1.8f);
        ((class_3218) projectile.method_37908()).
                method_14199(class_2398.field_11205,
                        projectile.method_23317(), projectile.method_23318(), projectile.method_23321(), 15,
                        0.3, 0.3, 0.3, 0.2);
        // Ends the parry after a catch. The forEach still reflects any other projectiles already
        // in the list, calling startCooldown again for each.
        startCooldown(player);
        // Calls method_7956 on player.method_6030() with field_30918; the callback passes the
        // active hand from method_6058 to method_20236.
        player.method_6030().method_7956(field_30918,player, p -> p.method_20236(player.method_6058()));

    }

    /**
     * Mirrors projectileVel across the plane with normal shieldNormal: v - 2(v·n)n. With v
     * (0,0,-2) and n (0,0,1), the dot is -2 and the result is (0,0,-2) - (0,0,-4) = (0,0,2),
     * straight back along the look.
     */
    private class_243 calculateReflectionVector(class_243 projectileVel, class_243 shieldNormal) {
        double dotProduct = projectileVel.method_1026(shieldNormal);
        return projectileVel.method_1020(shieldNormal.method_1021(2 * dotProduct));
    }
}

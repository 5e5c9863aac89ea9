/*
 * Implements a two-mode staff whose mode is chosen by user.method_5715() when use starts. One mode
 * heals the class_1309 the user looks at over a held cast, or damages it if method_5999() is true.
 * The other mode fires a MagicProjectileEntity when released after at least 30 ticks. method_7836
 * sets summoning or fireballing; method_7852 runs each use tick to keep those flags in step with
 * method_5715() and to heal; method_7840 fires and applies cooldown and stack damage. The flags
 * and the heal counter are kept in each stack's NBT, so every user's staff keeps its own.
 */
package melvemex.wandering_orc.item.custom;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import melvemex.wandering_orc.entity.projectiles.MagicProjectileEntity;
import melvemex.wandering_orc.item.ModItems;
import melvemex.wandering_orc.sound.ModSounds;
import melvemex.wandering_orc.util.ParticleUtil;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5134;

public class DoctorStaffItem extends class_1792 {


    /**
     * Built once in the constructor and returned only for slot field_6173: +2 on field_23721 and
     * -2.9 on field_23723, both with operation field_6328.
     */
    private final Multimap<class_1320, class_1322> attributeModifiers;

    /**
     * Base for all timing: a heal cast ends once usedTicks passes 100, and release cooldowns of
     * 150, 40 and 100 ticks are derived from it with integer arithmetic.
     */
    private static final int CASTING_TIME = 100;
    private static final float HEAL_PERCENT_PER_SECOND = 0.1f;
    private static final float MAX_HEAL_PER_SECOND = 10f;

    /**
     * Each heal adds the target's method_6063() times HEAL_FRACTION, capped at MAX_HEAL_PER_TICK. A
     * value of 20 gives 0.1, while 200 would give 1.0 and is capped to 0.5.
     */
    private static final float MAX_HEAL_PER_TICK = 0.5f;
    private static final float HEAL_FRACTION = 0.005f;


    /**
     * The stack's NBT key counting heal calls toward the next pulse. It advances only while
     * attemptHeal finds a target.
     */
    private static final String TICKING_PARTICLE = "tickingparticle";

    private int adaptingHealTick = 0;

    /**
     * The stack's NBT keys: summoning marks the heal mode and fireballing the projectile mode;
     * isHealing and isProjectiling read them.
     */
    private static final String HEALING = "summoning";
    private static final String PROJECTILING = "fireballing";

    public DoctorStaffItem(class_1792.class_1793 settings) {
        super(settings);

        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Tool modifier", 2f, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Tool modifier", -2.9f, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 72000;
    }

    public boolean isProjectiling(class_1799 stack){
        return stack.method_7948().method_10577(PROJECTILING);
    }

    public void setProjectiling(class_1799 stack, boolean projectiling){
        stack.method_7948().method_10556(PROJECTILING, projectiling);
    }


    public boolean isHealing(class_1799 stack) {
        return stack.method_7948().method_10577(HEALING);
    }

    public void setHealing(class_1799 stack, boolean healing){
        stack.method_7948().method_10556(HEALING, healing);
    }



    /**
     * Use always begins, whatever the cooldown; on the first tick, checkAndStopCooldown calls
     * method_6075 if the item is on cooldown. The mode flag is set on both sides, but the sound
     * plays only when method_8608() is false.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        user.method_6019(hand);

        if(user.method_5715()) {
            setHealing(itemStack, true);
            if (!world.method_8608()) {
                world.method_43128(null,
                        user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14703, class_3419.field_15254,  0.5f,1f);
            }
        } else {
            setProjectiling(itemStack, true);
            if (!world.method_8608()) {
                world.method_43128(null,
                        user.method_23317(), user.method_23318(), user.method_23321(),
                        ModSounds.FIREBALL_CHARGE, class_3419.field_15254,  0.5f,1f);
            }


        }

        return class_1271.method_22428(itemStack);
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (user instanceof class_1657 player) {
            // method_7881 is 72000, so usedTicks counts up from 0 as remainingUseTicks falls.
            int usedTicks = this.method_7881(stack) - remainingUseTicks;

            checkAndStopCooldown(player, stack);


             // Ends a heal cast once usedTicks passes CASTING_TIME, with 120 ticks of cooldown and
             // 0 stack damage.
             if (usedTicks > CASTING_TIME && user.method_5715() && isHealing(stack) && !isProjectiling(stack)) {
                 applyCooldownAndDamage(player, stack, CASTING_TIME + 20, 0);
                 adaptingHealTick = 0;
             } else {

                // Clears whichever flag does not match the current method_5715() state, so
                // switching mid-use cancels the mode. A user who started the projectile cast and
                // then switches loses fireballing, and because summoning is still false, no heal
                // runs.
                if(!user.method_5715()) {
                    setHealing(stack, false);
                } else {
                    setProjectiling(stack, false);
                }



                 // Heals on every tick of the first 100 ticks of a heal cast; attemptHeal paces
                 // its own pulse.
                 if (user.method_5715() && isHealing(stack) && !isProjectiling(stack)) {
                     attemptHeal(world, player, stack);
                 }

            }
        }
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657 player) {
            int chargeTicks = this.method_7881(stack) - remainingUseTicks;

            // At 30 ticks or more, the side where method_8608() is false spawns the shot and sets
            // 150 ticks of cooldown with 3 damage. A shorter charge gets 40 ticks (4 * 100 / 10)
            // with 1 damage, and so does every other mode state.
            if (!user.method_5715() && isProjectiling(stack) && !isHealing(stack)) {
                if (chargeTicks >= 30) {
                    if (!world.method_8608()) {
                        spawnProjectile(world, player);
                        applyCooldownAndDamage(player, stack, 3 * CASTING_TIME / 2, 3);
                    }
                } else {
                    applyCooldownAndDamage(player, stack, 4 * CASTING_TIME / 10, 1);
                }
            } else {
                applyCooldownAndDamage(player, stack, 4 * CASTING_TIME / 10, 1);
            }

            // Runs after the branch above; releasing a heal cast sets CASTING_TIME with 0 damage.
            if (user.method_5715() && isHealing(stack) && !isProjectiling(stack)) {
                applyCooldownAndDamage(player, stack,  CASTING_TIME, 0);
            }
        }
    }

    // UTILITIES

    private void checkAndStopCooldown(class_1657 player, class_1799 stack) {
        // Tests the cooldown of stack.method_7909() rather than this, and calls method_6075 on the
        // player while it is set.
        if (player.method_7357().method_7904(stack.method_7909())) {
            player.method_6075();
        }
    }

    /**
     * Both steps are skipped when player.method_7337() is true. A cooldown of 0 with damage 1, as
     * attemptHeal uses, changes only the stack.
     */
    private void applyCooldownAndDamage(class_1657 player, class_1799 stack, int cooldown, int damage){
        if (!player.method_7337()) {
            player.method_7357().method_7906(this, cooldown);
            stack.method_7956(damage, player, p -> p.method_20236(player.method_6058()));
        }
    }

    /**
     * Places the shot one direction vector ahead of the player's position, raised by
     * method_18381(method_18376()), and launches it with 0.05 added to the Y of the direction and
     * 0.8f and 1.0f as the last arguments.
     */
    private void spawnProjectile(class_1937 world, class_1657 player){
        world.method_43128(null,
                player.method_23317(), player.method_23318(), player.method_23321(),
                ModSounds.MAGIC_SHOOT, class_3419.field_15254,  0.5f,1f);
        MagicProjectileEntity magicProjectileEntity = new MagicProjectileEntity(world, player, 8f);
        class_243 direction = player.method_5828(1.0f);
        double spawnX = player.method_23317() + direction.field_1352;
        double spawnY = player.method_23318() + player.method_18381(player.method_18376()) + direction.field_1351;
        double spawnZ = player.method_23321() + direction.field_1350;
        magicProjectileEntity.method_5814(spawnX, spawnY, spawnZ);
        magicProjectileEntity.method_7485(direction.field_1352, direction.field_1351 + 0.05, direction.field_1350, 0.8f, 1.0f);

        world.method_8649(magicProjectileEntity);
    }



    /**
     * Looks up to reachDistance 10 along the look. It first tries an entity hit from method_18075
     * inside a box around the segment grown by 1, limited to a squared distance of 100. Failing
     * that, it casts a block ray and takes the first class_1309 within 5 of the user whose block
     * position equals method_10084 of the hit block.
     */
    private void attemptHeal(class_1937 world, class_1657 user, class_1799 stack) {
        double reachDistance = 10.0;
        class_243 startPos = user.method_33571();
        class_243 lookVec = user.method_5828(1.0F);
        class_243 endPos = startPos.method_1019(lookVec.method_1021(reachDistance));

        // Search for entity in range
        class_3966 entityHit = class_1675.method_18075(
                user,
                startPos,
                endPos,
                new class_238(startPos, endPos).method_1014(1.0),
                candidate -> !candidate.method_7325() && candidate.method_5863(),
                reachDistance * reachDistance
        );

        class_1309 target = null;
        if (entityHit != null && entityHit.method_17782() instanceof class_1309) {
            target = (class_1309) entityHit.method_17782();
        } else {
            // If there is no entity perform a second check if entity is on top of a block hit
            class_3965 hitResult = (class_3965) method_7872(world, user, class_3959.class_242.field_1348);
            if (hitResult.method_17783() == class_239.class_240.field_1332) {
                class_2338 pos = hitResult.method_17777().method_10084();
                target = world.method_8390(class_1309.class, user.method_5829().method_1014(5D),
                                e -> e.method_24515().equals(pos))
                        .stream().findFirst().orElse(null);
            }
        }

        // Every call with a target adds the capped heal unless method_5999() is true. Every 21st
        // call (tickingparticle reaching 21) also deals 2 damage to a method_5999() target,
        // applies 1 stack damage with no cooldown, plays ModSounds.HEAL, shows particles and
        // restarts the count.
        if (target != null) {
            // Undead targets are not healed
            if(!target.method_5999()) {
                target.method_6025(Math.min(target.method_6063() * HEAL_FRACTION, MAX_HEAL_PER_TICK));
            }

            // Ticking effect
            int tickingparticle = stack.method_7948().method_10550(TICKING_PARTICLE) + 1;
            if (tickingparticle > 20) {

                if (target.method_5999()) {
                    target.method_5643(user.method_48923().method_48831(), 2);
                }

                applyCooldownAndDamage(user, stack, 0, 1);
                world.method_43128(null,
                        target.method_23317(), target.method_23318(), target.method_23321(),
                        ModSounds.HEAL, class_3419.field_15254,  1f,1f);

                ParticleUtil.generateHealingParticle(target);


                tickingparticle = 0;
            }
            stack.method_7948().method_10569(TICKING_PARTICLE, tickingparticle);
        }
    }


    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
    }

    /**
     * Returns true only for ingredients that match ModItems.HEAL_CRYSTAL_ITEM by method_31574.
     */
    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return ingredient.method_31574(ModItems.HEAL_CRYSTAL_ITEM);
    }
}

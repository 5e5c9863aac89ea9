/*
 * Charges and throws a consumable FireProjectileEntity. Use starts with a charge sound. At exactly
 * 10 ticks a one-off particle burst and sound mark the charge, and from then on the method_8608()
 * side trails particles at the hand. On release, 10 or more ticks consume one item unless
 * method_31549().field_7477 is set, and 20 or more ticks also fire the projectile where
 * method_8608() is false and set a 150-tick cooldown.
 */
package melvemex.wandering_orc.item.custom;

import melvemex.wandering_orc.entity.projectiles.FireProjectileEntity;
import melvemex.wandering_orc.sound.ModSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class FireballCrystalItem extends class_1792 {

    public FireballCrystalItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8951;
    }

    @Override
    public int method_7881(class_1799 stack) {
        // Lets the charge last as long as use is held; usedTicks and chargeTicks are both measured
        // from this value.
        return 72000;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        user.method_6019(hand);
        if(!world.method_8608()) {
            world.method_43128(null,
                    user.method_23317(), user.method_23318(), user.method_23321(),
                    ModSounds.FIREBALL_CHARGE, class_3419.field_15254,  0.5f,1f);
        }

        return class_1271.method_22428(itemStack);
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if(user instanceof class_1657 player) {
            int usedTicks = this.method_7881(stack) - remainingUseTicks;

            // Runs only on the tick where usedTicks equals 10, so the burst and sound happen once
            // per charge, and this block runs on both sides.
            if(usedTicks == 10){

                class_243 handPos = calculateHandPosition(player, player.method_6058());
                world.method_8406(new class_2392(class_2398.field_11218, stack),
                        handPos.method_10216(), handPos.method_10214(), handPos.method_10215(),
                        0, 0, 0);

                // Pitch is 1.4 plus up to 0.4 times world.field_9229.method_43057().
                player.method_5783(class_3417.field_15081, .5f, 1.4F + world.field_9229.method_43057() * 0.4F);

            }


            // Emits two particles per tick from the tenth tick onward, only when method_8608() is
            // true. X and Z velocity are 0.02 times a value centred on 0, and Y velocity is 0.02
            // times method_43058().
            if(usedTicks >= 10) {
                if (world.method_8608()) {
                    class_243 handPos = calculateHandPosition(player, player.method_6058());
                    for (int i = 0; i < 2; i++) {
                        world.method_8406(class_2398.field_11240,
                                handPos.method_10216(), handPos.method_10214(), handPos.method_10215(),
                                0.02 * (world.field_9229.method_43058() - 0.5D),
                                0.02 * world.field_9229.method_43058(),
                                0.02 * (world.field_9229.method_43058() - 0.5D));
                    }
                }
            }
        }
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if(user instanceof class_1657 player) {
            int chargeTicks = this.method_7881(stack) - remainingUseTicks;

            // A release between 10 and 19 ticks uses up one item without firing or setting a
            // cooldown. At 20 or more, one item is used and the shot fires.
            if (chargeTicks >= 10) {
                if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                }
            }

            if (chargeTicks >= 20) {

                if(!world.method_8608()) {
                    world.method_43128(null,
                            player.method_23317(), player.method_23318(), player.method_23321(),
                            ModSounds.FIREBALL_SHOOT, class_3419.field_15254,  0.5f,1f);
                    // Spawned the same way as the staff's magic shot: one direction vector ahead
                    // of the player, raised by method_18381, with 0.05 added to the launch Y.
                    FireProjectileEntity fireProjectileEntity = new FireProjectileEntity(world, player, 8f);
                    class_243 direction = player.method_5828(1.0f);
                    double spawnX = player.method_23317() + direction.field_1352;
                    double spawnY = player.method_23318() + player.method_18381(player.method_18376()) + direction.field_1351;
                    double spawnZ = player.method_23321() + direction.field_1350;
                    fireProjectileEntity.method_5814(spawnX, spawnY, spawnZ);
                    fireProjectileEntity.method_7485(direction.field_1352, direction.field_1351 + 0.05, direction.field_1350, 0.8f, 1.0f);

                    world.method_8649(fireProjectileEntity);
                }

                // Set on both sides, outside the method_8608() check, for 150 ticks on this item,
                // which the stack no longer names once its last crystal is used.
                player.method_7357().method_7906(this, 150);

            }
        }
    }

    /**
     * Starts from method_19538(), moves 0.4 along rotationVec and 2.0 up, then adds
     * rotationVec.method_1036 with (0,1,0), scaled by 0.4 for field_5808 and -0.4 for any other
     * hand. Both callers pass player.method_6058().
     */
    private class_243 calculateHandPosition(class_1657 player, class_1268 hand) {
        double xOffset = hand == class_1268.field_5808 ? 0.4 : -0.4;
        double yOffset = 2.0;
        double zOffset = 0.4;

        class_243 rotationVec = player.method_5828(1.0F);
        return player.method_19538()
                .method_1019(rotationVec.method_1021(zOffset))
                .method_1031(0, yOffset, 0)
                .method_1019(rotationVec.method_1036(new class_243(0, 1, 0)).method_1021(xOffset));
    }

}

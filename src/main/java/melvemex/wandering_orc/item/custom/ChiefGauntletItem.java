/*
 * Adds a burst to melee hits. Each hit where method_8608() is false plays a punch sound, and every
 * fifth such hit also zeroes the target's field_6008 and field_6235, deals extra damage of half
 * method_8020(), spawns particles and plays a bash sound.
 */
package melvemex.wandering_orc.item.custom;

import melvemex.wandering_orc.sound.ModSounds;
import melvemex.wandering_orc.util.ParticleUtil;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3419;

public class ChiefGauntletItem extends class_1829 {
    /**
     * The stack's NBT key for the hit count, so each gauntlet counts its own holder's hits.
     */
    private static final String BURST_DAMAGE_COUNT = "burstDamageCount";
    private final float damageMultiplier = .5f;

    public ChiefGauntletItem(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, attackDamage, attackSpeed, settings);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        super.method_7873(stack, target, attacker);

        if(!attacker.method_37908().method_8608()) {
            attacker.method_37908().method_43128(null, attacker.method_23317(), attacker.method_23318(), attacker.method_23321(), ModSounds.BIG_PUNCH,  class_3419.field_15248, 0.7f,1.2f);

            // Goes from 0 to 4 over four hits. On the fifth hit the count is 4, the else branch
            // runs and the count returns to 0.
            int burstDamageCount = stack.method_7948().method_10550(BURST_DAMAGE_COUNT);
            if(burstDamageCount <= 3){
                stack.method_7948().method_10569(BURST_DAMAGE_COUNT, burstDamageCount + 1);
            } else {


                // Invulnerability reset
                target.field_6008 = 0;
                target.field_6235 = 0;

                // Because the fields were zeroed first, this second hit is not lost right after
                // the one super.method_7873 just dealt.
                target.method_5643(target.method_48923().method_48831(), method_8020() * damageMultiplier);
                ParticleUtil.generateGeneralParticle(class_2398.field_11236, target);

                attacker.method_37908().method_43128(null, attacker.method_23317(), attacker.method_23318(), attacker.method_23321(), ModSounds.BASH,  class_3419.field_15248, 1.0f,1.0f);


                stack.method_7948().method_10569(BURST_DAMAGE_COUNT, 0);
            }

        }

        return true;
    }

    @Override
    public boolean method_7856(class_2680 state) {
        return false;
    }

}

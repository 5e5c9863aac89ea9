/*
 * The mod's particle types: POWER_ATTACK, a simple particle, and SLASH_TYPE, whose parameters
 * (scale, pitch, yaw, roll) come from SlashParticleEffect's factory and codec.
 */
package melvemex.wandering_orc.particle;

import com.mojang.serialization.Codec;

import melvemex.wandering_orc.particle.parameters.SlashParticleEffect;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;

import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModParticles {
    /**
     * A parameterless particle type from the Fabric helper; creating it registers nothing.
     */
    public static final class_2400 POWER_ATTACK = FabricParticleTypes.simple();

    /**
     * false is the constructor's always-show flag; effects carrying scale, pitch, yaw and roll are
     * built by SlashParticleEffect's factory.
     */
    public static final class_2396<SlashParticleEffect> SLASH_TYPE = new class_2396<>(false, SlashParticleEffect.PARAMETERS_FACTORY) {
        @Override
        public Codec<SlashParticleEffect> method_29138() {
            return SlashParticleEffect.CODEC(this);
        }
    };

    /**
     * Must run before either particle is spawned; it registers them as wandering_orc:power_attack
     * and wandering_orc:slash.
     */
    public static void registerParticles() {
        class_2378.method_10230(class_7923.field_41180, new class_2960("wandering_orc", "power_attack"), POWER_ATTACK);
        class_2378.method_10230(class_7923.field_41180, new class_2960("wandering_orc", "slash"), SLASH_TYPE);
    }
}

// Stand-in for Minecraft's SweepAttackParticle (class_645): a short-lived sweep particle of a given scale.
package net.minecraft;

public class class_645 extends class_703 {
    /**
     * The scale and sprite provider are ignored here; the game's particle sizes itself from the
     * scale and takes its sprites from the provider.
     */
    class_645(class_638 world, double x, double y, double z, double scale, class_4002 spriteProvider) {
        super(world, x, y, z);
    }

    public static class class_646 implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public class_646(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new class_645(world, x, y, z, velocityX, spriteProvider);
        }
    }
}

/*
 * Draws a thrown block as an ordinary block model instead of a GeckoLib model. Each frame it reads
 * the entity's block state and scale, turns the block to face along its velocity, scales it and
 * centres it on the entity. It then hands the block to the game's block renderer, all inside one
 * pushed matrix frame.
 */
package melvemex.wandering_orc.entity.client.projectiles;

import melvemex.wandering_orc.entity.projectiles.BlockProjectileEntity;

import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.joml.Quaternionf;

public class BlockProjectileRenderer extends class_897<BlockProjectileEntity> {
    public BlockProjectileRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public void method_3936(BlockProjectileEntity entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        class_2680 blockState = entity.getBlockState();
        float scale = entity.getScale();

        // Air has no model to draw, and returning before the push keeps the pose stack balanced.
        if (blockState.method_26215()) {
            return;
        }

        // The transforms below run as rotate, then scale, then shift by -0.5, so each vertex is
        // shifted first: the unit cube is centred on the entity before it is scaled and turned.
        // For example, corner (1,1,1) lands at 0.5 times scale on each axis.
        poseStack.method_22903();

        // Get entity velocity to determine rotation
        class_243 velocity = entity.method_18798();
        // Below a squared speed of 0.001 (about 0.03 blocks per tick) no rotation is applied,
        // which also keeps the division by length away from zero.
        if (velocity.method_1027() > 0.001) {
            // Convert velocity to rotation angles
            float yaw = (float) Math.toDegrees(Math.atan2(velocity.field_1352, velocity.field_1350));
            // Heading comes from atan2 of the horizontal components, so velocity (1, 0, 1) gives
            // 45 degrees; downward motion gives positive pitch, as (0, -1, 0) has length 1 and
            // asin(1) is 90 degrees.
            float pitch = (float) Math.toDegrees(Math.asin(-velocity.field_1351 / velocity.method_1033()));

            // Create rotation based on velocity
            Quaternionf rotation = new Quaternionf()
                    .rotateY((float) Math.toRadians(yaw))
                    .rotateZ((float) Math.toRadians(pitch));

            poseStack.method_22907(rotation);
        }

        // Apply the scale
        poseStack.method_22905(scale, scale, scale);

        // Center the block
        poseStack.method_22904(-0.5, -0.5, -0.5);

        // Render the block
        class_310.method_1551().method_1541()
                .method_3353(blockState, poseStack, bufferSource, packedLight, class_4608.field_21444);

        poseStack.method_22909();
    }

    @Override
    public class_2960 method_3931(BlockProjectileEntity entity) {
        return null; // Since we're rendering block textures directly
    }
}

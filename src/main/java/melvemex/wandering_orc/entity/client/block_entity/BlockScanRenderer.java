package melvemex.wandering_orc.entity.client.block_entity;

import melvemex.wandering_orc.entity.block_entity.BlockScanEntity;

import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BlockScanRenderer extends GeoEntityRenderer<BlockScanEntity> {
    public BlockScanRenderer(class_5617.class_5618 ctx) {
        super(ctx, new BlockScanModel());
    }

    @Override
    public void method_3936(BlockScanEntity entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        class_2680 blockState = entity.getBlockState();
        float alpha = entity.getAlpha(); // Get the alpha value of the entity

        // Transform the matrix stack to match the entity's rotation
        poseStack.method_22903();
        poseStack.method_22904(0.5, 0.5, 0.5); // Center the rendering
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(entity.method_36454())); // Rotate based on yaw
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(entity.method_36455())); // Rotate based on pitch
        poseStack.method_22904(-0.5, -0.5, -0.5); // Move back to original position

        // Render the block
        class_310.method_1551().method_1541().method_3353(blockState, poseStack,
                bufferSource, packedLight, class_4608.field_21444);

        poseStack.method_22909();
    }

}

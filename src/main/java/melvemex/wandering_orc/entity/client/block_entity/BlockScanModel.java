/*
 * Points the block scan entity at its GeckoLib model, animation and texture assets named
 * block_scan_entity, with head turning left off.
 */
package melvemex.wandering_orc.entity.client.block_entity;

import melvemex.wandering_orc.entity.block_entity.BlockScanEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class BlockScanModel extends DefaultedEntityGeoModel<BlockScanEntity> {
    public BlockScanModel() {
        super(new class_2960("wandering_orc","block_scan_entity"));
    }


}

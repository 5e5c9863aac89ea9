/*
 * The base of the orc tribe's mobs. The crawler and the nature mobs hunt this class.
 */
package melvemex.wandering_orc.entity.custom.Orcs;

import melvemex.wandering_orc.entity.custom.MelvemexEntities;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

public class OrcGroupEntity extends MelvemexEntities {
    protected OrcGroupEntity(class_1299<? extends OrcGroupEntity> entityType, class_1937 world) {
        super(entityType, world);
    }
}

/*
 * Adds nothing to MelvemexEntities beyond a distinct type, which OgreEntity passes as a class
 * argument to CrossNatureRevengeGoal.
 */
package melvemex.wandering_orc.entity.custom;

import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1937;

public class NatureGroupEntity extends MelvemexEntities {
    
    protected NatureGroupEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }
}

/*
 * The base of the orc tribe's mobs. The crawler and the nature mobs hunt this class.
 */
package melvemex.wandering_orc.entity.custom.Orcs;

import java.util.function.Predicate;

import melvemex.wandering_orc.effect.ModEffects;
import melvemex.wandering_orc.entity.custom.CrawlerEntity;
import melvemex.wandering_orc.entity.custom.MelvemexEntities;
import melvemex.wandering_orc.entity.custom.NatureGroupEntity;
import melvemex.wandering_orc.entity.custom.OgreEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public class OrcGroupEntity extends MelvemexEntities {
    // The mobs that hunt orcs
    public static final Predicate<class_1309> TARGET_ORC_ENEMIES = entity -> entity instanceof CrawlerEntity || entity instanceof NatureGroupEntity || entity instanceof OgreEntity;
    // Players the orcs do not respect
    public static final Predicate<class_1309> RESPECTED_PLAYER = player -> !player.method_6059(ModEffects.ORC_RESPECT);

    protected OrcGroupEntity(class_1299<? extends OrcGroupEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public String getTeamOrc() {
        return "orc";
    }

    protected boolean isIdleHeal() {
        return false;
    }

    protected float healMultiplier() {
        return 0.0f;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Passive regeneration: once a second while it has no target
        if (!this.method_37908().field_9236 && this.isIdleHeal() && this.method_5968() == null && this.field_6012 % 20 == 0) {
            this.method_6025(this.method_6063() * this.healMultiplier());
        }
    }
}

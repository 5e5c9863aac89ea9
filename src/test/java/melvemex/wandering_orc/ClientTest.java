/*
 * Tests the mod's rendering side in worlds from TestMod. A renderer must exist for each entity
 * type under the mod's namespace, and texture and model paths must follow a female orc's variant
 * and a direwolf's state. The crawler's animation must switch between walk and idle with its
 * velocity. renderer looks an entity's renderer up in the host's table by entity type. render
 * draws the entity once and then reads the name of the first stage of the named controller's
 * current animation.
 */
package melvemex.wandering_orc;

import host.HostExample;
import melvemex.wandering_orc.entity.ModEntities;
import melvemex.wandering_orc.entity.custom.CrawlerEntity;
import melvemex.wandering_orc.entity.custom.DirewolfEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleEntity;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_7923;
import net.minecraft.class_897;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

import static org.junit.jupiter.api.Assertions.*;

class ClientTest {
    @SuppressWarnings("unchecked")
    private static <T extends class_1297> class_897<T> renderer(T entity) {
        return (class_897<T>) HostExample.RENDERERS.get(entity.method_5864());
    }

    private static <T extends class_1297> String render(T entity, String controller) {
        // Each layer gets an empty vertex sink, so the call yields no drawn output. The controller
        // state is read only after this call.
        renderer(entity).method_3936(entity, 0, 0, new class_4587(), layer -> new class_4588() { }, 0xF000F0);
        GeoAnimatable geo = (GeoAnimatable) entity;
        return geo.getAnimatableInstanceCache().getManagerForId(entity.method_5628()).getAnimationControllers().get(controller)
                .getCurrentRawAnimation().getAnimationStages().get(0).animationName();
    }

    @Test
    void everyEntityTypeHasARendererAfterTheClientStart() {
        // The client start must run before the renderer table is filled, so it comes before the
        // loop.
        TestMod.start();
        for (class_2960 id : class_7923.field_41177.method_10235()) {
            // Only ids in the wandering_orc namespace are checked, and the failure message is the
            // id itself.
            if (id.method_12836().equals("wandering_orc")) {
                assertNotNull(HostExample.RENDERERS.get(class_7923.field_41177.method_10223(id)), id.toString());
            }
        }
    }

    @Test
    void femaleOrcsAndDirewolvesShowTheirVariantTextures() {
        class_3218 world = TestMod.world();
        // For each variant a fresh orc gets the variant string, joins the world and ticks once.
        // The expected path is built from the variant, e.g. textures/entity/female_orc_seller.png.
        for (String variant : new String[]{"seller", "blacksmith"}) {
            OrcFemaleEntity orc = ModEntities.FEMALE_ORC.method_5883(world);
            orc.method_5780(variant);
            world.method_8649(orc);
            world.tick();
            assertEquals(new class_2960("wandering_orc", "textures/entity/female_orc_" + variant + ".png"), renderer(orc).method_3931(orc));
        }
        DirewolfEntity wolf = TestMod.spawn(ModEntities.DIREWOLF, world, 0, 0);
        // With method_7217(true) the renderer must answer the baby texture and the baby geo model.
        wolf.method_7217(true);
        GeoEntityRenderer<DirewolfEntity> wolfRenderer = (GeoEntityRenderer<DirewolfEntity>) renderer(wolf);
        assertEquals("textures/entity/baby_direwolf.png", wolfRenderer.method_3931(wolf).method_12832());
        assertEquals("geo/entity/baby_direwolf.geo.json", wolfRenderer.getGeoModel().getModelResource(wolf).method_12832());
        // Undoing method_7217, then method_6173(true) and a null method_6576, must switch the
        // texture to the saddle one.
        wolf.method_7217(false);
        wolf.method_6173(true);
        wolf.method_6576(null);
        assertEquals("textures/entity/direwolf_saddle.png", wolfRenderer.method_3931(wolf).method_12832());
    }

    @Test
    void aWalkingMobPlaysItsWalkAnimationAndAStillOneIdle() {
        class_3218 world = TestMod.world();
        CrawlerEntity crawler = TestMod.spawn(ModEntities.CRAWLER, world, 0, 0);
        // A velocity of 0.2 along x gives walk and zero gives idle. Each render reads the
        // controller right after the change, with no world tick between.
        crawler.method_18800(0.2, 0, 0);
        assertEquals("walk", render(crawler, "controller"));
        crawler.method_18800(0, 0, 0);
        assertEquals("idle", render(crawler, "controller"));
    }
}

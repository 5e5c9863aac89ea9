/*
 * The mod's client entrypoint: a renderer for each entity type (a plain geo renderer over the
 * model where the mod has no renderer class of its own), the particle factories, and the screen
 * shake's fading once per client tick.
 */
package melvemex.wandering_orc;

import melvemex.wandering_orc.entity.ModEntities;
import melvemex.wandering_orc.entity.client.*;
import melvemex.wandering_orc.entity.client.projectiles.BlockProjectileRenderer;
import melvemex.wandering_orc.entity.client.projectiles.FireProjectileModel;
import melvemex.wandering_orc.entity.client.projectiles.MagicProjectileModel;
import melvemex.wandering_orc.entity.client.projectiles.SprigganProjectileModel;
import melvemex.wandering_orc.entity.client.projectiles.TrollThrowableModel;
import melvemex.wandering_orc.particle.ModParticles;
import melvemex.wandering_orc.util.screenshakeutil.ScreenShaker;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

import net.minecraft.class_645;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Reading the ModEntities fields here loads that class if needed, so each renderer is keyed by the
 * same type object that its static initializers registered.
 */
public class WanderingOrcClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // All 27 types in ModEntities get exactly one renderer. Twenty-two use renderer classes of
        // their own: the 21 spawnable mobs and BLOCK_PROJECTILE. The other five use the plain geo
        // renderer below. A type added to ModEntities needs a line here too.
        EntityRendererRegistry.register(ModEntities.CRAWLER, CrawlerRenderer::new);
        EntityRendererRegistry.register(ModEntities.DIREWOLF, DirewolfRenderer::new);
        EntityRendererRegistry.register(ModEntities.TREANT, TreantRenderer::new);
        EntityRendererRegistry.register(ModEntities.SPRIGGAN, SprigganRenderer::new);
        EntityRendererRegistry.register(ModEntities.OGRE, OgreRenderer::new);
        EntityRendererRegistry.register(ModEntities.GOBLIN, GoblinRenderer::new);
        EntityRendererRegistry.register(ModEntities.GOBLIN_TRADER, GoblinTraderRenderer::new);
        EntityRendererRegistry.register(ModEntities.FEMALE_ORC, OrcFemaleRenderer::new);
        EntityRendererRegistry.register(ModEntities.FEMALE_ORC_WARRIOR, OrcFemaleWarriorRenderer::new);
        EntityRendererRegistry.register(ModEntities.FEMALE_ORC_ELITE, OrcFemaleEliteRenderer::new);
        EntityRendererRegistry.register(ModEntities.ORC_DIREWOLF, OrcDirewolfRenderer::new);
        EntityRendererRegistry.register(ModEntities.ORC_WARRIOR, OrcWarriorRenderer::new);
        EntityRendererRegistry.register(ModEntities.ORC_ARCHER, OrcArcherRenderer::new);
        EntityRendererRegistry.register(ModEntities.ORC_CHAMPION, OrcChampionRenderer::new);
        EntityRendererRegistry.register(ModEntities.ORC_WARLOCK, OrcWarlockRenderer::new);
        EntityRendererRegistry.register(ModEntities.TROLL, TrollRenderer::new);
        EntityRendererRegistry.register(ModEntities.TROLL_DOCTOR, TrollDoctorRenderer::new);
        EntityRendererRegistry.register(ModEntities.MINOTAUR, MinotaurRenderer::new);
        EntityRendererRegistry.register(ModEntities.POENT, PoentRenderer::new);
        EntityRendererRegistry.register(ModEntities.ORC_CHIEF, OrcChiefRenderer::new);
        EntityRendererRegistry.register(ModEntities.ORC_RAVAGER, OrcRavagerRenderer::new);
        EntityRendererRegistry.register(ModEntities.BLOCK_PROJECTILE, BlockProjectileRenderer::new);
        // Each lambda builds a fresh model whenever the renderer is constructed. The model alone
        // decides how FIRELINK and the four projectiles look, since no custom render code is
        // involved.
        EntityRendererRegistry.register(ModEntities.FIRELINK, ctx -> new GeoEntityRenderer<>(ctx, new FirelinkModel()));
        EntityRendererRegistry.register(ModEntities.SPRIGGAN_PROJECTILE, ctx -> new GeoEntityRenderer<>(ctx, new SprigganProjectileModel()));
        EntityRendererRegistry.register(ModEntities.MAGIC_PROJECTILE, ctx -> new GeoEntityRenderer<>(ctx, new MagicProjectileModel()));
        EntityRendererRegistry.register(ModEntities.FIRE_PROJECTILE, ctx -> new GeoEntityRenderer<>(ctx, new FireProjectileModel()));
        EntityRendererRegistry.register(ModEntities.TROLL_THROWABLE, ctx -> new GeoEntityRenderer<>(ctx, new TrollThrowableModel()));

        // POWER_ATTACK hands its sprites straight to the class_645.class_646 constructor.
        ParticleFactoryRegistry.getInstance().register(ModParticles.POWER_ATTACK, class_645.class_646::new);
        // SLASH_TYPE builds a class_646 over its own sprites but calls method_3090 with
        // ModParticles.POWER_ATTACK as the effect. It passes effect.getScale() in the first
        // velocity position, zeros after it, and drops the incoming vx, vy and vz. For example, an
        // effect whose getScale() is 1.5 yields 1.5, 0, 0 in those positions.
        ParticleFactoryRegistry.getInstance().register(ModParticles.SLASH_TYPE, sprites -> (effect, world, x, y, z, vx, vy, vz) ->
                new class_645.class_646(sprites).method_3090(ModParticles.POWER_ATTACK, world, x, y, z, effect.getScale(), 0, 0));

        // The lambda ignores its client argument and calls the static ScreenShaker.tick() at the
        // end of every client tick.
        ClientTickEvents.END_CLIENT_TICK.register(client -> ScreenShaker.tick());
    }
}

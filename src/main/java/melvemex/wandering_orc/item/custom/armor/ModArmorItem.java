/*
 * The mod's armor pieces: AzureLib Armor geo items that hand the game their own renderer
 * (entity/armor/azrenderer) when worn by a humanoid.
 */
package melvemex.wandering_orc.item.custom.armor;

import java.util.function.Consumer;
import java.util.function.Supplier;

import mod.azure.azurelibarmor.animatable.GeoItem;
import mod.azure.azurelibarmor.client.RenderProvider;
import mod.azure.azurelibarmor.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelibarmor.core.animation.AnimatableManager;
import mod.azure.azurelibarmor.renderer.GeoArmorRenderer;
import mod.azure.azurelibarmor.util.AzureLibUtil;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_572;

public abstract class ModArmorItem extends class_1738 implements GeoItem {
    /**
     * Per-item animation state; registerControllers below adds no controllers to it.
     */
    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);
    /**
     * Made once per item instance and handed out unchanged by getRenderProvider.
     */
    private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);

    protected ModArmorItem(class_1741 material, class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(material, type, settings);
    }

    /**
     * Each subclass returns a new renderer here; it is called lazily from getHumanoidArmorModel,
     * at most once per render provider.
     */
    protected abstract GeoArmorRenderer<?> createArmorRenderer();

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {
            // One renderer per provider, shared by every wearer of this item.
            private GeoArmorRenderer<?> renderer;

            @Override
            public class_572<class_1309> getHumanoidArmorModel(class_1309 livingEntity, class_1799 itemStack, class_1304 equipmentSlot, class_572<class_1309> original) {
                // Created on first use rather than when the item is built, so no renderer exists
                // until the armor is first drawn.
                if (this.renderer == null) {
                    this.renderer = createArmorRenderer();
                }
                // Runs before the renderer is returned so the model reflects this call's entity,
                // stack, slot and original model, not whichever wearer used the shared renderer
                // last.
                this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return this.renderer;
            }
        });
    }

    @Override
    public Supplier<Object> getRenderProvider() {
        return renderProvider;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}

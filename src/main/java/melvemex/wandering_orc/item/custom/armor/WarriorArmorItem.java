package melvemex.wandering_orc.item.custom.armor;

import melvemex.wandering_orc.entity.armor.azrenderer.WarriorArmorRenderer;

import mod.azure.azurelibarmor.renderer.GeoArmorRenderer;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;

/**
 * Warrior armor item: a ModArmorItem that only names WarriorArmorRenderer as its renderer, built
 * lazily by the base class on the first draw.
 */
public class WarriorArmorItem extends ModArmorItem {
    public WarriorArmorItem(class_1741 material, class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(material, type, settings);
    }

    @Override
    protected GeoArmorRenderer<?> createArmorRenderer() {
        return new WarriorArmorRenderer();
    }
}

// Stand-in for AzureLib Armor's RenderProvider: what an armor item hands the game to render it on a humanoid.
package mod.azure.azurelibarmor.client;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_572;

public interface RenderProvider {
    class_572<class_1309> getHumanoidArmorModel(class_1309 livingEntity, class_1799 itemStack, class_1304 equipmentSlot, class_572<class_1309> original);
}

/*
 * Sets up Fabric data generation by creating one pack and adding the ModModelProvider to it, so
 * that provider's models are generated when the data generator runs.
 */
package melvemex.wandering_orc;

import melvemex.wandering_orc.datagen.ModModelProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class WanderingOrcDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		pack.addProvider(ModModelProvider::new);
	}
}

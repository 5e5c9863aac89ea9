/*
 * Generates the mod's models: the block states and block models of its blocks (full cubes, the
 * sapling as a cross plant) and the flat item models of its items.
 */
package melvemex.wandering_orc.datagen;

import melvemex.wandering_orc.block.ModBlocks;
import melvemex.wandering_orc.item.ModItems;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;

import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;

/**
 * Used only by Fabric's data generation run: the models it writes are files for the build, not
 * code that runs in the game.
 */
public class ModModelProvider extends FabricModelProvider {
	public ModModelProvider(FabricDataOutput output) {
		super(output);
	}

	@Override
	public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
		blockStateModelGenerator.method_25641(ModBlocks.INFECTED_BLOCK);
		blockStateModelGenerator.method_25641(ModBlocks.TREANT_ESSENCE_DIRT);
		blockStateModelGenerator.method_25548(ModBlocks.TREANT_SAPLING, class_4910.class_4913.field_22840);
	}

	@Override
	public void generateItemModels(class_4915 itemModelGenerator) {
		// All twelve items use the same class_4943.field_22938 template. The block items that
		// ModBlocks registers are not listed, so this method produces no item models for them.
		itemModelGenerator.method_25733(ModItems.TROLL_THROWABLE_ITEM, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.BUCKLER, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.CHIEF_GAUNTLET, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.DOCTOR_STAFF, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.FIREBALL_CRYSTAL, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.HEAL_CRYSTAL_ITEM, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.ELITE_ARMOR, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.RAVAGER_ARMOR, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.WARRIOR_ARM_ARMOR, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.WARRIOR_ARMOR, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.WARRIOR_DIAMOND_ARMOR, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.WARRIOR_NETHERITE_ARMOR, class_4943.field_22938);
	}
}

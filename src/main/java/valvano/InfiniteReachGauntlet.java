package valvano;

import valvano.item.InfiniteReachGauntletItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InfiniteReachGauntlet implements ModInitializer {
	public static final String MOD_ID = "infinite-reach-gauntlet-oiqtdot4";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// The Infinite Reach Gauntlet item
	public static class_1792 INFINITE_REACH_GAUNTLET;

	/**
	 * Assigns INFINITE_REACH_GAUNTLET, which PlayerEntityMixin compares held stacks against;
	 * the field stays null until this method runs.
	 */
	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

		LOGGER.info("Initializing Infinite Reach Gauntlet Mod!");

		// Register the Infinite Reach Gauntlet item
		class_2960 itemId = class_2960.method_60655(MOD_ID, "valvano");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
		// registerItem applies itemKey to the settings again before building, so the item always
		// carries the same key it is registered under.
		INFINITE_REACH_GAUNTLET = registerItem(
			itemKey,
			settings -> new InfiniteReachGauntletItem(settings),
			new class_1792.class_1793().method_63686(itemKey).method_7889(1)
		);

		// Add the item to the Item Groups
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
			.register(entries -> {
				// This lambda reads the static field when the group is filled, so the item must
				// already be registered above.
				entries.method_45421(INFINITE_REACH_GAUNTLET);
			});

		LOGGER.info("Infinite Reach Gauntlet registered successfully!");
	}

	/**
	 * Helper method to register items
	 */
	private static <T extends class_1792> T registerItem(
		class_5321<class_1792> key,
		Function<class_1792.class_1793, T> factory,
		class_1792.class_1793 settings
	) {
		// The key is set on the settings before the factory runs, so the item is constructed
		// already knowing its key.
		return class_2378.method_39197(class_7923.field_41178, key, factory.apply(settings.method_63686(key)));
	}
}

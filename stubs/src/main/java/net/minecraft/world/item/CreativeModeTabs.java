// Stands in for Minecraft's creative tabs, those the mod fills.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
	public static void bootstrap() {
		for (String name : new String[] { "natural_blocks", "ingredients", "tools_and_utilities", "combat" }) register(name, output -> {});
		register("food_and_drinks", output -> {
			output.accept(Items.POTION);
			output.accept(Items.SPLASH_POTION);
		});
	}

	// Builds every tab's contents, as the game does when the creative inventory opens.
	public static void buildAllTabContents() {
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) tab.buildContents();
	}

	private static void register(String name, CreativeModeTab.DisplayItemsGenerator generator) {
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace(name)), new CreativeModeTab(generator));
	}
}

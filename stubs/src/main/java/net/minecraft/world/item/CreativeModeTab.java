// Stands in for Minecraft's creative inventory tab: builds and keeps its contents.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	public interface Output {
		void accept(ItemStack stack);
		default void accept(ItemLike item) { accept(new ItemStack(item)); }
	}

	public interface DisplayItemsGenerator {
		void accept(Output output);
	}

	private final DisplayItemsGenerator displayItemsGenerator;
	private List<ItemStack> displayItems = List.of();

	public CreativeModeTab(DisplayItemsGenerator displayItemsGenerator) { this.displayItemsGenerator = displayItemsGenerator; }
	public List<ItemStack> getDisplayItems() { return displayItems; }

	/**
	 * Takes no display parameters and builds one list, unlike Minecraft, which also builds
	 * search-tab contents.
	 */
	public void buildContents() {
		List<ItemStack> items = new ArrayList<>();
		displayItemsGenerator.accept(items::add);
		displayItems = items;
	}
}

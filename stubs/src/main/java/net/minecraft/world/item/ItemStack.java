// Stands in for Minecraft's item stack: an item, a count and its own data components.
package net.minecraft.world.item;

import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;

public final class ItemStack implements DataComponentGetter {
	public static final ItemStack EMPTY = new ItemStack(null, 0, new DataComponentMap());
	private final Item item;
	private final DataComponentMap components;
	private int count;

	public ItemStack(ItemLike item) { this(item.asItem(), 1, item.asItem().components().copy()); }
	private ItemStack(Item item, int count, DataComponentMap components) { this.item = item; this.count = count; this.components = components; }

	public Item getItem() { return item; }
	public boolean isEmpty() { return item == null || count <= 0; }
	public void shrink(int amount) { count -= amount; }
	public boolean is(TagKey<Item> tag) { return !isEmpty() && BuiltInRegistries.ITEM.getTagOrEmpty(tag).contains(item); }
	public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(item, count, components.copy()); }
	@Override public <T> T get(DataComponentType<? extends T> type) { return components.get(type); }
	public <T> T set(DataComponentType<T> type, T value) { return components.set(type, value); }
	public int getDamageValue() { return getOrDefault(DataComponents.DAMAGE, 0); }
	/**
	 * Stores the value as given, unlike Minecraft, which clamps it between 0 and the max damage.
	 */
	public void setDamageValue(int damage) { set(DataComponents.DAMAGE, damage); }
	public int getMaxDamage() { return getOrDefault(DataComponents.MAX_DAMAGE, 0); }
}

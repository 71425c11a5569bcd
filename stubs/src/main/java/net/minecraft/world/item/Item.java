// Stands in for Minecraft's item: its data components, eating, and its registered name.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final DataComponentMap components;

	public Item(Properties properties) {
		Objects.requireNonNull(properties.id, "Item id not set");
		components = properties.components;
	}

	public DataComponentMap components() { return components; }
	@Override public Item asItem() { return this; }
	@Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

	// Eating uses up one of a food stack, unless the user is a player with infinite materials.
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		if (stack.has(DataComponents.FOOD) && !(entity instanceof Player player && player.hasInfiniteMaterials())) stack.shrink(1);
		return stack;
	}

	public static class Properties {
		private final DataComponentMap components = new DataComponentMap();
		private ResourceKey<Item> id;

		public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
		// The stand-in keeps no translation keys.
		public Properties useBlockDescriptionPrefix() { return this; }
		public Properties food(FoodProperties food) { return component(DataComponents.FOOD, food); }
		public Properties durability(int maxDamage) { return component(DataComponents.MAX_DAMAGE, maxDamage).component(DataComponents.DAMAGE, 0); }
		/**
		 * These five set only durability and ignore the damage and speed arguments, unlike
		 * Minecraft's, which also add tool, attack attribute, repair and enchantment components.
		 */
		public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) { return durability(material.durability()); }
		public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) { return durability(material.durability()); }
		public Properties axe(ToolMaterial material, float attackDamage, float attackSpeed) { return durability(material.durability()); }
		public Properties shovel(ToolMaterial material, float attackDamage, float attackSpeed) { return durability(material.durability()); }
		public Properties hoe(ToolMaterial material, float attackDamage, float attackSpeed) { return durability(material.durability()); }
		public <T> Properties component(DataComponentType<T> type, T value) { components.set(type, value); return this; }

		/**
		 * Sets only durability and the equippable component, unlike Minecraft's, which also adds
		 * armor attribute modifiers and repair and enchantment data.
		 */
		public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
			return durability(material.durability()).component(DataComponents.EQUIPPABLE,
					Equippable.builder(type.getSlot()).setEquipSound(material.equipSound()).setAsset(material.assetId()).build());
		}
	}
}

// Stands in for Minecraft's data component types.
package net.minecraft.core.component;

import net.minecraft.resources.Identifier;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.equipment.Equippable;

public final class DataComponents {
	/**
	 * These types are bare objects with no id, codec or registry entry, unlike Minecraft's
	 * registered component types.
	 */
	public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>() {};
	public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>() {};
	public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>() {};
	public static final DataComponentType<Identifier> ITEM_MODEL = new DataComponentType<>() {};
	public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = new DataComponentType<>() {};
	public static final DataComponentType<FoodProperties> FOOD = new DataComponentType<>() {};
	public static final DataComponentType<PotionContents> POTION_CONTENTS = new DataComponentType<>() {};
	public static final DataComponentType<Float> POTION_DURATION_SCALE = new DataComponentType<>() {};
	public static final DataComponentType<Equippable> EQUIPPABLE = new DataComponentType<>() {};
}

/*
 * Bootstraps the registries once, then checks what the mod has registered under the moissanite
 * namespace and how the creative tabs list it. The item helper is also used by the gear test to
 * look up an item by its path.
 */
package ixsavan;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Bootstrap;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class IxsavanContentTest {
	@BeforeAll
	static void start() {
		Bootstrap.bootStrap();
	}

	static Item item(String path) {
		return BuiltInRegistries.ITEM.getValue(IxsavanContent.id(path));
	}

	@Test
	void registersContentWithItsComponents() {
		// Six blocks are expected, each with its default state in the block state id map, where an
		// unregistered state would give -1, along with 46 items under the namespace.
		List<Block> blocks = BuiltInRegistries.BLOCK.keySet().stream().filter(id -> id.namespace().equals("moissanite"))
				.map(BuiltInRegistries.BLOCK::getValue).toList();
		assertEquals(6, blocks.size());
		assertTrue(blocks.stream().allMatch(block -> Block.BLOCK_STATE_REGISTRY.getId(block.defaultBlockState()) >= 0));
		assertEquals(46, BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.namespace().equals("moissanite")).count());

		assertEquals(225, item("cheese_sword").components().get(DataComponents.MAX_DAMAGE));
		assertEquals(new FoodProperties(1, 0.2F), item("cheese_sword").components().get(DataComponents.FOOD));
		assertFalse(item("moissanite_sword").components().has(DataComponents.FOOD));

		// Modifiers are compared in order: armor 8, toughness 2, then movement speed 0.05.
		ItemAttributeModifiers chestplate = item("moissanite_chestplate").components().get(DataComponents.ATTRIBUTE_MODIFIERS);
		assertEquals(List.of(Attributes.ARMOR, Attributes.ARMOR_TOUGHNESS, Attributes.MOVEMENT_SPEED),
				chestplate.modifiers().stream().map(entry -> entry.attribute()).toList());
		assertEquals(List.of(8.0, 2.0, 0.05), chestplate.modifiers().stream().map(entry -> entry.modifier().amount()).toList());

		Equippable helmet = item("nethermouse_helmet").components().get(DataComponents.EQUIPPABLE);
		assertEquals(new Equippable(EquipmentSlot.HEAD, SoundEvents.ARMOR_EQUIP_NETHERITE,
				Optional.of(ResourceKey.create(EquipmentAssets.ROOT_ID, IxsavanContent.id("nethermouse")))), helmet);
	}

	@Test
	void creativeTabsListTheModsEntriesAfterTheirOwn() {
		// Builds every tab before any display list is read, which is when the mixin adds the mod's
		// entries.
		CreativeModeTabs.buildAllTabContents();
		assertEquals(gear("sword", "helmet", "chestplate", "leggings", "boots"), names("combat"));
		assertEquals(gear("pickaxe", "axe", "shovel", "hoe"), names("tools_and_utilities"));
		// Only the first three food entries are checked: the two vanilla potions, then the mod's
		// first entry.
		assertEquals(List.of("minecraft:potion", "minecraft:splash_potion", "moissanite:cheese_morsel"), names("food_and_drinks").subList(0, 3));
		// Potions are told apart by their custom data key; stacks without one give null and are
		// dropped, leaving the ten keyed entries in tab order.
		assertEquals(List.of("cheese", "cheese_long", "cheese_strong", "splash_cheese", "splash_cheese_long", "splash_cheese_strong",
				"mouse", "mouse_long", "splash_mouse", "splash_mouse_long"),
				tab("food_and_drinks").stream().map(CheesePotions::key).filter(key -> key != null).toList());
	}

	/**
	 * The order is set-major: gear("sword", "helmet") gives moissanite_sword, moissanite_helmet,
	 * nethermouse_sword and so on through the cheese_iron pieces.
	 */
	private static List<String> gear(String... pieces) {
		List<String> names = new ArrayList<>();
		for (String set : new String[] { "moissanite", "nethermouse", "cheese", "cheese_iron" })
			for (String piece : pieces) names.add("moissanite:" + set + "_" + piece);
		return names;
	}

	private static List<ItemStack> tab(String name) {
		return BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.withDefaultNamespace(name)).getDisplayItems();
	}

	/**
	 * Relies on an item's toString giving its full id, such as moissanite:cheese_sword.
	 */
	private static List<String> names(String tab) {
		return tab(tab).stream().map(stack -> stack.getItem().toString()).toList();
	}
}

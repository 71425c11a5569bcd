/*
 * Registers the mod's blocks, items, tool and armor sets under the "moissanite" namespace, and
 * supplies creative-tab entries and potion stacks. registerAll must run once before
 * addToCreativeTab, because the tab code reads the static block and item fields and GEAR_ITEMS
 * that registration fills. Blocks are registered before their block items. Each GearSet record is
 * turned into five tools and four armor pieces by registerGear, and all of them go through item(),
 * which also adds them to ALL_ITEMS.
 */
package ixsavan;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class IxsavanContent {
	/**
	 * Namespace of every id built by id(): blocks, items, item tags, equipment assets and potion
	 * models.
	 */
	public static final String NAMESPACE = "moissanite";

	private IxsavanContent() {
	}

	private static ResourceKey<EquipmentAsset> asset(String path) {
		return ResourceKey.create(EquipmentAssets.ROOT_ID, id(path));
	}

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(NAMESPACE, path);
	}

	/**
	 * Index order here is the order of the toolDamage and toolSpeed arrays in every GearSet.
	 */
	public static final String[] TOOLS = { "sword", "pickaxe", "axe", "shovel", "hoe" };
	/**
	 * Index order here is the order of the protection, armorDurability and armorDefense arrays.
	 */
	public static final ArmorType[] ARMOR = { ArmorType.HELMET, ArmorType.CHESTPLATE, ArmorType.LEGGINGS, ArmorType.BOOTS };

	/**
	 * Tag keys only; which items belong to them comes from tag data, not from this code.
	 */
	public static final TagKey<Item> CHEESE_GEAR = itemTag("cheese_gear");
	public static final TagKey<Item> CHEESE_ARMOR = itemTag("cheese_armor");

	public static final int CHEESE_ARMOR_BITE = 5;
	public static final int CHEESE_TOOL_BITE = 10;
	public static final float CHEESE_ARMOR_EXTRA_WEAR = 0.6F;

	private static TagKey<Item> itemTag(String path) {
		return TagKey.create(Registries.ITEM, id(path));
	}

	/**
	 * One material tier. toolDamage and toolSpeed are indexed like TOOLS; armorDurability and
	 * armorDefense are indexed like ARMOR. fast adds a movement-speed modifier to armor, and
	 * edible makes every piece of the set food.
	 */
	private record GearSet(String id, ToolMaterial tools, float[] toolDamage, float[] toolSpeed,
			int toolDurability, ArmorMaterial armor, int[] armorDurability, double[] armorDefense,
			double toughness, double knockback, boolean fast, boolean edible, Holder<SoundEvent> equipSound) {
	}

	// --- blocks ---------------------------------------------------------
	public static Block MOISSANITE_ORE;
	public static Block DEEPSLATE_MOISSANITE_ORE;
	public static Block CHEESE_ORE;
	public static Block DEEPSLATE_CHEESE_ORE;
	public static Block CHEESE_BLOCK;
	public static Block SHARP_CHEDDAR;

	// --- items ----------------------------------------------------------
	public static Item MOISSANITE;
	public static Item CHEESE_MORSEL;
	public static Item CHEESE_INGOT;
	public static Item CHEESE_IRON_INGOT;

	/**
	 * Every item created through item(), in registration order, including block items and gear.
	 */
	public static final List<Item> ALL_ITEMS = new ArrayList<>();
	/**
	 * Tools then armor for each set, in the order moissanite, nethermouse, cheese, cheese_iron: 9
	 * items per set, 36 in total.
	 */
	public static final List<Item> GEAR_ITEMS = new ArrayList<>();

	/**
	 * Makes registerAll idempotent; a second pass would try to register the same keys again.
	 */
	private static boolean registered;

	public static void registerAll() {
		// The flag is set before any registration starts, so a call made while registration is
		// still running also returns early.
		if (registered) return;
		registered = true;
		// Experience drops are drawn uniformly from 3 to 7 inclusive; the other behaviour is
		// copied from diamond ore.
		MOISSANITE_ORE = block("moissanite_ore", p -> new DropExperienceBlock(UniformInt.of(3, 7), p),
				BlockBehaviour.Properties.ofFullCopy(Blocks.DIAMOND_ORE));
		CHEESE_ORE = block("cheese_ore", p -> new DropExperienceBlock(UniformInt.of(1, 5), p),
				BlockBehaviour.Properties.ofFullCopy(Blocks.DIAMOND_ORE));
		DEEPSLATE_MOISSANITE_ORE = block("deepslate_moissanite_ore",
				p -> new DropExperienceBlock(UniformInt.of(3, 7), p),
				BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE_DIAMOND_ORE));
		DEEPSLATE_CHEESE_ORE = block("deepslate_cheese_ore", p -> new DropExperienceBlock(UniformInt.of(1, 5), p),
				BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE_DIAMOND_ORE));
		// The cheese blocks take their behaviour (sound, strength and so on) from the brown
		// mushroom block.
		CHEESE_BLOCK = block("cheese_block", Block::new,
				BlockBehaviour.Properties.ofFullCopy(Blocks.BROWN_MUSHROOM_BLOCK));
		SHARP_CHEDDAR = block("sharp_cheddar", Block::new,
				BlockBehaviour.Properties.ofFullCopy(Blocks.BROWN_MUSHROOM_BLOCK));
		MOISSANITE = item("moissanite", new Item.Properties());
		// food(2, 0.4F) stores a modifier of 0.4 / (2 × 2) = 0.1.
		CHEESE_MORSEL = item("cheese_morsel", new Item.Properties().food(food(2, 0.4F)));
		CHEESE_INGOT = item("cheese_ingot", new Item.Properties());
		CHEESE_IRON_INGOT = item("cheese_iron_ingot", new Item.Properties());
		// Block items come after their blocks because BlockItem needs the registered block
		// instance.
		blockItem("moissanite_ore", MOISSANITE_ORE, new Item.Properties());
		blockItem("cheese_ore", CHEESE_ORE, new Item.Properties());
		blockItem("deepslate_moissanite_ore", DEEPSLATE_MOISSANITE_ORE, new Item.Properties());
		blockItem("deepslate_cheese_ore", DEEPSLATE_CHEESE_ORE, new Item.Properties());
		// food(10, 12.0F) gives a modifier of 12 / 20 = 0.6, and food(20, 20.0F) on the next line
		// gives 0.5.
		CHEESE_BLOCK_ITEM = blockItem("cheese_block", CHEESE_BLOCK, new Item.Properties().food(food(10, 12.0F)));
		blockItem("sharp_cheddar", SHARP_CHEDDAR, new Item.Properties().food(food(20, 20.0F)));
		// Per-tool values in TOOLS order: sword, pickaxe, axe, shovel, hoe.
		GearSet moissanite = new GearSet("moissanite",
				new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1248, 9.6F, 3.0F, 10,
						itemTag("repairs_moissanite")),
				new float[] { 3.0F, 1.0F, 5.0F, 1.5F, -3.0F }, new float[] { -2.4F, -2.8F, -3.0F, -3.0F, 0.0F },
				1248,
				armorMaterial(26, new int[] { 3, 8, 6, 3 }, 10, SoundEvents.ARMOR_EQUIP_DIAMOND, 2.0F, 0.0F,
						"moissanite"),
				new int[] { 290, 422, 396, 343 }, new double[] { 3, 8, 6, 3 }, 2.0, 0.0, true, false,
				SoundEvents.ARMOR_EQUIP_DIAMOND);
		// ToolMaterial arguments: blocks this tier cannot harvest, durability, mining speed,
		// attack damage bonus, enchantability, repair tag.
		GearSet nether = new GearSet("nethermouse",
				new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 1624, 9.0F, 4.0F, 15,
						itemTag("repairs_nethermouse")),
				new float[] { 3.0F, 1.0F, 5.0F, 1.5F, -4.0F }, new float[] { -2.4F, -2.8F, -3.0F, -3.0F, 0.0F }, 1624,
				armorMaterial(29, new int[] { 3, 8, 6, 3 }, 15, SoundEvents.ARMOR_EQUIP_NETHERITE, 3.0F, 0.1F,
						"nethermouse"),
				new int[] { 325, 473, 444, 384 }, new double[] { 3, 8, 6, 3 }, 3.0, 0.1, true, false,
				SoundEvents.ARMOR_EQUIP_NETHERITE);
		// Cheese mines at iron level, is edible and is not fast; its zero toughness and knockback
		// add no modifiers.
		GearSet cheese = new GearSet("cheese",
				new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 225, 6.0F, 2.0F, 14,
						itemTag("repairs_cheese")),
				new float[] { 3.0F, 1.0F, 6.0F, 1.5F, -2.0F }, new float[] { -2.4F, -2.8F, -3.1F, -3.0F, -1.0F }, 225,
				armorMaterial(13, new int[] { 2, 6, 5, 2 }, 9, SoundEvents.ARMOR_EQUIP_IRON, 0.0F, 0.0F,
						"cheese"),
				new int[] { 148, 216, 202, 175 }, new double[] { 2, 6, 5, 2 }, 0.0, 0.0, false, true,
				SoundEvents.ARMOR_EQUIP_IRON);
		// armorDefense here differs from the material's protection map, and the attribute
		// modifiers built in registerGear decide the value that applies.
		GearSet cheeseIron = new GearSet("cheese_iron",
				new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 936, 7.0F, 2.0F, 12,
						itemTag("repairs_cheese_iron")),
				new float[] { 3.5F, 1.5F, 6.0F, 2.0F, -2.0F }, new float[] { -2.4F, -2.8F, -3.05F, -3.0F, -0.5F }, 936,
				armorMaterial(19, new int[] { 3, 7, 6, 3 }, 12, SoundEvents.ARMOR_EQUIP_IRON, 1.5F, 0.0F,
						"cheese_iron"),
				new int[] { 217, 316, 296, 256 }, new double[] { 2.5, 7, 5.5, 2.5 }, 1.5, 0.0, false, true,
				SoundEvents.ARMOR_EQUIP_IRON);
		// This loop order fixes the order of GEAR_ITEMS and therefore of the combat and tools tab
		// entries.
		for (GearSet set : new GearSet[] { moissanite, nether, cheese, cheeseIron })
			registerGear(set);
	}

	// Drop the gear into the creative tabs to match vanilla categories.
	public static void addToCreativeTab(CreativeModeTab tab, CreativeModeTab.Output out) {
		// Only the path is matched, so a tab from any namespace with one of these paths gets the
		// entries. An unregistered tab yields null and receives nothing.
		Identifier tabId = BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab);
		if (tabId == null) return;
		switch (tabId.getPath()) {
			case "natural_blocks" -> {
				// Blocks are accepted through their block items; this depends on item() having
				// recorded each block in Item.BY_BLOCK.
				out.accept(MOISSANITE_ORE);
				out.accept(DEEPSLATE_MOISSANITE_ORE);
				out.accept(CHEESE_ORE);
				out.accept(DEEPSLATE_CHEESE_ORE);
				out.accept(CHEESE_BLOCK);
				out.accept(SHARP_CHEDDAR);
			}
			case "ingredients" -> {
				out.accept(MOISSANITE);
				out.accept(CHEESE_INGOT);
				out.accept(CHEESE_IRON_INGOT);
			}
			case "food_and_drinks" -> {
				out.accept(CHEESE_MORSEL);
				out.accept(CHEESE_BLOCK);
				out.accept(SHARP_CHEDDAR);
				// potions() builds fresh stacks on each call.
				for (ItemStack potion : potions()) out.accept(potion);
			}
			// Armor carries an EQUIPPABLE component from humanoidArmor, and swords are picked out
			// by their string form. Everything else, meaning pickaxes, axes, shovels and hoes,
			// goes to tools.
			case "tools_and_utilities" -> GEAR_ITEMS.stream()
					.filter(item -> !item.toString().endsWith("sword") && !item.components().has(DataComponents.EQUIPPABLE))
					.forEach(out::accept);
			// The exact complement of the tools filter, so each gear item lands in exactly one of
			// the two tabs.
			case "combat" -> GEAR_ITEMS.stream()
					.filter(item -> item.toString().endsWith("sword") || item.components().has(DataComponents.EQUIPPABLE))
					.forEach(out::accept);
		}
	}

	static Block block(String name, Function<BlockBehaviour.Properties, Block> constructor,
			BlockBehaviour.Properties properties) {
		// The key is set on the properties before construction because the block constructor reads
		// its id from them.
		ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, id(name));
		Block block = constructor.apply(properties.setId(key));
		Registry.register(BuiltInRegistries.BLOCK, key, block);
		// Each possible state gets a numeric id in the shared state registry and has its cached
		// data built, so these states can be looked up by id like the others.
		for (BlockState state : block.getStateDefinition().getPossibleStates()) {
			Block.BLOCK_STATE_REGISTRY.add(state);
			state.initCache();
		}
		return block;
	}

	static Item item(String name, Item.Properties properties) {
		return item(name, Item::new, properties);
	}

	/**
	 * useBlockDescriptionPrefix makes the item use the block's translation key.
	 */
	static Item blockItem(String name, Block block, Item.Properties properties) {
		return item(name, props -> new BlockItem(block, props), properties.useBlockDescriptionPrefix());
	}

	static Item item(String name, Function<Item.Properties, Item> constructor, Item.Properties properties) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id(name));
		Item item = constructor.apply(properties.setId(key));
		// Records block → item in Item.BY_BLOCK, which Block.asItem and the tab entries rely on.
		if (item instanceof BlockItem blockItem) blockItem.registerBlocks(Item.BY_BLOCK, item);
		Registry.register(BuiltInRegistries.ITEM, key, item);
		ALL_ITEMS.add(item);
		return item;
	}

	/**
	 * Only the cheese block's item is kept in a field; the other block items are reachable only
	 * through ALL_ITEMS.
	 */
	public static Item CHEESE_BLOCK_ITEM;

	// Saturation is given in points and converted to the per-nutrition modifier.
	private static FoodProperties food(int nutrition, float saturationModifier) {
		// Vanilla saturation is nutrition × modifier × 2, so dividing by 2 × nutrition makes the
		// stored saturation equal the given points: food(2, 0.4F) gives a modifier of 0.1 and a
		// saturation of 0.4. nutrition must be nonzero.
		return new FoodProperties.Builder().nutrition(nutrition).saturationModifier(saturationModifier / (2.0F * nutrition)).build();
	}

	private static ArmorMaterial armorMaterial(int durability, int[] protection, int enchantability,
			Holder<SoundEvent> equipSound, float toughness, float knockback, String set) {
		// The LinkedHashMap pairs protection[i] with ARMOR[i], so protection needs at least four
		// entries, in helmet, chestplate, leggings, boots order; {3, 8, 6, 3} gives the helmet 3.
		Map<ArmorType, Integer> defense = new LinkedHashMap<>();
		for (int i = 0; i < ARMOR.length; i++) defense.put(ARMOR[i], protection[i]);
		// The repair tag and equipment asset both derive from set, e.g. repairs_moissanite and
		// asset moissanite:moissanite.
		return new ArmorMaterial(durability, defense, enchantability, equipSound, toughness, knockback,
				itemTag("repairs_" + set), asset(set));
	}

	private static void registerGear(GearSet set) {
		for (int i = 0; i < TOOLS.length; i++) {
			Item.Properties props = new Item.Properties();
			float damage = set.toolDamage()[i];
			float speed = set.toolSpeed()[i];
			// Dispatches on the name, not the index; any name other than the first four is made a
			// hoe.
			switch (TOOLS[i]) {
				case "sword" -> props.sword(set.tools(), damage, speed);
				case "pickaxe" -> props.pickaxe(set.tools(), damage, speed);
				case "axe" -> props.axe(set.tools(), damage, speed);
				case "shovel" -> props.shovel(set.tools(), damage, speed);
				default -> props.hoe(set.tools(), damage, speed);
			}
			// Overrides the durability the tool call took from the material; in every set shown
			// the two values are equal.
			props.durability(set.toolDurability());
			// Edible gear gets food(1, 0.2F): 1 nutrition and a 0.1 modifier.
			if (set.edible()) props.food(food(1, 0.2F));
			// Items are named set id plus tool, e.g. cheese_iron_pickaxe.
			GEAR_ITEMS.add(item(set.id() + "_" + TOOLS[i], props));
		}
		for (int i = 0; i < ARMOR.length; i++) {
			ArmorType slot = ARMOR[i];
			// The serialized name, e.g. "helmet", forms both the item name and the modifier ids.
			String slotName = slot.getSerializedName();
			Item.Properties props = new Item.Properties().humanoidArmor(set.armor(), slot)
					.durability(set.armorDurability()[i]);
			ItemAttributeModifiers.Builder attributes = ItemAttributeModifiers.builder();
			EquipmentSlotGroup group = EquipmentSlotGroup.bySlot(slot.getSlot());
			// One id serves armor, toughness and knockback for this slot; they are different
			// attributes, so they do not collide.
			Identifier modifierId = id("armor." + slotName);
			attributes.add(Attributes.ARMOR,
					new AttributeModifier(modifierId, set.armorDefense()[i],
							AttributeModifier.Operation.ADD_VALUE), group);
			if (set.toughness() > 0) attributes.add(Attributes.ARMOR_TOUGHNESS,
					new AttributeModifier(modifierId, set.toughness(),
							AttributeModifier.Operation.ADD_VALUE), group);
			if (set.knockback() > 0) attributes.add(Attributes.KNOCKBACK_RESISTANCE,
					new AttributeModifier(modifierId, set.knockback(),
							AttributeModifier.Operation.ADD_VALUE), group);
			// ADD_MULTIPLIED_BASE adds 0.05 of base speed per piece; a full fast set adds 4 × 0.05
			// = 20% of base speed.
			if (set.fast()) attributes.add(Attributes.MOVEMENT_SPEED,
					new AttributeModifier(id("speed." + slotName),
							SPEED_PER_PIECE,
							AttributeModifier.Operation.ADD_MULTIPLIED_BASE), group);
			// Setting this component after humanoidArmor replaces the modifiers derived from the
			// material. armorDefense then gives the armor value: 2.5 for a cheese_iron helmet, not
			// the material's 3.
			props.component(DataComponents.ATTRIBUTE_MODIFIERS, attributes.build());
			// Only the helmet gets its equippable component replaced. The new one holds its slot,
			// the set's equip sound and the armor material's equipment asset.
			if (slot == ArmorType.HELMET) props.component(DataComponents.EQUIPPABLE,
					Equippable.builder(slot.getSlot())
							.setEquipSound(set.equipSound())
							.setAsset(set.armor().assetId())
							.build());
			if (set.edible()) props.food(food(1, 0.2F));
			GEAR_ITEMS.add(item(set.id() + "_" + slotName, props));
		}
	}

	// --- potions ---------------------------------------------------------
	// Each row: key, potion item, effect, amplifier, duration in ticks, color.
	private static List<ItemStack> potions() {
		// Stacks carry their effect directly rather than referring to a registered potion.
		List<ItemStack> stacks = new ArrayList<>();
		Object[][] varieties = {
				{ "cheese", Items.POTION, MobEffects.UNLUCK, 0, 400, 0xF0A030 },
				{ "cheese_long", Items.POTION, MobEffects.UNLUCK, 0, 800, 0xF0A030 },
				{ "cheese_strong", Items.POTION, MobEffects.UNLUCK, 1, 400, 0xF0A030 },
				{ "splash_cheese", Items.SPLASH_POTION, MobEffects.UNLUCK, 0, 400, 0xF0A030 },
				{ "splash_cheese_long", Items.SPLASH_POTION, MobEffects.UNLUCK, 0, 800, 0xF0A030 },
				{ "splash_cheese_strong", Items.SPLASH_POTION, MobEffects.UNLUCK, 1, 400, 0xF0A030 },
				{ "mouse", Items.POTION, MobEffects.LUCK, 0, 1800, 0x9A9A9A },
				{ "mouse_long", Items.POTION, MobEffects.LUCK, 0, 3600, 0x9A9A9A },
				{ "splash_mouse", Items.SPLASH_POTION, MobEffects.LUCK, 0, 1800, 0x9A9A9A },
				{ "splash_mouse_long", Items.SPLASH_POTION, MobEffects.LUCK, 0, 3600, 0x9A9A9A },
		};
		for (Object[] variety : varieties) {
			String key = (String) variety[0];
			// Unchecked cast; the row layout must match the comment above or a ClassCastException
			// follows.
			Holder<MobEffect> effect = (Holder<MobEffect>) variety[2];
			ItemStack stack = new ItemStack((Item) variety[1]);
			// No base potion, a fixed colour and one effect. Durations are in ticks, so 400 is 20
			// seconds, and amplifier 1 is level II. The effect is not ambient and shows particles
			// and an icon. The custom name becomes "moissanite." plus the key.
			stack.set(DataComponents.POTION_CONTENTS, new PotionContents(Optional.empty(), Optional.of((Integer) variety[5]),
					List.of(new MobEffectInstance(effect, (Integer) variety[4], (Integer) variety[3], false, true, true)),
					Optional.of("moissanite." + key)));
			CompoundTag marker = new CompoundTag();
			// The marker stores the row key under "moissanite_potion" in the stack's custom data.
			marker.putString("moissanite_potion", key);
			stack.set(DataComponents.CUSTOM_DATA, CustomData.of(marker));
			// Keys containing "mouse" pick the mouse family. For example, "splash_mouse_long" gets
			// the model moissanite:splash_mouse_potion, and "cheese_strong" gets
			// moissanite:cheese_potion.
			String family = key.contains("mouse") ? "mouse_potion" : "cheese_potion";
			stack.set(DataComponents.ITEM_MODEL,
					id(key.startsWith("splash") ? "splash_" + family : family));
			stacks.add(stack);
		}
		return stacks;
	}

	/**
	 * A compile-time constant, so registerGear can read it even though it is declared later.
	 */
	private static final double SPEED_PER_PIECE = 0.05;
}

// Stands in for Minecraft's blocks, those the mod uses.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
	public static final Block AIR = register("air", Block::new);
	public static final Block DIAMOND_ORE = register("diamond_ore", Block::new);
	public static final Block DEEPSLATE_DIAMOND_ORE = register("deepslate_diamond_ore", Block::new);
	public static final Block BROWN_MUSHROOM_BLOCK = register("brown_mushroom_block", Block::new);
	public static final Block CARVED_PUMPKIN = register("carved_pumpkin", CarvedPumpkinBlock::new);

	private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory) {
		ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
		// Every block gets default properties, unlike Minecraft's, which set strength, sound and
		// more.
		return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(BlockBehaviour.Properties.of().setId(key)));
	}
}

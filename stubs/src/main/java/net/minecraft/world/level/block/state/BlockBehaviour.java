// Stands in for Minecraft's block behaviour and block properties.
package net.minecraft.world.level.block.state;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties properties) { Objects.requireNonNull(properties.id, "Block id not set"); }
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState) {}

	public static class Properties {
		private ResourceKey<Block> id;

		public static Properties of() { return new Properties(); }
		/**
		 * This stub ignores the given block and returns empty properties, unlike Minecraft, which
		 * copies that block's properties.
		 */
		public static Properties ofFullCopy(BlockBehaviour block) { return new Properties(); }
		public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
	}
}

// Stands in for Minecraft's block state.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Block owner;

	public BlockState(Block owner) { this.owner = owner; }
	public Block getBlock() { return owner; }
	public void onPlace(Level level, BlockPos pos, BlockState oldState) { owner.onPlace(this, level, pos, oldState); }

	// The stand-in keeps no per-state cache.
	public void initCache() {}
}

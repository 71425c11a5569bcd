// Stands in for Minecraft's carved pumpkin, which may complete a golem when placed.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CarvedPumpkinBlock extends Block {
	public CarvedPumpkinBlock(Properties properties) { super(properties); }
	@Override protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState) { trySpawnGolem(level, pos); }

	// The game's own snow and iron golem checks are not rebuilt.
	private void trySpawnGolem(Level level, BlockPos pos) {
	}
}

// Stands in for Minecraft's level: block states by position, and the sounds played.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level {
	public final List<String> playedSounds = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

	// Sets the state, then runs the placed block's hook.
	public void setBlock(BlockPos pos, BlockState state) {
		BlockState oldState = getBlockState(pos);
		blocks.put(pos, state);
		state.onPlace(this, pos, oldState);
	}

	public void playSound(Player player, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {
		playedSounds.add(sound.value().location() + " at " + x + " " + y + " " + z);
	}
}

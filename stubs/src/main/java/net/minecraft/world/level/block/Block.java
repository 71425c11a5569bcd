// Stands in for Minecraft's block.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.IdMapper;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
	public static final IdMapper<BlockState> BLOCK_STATE_REGISTRY = new IdMapper<>();
	private final StateDefinition<Block, BlockState> stateDefinition = new StateDefinition<>(List.of(new BlockState(this)));

	public Block(Properties properties) { super(properties); }
	public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }
	public final BlockState defaultBlockState() { return stateDefinition.getPossibleStates().get(0); }
	/**
	 * Gives null for a block with no item, unlike Minecraft, which gives air.
	 */
	@Override public Item asItem() { return Item.BY_BLOCK.get(this); }
}

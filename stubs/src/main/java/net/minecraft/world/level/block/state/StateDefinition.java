// Stands in for Minecraft's set of states a block can take.
package net.minecraft.world.level.block.state;

import java.util.List;

public record StateDefinition<O, S>(List<S> getPossibleStates) {
}

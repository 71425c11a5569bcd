// Stands in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
	private final boolean infiniteMaterials;

	/**
	 * Fixed here, unlike Minecraft, where it follows the game mode.
	 */
	public Player(boolean infiniteMaterials) { this.infiniteMaterials = infiniteMaterials; }
	public boolean hasInfiniteMaterials() { return infiniteMaterials; }
}

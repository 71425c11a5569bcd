// Stands in for Minecraft's block that drops experience when mined.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.UniformInt;

public class DropExperienceBlock extends Block {
	public DropExperienceBlock(UniformInt experience, Properties properties) { super(properties); }
}

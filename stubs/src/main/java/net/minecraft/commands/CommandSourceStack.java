// Stands in for Minecraft's command source: where and how a command runs.
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(ServerLevel level, Vec3 position, boolean suppressedOutput) {
	public CommandSourceStack withLevel(ServerLevel level) { return new CommandSourceStack(level, position, suppressedOutput); }
	public CommandSourceStack withPosition(Vec3 position) { return new CommandSourceStack(level, position, suppressedOutput); }
	public CommandSourceStack withSuppressedOutput() { return new CommandSourceStack(level, position, true); }
}

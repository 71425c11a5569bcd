// Stands in for Minecraft's data pack function.
package net.minecraft.commands.functions;

import net.minecraft.resources.Identifier;

public interface CommandFunction<T> {
	Identifier id();
}

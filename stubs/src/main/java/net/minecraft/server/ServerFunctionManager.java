// Stands in for Minecraft's function manager; no command engine is served, so a run is recorded, not carried out.
package net.minecraft.server;

import java.util.*;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.resources.Identifier;

public class ServerFunctionManager {
	public record Execution(Identifier id, CommandSourceStack source) {}

	public final List<Execution> executed = new ArrayList<>();
	private final Map<Identifier, CommandFunction<CommandSourceStack>> functions = new HashMap<>();

	void add(Identifier id) { functions.put(id, () -> id); }
	public Optional<CommandFunction<CommandSourceStack>> get(Identifier id) { return Optional.ofNullable(functions.get(id)); }
	public void execute(CommandFunction<CommandSourceStack> function, CommandSourceStack source) { executed.add(new Execution(function.id(), source)); }
}

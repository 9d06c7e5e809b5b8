// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.*;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("", false);

	public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

	public int execute(String input, S source) {
		LiteralArgumentBuilder<S> node = root;
		Map<String, String> arguments = new HashMap<>();
		for (String word : input.trim().split(" +")) {
			node = node.children.stream().filter(child -> child.argument || child.name.equals(word)).findFirst().orElse(null);
			if (node == null)
				break;
			if (node.argument)
				arguments.put(node.name, word);
		}
		// Unknown or incomplete input throws IllegalArgumentException in this stub, unlike
		// Brigadier, which throws CommandSyntaxException.
		if (node == null || node.command == null)
			throw new IllegalArgumentException("Unknown or incomplete command");
		return node.command.run(new CommandContext<>(source, arguments));
	}
}

// Stand-in for Minecraft's Commands, with vanilla's /tp <player> <player>.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class Commands {
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		// Any source may run this, unlike vanilla /tp, which needs permission level 2 and accepts
		// selectors as well as names.
		dispatcher.register(m_82127_("tp").then(argument("targets").then(argument("destination").executes(context -> {
			ServerPlayer target = player(context.getSource(), context.getArgument("targets"));
			ServerPlayer destination = player(context.getSource(), context.getArgument("destination"));
			target.m_6034_(destination.m_20185_(), destination.m_20186_(), destination.m_20189_());
			return 1;
		}))));
	}

	private static ServerPlayer player(CommandSourceStack source, String name) {
		ServerPlayer player = source.server.m_6846_().getPlayerByName(name);
		if (player == null)
			throw new IllegalArgumentException("No player was found");
		return player;
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return new LiteralArgumentBuilder<>(name, false); }
	public static LiteralArgumentBuilder<CommandSourceStack> argument(String name) { return new LiteralArgumentBuilder<>(name, true); }

	/** Runs a "/"-prefixed line; a failure is shown to the player who ran it. */
	public int m_230957_(CommandSourceStack source, String command) {
		try {
			return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (IllegalArgumentException e) {
			if (source.m_81373_() instanceof Player player)
				player.m_5661_(Component.m_237113_(e.getMessage()), false);
			return 0;
		}
	}
}

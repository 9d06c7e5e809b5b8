// Stand-in for Forge's FakePlayerFactory.
package net.minecraftforge.common.util;

import java.util.*;

import net.minecraft.server.level.*;

public class FakePlayerFactory {
	private static final Map<ServerLevel, ServerPlayer> PLAYERS = new WeakHashMap<>();

	/**
	 * Gives a plain ServerPlayer in this stub, unlike Forge, which gives a FakePlayer.
	 */
	public static ServerPlayer getMinecraft(ServerLevel level) { return PLAYERS.computeIfAbsent(level, l -> new ServerPlayer(l, "[Minecraft]")); }
}

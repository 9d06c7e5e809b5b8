// Stand-in for Forge's FakePlayerFactory: one player per level that is not in the level.
package net.minecraftforge.common.util;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayerFactory {
	private static final Map<ServerLevel, ServerPlayer> PLAYERS = new WeakHashMap<>();

	public static ServerPlayer getMinecraft(ServerLevel level) {
		return PLAYERS.computeIfAbsent(level, l -> new ServerPlayer(l, "[Minecraft]"));
	}
}

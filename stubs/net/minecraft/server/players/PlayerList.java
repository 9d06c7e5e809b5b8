// Stand-in for Minecraft's PlayerList.
package net.minecraft.server.players;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	public final List<ServerPlayer> players = new ArrayList<>();

	public void m_240416_(Component message, boolean overlay) { players.forEach(player -> player.m_5661_(message, overlay)); }
	/**
	 * Case-sensitive here; Minecraft matches names ignoring case.
	 */
	public ServerPlayer getPlayerByName(String name) { return players.stream().filter(player -> player.name.equals(name)).findFirst().orElse(null); }
}

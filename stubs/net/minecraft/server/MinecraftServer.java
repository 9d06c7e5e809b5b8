// Stand-in for Minecraft's integrated server: one level, players and their saved data, commands, ticks.
package net.minecraft.server;

import java.util.*;

import net.minecraft.commands.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import top.theillusivec4.curios.api.CuriosApi;

public class MinecraftServer {
	public final ServerLevel overworld = new ServerLevel(this);
	private final PlayerList playerList = new PlayerList();
	private final Commands commands = new Commands();
	private final Map<UUID, CompoundTag> saved = new HashMap<>();

	public MinecraftServer() { MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.dispatcher)); }
	public PlayerList m_6846_() { return playerList; }
	public Commands m_129892_() { return commands; }

	/** The server console: no entity, in the overworld. */
	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, overworld, 4, "Server", Component.m_237113_("Server"), this, null); }

	/** Builds the player, reads back what was saved when it left, then logs it in. */
	public ServerPlayer join(String name) {
		ServerPlayer player = new ServerPlayer(overworld, name);
		CompoundTag data = saved.get(player.m_20148_());
		if (data != null)
			player.load(data);
		add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/**
	 * No PlayerLoggedOutEvent is posted here, unlike Forge on a real server.
	 */
	public void leave(ServerPlayer player) {
		saved.put(player.m_20148_(), player.save());
		remove(player);
	}

	/** After death: a new player in place of the old one. */
	public ServerPlayer respawn(ServerPlayer dead) {
		ServerPlayer player = new ServerPlayer(overworld, dead.name);
		remove(dead);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead));
		add(player);
		return player;
	}

	private void add(ServerPlayer player) {
		playerList.players.add(player);
		overworld.entities.add(player);
	}

	private void remove(ServerPlayer player) {
		player.m_8127_();
		player.removed = true;
		playerList.players.remove(player);
		overworld.entities.remove(player);
	}

	/**
	 * Ticks only players; Minecraft also ticks levels, entities and connections and posts server
	 * tick events.
	 */
	public void tick() {
		for (ServerPlayer player : List.copyOf(playerList.players)) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			player.m_36335_().tick();
			CuriosApi.tick(player);
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
	}
}

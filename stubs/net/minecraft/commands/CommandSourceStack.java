// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class CommandSourceStack {
	public final MinecraftServer server;
	private final ServerLevel level;
	private final Entity entity;

	/**
	 * Keeps only level, server and entity; Minecraft also keeps position, rotation, permission
	 * level and names.
	 */
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String name, Component displayName, MinecraftServer server, @Nullable Entity entity) {
		this.level = level;
		this.server = server;
		this.entity = entity;
	}

	/** The stand-in sends no command feedback, so there is nothing to suppress. */
	public CommandSourceStack m_81324_() { return this; }
	public Entity m_81373_() { return entity; }
	public Level getUnsidedLevel() { return level; }
}

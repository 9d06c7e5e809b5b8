// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
	private final boolean clientSide;
	private final MinecraftServer server;
	public final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();

	public Level(boolean clientSide, MinecraftServer server) {
		this.clientSide = clientSide;
		this.server = server;
	}

	public boolean m_5776_() { return clientSide; }
	public MinecraftServer m_7654_() { return server; }
	public List<? extends Player> m_6907_() { return all(Player.class); }
	/**
	 * Only each entity's position point is tested against the box, whereas Minecraft checks
	 * whether the entity's bounding box overlaps it.
	 */
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> test) { return all(type).stream().filter(e -> box.contains(e.m_20185_(), e.m_20186_(), e.m_20189_()) && test.test(e)).toList(); }
	protected <T> List<T> all(Class<T> type) { return entities.stream().filter(type::isInstance).map(type::cast).toList(); }
	public Entity find(UUID uuid) { return entities.stream().filter(e -> e.m_20148_().equals(uuid)).findFirst().orElse(null); }
	/**
	 * The sound is only appended to sounds, with the player, position, volume and pitch ignored,
	 * whereas Minecraft plays it to nearby players.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) { sounds.add(sound); }
}

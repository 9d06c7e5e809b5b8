// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Direction;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	private final EntityType<?> type;
	public final Level level;
	public final String name;
	public UUID uuid = UUID.randomUUID();
	public double x, y, z;
	public AABB bb = new AABB(0, 0, 0, 0, 0, 0);
	public boolean f_19794_, f_19811_, removed;
	public Entity vehicle;
	public final List<Entity> passengers = new ArrayList<>();
	private CompoundTag persistentData = new CompoundTag();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(EntityType<?> type, Level level, String name) {
		this.type = type;
		this.level = level;
		this.name = name;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.capabilities;
	}

	public Level m_9236_() { return level; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }

	/** Moves the entity and gives it a player's default box again. */
	public void m_6034_(double x, double y, double z) {
		m_20343_(x, y, z);
		bb = new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
	}

	public void m_20343_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double m_20238_(Vec3 pos) { return (x - pos.x()) * (x - pos.x()) + (y - pos.y()) * (y - pos.y()) + (z - pos.z()) * (z - pos.z()); }
	public Component m_5446_() { return Component.m_237113_(name); }
	public EntityType<?> m_6095_() { return type; }
	public UUID m_20148_() { return uuid; }
	public boolean m_6084_() { return !removed; }
	public void m_20011_(AABB box) { bb = box; }

	/**
	 * Always succeeds in this stub; Minecraft can refuse and return false, for instance when an
	 * entity tries to ride itself.
	 */
	public boolean m_20329_(Entity vehicle) {
		m_8127_();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void m_8127_() {
		if (vehicle != null)
			vehicle.passengers.remove(this);
		vehicle = null;
	}

	public boolean m_20159_() { return vehicle != null; }
	public Entity m_20202_() { return vehicle; }
	public boolean m_20363_(Entity passenger) { return passengers.contains(passenger); }
	public CompoundTag getPersistentData() { return persistentData; }

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/** The data that the server keeps while the player is away: persistent data and serializable capabilities. */
	public CompoundTag save() {
		CompoundTag tag = new CompoundTag(), caps = new CompoundTag();
		tag.m_128365_("ForgeData", persistentData);
		capabilities.forEach((id, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> serializable)
				caps.m_128365_(id.toString(), serializable.serializeNBT());
		});
		tag.m_128365_("ForgeCaps", caps);
		return tag;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void load(CompoundTag tag) {
		persistentData = tag.m_128469_("ForgeData");
		CompoundTag caps = tag.m_128469_("ForgeCaps");
		capabilities.forEach((id, provider) -> {
			if (provider instanceof ICapabilitySerializable serializable && caps.tags.get(id.toString()) instanceof Tag saved)
				serializable.deserializeNBT(saved);
		});
	}
}

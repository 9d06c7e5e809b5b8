// Stand-in for Minecraft's ClientboundSetPassengersPacket.
package net.minecraft.network.protocol.game;

import java.util.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientboundSetPassengersPacket {
	/**
	 * UUIDs here; Minecraft's packet carries integer entity ids.
	 */
	public final UUID vehicle;
	public final List<UUID> passengers;

	public ClientboundSetPassengersPacket(Entity vehicle) {
		this.vehicle = vehicle.m_20148_();
		this.passengers = vehicle.passengers.stream().map(Entity::m_20148_).toList();
	}

	/** On the client: the vehicle's passengers become the ones named. */
	public void handle(Level level) {
		Entity vehicle = level.find(this.vehicle);
		if (vehicle == null)
			return;
		new ArrayList<>(vehicle.passengers).forEach(Entity::m_8127_);
		for (UUID id : passengers) {
			Entity passenger = level.find(id);
			if (passenger != null)
				passenger.m_20329_(vehicle);
		}
	}
}

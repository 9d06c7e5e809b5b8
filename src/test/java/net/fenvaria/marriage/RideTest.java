/*
 * Tests riding with a saddle. A married player using a saddle on the partner mounts them, and
 * every player is sent a packet naming the vehicle. Wrong targets and unmarried users get
 * messages. On the client, a player riding the local player is hidden and shrunk in first person
 * and drawn again in third person.
 */
package net.fenvaria.marriage;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.client.CameraType;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;

class RideTest extends HostTest {
	void ride() {
		marry(alice, bob);
		hold(alice, Items.f_42450_);
		alice.interactOn(bob);
	}

	@Test
	void saddleRidesThePartnerAndTellsEveryone() {
		ride();
		assertEquals(bob, alice.m_20202_());
		for (ServerPlayer player : server.overworld.m_6907_())
			assertEquals(bob.m_20148_(), player.f_8906_.sent.get(0).vehicle);
		server.tick();
		alice.m_8127_();
		bob.f_8906_.sent.clear();
		// After Alice gets off, the next tick sends Bob a further packet.
		server.tick();
		assertFalse(bob.f_8906_.sent.isEmpty());
	}

	@Test
	void rideErrors() {
		ServerPlayer carol = server.join("Carol");
		ride();
		alice.m_8127_();
		alice.interactOn(carol);
		assertEquals("This is not your partner", last(alice));
		hold(carol, Items.f_42450_);
		carol.interactOn(bob);
		assertEquals("You are not married", last(carol));
		// Neither refused user ends up riding anything.
		assertFalse(alice.m_20159_() || carol.m_20159_());
	}

	@Test
	void passengerOfTheLocalPlayerIsHiddenInFirstPerson() {
		ride();
		Entity riding = client.f_91073_.find(alice.m_20148_());
		assertEquals(client.f_91074_, riding.m_20202_());
		client.f_91066_.cameraType = CameraType.FIRST_PERSON;
		assertFalse(client.renderPlayer((Player) riding));
		client.tick();
		// In first person the rider's box shrinks to 0.002 wide and 0.001 tall, with its bottom at
		// the rider's y.
		assertEquals(0.002, riding.bb.maxX() - riding.bb.minX(), 1e-9);
		assertEquals(0.001, riding.bb.maxY() - riding.bb.minY(), 1e-9);
		assertEquals(riding.m_20186_(), riding.bb.minY());
		// These flags change only on the rider; the local player's stay unset.
		assertTrue(riding.f_19794_ && !riding.f_19811_);
		assertFalse(client.f_91074_.f_19794_ || client.f_91074_.f_19811_);
		client.f_91066_.cameraType = CameraType.THIRD_PERSON_BACK;
		assertTrue(client.renderPlayer((Player) riding));
		client.tick();
		// In third person, a tick sets the second flag again.
		assertTrue(riding.f_19811_);
	}
}

/*
 * Checks that the partner survives leaving and rejoining, on the server and on the new client's
 * local player, and survives a respawn. A player who was never married stays unmarried after
 * rejoining.
 */
package net.fenvaria.marriage;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;

class PlayerDataTest extends HostTest {
	@Test
	void partnerSurvivesLeavingAndRespawning() {
		marry(alice, bob);
		server.leave(alice);
		// Rejoining through the client fires the login sync, which is why the local player reads
		// Bob as well.
		alice = client.join(server, "Alice");
		run(alice, "/marriage currentPartner");
		assertEquals("Bob", last(alice));
		assertEquals("Bob", partner(client.f_91074_));
		// The respawn goes through the clone handler that copies Partner.
		alice = server.respawn(alice);
		run(alice, "/marriage currentPartner");
		assertEquals("Bob", last(alice));
		ServerPlayer carol = server.join("Carol");
		server.leave(carol);
		carol = server.join("Carol");
		run(carol, "/marriage currentPartner");
		assertEquals("You are not married", last(carol));
	}
}

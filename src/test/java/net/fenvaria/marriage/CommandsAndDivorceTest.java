/*
 * Tests the /marriage subcommands and the divorce papers. currentPartner replies with the
 * partner's name or "You are not married", and removePartner clears only the caller's side.
 * Console commands are answered to a fake player. Using the papers on one's partner clears both
 * sides, tells everyone and uses up the papers unless the user has instabuild.
 */
package net.fenvaria.marriage;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.fenvaria.marriage.init.MarriageModItems;

class CommandsAndDivorceTest extends HostTest {
	@Test
	void currentPartner() {
		marry(alice, bob);
		run(alice, "/marriage currentPartner");
		assertEquals("Bob", last(alice));
		ServerPlayer carol = server.join("Carol");
		run(carol, "/marriage currentPartner");
		assertEquals("You are not married", last(carol));
	}

	@Test
	void removePartnerLeavesTheOtherSide() {
		marry(alice, bob);
		run(alice, "/marriage removePartner");
		assertEquals("You are not married anymore", last(alice));
		// removePartner is one-sided: Alice reads "" while Bob still names Alice.
		assertEquals("", partner(alice));
		assertEquals("Alice", partner(bob));
		run(alice, "/marriage removePartner");
		assertEquals("You are not married", last(alice));
	}

	@Test
	void consoleFallsBackToAFakePlayer() {
		// The server's command source has no player, so both replies go to the overworld's fake
		// player, giving 2 messages.
		server.m_129892_().m_230957_(server.createCommandSourceStack(), "/marriage currentPartner");
		server.m_129892_().m_230957_(server.createCommandSourceStack(), "/marriage removePartner");
		assertEquals(2, FakePlayerFactory.getMinecraft(server.overworld).seen.size());
	}

	@Test
	void divorceClearsBothAndUsesThePapers() {
		marry(alice, bob);
		hold(alice, MarriageModItems.DIVORCE_PAPERS.get());
		alice.interactOn(bob);
		assertEquals("", partner(alice));
		// f_91074_ is Bob's local player; checking it shows the cleared partner reached his
		// client.
		assertEquals("", partner(client.f_91074_));
		// Bob was not the user, so the divorce message is sent beyond the two parties' own reply.
		assertEquals("Alice and Bob are no longer married...", last(bob));
		assertTrue(alice.m_21205_().isEmpty());
		marry(alice, bob);
		// With instabuild set, the papers stay in hand after a divorce.
		alice.m_150110_().f_35937_ = true;
		hold(alice, MarriageModItems.DIVORCE_PAPERS.get());
		alice.interactOn(bob);
		assertEquals(MarriageModItems.DIVORCE_PAPERS.get(), alice.m_21205_().m_41720_());
	}

	@Test
	void divorceErrors() {
		ServerPlayer carol = server.join("Carol"), eve = server.join("Eve");
		marry(eve, server.join("Frank"));
		hold(carol, MarriageModItems.DIVORCE_PAPERS.get());
		// Carol is unmarried, so the user check fires before any check on the target.
		carol.interactOn(bob);
		assertEquals("You are not married!", last(carol));
		marry(alice, bob);
		hold(alice, MarriageModItems.DIVORCE_PAPERS.get());
		alice.interactOn(carol);
		assertEquals("Carol is not married", last(alice));
		// Eve is married, but to Frank, so this is the not-your-partner case, and Alice keeps Bob.
		alice.interactOn(eve);
		assertEquals("You are not married to this person!", last(alice));
		assertEquals("Bob", partner(alice));
	}

	@Test
	void divorcingACompanion() {
		TamableAnimal rex = rex(2);
		marry(alice, rex);
		hold(alice, MarriageModItems.DIVORCE_PAPERS.get());
		// The companion's side is cleared in its persistent data, and the message still reaches
		// Bob.
		alice.interactOn(rex);
		assertEquals("", partner(alice));
		assertEquals("", rex.getPersistentData().m_128461_("Partner"));
		assertEquals("Alice and Rex are no longer married...", last(bob));
	}
}

/*
 * Tests proposals with the emerald ring. Using it on another player stores the proposer as
 * ProposalSource on the target and opens the proposal screen on the target's client. "Yes" moves
 * the ring and marries both; "Ew no" tells both and clears the source. Each failure sends its own
 * message, and using the ring on an owned companion marries at once.
 */
package net.fenvaria.marriage;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.components.Button;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.fenvaria.marriage.client.gui.ProposalGuiScreen;
import net.fenvaria.marriage.init.MarriageModItems;
import net.fenvaria.marriage.world.inventory.ProposalGuiMenu;

class ProposalTest extends HostTest {
	void propose() {
		hold(alice, MarriageModItems.EMERALD_RING.get());
		alice.interactOn(bob);
	}

	void press(String button) {
		((Button) ProposalGuiMenu.guistate.get("button:" + button)).onPress();
	}

	@Test
	void proposingOpensTheScreenOnTheTargetsClient() {
		propose();
		assertEquals("Alice", bob.getPersistentData().m_128461_("ProposalSource"));
		assertInstanceOf(ProposalGuiMenu.class, bob.containerMenu);
		assertInstanceOf(ProposalGuiScreen.class, client.screen);
		assertEquals(List.of("Yes", "Ew no", "Will you marry me?"), client.render().text);
		// 256 is GLFW's Escape key; closing the screen puts Bob back on his inventory menu,
		// f_36095_.
		client.keyPress(256);
		assertNull(client.screen);
		assertEquals(bob.f_36095_, bob.containerMenu);
	}

	@Test
	void yesMovesTheRingAndMarriesBoth() {
		propose();
		press("button_yes");
		assertNull(client.screen);
		// The ring leaves Alice's inventory and ends up in Bob's.
		assertTrue(!alice.m_150109_().m_36063_(new ItemStack(MarriageModItems.EMERALD_RING.get())) && bob.m_150109_().m_36063_(new ItemStack(MarriageModItems.EMERALD_RING.get())));
		assertEquals("Bob", partner(alice));
		assertEquals("Alice", partner(bob));
		// The client's copy changes too, so accepting syncs Bob's local player.
		assertEquals("Alice", partner(client.f_91074_));
		assertEquals("Alice and Bob are now married!", last(alice));
		assertEquals("Alice and Bob are now married!", last(bob));
	}

	@Test
	void ewNoTellsBothAndClears() {
		propose();
		press("button_ew_no");
		assertEquals("You denied to marry Alice", last(bob));
		assertEquals("Bob denied to marry you... Womp womp", last(alice));
		assertNull(client.screen);
		assertEquals("", bob.getPersistentData().m_128461_("ProposalSource"));
	}

	@Test
	void proposalErrors() throws Exception {
		propose();
		server.leave(alice);
		press("button_yes");
		assertEquals("Proposal canceled, someone left...", last(bob));
		// Each case calls start again for a fresh server and players.
		start();
		propose();
		server.leave(alice);
		press("button_ew_no");
		assertEquals("Someone couldn't handle rejection...", last(bob));
		start();
		propose();
		// The ring sat in slot 0, the main hand; emptying that slot stands for losing it.
		alice.m_150109_().items.set(0, ItemStack.f_41583_);
		press("button_yes");
		assertEquals("Proposal canceled, someone lost the ring...", last(bob));
		// A cancelled yes leaves no one half married.
		assertEquals("", partner(bob));
		start();
		marry(alice, server.join("Carol"));
		propose();
		// At proposal time the proposer is checked before the target.
		assertEquals("You are already married!", last(alice));
		start();
		marry(bob, server.join("Carol"));
		propose();
		assertEquals("Bob is already married", last(alice));
		// A married target gets no screen.
		assertNull(client.screen);
		start();
		propose();
		marry(alice, server.join("Carol"));
		// Marriage is checked again when Bob accepts: a proposer married in the meantime cancels
		// the proposal.
		press("button_yes");
		assertEquals("Alice is already married", last(bob));
		assertEquals("", partner(bob));
		start();
		propose();
		marry(bob, server.join("Carol"));
		press("button_yes");
		// A target married in the meantime is refused too, and Alice stays single.
		assertEquals("You are already married!", last(bob));
		assertEquals("", partner(alice));
	}

	@Test
	void tamedCompanionMarriesAtOnce() {
		TamableAnimal stray = rex(3);
		// Without an owner, the companion does not marry.
		stray.owner = null;
		hold(alice, MarriageModItems.EMERALD_RING.get());
		alice.interactOn(stray);
		assertEquals("", partner(alice));
		TamableAnimal rex = rex(2);
		alice.interactOn(rex);
		// An owned companion marries at once with no screen, the ring is used up, and Bob hears
		// the news.
		assertTrue(alice.m_21205_().isEmpty());
		assertEquals("Rex", partner(alice));
		assertEquals("Alice", rex.getPersistentData().m_128461_("Partner"));
		assertEquals("Alice and Rex are now married!", last(bob));
	}
}

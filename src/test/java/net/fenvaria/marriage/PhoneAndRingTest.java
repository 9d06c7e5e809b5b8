/*
 * Tests the phone and the emerald ring worn in a Curios ring slot. The phone moves its user to the
 * partner and then goes on cooldown, and it fails for the unmarried or when the partner is
 * offline. A worn ring gives Health Boost while the partner is near. An unmarried wearer gets a
 * message and the ring is taken off.
 */
package net.fenvaria.marriage;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.fenvaria.marriage.init.MarriageModItems;
import top.theillusivec4.curios.api.CuriosApi;

class PhoneAndRingTest extends HostTest {
	@Test
	void phoneTakesYouToYourPartnerOncePerCooldown() {
		marry(alice, bob);
		bob.m_6034_(10, 64, 5);
		hold(alice, MarriageModItems.PHONE.get());
		alice.useItem();
		assertEquals(List.of(10.0, 64.0, 5.0), List.of(alice.m_20185_(), alice.m_20186_(), alice.m_20189_()));
		// A teleport also plays a sound in the overworld.
		assertEquals("minecraft:intentionally_empty", server.overworld.sounds.get(0).location().toString());
		// A second use before the cooldown ends does not move Alice and gives the not-around
		// message.
		alice.useItem();
		assertEquals("Your partner is not around", last(alice));
		// 3600 ticks, three minutes at 20 ticks per second, is enough for the cooldown to run out.
		for (int tick = 0; tick < 3600; tick++)
			server.tick();
		bob.m_6034_(0, 0, 0);
		alice.useItem();
		assertEquals(0, alice.m_20185_());
		// With instabuild, using the phone sets no cooldown.
		bob.m_150110_().f_35937_ = true;
		hold(bob, MarriageModItems.PHONE.get());
		bob.useItem();
		assertFalse(bob.m_36335_().m_41519_(MarriageModItems.PHONE.get()));
	}

	@Test
	void phoneErrors() {
		ServerPlayer carol = server.join("Carol");
		hold(carol, MarriageModItems.PHONE.get());
		carol.useItem();
		assertEquals("You are not married", last(carol));
		marry(alice, bob);
		// An offline partner counts as not around.
		server.leave(bob);
		hold(alice, MarriageModItems.PHONE.get());
		alice.useItem();
		assertEquals("Your partner is not around", last(alice));
	}

	@Test
	void wornRingGivesHealthBoostWhilePartnerIsFound() {
		marry(alice, bob);
		assertTrue(CuriosApi.equip(alice, new ItemStack(MarriageModItems.EMERALD_RING.get())));
		server.tick();
		// Amplifier 4 is level V: 5 levels times 4 health gives 20 extra health, or 10 hearts.
		assertEquals(4, alice.effects.get(MobEffects.f_19616_).amplifier());
		server.leave(bob);
		server.tick();
		assertFalse(alice.m_21023_(MobEffects.f_19616_));
		// A companion at x=5 counts as near, unlike one at x=20 in ringBranches.
		marry(alice, rex(5));
		server.tick();
		assertTrue(alice.m_21023_(MobEffects.f_19616_));
		// Unequipping removes the effect at once, without waiting for a tick.
		CuriosApi.unequip(alice);
		assertFalse(alice.m_21023_(MobEffects.f_19616_));
	}

	@Test
	void ringBranches() {
		marry(alice, rex(20));
		CuriosApi.equip(alice, new ItemStack(MarriageModItems.EMERALD_RING.get()));
		server.tick();
		assertFalse(alice.m_21023_(MobEffects.f_19616_));
		// The phone is refused in the ring slot.
		assertFalse(CuriosApi.equip(bob, new ItemStack(MarriageModItems.PHONE.get())));
		CuriosApi.equip(bob, new ItemStack(MarriageModItems.EMERALD_RING.get()));
		server.tick();
		assertEquals("You are not married, why wear a ring?", last(bob));
		// The ring goes back to Bob's inventory and the ring slot is left empty.
		assertTrue(bob.m_150109_().m_36063_(new ItemStack(MarriageModItems.EMERALD_RING.get())));
		assertTrue(CuriosApi.ring(bob).isEmpty());
	}
}

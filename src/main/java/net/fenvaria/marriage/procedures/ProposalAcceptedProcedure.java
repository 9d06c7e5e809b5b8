/*
 * Completes a marriage for an acceptor whose persistent data key "ProposalSource" holds the
 * proposer's display name. It scans every player in the level for that name and checks that both
 * are unmarried and that the proposer still has a ring. Then it moves the ring, sets both Partner
 * fields and broadcasts the news. A missing proposer, a lost ring or an existing marriage each
 * produce a message. ProposalSource is cleared at the end on every path past the null check.
 */
package net.fenvaria.marriage.procedures;

import java.util.ArrayList;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.fenvaria.marriage.init.MarriageModItems;
import net.fenvaria.marriage.network.MarriageModVariables;

public class ProposalAcceptedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean partnerfound = false;
		// m_6915_ runs on the acceptor before any check, whatever the outcome.
		if (entity instanceof Player _player)
			_player.m_6915_();
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// Every player whose name equals ProposalSource is handled. If two players share that
			// name and the first match succeeds, the second finds the acceptor already married.
			if ((entity.getPersistentData().m_128461_("ProposalSource")).equals(entityiterator.m_5446_().getString())) {
				partnerfound = true;
				// The proposer must still carry a ring. Exactly one ring moves from the proposer
				// to the acceptor, then both Partner fields point at each other. Both must still be
				// unmarried, as another proposal may have been accepted since this one was made.
				if (0 != (entity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MarriageModVariables.PlayerVariables()).Partner).length()) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You are already married!"), true);
				} else if (0 != (entityiterator.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MarriageModVariables.PlayerVariables()).Partner).length()) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(entityiterator.m_5446_().getString() + " is already married"), true);
				} else if (entityiterator instanceof Player _plr
						? _plr.m_150109_().m_36063_(new ItemStack(MarriageModItems.EMERALD_RING.get()))
						: false) {
					if (entityiterator instanceof Player _player) {
						_player.m_150109_().m_36022_(
								stackToCheck -> MarriageModItems.EMERALD_RING.get() == stackToCheck.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _plrItem) {
						// The acceptor gets a newly made ring, not the proposer's stack, so data
						// on the removed ring does not carry over.
						ItemStack _setstack = new ItemStack(MarriageModItems.EMERALD_RING.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_plrItem, _setstack);
					}

					// Each Partner becomes the other's display name, the same string that the
					// divorce, phone and ring procedures compare against, and is synced right
					// away.
					entity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Partner = entityiterator.m_5446_().getString();
								capability.syncPlayerVariables(entity);
							});

					entityiterator.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Partner = entity.m_5446_().getString();
								capability.syncPlayerVariables(entityiterator);
							});
					// The broadcast happens only when m_5776_ is false and m_7654_ returns a
					// server.
					if (!world.m_5776_() && world.m_7654_() != null)
						world.m_7654_().m_6846_()
								.m_240416_(Component.m_237113_(entityiterator.m_5446_().getString() + " and "
										+ entity.m_5446_().getString() + " are now married!"), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Proposal canceled, someone lost the ring..."), true);
				}
			}
		}
		// This is reached when no player in the level bears the ProposalSource name, for example
		// when the proposer is no longer in this level.
		if (!partnerfound) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Proposal canceled, someone left..."), true);
		}

		// Clearing the key on every path means each stored proposal is acted on at most once.
		entity.getPersistentData().m_128359_("ProposalSource", "");
	}
}

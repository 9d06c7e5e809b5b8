/*
 * Splits up a married pair when a player right-clicks an entity while holding DIVORCE_PAPERS. The
 * event handler passes the target as entity and the clicker as sourceentity to the private
 * execute. That method branches on the target's kind: a Player keeps Partner in the player
 * variables capability, and an entity whose type has the zoni:companion tag keeps it in persistent
 * data under "Partner". Both branches divorce only when each side's Partner holds the other's
 * display name. They then clear the fields, sync the capability-backed ones, broadcast a message
 * and may replace the papers.
 */
package net.fenvaria.marriage.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.fenvaria.marriage.init.MarriageModItems;
import net.fenvaria.marriage.network.MarriageModVariables;

@Mod.EventBusSubscriber
public class DivorceProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Returns early unless the event's hand equals the hand given by m_7655_, so execute runs
		// for that one hand only.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	/**
	 * This entry point takes no event and passes null on to the private overload.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// The target and the clicker must both be non-null, or nothing happens.
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof Player) {
			// Every outcome below needs the clicker's held item to be DIVORCE_PAPERS, and any
			// other item is ignored without a message.
			if ((sourceentity instanceof LivingEntity _livEnt
					? _livEnt.m_21205_()
					: ItemStack.f_41583_).m_41720_() == MarriageModItems.DIVORCE_PAPERS.get()) {
				// The checks run in order: the clicker is unmarried, then the target is unmarried,
				// then the two names must match both ways. The first check that applies picks the
				// message shown to the clicker.
				if (0 == (sourceentity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MarriageModVariables.PlayerVariables()).Partner).length()) {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You are not married!"), true);
				} else if (0 == (entity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MarriageModVariables.PlayerVariables()).Partner).length()) {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(entity.m_5446_().getString() + " is not married"), true);
				} else if (sourceentity.m_5446_().getString()
						.equals((entity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MarriageModVariables.PlayerVariables()).Partner))
						&& entity.m_5446_().getString()
								.equals((sourceentity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MarriageModVariables.PlayerVariables()).Partner))) {

					// Each side is cleared and synced on its own, and ifPresent leaves an entity
					// without the capability as it was.
					entity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Partner = "";
								capability.syncPlayerVariables(entity);
							});
					sourceentity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Partner = "";
								capability.syncPlayerVariables(sourceentity);
							});
					// The broadcast happens only when m_5776_ is false and m_7654_ returns a
					// server.
					if (!world.m_5776_() && world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(
								Component.m_237113_(sourceentity.m_5446_().getString() + " and "
										+ entity.m_5446_().getString() + " are no longer married..."),
								false);
					// For a source that is not a Player the ternary gives true and the negation
					// false. So only Players whose m_150110_().f_35937_ is unset lose the held
					// item.
					if (!(sourceentity instanceof Player _plr ? _plr.m_150110_().f_35937_ : true)) {
						if (sourceentity instanceof LivingEntity _entity) {
							// The main hand is overwritten with a count-1 stack of
							// Blocks.f_50016_. This replaces the whole papers stack instead of
							// shrinking it, and for players m_6596_ on the inventory follows.
							ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
				} else {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You are not married to this person!"), true);
				}
			}
		} else if (entity.m_6095_()
				.m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zoni:companion")))) {
			if ((sourceentity instanceof LivingEntity _livEnt
					? _livEnt.m_21205_()
					: ItemStack.f_41583_).m_41720_() == MarriageModItems.DIVORCE_PAPERS.get()) {
				if (0 == (sourceentity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MarriageModVariables.PlayerVariables()).Partner).length()) {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You are not married!"), true);
				} else if (0 == entity.getPersistentData().m_128461_("Partner").length()) {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(entity.m_5446_().getString() + " is not married"), true);
				} else if (sourceentity.m_5446_().getString().equals(entity.getPersistentData().m_128461_("Partner"))
						&& entity.m_5446_().getString()
								.equals((sourceentity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MarriageModVariables.PlayerVariables()).Partner))) {

					// Only the clicker is capability-backed and synced. The companion's key is set
					// to an empty string on the next line, which the length checks treat as
					// unmarried.
					sourceentity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Partner = "";
								capability.syncPlayerVariables(sourceentity);
							});
					entity.getPersistentData().m_128359_("Partner", "");
					if (!world.m_5776_() && world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(
								Component.m_237113_(sourceentity.m_5446_().getString() + " and "
										+ entity.m_5446_().getString() + " are no longer married..."),
								false);
					if (!(sourceentity instanceof Player _plr ? _plr.m_150110_().f_35937_ : true)) {
						if (sourceentity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
				} else {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You are not married to this person!"), true);
				}
			}
		}
	}
}

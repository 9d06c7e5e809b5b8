package net.fenvaria.marriage.procedures;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.fenvaria.marriage.init.MarriageModItems;
import net.fenvaria.marriage.network.MarriageModVariables;
import net.fenvaria.marriage.world.inventory.ProposalGuiMenu;

@Mod.EventBusSubscriber
public class ProposalProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Forge fires this event once per hand. Only the call whose hand equals m_7655_() passes,
		// so one click is handled once.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The event position is passed on as doubles and turned back into a BlockPos for the menu.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		boolean partnerfound = false;
		if (entity instanceof Player) {
			ItemStack mainhand = ItemStack.f_41583_;
			if (sourceentity instanceof LivingEntity _entity)
				mainhand = _entity.m_21205_();
			if (mainhand.m_41720_() == MarriageModItems.EMERALD_RING.get()) {
				// A missing capability falls back to a new PlayerVariables instead of failing. A
				// non-empty Partner stops the proposal.
				if (0 != (sourceentity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MarriageModVariables.PlayerVariables())).Partner.length()) {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You are already married!"), true);
				} else {
					// Both sides must be unmarried before a proposal is recorded.
					if (0 != (entity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MarriageModVariables.PlayerVariables())).Partner.length()) {
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + " is already married")), true);
					} else {
						// The target stores the proposer's name text, not a reference.
						// ProposalDeniedProcedure later finds the proposer by comparing names.
						entity.getPersistentData().m_128359_("ProposalSource", sourceentity.m_5446_().getString());
						if (entity instanceof Player _player)
							_player.m_6915_();
						// The menu opens only for a ServerPlayer. The block position travels in
						// the buffer that ProposalGuiMenu reads.
						if (entity instanceof ServerPlayer player) {
							BlockPos _bpos = BlockPos.m_274561_(x, y, z);
							NetworkHooks.openScreen(player, new MenuProvider() {
								@Override
								public Component m_5446_() {
									return Component.m_237113_("ProposalGui");
								}

								@Override
								public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
									return new ProposalGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
								}
							}, _bpos);
						}
					}
				}
			}
		} else {
			ItemStack mainhand = ItemStack.f_41583_;
			if (sourceentity instanceof LivingEntity _entity)
				mainhand = _entity.m_21205_();
			if (mainhand.m_41720_() == MarriageModItems.EMERALD_RING.get()) {
				// A non-player target must be tamed by the proposer and have a type in the
				// zoni:companion tag.
				if (entity instanceof TamableAnimal _tamIsTame && sourceentity instanceof LivingEntity _tamOwn && _tamIsTame.m_21830_(_tamOwn) && entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zoni:companion")))) {
					// Only the proposer's Partner is checked here. The companion's own "Partner"
					// entry in persistent data is never read.
					if (0 != (sourceentity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MarriageModVariables.PlayerVariables())).Partner.length()) {
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("You are already married!"), true);
					} else {
						{
							// The main-hand stack is overwritten with a count-1 stack of
							// Blocks.f_50016_ before any partner field is written.
							ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
							_setstack.m_41764_(1);
							if (sourceentity instanceof LivingEntity _entity)
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						// The proposer's Partner is set through the capability and synced.
						// Without the capability, this does nothing.
						sourceentity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Partner = entity.m_5446_().getString();
							capability.syncPlayerVariables(sourceentity);
						});
						entity.getPersistentData().m_128359_("Partner", sourceentity.m_5446_().getString());
						// The broadcast needs a world where m_5776_() is false and a non-null
						// server.
						if (!world.m_5776_() && world.m_7654_() != null)
							world.m_7654_().m_6846_().m_240416_(Component.m_237113_((sourceentity.m_5446_().getString() + " and " + entity.m_5446_().getString() + " are now married!")), false);
						// This is cleared on the proposer, not on the companion.
						sourceentity.getPersistentData().m_128359_("ProposalSource", "");
					}
				}
			}
		}
	}
}

/*
 * Sends a married player to their partner with a /tp command run by the server. It first checks
 * the Partner name against every player in the level and tests the item with m_36335_().m_41519_.
 * If both checks pass, it runs the command, plays a sound, and for players without the f_35937_
 * flag passes the item and 3600 to m_41524_. Otherwise it sends a status message.
 */
package net.fenvaria.marriage.procedures;

import java.util.ArrayList;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.fenvaria.marriage.network.MarriageModVariables;

public class PhoneRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean partnerfound = false;
		// Only players are searched here, unlike in the ring tick, so a zoni:companion partner
		// never counts as found.
		if (0 != (entity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MarriageModVariables.PlayerVariables()).Partner).length()) {
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((entity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MarriageModVariables.PlayerVariables()).Partner)
						.equals(entityiterator.m_5446_().getString())) {
					partnerfound = true;
				}
			}
			// Both failure causes share one message: a true m_41519_ result for this item, or no
			// player with the Partner name.
			if ((entity instanceof Player _plr ? _plr.m_36335_().m_41519_(itemstack.m_41720_()) : false)
					|| !partnerfound) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Your partner is not around"), true);
			} else {
				// The command source sits at the caller's position with level 4 and passes through
				// m_81324_. For a user A married to B, the command is "/tp A B".
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(),
							"/tp " + entity.m_5446_().getString() + " " + (entity
									.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MarriageModVariables.PlayerVariables()).Partner));
				// The m_5776_ flag picks between m_5594_ at the user's block position and m_7785_
				// at the exact coordinates. Both play the sound looked up under
				// "intentionally_empty" with volume and pitch 1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("intentionally_empty")),
								SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("intentionally_empty")),
								SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// As in the divorce handler, a non-Player gives true and is skipped. So only
				// players without the f_35937_ flag reach m_41524_ with 3600.
				if (!(entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : true)) {
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), 3600);
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are not married"), true);
		}
	}
}

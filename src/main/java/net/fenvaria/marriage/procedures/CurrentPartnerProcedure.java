/*
 * Tells an entity whether it is married. It reads Partner from the player variables capability, or
 * from a fresh PlayerVariables when that capability is absent, then sends either that name or "You
 * are not married".
 */
package net.fenvaria.marriage.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.fenvaria.marriage.network.MarriageModVariables;

public class CurrentPartnerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-empty Partner counts as married, and the capability is read a second time to build
		// the message.
		if (0 != (entity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MarriageModVariables.PlayerVariables()).Partner).length()) {
			// Only a Player whose level gives false for m_5776_ gets a message, so other entities
			// get nothing.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component
						.m_237113_(entity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MarriageModVariables.PlayerVariables()).Partner),
						false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are not married"), false);
		}
	}
}

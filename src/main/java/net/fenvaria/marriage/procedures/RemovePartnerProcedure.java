package net.fenvaria.marriage.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.fenvaria.marriage.network.MarriageModVariables;

public class RemovePartnerProcedure {
	/**
	 * A repeat call is harmless: it finds Partner empty and only reports that.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only this entity's own Partner is emptied. The former partner's record is not touched,
		// so that side still lists the marriage.
		if (0 != (entity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MarriageModVariables.PlayerVariables())).Partner.length()) {
			entity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Partner = "";
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are not married anymore"), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are not married"), false);
		}
	}
}

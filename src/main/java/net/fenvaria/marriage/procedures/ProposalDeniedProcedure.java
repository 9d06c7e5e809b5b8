package net.fenvaria.marriage.procedures;

import java.util.ArrayList;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ProposalDeniedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean partnerfound = false;
		// Nothing happens when no proposal is pending, meaning the ProposalSource text has length
		// 0.
		if (0 != entity.getPersistentData().m_128461_("ProposalSource").length()) {
			// This iterates a copy of world.m_6907_(). Every entity whose name text equals
			// ProposalSource gets the message, so all entities sharing that name are notified.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (entity.getPersistentData().m_128461_("ProposalSource").equals(entityiterator.m_5446_().getString())) {
					partnerfound = true;
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You denied to marry " + entityiterator.m_5446_().getString()), true);
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + " denied to marry you... Womp womp")), true);
				}
			}
			if ((!partnerfound) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Someone couldn't handle rejection..."), true);
			// ProposalSource is written back as "", so a second denial fails the length check and
			// does nothing.
			entity.getPersistentData().m_128359_("ProposalSource", "");
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}

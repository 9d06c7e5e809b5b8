/*
 * Registers the /marriage command with two literal subcommands, currentPartner and removePartner,
 * each passing the command source's entity to its procedure.
 */
package net.fenvaria.marriage.command;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.fenvaria.marriage.procedures.CurrentPartnerProcedure;
import net.fenvaria.marriage.procedures.RemovePartnerProcedure;

@Mod.EventBusSubscriber
public class MarriageCommandsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.<CommandSourceStack>m_82127_("marriage")
						.then(Commands.m_82127_("currentPartner").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							// A source with no entity (such as the server console) gets
							// FakePlayerFactory's player instead. If the level is not a
							// ServerLevel, the entity stays null and null is passed on.
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							CurrentPartnerProcedure.execute(entity);
							// Returns 0 whatever the procedure does, so the command result carries
							// no success count.
							return 0;
						})).then(Commands.m_82127_("removePartner").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							RemovePartnerProcedure.execute(entity);
							return 0;
						})));
	}
}

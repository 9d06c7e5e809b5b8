/*
 * On client setup, pairs the PROPOSAL_GUI menu type with the ProposalGuiScreen constructor, so
 * opening that menu shows the proposal screen.
 */
package net.fenvaria.marriage.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.fenvaria.marriage.client.gui.ProposalGuiScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MarriageModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the call to the main thread after the parallel setup phase;
		// PROPOSAL_GUI.get() needs the menu register to be populated by then.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(MarriageModMenus.PROPOSAL_GUI.get(), ProposalGuiScreen::new);
		});
	}
}

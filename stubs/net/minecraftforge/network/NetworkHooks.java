// Stand-in for Forge's NetworkHooks: opens the server menu and, on the player's client, its menu and screen.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
		int id = player.containerCounter = player.containerCounter % 100 + 1;
		player.containerMenu = provider.m_7208_(id, player.m_150109_(), player);
		Minecraft mc = Minecraft.m_91087_();
		// Builds the client menu and screen directly, and only for the local player, whereas Forge
		// sends a packet.
		if (mc.plays(player)) {
			AbstractContainerMenu menu = player.containerMenu.type.create(id, mc.f_91074_.m_150109_(), extraData);
			mc.f_91074_.containerMenu = menu;
			mc.setScreen(MenuScreens.create(menu, mc.f_91074_.m_150109_(), provider.m_5446_()));
		}
	}
}

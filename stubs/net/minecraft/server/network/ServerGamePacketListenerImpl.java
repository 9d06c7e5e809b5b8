// Stand-in for Minecraft's ServerGamePacketListenerImpl: keeps what is sent; the client that plays the player handles it.
package net.minecraft.server.network;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ClientboundSetPassengersPacket;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;
	public final List<ClientboundSetPassengersPacket> sent = new ArrayList<>();

	public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }

	public void m_9829_(ClientboundSetPassengersPacket packet) {
		sent.add(packet);
		Minecraft mc = Minecraft.m_91087_();
		if (mc.plays(player))
			packet.handle(mc.f_91073_);
	}
}

// Stand-in for Forge's NetworkEvent.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public record Context(NetworkDirection getDirection, ServerPlayer getSender) {
		/**
		 * Runs the work at once on the calling thread.
		 */
		public void enqueueWork(Runnable work) { work.run(); }

		public void setPacketHandled(boolean handled) {
		}
	}
}

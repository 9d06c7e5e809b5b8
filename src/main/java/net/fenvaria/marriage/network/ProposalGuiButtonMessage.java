/*
 * A client-to-server message for the proposal screen's buttons, carrying a button id and x, y, z
 * as four ints. It is registered on the shared channel during common setup. On the server it runs
 * the accept procedure for id 0 and the deny procedure for id 1 against the sending player.
 */
package net.fenvaria.marriage.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.fenvaria.marriage.MarriageMod;
import net.fenvaria.marriage.procedures.ProposalAcceptedProcedure;
import net.fenvaria.marriage.procedures.ProposalDeniedProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ProposalGuiButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The reads must follow the write order in buffer: buttonID, then x, y, z.
	 */
	public ProposalGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ProposalGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ProposalGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The handler runs on the network thread, so the action is queued for the main thread.
	 */
	public static void handler(ProposalGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// The sender is the player who pressed the button, that is, the one who received the
			// proposal.
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Id 0 accepts, id 1 denies, and any other id does nothing. The two ifs are separate, but an
	 * id can match only one of them.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		if (buttonID == 0) {
			ProposalAcceptedProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			ProposalDeniedProcedure.execute(world, entity);
		}
	}

	/**
	 * Registered on the mod bus during common setup, alongside the player-variables sync message.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MarriageMod.addNetworkMessage(ProposalGuiButtonMessage.class, ProposalGuiButtonMessage::buffer, ProposalGuiButtonMessage::new, ProposalGuiButtonMessage::handler);
	}
}

// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.*;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public int containerCounter;

	public ServerPlayer(ServerLevel level, String name) { super(level, name); }

	/** Closes the menu here and on the client that plays this player. */
	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft mc = Minecraft.m_91087_();
		if (mc.plays(this))
			mc.f_91074_.m_6915_();
	}

	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, (ServerLevel) level, 0, name, m_5446_(), level.m_7654_(), this); }

	/** A right-click on an entity with the main hand. */
	public void interactOn(Entity target) { MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, InteractionHand.MAIN_HAND, target)); }

	/** A right-click with the item in the main hand; the stack that use returns is put back in the hand. */
	public void useItem() { m_21008_(InteractionHand.MAIN_HAND, m_21205_().m_41720_().m_7203_(level, this, InteractionHand.MAIN_HAND).m_19095_()); }
}

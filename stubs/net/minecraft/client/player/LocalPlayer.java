// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, String name) { super(level, name); }

	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft mc = Minecraft.m_91087_();
		mc.setScreen(null);
		// Minecraft sends a close packet instead; this stub resets the served player's menu
		// directly.
		if (mc.served != null)
			mc.served.containerMenu = mc.served.f_36095_;
	}
}

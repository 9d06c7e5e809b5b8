// Stand-in for Minecraft's client: it plays one player of a server, with its level, options and screen.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Options f_91066_ = new Options();
	public final Font font = new Font();
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public ServerPlayer served;
	public Screen screen;

	public static Minecraft m_91087_() { return INSTANCE; }

	/** Joins the server as this player; the client level holds a copy of each player already there. */
	public ServerPlayer join(MinecraftServer server, String name) {
		f_91073_ = new ClientLevel();
		for (ServerPlayer other : server.overworld.m_6907_()) {
			Player copy = new Player(f_91073_, other.name);
			copy.m_6034_(other.m_20185_(), other.m_20186_(), other.m_20189_());
			f_91073_.entities.add(copy);
		}
		f_91074_ = new LocalPlayer(f_91073_, name);
		f_91073_.entities.add(f_91074_);
		screen = null;
		return served = server.join(name);
	}

	public boolean plays(Player player) { return f_91074_ != null && f_91074_.m_20148_().equals(player.m_20148_()); }

	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** Whether the player is drawn: Pre can cancel it, Post follows a drawn player. */
	public boolean renderPlayer(Player player) {
		if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player)))
			return false;
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player));
		return true;
	}

	/** Draws the current screen and gives back the text drawn. */
	public GuiGraphics render() {
		GuiGraphics graphics = new GuiGraphics();
		if (screen != null)
			screen.m_88315_(graphics, 0, 0, 0);
		return graphics;
	}

	public void keyPress(int key) {
		if (screen != null)
			screen.m_7933_(key, 0, 0);
	}
}

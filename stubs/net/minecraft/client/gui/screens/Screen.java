// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	public Minecraft f_96541_;
	protected Font f_96547_;
	protected int width, height;
	public final List<Button> renderables = new ArrayList<>();

	protected Screen(Component title) { this.title = title; }

	public void init(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96547_ = minecraft.font;
		this.width = width;
		this.height = height;
		renderables.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
		for (Button button : renderables)
			button.render(graphics);
	}

	/**
	 * Draws nothing in this stub; Minecraft's Screen draws a darkened or dirt background here.
	 */
	public void m_280273_(GuiGraphics graphics) {
	}

	protected <T extends Button> T m_142416_(T widget) {
		renderables.add(widget);
		return widget;
	}

	public boolean m_7933_(int key, int scancode, int modifiers) { return false; }
}

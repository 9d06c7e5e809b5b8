// Stand-in for Minecraft's GuiGraphics: there is no renderer, so it keeps the text drawn.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> text = new ArrayList<>();

	public int m_280056_(Font font, String line, int x, int y, int colour, boolean shadow) {
		text.add(line);
		return x + 6 * line.length();
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}
}

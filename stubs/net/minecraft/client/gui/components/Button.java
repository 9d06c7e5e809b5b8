// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
	public final Component message;
	private final OnPress onPress;
	public final int x, y;

	private Button(Builder builder) {
		message = builder.message;
		onPress = builder.onPress;
		x = builder.x;
		y = builder.y;
	}

	public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(message, onPress); }
	public void onPress() { onPress.onPress(this); }
	public void render(GuiGraphics graphics) { graphics.m_280056_(null, message.getString(), x, y, -1, true); }

	public interface OnPress {
		void onPress(Button button);
	}

	public static class Builder {
		private final Component message;
		private final OnPress onPress;
		private int x, y;

		Builder(Component message, OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		/**
		 * Width and height are ignored in this stub; Minecraft's builder keeps them as the
		 * button's size.
		 */
		public Builder m_252987_(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			return this;
		}

		public Button m_253136_() { return new Button(this); }
	}
}

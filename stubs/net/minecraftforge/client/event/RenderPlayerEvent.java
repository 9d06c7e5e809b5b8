// Stand-in for Forge's RenderPlayerEvent.
package net.minecraftforge.client.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Carries only the player, unlike Forge's event, which also carries the renderer and pose stack.
 */
public class RenderPlayerEvent extends PlayerEvent {
	public RenderPlayerEvent(Player player) { super(player); }

	public static class Pre extends RenderPlayerEvent {
		public Pre(Player player) { super(player); }
	}

	public static class Post extends RenderPlayerEvent {
		public Post(Player player) { super(player); }
	}
}

// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Items.AIR, 0);
	private final Item item;
	public int count;

	public ItemStack(ItemLike item) { this(item, 1); }

	public ItemStack(ItemLike item, int count) {
		this.item = item.m_5456_();
		this.count = count;
	}

	public boolean isEmpty() { return item == Items.AIR || count <= 0; }
	public Item m_41720_() { return isEmpty() ? Items.AIR : item; }
	public void m_41764_(int count) { this.count = count; }
	public ItemStack m_41777_() { return new ItemStack(item, count); }

	/** The item's name, then the lines that the item adds. */
	public List<Component> getTooltipLines(Player player, TooltipFlag flag) {
		// Only the translated description id heads the list, whereas Minecraft's tooltip also adds
		// enchantments, custom names and advanced details.
		List<Component> lines = new ArrayList<>(List.of(Component.m_237115_(item.getDescriptionId())));
		item.m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
		return lines;
	}
}

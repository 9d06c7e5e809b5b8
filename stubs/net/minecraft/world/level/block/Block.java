// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class Block implements ItemLike {
	private final Item item;

	public Block(Item item) { this.item = item; }
	public Item m_5456_() { return item; }
}

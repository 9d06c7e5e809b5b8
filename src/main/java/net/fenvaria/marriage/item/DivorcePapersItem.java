/*
 * A plain item limited to stacks of one with common rarity; it has no behaviour of its own.
 */
package net.fenvaria.marriage.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DivorcePapersItem extends Item {
	public DivorcePapersItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}

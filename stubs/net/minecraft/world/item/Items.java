// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
	public static final Item AIR = new Item(new Item.Properties());
	public static final Item f_42450_ = new Item(new Item.Properties().m_41487_(1));
}

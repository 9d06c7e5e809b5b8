// Stand-in for Minecraft's Container.
package net.minecraft.world;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class Container {
	public final List<ItemStack> items;
	public int changes;

	public Container(int size) { items = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_)); }
	public void m_6596_() { changes++; }
}

// Stand-in for Minecraft's player Inventory.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory extends Container {
	public final Player f_35978_;
	public int selected;

	public Inventory(Player player) {
		super(36);
		f_35978_ = player;
	}

	public boolean m_36063_(ItemStack stack) { return items.stream().anyMatch(item -> !item.isEmpty() && item.m_41720_() == stack.m_41720_()); }

	public int m_36022_(Predicate<ItemStack> test, int count, Container craftSlots) {
		int removed = 0;
		for (Container container : List.of(this, craftSlots))
			for (ItemStack item : container.items)
				if (removed < count && !item.isEmpty() && test.test(item)) {
					int taken = Math.min(count - removed, item.count);
					item.m_41764_(item.count - taken);
					removed += taken;
				}
		return removed;
	}

	/**
	 * Only fills the first empty slot; Minecraft's Inventory also merges into matching stacks.
	 */
	public boolean add(ItemStack stack) {
		for (int slot = 0; slot < items.size(); slot++)
			if (items.get(slot).isEmpty()) {
				items.set(slot, stack);
				return true;
			}
		return false;
	}
}

// Stand-in for Forge's ItemStackHandler.
package net.minecraftforge.items;

import net.minecraft.world.Container;

public class ItemStackHandler extends Container implements IItemHandler {
	public ItemStackHandler(int size) { super(size); }
}

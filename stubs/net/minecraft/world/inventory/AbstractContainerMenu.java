// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractContainerMenu {
	public final MenuType<?> type;
	public final int containerId;

	protected AbstractContainerMenu(MenuType<?> type, int containerId) {
		this.type = type;
		this.containerId = containerId;
	}

	public abstract boolean m_6875_(Player player);
	public abstract ItemStack m_7648_(Player player, int index);

	/** The level here holds no blocks, so only the player's reach (8 blocks) is checked. */
	public static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) { return access.pos() == null || player.m_20238_(new Vec3(access.pos().x() + 0.5, access.pos().y() + 0.5, access.pos().z() + 0.5)) <= 64; }
}

// Stand-in for Minecraft's ContainerLevelAccess.
package net.minecraft.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public record ContainerLevelAccess(Level level, BlockPos pos) {
	/**
	 * Holds null level and position fields, unlike Minecraft's empty access, which has no fields.
	 */
	public static final ContainerLevelAccess f_39287_ = new ContainerLevelAccess(null, null);

	public static ContainerLevelAccess m_39289_(Level level, BlockPos pos) { return new ContainerLevelAccess(level, pos); }
}

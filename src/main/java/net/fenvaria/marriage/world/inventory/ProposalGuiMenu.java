package net.fenvaria.marriage.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.fenvaria.marriage.init.MarriageModMenus;

/**
 * This menu has no item slots. get() exposes customSlots, which this class never fills.
 */
public class ProposalGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * The map is static, so every ProposalGuiMenu instance shares it.
	 */
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private ContainerLevelAccess access = ContainerLevelAccess.f_39287_;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private boolean bound = false;
	private Supplier<Boolean> boundItemMatcher = null;
	private Entity boundEntity = null;
	private BlockEntity boundBlockEntity = null;

	public ProposalGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MarriageModMenus.PROPOSAL_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// The handler has zero capacity, so the menu holds no items.
		this.internal = new ItemStackHandler(0);
		BlockPos pos = null;
		// With null extraData, x, y and z stay 0 and access keeps ContainerLevelAccess.f_39287_.
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			access = ContainerLevelAccess.m_39289_(world, pos);
		}
	}

	@Override
	public boolean m_6875_(Player player) {
		// While bound is false, the menu stays valid for any player. When bound, the first
		// non-null binding decides.
		if (bound) {
			if (this.boundItemMatcher != null) {
				return this.boundItemMatcher.get();
			} else if (this.boundBlockEntity != null) {
				return AbstractContainerMenu.m_38889_(access, player, this.boundBlockEntity.m_58900_().m_60734_());
			} else if (this.boundEntity != null) {
				return this.boundEntity.m_6084_();
			}
		}
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// This always returns ItemStack.f_41583_, since there are no slots to move between.
		return ItemStack.f_41583_;
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}

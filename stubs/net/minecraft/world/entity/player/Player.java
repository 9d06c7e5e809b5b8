// Stand-in for Minecraft's Player: the main hand is the selected inventory slot; `seen` is what it is shown.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu f_36095_ = new InventoryMenu();
	public AbstractContainerMenu containerMenu = f_36095_;
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public final List<String> seen = new ArrayList<>();

	public Player(Level level, String name) {
		super(new EntityType<>(), level, name);
		uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public Inventory m_150109_() { return inventory; }
	public Abilities m_150110_() { return abilities; }
	public ItemCooldowns m_36335_() { return cooldowns; }
	/**
	 * The message text is only appended to seen and the action-bar flag is ignored, whereas
	 * Minecraft shows the message to the player.
	 */
	public void m_5661_(Component message, boolean actionBar) { seen.add(message.getString()); }
	public void m_6915_() { containerMenu = f_36095_; }

	@Override
	public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.items.get(inventory.selected) : super.m_21120_(hand); }

	@Override
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			inventory.items.set(inventory.selected, stack);
		else
			super.m_21008_(hand, stack);
	}
}

// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
	public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();

	public LivingEntity(EntityType<?> type, Level level, String name) { super(type, level, name); }
	public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
	public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
	public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }

	/** Items are used in one step here, so no off-hand use is ever under way. */
	public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }
	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
	public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }

	/**
	 * Replaces any existing instance outright; Minecraft merges with the current effect and may
	 * reject it.
	 */
	public boolean m_7292_(MobEffectInstance instance) {
		effects.put(instance.effect(), instance);
		return true;
	}
}

// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	public final Properties properties;

	public Item(Properties properties) { this.properties = properties; }
	public Item m_5456_() { return this; }

	public String getDescriptionId() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return "item." + id.namespace() + "." + id.path();
	}

	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> lines, TooltipFlag flag) {
	}

	/**
	 * Always hands back the held stack in this stub, unlike Minecraft, where an edible item starts
	 * being eaten.
	 */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return new InteractionResultHolder<>(player.m_21120_(hand)); }

	public static class Properties {
		public int maxStackSize = 64;
		public boolean fireResistant;
		public Rarity rarity = Rarity.COMMON;

		public Properties m_41487_(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Properties m_41486_() {
			fireResistant = true;
			return this;
		}

		public Properties m_41497_(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}
	}
}

/*
 * Registers a single creative tab named marriage in the "marriage" namespace. Its builder gets the
 * translation key item_group.marriage.marriage, an emerald ring stack, a callback listing the
 * mod's items, and a search bar.
 */
package net.fenvaria.marriage.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class MarriageModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "marriage");
	public static final RegistryObject<CreativeModeTab> MARRIAGE = REGISTRY.register("marriage",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.marriage.marriage")).m_257737_(() -> new ItemStack(MarriageModItems.EMERALD_RING.get())).m_257501_((parameters, tabData) -> {
				// The items are added in the order ring, phone, papers, which is not the order
				// they are registered in.
				tabData.m_246326_(MarriageModItems.EMERALD_RING.get());
				tabData.m_246326_(MarriageModItems.PHONE.get());
				tabData.m_246326_(MarriageModItems.DIVORCE_PAPERS.get());
			}).withSearchBar().m_257652_());
}

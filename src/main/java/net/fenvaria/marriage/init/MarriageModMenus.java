/*
 * Registers the proposal_gui menu type in the "marriage" namespace. IForgeMenuType.create wraps
 * the ProposalGuiMenu constructor so the client can build the menu from extra data sent when it
 * opens. MarriageModScreens pairs this type with ProposalGuiScreen.
 */
package net.fenvaria.marriage.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.fenvaria.marriage.world.inventory.ProposalGuiMenu;

public class MarriageModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "marriage");
	public static final RegistryObject<MenuType<ProposalGuiMenu>> PROPOSAL_GUI = REGISTRY.register("proposal_gui", () -> IForgeMenuType.create(ProposalGuiMenu::new));
}

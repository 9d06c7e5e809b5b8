/*
 * Checks what loading the mod registers: the three item classes and a "Marriage" creative tab with
 * the ring as its icon. The tab must list ring, phone and papers in that order. The proposal menu
 * must have a screen, the channel must carry exactly two message types, and the ring must show its
 * three tooltip lines.
 */
package net.fenvaria.marriage;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.fenvaria.marriage.init.MarriageModItems;
import net.fenvaria.marriage.init.MarriageModMenus;
import net.fenvaria.marriage.init.MarriageModTabs;
import net.fenvaria.marriage.item.DivorcePapersItem;
import net.fenvaria.marriage.item.EmeraldRingItem;
import net.fenvaria.marriage.item.PhoneItem;
import net.fenvaria.marriage.network.MarriageModVariables;
import net.fenvaria.marriage.network.ProposalGuiButtonMessage;

class LoadingTest extends HostTest {
	@Test
	void loadingRegistersItemsTabMenuScreenAndMessages() {
		assertInstanceOf(EmeraldRingItem.class, MarriageModItems.EMERALD_RING.get());
		assertInstanceOf(PhoneItem.class, MarriageModItems.PHONE.get());
		assertInstanceOf(DivorcePapersItem.class, MarriageModItems.DIVORCE_PAPERS.get());
		assertEquals("Marriage", MarriageModTabs.MARRIAGE.get().getDisplayName().getString());
		assertEquals(MarriageModItems.EMERALD_RING.get(), MarriageModTabs.MARRIAGE.get().getIconItem().m_41720_());
		// The list comparison also fixes the order in which the tab shows its items.
		assertEquals(List.of(MarriageModItems.EMERALD_RING.get(), MarriageModItems.PHONE.get(), MarriageModItems.DIVORCE_PAPERS.get()),
				MarriageModTabs.MARRIAGE.get().getDisplayItems().stream().map(ItemStack::m_41720_).toList());
		// The menu type must have a screen registered, or opening the proposal would show nothing
		// on the client.
		assertEquals(true, MenuScreens.SCREENS.containsKey(MarriageModMenus.PROPOSAL_GUI.get()));
		// Set equality fails on an extra message type as well as on a missing one.
		assertEquals(Set.of(ProposalGuiButtonMessage.class, MarriageModVariables.PlayerVariablesSyncMessage.class), MarriageMod.PACKET_HANDLER.messages.keySet());
	}

	@Test
	void ringTooltip() {
		// The item name comes first, then the two description lines.
		assertEquals(List.of("Emerald Ring", "Right-Click your SO to propose", "Gives you Health Boost when near your Partner"),
				new ItemStack(MarriageModItems.EMERALD_RING.get()).getTooltipLines(alice, TooltipFlag.NORMAL).stream().map(Component::getString).toList());
	}
}

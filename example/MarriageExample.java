/*
 * Runs the mod as a console program. It prints the creative tab's title, the registry name of each
 * item the tab shows and the emerald ring's tooltip lines. It then has Alice propose to Bob,
 * accepts on Bob's behalf and prints what each player saw.
 */
import net.fenvaria.marriage.init.MarriageModItems;
import net.fenvaria.marriage.init.MarriageModTabs;
import net.fenvaria.marriage.world.inventory.ProposalGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Plays the host's part: loads the mod through the stand-in, joins Alice and Bob, and has Alice propose. */
public class MarriageExample {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		System.out.println("Creative tab \"" + MarriageModTabs.MARRIAGE.get().getDisplayName().getString() + "\":");
		for (ItemStack stack : MarriageModTabs.MARRIAGE.get().getDisplayItems())
			System.out.println("  " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
		// A null player is passed, so these lines are built without a viewer.
		for (var line : new ItemStack(MarriageModItems.EMERALD_RING.get()).getTooltipLines(null, TooltipFlag.NORMAL))
			System.out.println("  tooltip: " + line.getString());

		MinecraftServer server = new MinecraftServer();
		ServerPlayer alice = server.join("Alice");
		Minecraft client = Minecraft.m_91087_();
		// Bob joins through the client, so the proposal screen can open on his side; Alice exists
		// only on the server.
		ServerPlayer bob = client.join(server, "Bob");
		// Holding the ring in the main hand makes the interaction a proposal.
		alice.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MarriageModItems.EMERALD_RING.get()));
		alice.interactOn(bob);
		System.out.println("Bob's screen shows " + client.render().text);
		((Button) ProposalGuiMenu.guistate.get("button:button_yes")).onPress();
		// The command's reply to Alice lands in alice.seen.
		server.m_129892_().m_230957_(alice.createCommandSourceStack(), "/marriage currentPartner");
		System.out.println("Alice sees " + alice.seen);
		// After a yes the screen is expected to be closed.
		System.out.println("Bob sees " + bob.seen + ", his screen is " + (client.screen == null ? "closed" : "open"));
	}
}

/*
 * Client screen for the proposal menu that draws a 171 by 71 background texture, a line of text
 * from FindProposalSourceProcedure, and two buttons. Each button sends a ProposalGuiButtonMessage
 * with id 0 or 1 plus the menu's x, y and z to the server, and also calls handleButtonAction
 * locally with the same arguments, so the action runs on both sides. The world, coordinates and
 * player come from the ProposalGuiMenu given to the constructor. Both buttons are also stored in a
 * static map shared with that menu class.
 */
package net.fenvaria.marriage.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.fenvaria.marriage.MarriageMod;
import net.fenvaria.marriage.network.ProposalGuiButtonMessage;
import net.fenvaria.marriage.procedures.FindProposalSourceProcedure;
import net.fenvaria.marriage.world.inventory.ProposalGuiMenu;

public class ProposalGuiScreen extends AbstractContainerScreen<ProposalGuiMenu> {
	/**
	 * This is the same static map object as ProposalGuiMenu.guistate, so every screen instance
	 * writes into one map, and each init replaces the previous entries under the same keys.
	 */
	private static final HashMap<String, Object> guistate = ProposalGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	Button button_yes;
	Button button_ew_no;

	public ProposalGuiScreen(ProposalGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values set here (171 and 71) are reused in the background draw as both size
		// pairs, so the texture is drawn whole at its own size.
		this.f_97726_ = 171;
		this.f_97727_ = 71;
	}

	private static final ResourceLocation texture = new ResourceLocation("marriage:textures/screens/proposal_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader colour to opaque white and turns on default blending just for this
		// draw, then turns blending off so later drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the escape key
		if (key == 256) {
			// Returning true stops the escape key from reaching the inherited handler.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The procedure runs on every call to this method, so the text follows any change in its
		// result while the screen is open.
		guiGraphics.m_280056_(this.f_96547_, (FindProposalSourceProcedure.execute()), 39, 13, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Id 0 belongs to the yes button and id 1 to the other one; both the packet and the local
		// call must use the same id.
		button_yes = Button.m_253074_(Component.m_237115_("gui.marriage.proposal_gui.button_yes"), e -> {
			MarriageMod.PACKET_HANDLER.sendToServer(new ProposalGuiButtonMessage(0, x, y, z));
			ProposalGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 40, 46, 20).m_253136_();
		guistate.put("button:button_yes", button_yes);
		this.m_142416_(button_yes);
		button_ew_no = Button.m_253074_(Component.m_237115_("gui.marriage.proposal_gui.button_ew_no"), e -> {
			MarriageMod.PACKET_HANDLER.sendToServer(new ProposalGuiButtonMessage(1, x, y, z));
			ProposalGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 88, this.f_97736_ + 40, 72, 20).m_253136_();
		guistate.put("button:button_ew_no", button_ew_no);
		this.m_142416_(button_ew_no);
	}
}

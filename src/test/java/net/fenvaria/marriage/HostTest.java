/*
 * Shared fixture for the tests. Before each test it loads the mod and starts a new server, with
 * Alice joined directly and Bob joined through the single client. Helpers read or set partners,
 * put an item in the main hand, read a player's last message, spawn an owned companion and run
 * commands.
 */
package net.fenvaria.marriage;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.fenvaria.marriage.network.MarriageModVariables;

/** The mod loaded through the stand-in; a new server with Alice on it and Bob played by the local client. */
abstract class HostTest {
	/**
	 * m_91087_ returns one shared client for every test; start joins it to each new server.
	 */
	final Minecraft client = Minecraft.m_91087_();
	MinecraftServer server;
	ServerPlayer alice, bob;

	@BeforeEach
	void start() throws Exception {
		ModLoader.load();
		server = new MinecraftServer();
		alice = server.join("Alice");
		bob = client.join(server, "Bob");
	}

	static String partner(Entity entity) {
		// Works only for players: an entity without the capability gives null, and reading Partner
		// then throws NullPointerException.
		return entity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).Partner;
	}

	static void marry(Entity a, Entity b) {
		// Writes both directions of the marriage. Players get the capability field and other
		// entities a "Partner" string in persistent data. No procedure runs, so no message is sent
		// and the client is not synced.
		for (Entity[] pair : new Entity[][]{{a, b}, {b, a}})
			if (pair[0] instanceof Player)
				pair[0].getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(v -> v.Partner = pair[1].name);
			else
				pair[0].getPersistentData().m_128359_("Partner", pair[1].name);
	}

	static void hold(Player player, ItemLike item) {
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
	}

	static String last(Player player) {
		// Throws IndexOutOfBoundsException if the player has seen nothing yet.
		return player.seen.get(player.seen.size() - 1);
	}

	/** A companion from another mod: its type carries zoni:companion, and Alice tamed it. */
	TamableAnimal rex(double x) {
		// The entity type carries the zoni:companion tag, and Alice's UUID makes her the owner.
		TamableAnimal rex = new TamableAnimal(new EntityType<>(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zoni:companion"))), server.overworld, "Rex");
		rex.owner = alice.m_20148_();
		// x places it along the x axis, so tests can put it inside or outside the ring's range,
		// for example 5 versus 20.
		rex.m_6034_(x, 0, 0);
		server.overworld.entities.add(rex);
		return rex;
	}

	void run(ServerPlayer player, String command) {
		// Runs the text as that player, so replies land in that player's seen list.
		server.m_129892_().m_230957_(player.createCommandSourceStack(), command);
	}
}

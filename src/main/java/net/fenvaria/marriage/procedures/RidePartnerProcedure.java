/*
 * Lets a player right-click their partner while holding the item compared against Items.f_42450_,
 * calling m_20329_ on the clicker with the partner and broadcasting a passengers packet to every
 * player in the level. A per-tick server check compares each player's current m_20159_() state
 * with the previous tick's. When it drops from true to false, it rebroadcasts passenger packets so
 * clients see the change.
 */
package net.fenvaria.marriage.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetPassengersPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.fenvaria.marriage.network.MarriageModVariables;

@Mod.EventBusSubscriber
public class RidePartnerProcedure {
    /**
     * Holds each player's m_20159_() result from the previous server tick, keyed by UUID. It is
     * only written on the server side, and entries are overwritten each tick, never removed.
     */
    private static Map<UUID, Boolean> wasPassengerMap = new HashMap<>();

    @SubscribeEvent
    public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        // The interact event can fire once per hand, so matching the event hand against the
        // entity's m_7655_() lets one click reach execute only once.
        if (event.getHand() != event.getEntity().m_7655_())
            return;
        execute(event, event.getTarget(), event.getEntity());
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        // Client-side ticks stop here, so the map and the packets stay server-only.
        if (player.m_9236_().m_5776_()) return;

        UUID playerId = player.m_20148_();
        boolean isPassenger = player.m_20159_();
        // An unseen UUID defaults to false, so a player's first tracked tick can never trigger the
        // rebroadcast below.
        boolean wasPassenger = wasPassengerMap.getOrDefault(playerId, false);

        // If the player was a passenger but is no longer, we must notify clients
        if (wasPassenger && !isPassenger && player.m_9236_() instanceof ServerLevel _level) {
            // For each level player not skipped by m_20363_, a packet built from that player goes
            // to every player. With 3 players and none skipped, that is 9 sends.
            for (ServerPlayer _player : _level.m_6907_()) {
                if (_player.m_20363_(player)) continue;
                ClientboundSetPassengersPacket pkt = new ClientboundSetPassengersPacket(_player);
                // Use the level's player list to ensure we send to everyone (including self)
                for (ServerPlayer _plr : _level.m_6907_()) {
                    _plr.f_8906_.m_9829_(pkt);
                }
            }
            
            // Also force an update for the player who dismounted themselves
            ClientboundSetPassengersPacket pktSelf = new ClientboundSetPassengersPacket(player);
            for (ServerPlayer _plr : _level.m_6907_()) {
                _plr.f_8906_.m_9829_(pktSelf);
            }
        }

        wasPassengerMap.put(playerId, isPassenger);
    }

    /**
     * Entry point for callers without an event; passes null as the event.
     */
    public static void execute(Entity entity, Entity sourceentity) {
        execute(null, entity, sourceentity);
    }

    private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null)
            return;
        if (sourceentity.m_9236_().m_5776_())
            return;
        // Proceeds only if the target is a Player and the clicker's m_21205_() stack holds that
        // item. A non-living clicker is checked against the empty stack.
        if ((entity instanceof Player) && (Items.f_42450_ == (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())) {
            // If the capability is absent, a fresh PlayerVariables is read instead. An empty
            // Partner leads to the not-married message.
            if (0 != (sourceentity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MarriageModVariables.PlayerVariables())).Partner.length()) {
                // Uses exact, case-sensitive string equality. A stored Partner of "Alex" matches
                // only a target whose m_5446_() string is exactly "Alex".
                if (entity.m_5446_().getString().equals(
                        (sourceentity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MarriageModVariables.PlayerVariables())).Partner)) {
                    sourceentity.m_20329_(entity);
                    
                    // Force sync all players to see the new passenger
                    if (entity.m_9236_() instanceof ServerLevel _level) {
                        // The packet is built from the target, so every client gets that entity's
                        // passenger list after the clicker was attached.
                        ClientboundSetPassengersPacket pkt = new ClientboundSetPassengersPacket(entity);
                        for (ServerPlayer _plr : _level.m_6907_()) {
                            _plr.f_8906_.m_9829_(pkt);
                        }
                    }
                } else {
                    if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("This is not your partner"), false);
                }
            } else {
                if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("You are not married"), false);
            }
        }
    }
}

package net.fenvaria.marriage.procedures;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only subscriber. Every handler here reads client state and returns early when no local
 * player exists.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class HidePassengerRenderHandler {
    
    /**
     * Hide a player riding the local player while the camera is in first-person view
     */ 
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onRenderPlayer(RenderPlayerEvent.Pre event) {
        Player playerBeingRendered = event.getEntity();
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer localPlayer = mc.f_91074_;
        
        // With no local player, nothing can be riding it, so rendering goes ahead unchanged.
        if (localPlayer == null) return;

        // Cancel rendering if the player being rendered is riding the local player and we are in FIRST_PERSON
        if (playerBeingRendered.m_20202_() == localPlayer && mc.f_91066_.m_92176_() == CameraType.FIRST_PERSON) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the START phase runs, so the box and flags are rewritten once per tick rather than
        // twice.
        if (event.phase != TickEvent.Phase.START) return;
        
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;
        
        boolean isFirstPerson = mc.f_91066_.m_92176_() == CameraType.FIRST_PERSON;

        // Every loaded player is rewritten each tick, so any other values set on these fields are
        // overwritten here.
        for (Player player : mc.f_91073_.m_6907_()) {
            // A passenger of a player gets a box spanning ±0.001 around its x and z and 0.001
            // above its feet, so 0.002 wide and 0.001 tall.
            if (player.m_20159_() && player.m_20202_() instanceof Player) {
                // Setup for passengers of players
                player.m_20011_(new AABB(player.m_20185_() - 0.001, player.m_20186_(), player.m_20189_() - 0.001, 
                                             player.m_20185_() + 0.001, player.m_20186_() + 0.001, player.m_20189_() + 0.001));
                player.f_19794_ = true; 
                
                // Cleared only for the local player's passenger in first-person view
                player.f_19811_ = !(player.m_20202_() == mc.f_91074_ && isFirstPerson);
                // Called with the player's own current coordinates, so the position values stay
                // the same.
                player.m_20343_(player.m_20185_(), player.m_20186_(), player.m_20189_());
            } else {
                // Reset for players not riding another player
                player.f_19794_ = false; 
                player.f_19811_ = false;
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRenderPlayerPost(RenderPlayerEvent.Post event) {
        Player playerBeingRendered = event.getEntity();
        Minecraft mc = Minecraft.m_91087_();
        
        if (mc.f_91074_ == null) return;

        boolean isFirstPerson = mc.f_91066_.m_92176_() == CameraType.FIRST_PERSON;

        // Restore the flag for passengers of players, except the local player's passenger in first-person view
        if (playerBeingRendered.m_20159_() && playerBeingRendered.m_20202_() instanceof Player) {
            // This is the same condition the tick handler uses, so the local player's first-person
            // passenger keeps the flag cleared between renders.
            if (playerBeingRendered.m_20202_() != mc.f_91074_ || !isFirstPerson) {
                playerBeingRendered.f_19811_ = true;
            }
        }
    }
}

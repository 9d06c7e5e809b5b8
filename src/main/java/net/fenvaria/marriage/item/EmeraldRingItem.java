/*
 * Makes a ring item that can be worn in a Curios slot. The constructor sets its item properties,
 * including Rarity.UNCOMMON. Its tooltip gets two fixed lines of text. While the ring is worn,
 * each curio tick passes the wearer's level, position, entity and the worn stack to
 * EmeraldRingWhileBaubleIsEquippedTickProcedure, and taking the ring off calls
 * EmeraldRingBaubleIsUnequippedProcedure.
 */
package net.fenvaria.marriage.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.fenvaria.marriage.procedures.EmeraldRingBaubleIsUnequippedProcedure;
import net.fenvaria.marriage.procedures.EmeraldRingWhileBaubleIsEquippedTickProcedure;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class EmeraldRingItem extends Item implements ICurioItem {
    public EmeraldRingItem() {
        super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.UNCOMMON));
    }
    @Override
    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        // The super call runs first, so any lines the base item adds come before these two.
        super.m_7373_(itemstack, level, list, flag);
        list.add(Component.m_237113_("Right-Click your SO to propose"));
        list.add(Component.m_237113_("Gives you Health Boost when near your Partner"));
    }
    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        // The position is read from the entity on every tick, so the tick procedure's 8-block
        // companion search moves with the wearer.
        EmeraldRingWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity().m_9236_(),slotContext.entity().m_20185_(),slotContext.entity().m_20186_(),slotContext.entity().m_20189_(),slotContext.entity(),stack);
    }
    /**
     * Only the wearer is passed on, and both stacks are ignored.
     */
    public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
        EmeraldRingBaubleIsUnequippedProcedure.execute(slotContext.entity());
    }
}

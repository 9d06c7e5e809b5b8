/*
 * Declares the deferred item register for the "marriage" namespace and its three items:
 * emerald_ring, divorce_papers and phone. Each supplier builds its item only when the register
 * fires, so REGISTRY must be attached to the mod event bus, and get() on these objects fails
 * before that.
 */
package net.fenvaria.marriage.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.fenvaria.marriage.item.DivorcePapersItem;
import net.fenvaria.marriage.item.EmeraldRingItem;
import net.fenvaria.marriage.item.PhoneItem;

public class MarriageModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "marriage");
	public static final RegistryObject<Item> EMERALD_RING = REGISTRY.register("emerald_ring", () -> new EmeraldRingItem());
	public static final RegistryObject<Item> DIVORCE_PAPERS = REGISTRY.register("divorce_papers", () -> new DivorcePapersItem());
	public static final RegistryObject<Item> PHONE = REGISTRY.register("phone", () -> new PhoneItem());
}

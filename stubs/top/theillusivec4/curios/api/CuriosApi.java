// Stand-in for the Curios mod: one "ring" slot per wearer, for items of the curios:ring tag.
package top.theillusivec4.curios.api;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class CuriosApi {
	private static final Map<LivingEntity, ItemStack> RINGS = new WeakHashMap<>();

	public static boolean equip(LivingEntity wearer, ItemStack stack) {
		JsonPrimitive id = new JsonPrimitive(String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_())));
		// Only the one ring.json on the classpath is read, and only plain id strings in its values
		// match; tag references or object entries never do.
		if (!JsonParser.parseReader(new InputStreamReader(CuriosApi.class.getResourceAsStream("/data/curios/tags/items/ring.json"), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values").contains(id))
			return false;
		RINGS.put(wearer, stack);
		return true;
	}

	public static ItemStack ring(LivingEntity wearer) { return RINGS.getOrDefault(wearer, ItemStack.f_41583_); }

	public static ItemStack unequip(LivingEntity wearer) {
		ItemStack stack = RINGS.remove(wearer);
		if (stack != null && stack.m_41720_() instanceof ICurioItem curio)
			curio.onUnequip(new SlotContext("ring", wearer), ItemStack.f_41583_, stack);
		return stack;
	}

	/** Ticks the worn item; a stack emptied meanwhile leaves the slot. */
	public static void tick(LivingEntity wearer) {
		ItemStack stack = ring(wearer);
		if (stack.m_41720_() instanceof ICurioItem curio)
			curio.curioTick(new SlotContext("ring", wearer), stack);
		if (stack.isEmpty())
			RINGS.remove(wearer);
	}
}

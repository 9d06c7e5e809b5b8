// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public void register(ResourceLocation id, V value) { entries.put(id, value); }
	/**
	 * Unknown ids give null; defaulted Forge registries give their default.
	 */
	public V getValue(ResourceLocation id) { return entries.get(id); }

	public ResourceLocation getKey(V value) {
		for (Map.Entry<ResourceLocation, V> entry : entries.entrySet())
			if (entry.getValue() == value)
				return entry.getKey();
		return null;
	}
}

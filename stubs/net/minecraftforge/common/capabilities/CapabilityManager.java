// Stand-in for Forge's CapabilityManager.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.util.*;

public class CapabilityManager {
	private static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();

	public static <T> Capability<T> get(CapabilityToken<T> token) { return byName(((ParameterizedType) token.getClass().getGenericSuperclass()).getActualTypeArguments()[0].getTypeName()); }

	@SuppressWarnings("unchecked")
	static synchronized <T> Capability<T> byName(String name) { return (Capability<T>) CAPABILITIES.computeIfAbsent(name, k -> new Capability<>()); }
}

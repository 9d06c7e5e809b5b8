// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	public final Map<String, Object> tags = new LinkedHashMap<>();

	public void m_128359_(String key, String value) { tags.put(key, value); }
	public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }
	public Tag m_128365_(String key, Tag tag) { return (Tag) tags.put(key, tag); }
	public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
}

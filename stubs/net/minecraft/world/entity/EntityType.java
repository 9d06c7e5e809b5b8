// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.Set;

import net.minecraft.tags.TagKey;

public class EntityType<T> {
	private final Set<TagKey<EntityType<?>>> tags;

	/**
	 * Tags are fixed at construction in this stub, unlike Minecraft, where data packs bind entity
	 * type tags.
	 */
	@SafeVarargs
	public EntityType(TagKey<EntityType<?>>... tags) { this.tags = Set.of(tags); }
	public boolean m_204039_(TagKey<EntityType<?>> tag) { return tags.contains(tag); }
}

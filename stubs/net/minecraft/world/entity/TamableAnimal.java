// Stand-in for Minecraft's TamableAnimal.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;

public class TamableAnimal extends LivingEntity {
	public UUID owner;

	public TamableAnimal(EntityType<?> type, Level level, String name) { super(type, level, name); }
	public boolean m_21830_(LivingEntity entity) { return entity.m_20148_().equals(owner); }
}

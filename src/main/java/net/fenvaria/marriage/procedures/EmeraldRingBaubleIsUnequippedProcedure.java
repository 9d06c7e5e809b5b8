/*
 * Removes MobEffects.f_19616_ from a living entity that has it when the ring comes off. This
 * undoes the effect that the tick procedure grants while a partner is found.
 */
package net.fenvaria.marriage.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EmeraldRingBaubleIsUnequippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt
				? _livEnt.m_21023_(MobEffects.f_19616_)
				: false) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19616_);
		}
	}
}

/*
 * Runs on each curio tick while the ring is worn. For a married wearer it looks for the partner by
 * display name: first among all players in the level, then among zoni:companion entities within 8
 * blocks. It keeps MobEffects.f_19616_ applied only while a partner is found. An unmarried player
 * is told so, and the worn ring is moved into their inventory.
 */
package net.fenvaria.marriage.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.fenvaria.marriage.network.MarriageModVariables;

public class EmeraldRingWhileBaubleIsEquippedTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean foundpartner = false;
		if (0 != (entity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MarriageModVariables.PlayerVariables()).Partner).length()) {
			// The player search has no distance limit, so a partner anywhere in this level counts
			// as found.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((entity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MarriageModVariables.PlayerVariables()).Partner)
						.equals(entityiterator.m_5446_().getString())) {
					foundpartner = true;
				}
			}
			Vec3 _center = new Vec3(x, y, z);
			// The box is inflated by 8 around the wearer's position. Only entities in it that are
			// tagged zoni:companion and whose name equals Partner count.
			List<Entity> _entfound = world
					.m_6443_(
							Entity.class, new AABB(_center, _center).m_82400_(8), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
						new ResourceLocation("zoni:companion")))
						&& (entity.getCapability(MarriageModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MarriageModVariables.PlayerVariables()).Partner)
								.equals(entityiterator.m_5446_().getString())) {
					foundpartner = true;
				}
			}
			// There are three cases. With no partner found, the effect is removed. With a partner
			// found and the effect already present, nothing is done, so the effect is not re-added
			// on every tick. With a partner found and no effect, it is added.
			if ((entity instanceof LivingEntity _livEnt
					? _livEnt.m_21023_(MobEffects.f_19616_)
					: false) || !foundpartner) {
				if (!foundpartner) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19616_);
				}
			} else {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, -1, 4, false, false));
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are not married, why wear a ring?"), false);
			if (entity instanceof Player _plrItem) {
				// The copy must be made before the worn stack is zeroed below; copying an empty
				// stack would hand back nothing.
				ItemStack _setstack = itemstack.m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_plrItem, _setstack);
			}
			// Zeroing the worn stack empties the slot. Together with the copy above, this moves
			// the ring from the slot into the inventory.
			itemstack.m_41764_(0);
		}
	}
}

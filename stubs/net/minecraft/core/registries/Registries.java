// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;

public class Registries {
	public static final ResourceKey<Registry<EntityType<?>>> f_256939_ = new ResourceKey<>(new ResourceLocation("entity_type"));
	public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = new ResourceKey<>(new ResourceLocation("creative_mode_tab"));
}

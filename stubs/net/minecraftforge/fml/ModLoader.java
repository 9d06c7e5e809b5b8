// Stand-in for Forge's mod loading: builds the @Mod class, registers its subscribers, fires the loading events.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.locale.Language;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static boolean loaded;

	/** Loads the mod whose classes lie beside this one, as a client with an integrated server; once per process. */
	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		Path root = Path.of(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList())
				classes.add(Class.forName(root.relativize(file).toString().replaceAll("\\.class$", "").replace(file.getFileSystem().getSeparator(), "."), false, ModLoader.class.getClassLoader()));
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class)) {
				Language.load(type.getAnnotation(Mod.class).value());
				type.getConstructor().newInstance();
			}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// The subscriber's Dist list is not checked, so every subscriber registers, whereas
			// Forge skips subscribers not meant for the running side.
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		modBus.post(new RegisterEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
		modBus.post(clientSetup);
		// Queued work runs at once on this thread, whereas Forge runs it later on the main thread.
		clientSetup.work.forEach(Runnable::run);
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
	}
}

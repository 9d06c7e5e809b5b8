// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
	private record Listener(Class<?> type, EventPriority priority, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	public void register(Class<?> subscriber) {
		for (Method method : subscriber.getDeclaredMethods()) {
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			if (subscribe == null)
				continue;
			method.setAccessible(true);
			add(new Listener(method.getParameterTypes()[0], subscribe.priority(), event -> {
				try {
					method.invoke(null, event);
				} catch (ReflectiveOperationException e) { throw new RuntimeException(e.getCause()); }
			}));
		}
	}

	public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) { add(new Listener(type, EventPriority.NORMAL, event -> listener.accept(type.cast(event)))); }

	private void add(Listener listener) {
		listeners.add(listener);
		listeners.sort(Comparator.comparing(Listener::priority));
	}

	public boolean post(Event event) {
		// Once an event is canceled, no later listener runs, whereas Forge still calls listeners
		// that ask to receive canceled events.
		for (Listener listener : listeners)
			if (listener.type.isInstance(event) && !event.isCanceled())
				listener.call.accept(event);
		return event.isCanceled();
	}
}

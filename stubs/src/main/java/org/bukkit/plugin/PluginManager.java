// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Keeps each listener's @EventHandler methods, in registration order, and calls them. */
public class PluginManager {
	public final Map<Listener, List<Method>> handlers = new LinkedHashMap<Listener, List<Method>>();
	/** What the handlers threw, as a server logs it. */
	public final List<Throwable> errors = new ArrayList<Throwable>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		List<Method> methods = new ArrayList<Method>();
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1
					&& Event.class.isAssignableFrom(m.getParameterTypes()[0])) methods.add(m);
		}
		handlers.put(listener, methods);
	}

	/** Calls every handler that takes this event; one that throws is printed and the rest still run. */
	public <T extends Event> T callEvent(T event) {
		for (Map.Entry<Listener, List<Method>> entry : handlers.entrySet()) {
			for (Method m : entry.getValue()) {
				if (!m.getParameterTypes()[0].isInstance(event)) continue;
				try {
					m.invoke(entry.getKey(), event);
				} catch (ReflectiveOperationException e) {
					errors.add(e.getCause());
					e.printStackTrace();
				}
			}
		}
		return event;
	}
}

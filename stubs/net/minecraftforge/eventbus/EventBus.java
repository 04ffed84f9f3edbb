// Stand-in for Forge's event bus (host stand-in, see README): registers listeners and posts events to them by priority.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.AbstractMap.SimpleEntry;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final List<Map.Entry<EventPriority, Consumer<Event>>> listeners = new ArrayList<>();

    /** The @SubscribeEvent static methods of a class, as Forge's @Mod.EventBusSubscriber scan registers them. */
    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe != null) {
                Class<?> type = method.getParameterTypes()[0];
                add(subscribe.priority(), event -> {
                    if (type.isInstance(event)) {
                        try {
                            method.invoke(null, event);
                        } catch (InvocationTargetException e) {
                            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
            }
        }
    }

    /** Every posted event reaches such a listener: the mod event bus here only carries FMLCommonSetupEvent. */
    @SuppressWarnings("unchecked")
    public <E extends Event> void addListener(Consumer<E> listener) {
        add(EventPriority.NORMAL, (Consumer<Event>) listener);
    }

    private void add(EventPriority priority, Consumer<Event> listener) {
        listeners.add(new SimpleEntry<>(priority, listener));
        listeners.sort(Map.Entry.comparingByKey());
    }

    public void post(Event event) {
        for (Map.Entry<EventPriority, Consumer<Event>> listener : new ArrayList<>(listeners)) {
            listener.getValue().accept(event);
        }
    }
}

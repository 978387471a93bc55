// Stand-in for Forge's EventBus: hands each posted event to the listeners of its type, in the order they were added.
// A @SubscribeEvent method for a generic event, such as RegistryEvent.Register<PoiType>, gets only that type argument's events.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> eventType, Class<?> genericType, Consumer<Event> handler) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        Object receiver = statics ? null : target;
        for (Method method : type.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                method.setAccessible(true);
                Class<?> genericType = method.getGenericParameterTypes()[0] instanceof ParameterizedType parameterized
                        && parameterized.getActualTypeArguments()[0] instanceof Class<?> argument ? argument : null;
                listeners.add(new Listener(method.getParameterTypes()[0], genericType, event -> invoke(method, receiver, event)));
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> eventType = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (eventType == TypeResolver.Unknown.class) {
            throw new IllegalArgumentException("Cannot tell the event type of " + consumer);
        }
        // Here a generic event reaches this listener for every type argument, while Forge's
        // addListener refuses generic events and requires addGenericListener.
        listeners.add(new Listener(eventType, null, event -> consumer.accept((T) event)));
    }

    @Override
    public void post(Event event) {
        // Listeners run only in the order they were added, with no priorities or cancelling as in
        // Forge.
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.eventType().isInstance(event) && (listener.genericType() == null
                    || event instanceof GenericEvent<?> generic && generic.getGenericType() == listener.genericType())) {
                listener.handler().accept(event);
            }
        }
    }

    private static void invoke(Method method, Object receiver, Event event) {
        try {
            method.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            // Forge's bus rethrows the listener's own exception, while this stub wraps it in
            // IllegalStateException.
            throw new IllegalStateException("Listener " + method + " failed", e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

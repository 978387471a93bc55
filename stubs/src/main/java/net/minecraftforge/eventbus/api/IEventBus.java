// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    /** The event type is the consumer's argument type. */
    <T extends Event> void addListener(Consumer<T> consumer);

    void post(Event event);
}

package org.simple.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for AndroidEventBus: an event posted with a tag reaches, on the posting thread, every
 * registered object's public {@link Subscriber} method with that tag whose one parameter takes it.
 */
public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event, String tag) {
        for (Object subscriber : subscribers) {
            for (Method method : subscriber.getClass().getMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || !annotation.tag().equals(tag) || method.getParameterCount() != 1) {
                    continue;
                }
                Class<?> type = method.getParameterTypes()[0];
                if ((type == int.class ? Integer.class : type).isInstance(event)) {
                    try {
                        // The call runs on the posting thread. AndroidEventBus by default delivers
                        // a subscriber's event on the main thread.
                        method.invoke(subscriber, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}

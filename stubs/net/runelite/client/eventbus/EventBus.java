// Stand-in for the host: hands each event posted to the @Subscribe methods that take its type.
package net.runelite.client.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Singleton;

@Singleton
public class EventBus {
    private final List<Map.Entry<Object, Method>> subscribers = new CopyOnWriteArrayList<>();

    public void register(Object object) {
        for (Method method : object.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                method.setAccessible(true);
                subscribers.add(Map.entry(object, method));
            }
        }
    }

    public void post(Object event) {
        for (Map.Entry<Object, Method> subscriber : subscribers) {
            if (subscriber.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    subscriber.getValue().invoke(subscriber.getKey(), event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // A subscriber's exception stops this post and reaches the poster, unlike
                    // RuneLite's EventBus, which logs it and goes on.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}

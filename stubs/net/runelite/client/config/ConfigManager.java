// Stand-in for the host: keeps the settings' values and tells the EventBus of each change.
package net.runelite.client.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.runelite.client.eventbus.EventBus;
import net.runelite.client.events.ConfigChanged;

@Singleton
public class ConfigManager {
    private final Map<String, String> values = new ConcurrentHashMap<>();

    @Inject
    private EventBus eventBus;

    public <T extends Config> T getConfig(Class<T> type) {
        String group = type.getAnnotation(ConfigGroup.class).value();
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            ConfigItem item = method.getAnnotation(ConfigItem.class);
            String value = item == null ? null : values.get(group + "." + item.keyName());
            if (value == null) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            if (method.getReturnType() == boolean.class) {
                return Boolean.parseBoolean(value);
            }
            return method.getReturnType() == int.class ? Integer.parseInt(value) : value;
        }));
    }

    public void setConfiguration(String group, String key, String value) {
        values.put(group + "." + key, value);
        // Posts even when the value equals the stored one, unlike RuneLite's ConfigManager, which
        // then returns without an event.
        eventBus.post(new ConfigChanged(group, key, value));
    }
}

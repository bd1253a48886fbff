// Stand-in for the host: describes a plugin to the host.
package net.runelite.client.plugins;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PluginDescriptor {
    String name();

    String description();

    boolean enabledByDefault();
}

// Stand-in for the host: the event of a setting changed.
package net.runelite.client.events;

import lombok.Value;

@Value
public class ConfigChanged {
    String group;
    String key;
    String newValue;
}

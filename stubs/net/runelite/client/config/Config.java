// Stand-in for the host: the type of a plugin's settings interface.
package net.runelite.client.config;

public interface Config {
}

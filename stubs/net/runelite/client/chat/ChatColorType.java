// Stand-in for the host: the colours of a chat message's text.
package net.runelite.client.chat;

public enum ChatColorType {
    HIGHLIGHT
}

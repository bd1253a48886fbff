// Stand-in for the host: builds a chat message's text, a colour as a <col=...> tag before the text it colours.
package net.runelite.client.chat;

public class ChatMessageBuilder {
    private final StringBuilder text = new StringBuilder();

    public ChatMessageBuilder append(ChatColorType color) {
        text.append("<col=").append(color).append('>');
        return this;
    }

    public ChatMessageBuilder append(String message) {
        text.append(message);
        return this;
    }

    public String build() {
        return text.toString();
    }
}

// Stand-in for the host: a message waiting to be shown in the chat box.
package net.runelite.client.chat;

import lombok.Builder;
import lombok.Value;

import net.runelite.api.ChatMessageType;

@Value
@Builder
public class QueuedMessage {
    ChatMessageType type;
    String runeLiteFormattedMessage;
}

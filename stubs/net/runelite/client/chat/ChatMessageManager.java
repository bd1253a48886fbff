// Stand-in for the host: shows queued messages in its chat box, standard output.
package net.runelite.client.chat;

import javax.inject.Singleton;

@Singleton
public class ChatMessageManager {
    public void queue(QueuedMessage message) {
        System.out.println("[" + message.getType() + "] " + message.getRuneLiteFormattedMessage());
    }
}

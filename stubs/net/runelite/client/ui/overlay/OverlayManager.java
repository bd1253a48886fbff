// Stand-in for the host: keeps the overlays that the host draws.
package net.runelite.client.ui.overlay;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Singleton;

import lombok.Getter;

@Singleton
public class OverlayManager {
    @Getter
    private final Set<OverlayPanel> overlays = new CopyOnWriteArraySet<>();

    public void add(OverlayPanel overlay) {
        overlays.add(overlay);
    }

    public void remove(OverlayPanel overlay) {
        overlays.remove(overlay);
    }
}

// Stand-in for the host: where an overlay stands on the game's screen.
package net.runelite.client.ui.overlay;

public enum OverlayPosition {
    BOTTOM_LEFT
}

// Stand-in for the host: one line of a panel, in its colour.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class TitleComponent {
    String text;
    Color color;
}

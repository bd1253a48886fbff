// Stand-in for the host: a panel that draws its lines one under another, in their colours.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class PanelComponent {
    @Getter
    private final List<TitleComponent> children = new ArrayList<>();

    @Setter
    private Dimension preferredSize = new Dimension();

    public Dimension render(Graphics2D graphics) {
        int line = graphics.getFontMetrics().getHeight();
        int ascent = graphics.getFontMetrics().getAscent();
        Dimension size = new Dimension(preferredSize.width, Math.max(preferredSize.height, line * children.size() + 8));
        graphics.setColor(new Color(70, 61, 50, 156));
        graphics.fillRect(0, 0, size.width, size.height);
        int y = 4;
        for (TitleComponent child : children) {
            graphics.setColor(child.getColor());
            graphics.drawString(child.getText(), 4, y + ascent);
            y += line;
        }
        return size;
    }
}

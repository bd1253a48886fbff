package com.example;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

import javax.inject.Inject;

import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.TitleComponent;

public class KittenFeederOverlay extends OverlayPanel {
    private final KittenFeederConfig config;
    private final KittenFeederPlugin plugin;

    @Inject
    private KittenFeederOverlay(KittenFeederPlugin plugin, KittenFeederConfig config) {
        setPosition(OverlayPosition.BOTTOM_LEFT);
        this.plugin = plugin;
        this.config = config;
    }
    @Override
    public Dimension render(Graphics2D graphics){
        panelComponent.setPreferredSize(new Dimension(180,100));
        panelComponent.getChildren().add(TitleComponent.builder()
                .text("[P] Kitten Feeder")
                .color(Color.yellow)
                .build());
        panelComponent.getChildren().add(TitleComponent.builder()
                .text("Active")
                .color(Color.GREEN)
                .build());
        return super.render(graphics);
    }
}

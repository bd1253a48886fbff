// Stand-in for the host: the game client, holding its canvas, the NPCs in view and the widgets shown.
package net.runelite.api;

import java.awt.Canvas;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;

@Getter
@RequiredArgsConstructor
public class Client {
    private final Canvas canvas;
    private final List<NPC> npcs = new CopyOnWriteArrayList<>();
    private final Map<WidgetInfo, Widget> widgets = new EnumMap<>(WidgetInfo.class);

    public Widget getWidget(WidgetInfo info) {
        return widgets.get(info);
    }
}

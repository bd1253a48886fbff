// Stand-in for the host: the widgets that can be asked for.
package net.runelite.api.widgets;

public enum WidgetInfo {
    INVENTORY
}

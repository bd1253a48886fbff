// Stand-in for the host: a widget shown by the game; an inventory's items are its children.
package net.runelite.api.widgets;

import lombok.Value;

import net.runelite.api.Point;

@Value
public class Widget {
    int itemId;
    Point canvasLocation;
    Widget[] children;
}

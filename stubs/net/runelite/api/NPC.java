// Stand-in for the host: an NPC in view, with its name and its outline on the canvas.
package net.runelite.api;

import java.awt.Shape;

import lombok.Value;

@Value
public class NPC {
    String name;
    Shape convexHull;
}

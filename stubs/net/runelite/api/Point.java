// Stand-in for the host: a point on the game canvas.
package net.runelite.api;

import lombok.Value;

@Value
public class Point {
    int x;
    int y;
}

/*
 * Left-clicks a canvas point by sending pressed, released and clicked events, in that order,
 * straight to the injected client's canvas, so its mouse listeners see a single button-one click.
 */
package Utils;

import java.awt.Canvas;
import java.awt.event.MouseEvent;

import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.Point;

public class MouseUtils {

    @Inject
    private Client client;

    public void Click(Point point) {
        Canvas canvas = client.getCanvas();
        for (int id : new int[]{MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
            canvas.dispatchEvent(new MouseEvent(canvas, id, System.currentTimeMillis(), 0, point.getX(), point.getY(), 1, false, MouseEvent.BUTTON1));
        }
    }
}

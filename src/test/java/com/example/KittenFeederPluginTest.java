/*
 * Builds a small game around the plugin and checks the plugin by the clicks that reach the canvas.
 * start fills a Client with an inventory of items on a slot grid and two NPCs, and builds a Guice
 * injector with the plugin as a module and the client and plugin bound. It then registers the
 * plugin on the EventBus and calls startUp. game adds a listener that queues each click point.
 * Tests drive the plugin with set, which goes through ConfigManager and so posts ConfigChanged,
 * and with chat, which posts a game message; main runs the same setup in a window, fed from
 * standard input.
 */
package com.example;

import com.google.inject.Guice;
import com.google.inject.Injector;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.runelite.api.ChatMessageType;
import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.runelite.api.Point;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The start: plays the game's part and loads the plugin as the host does; then the tests of its jobs, through the same start.
 */
public class KittenFeederPluginTest {

    /**
     * The kitten's outline: kitten clicks are checked only for landing inside it, not at one exact
     * point.
     */
    static final Rectangle KITTEN = new Rectangle(360, 250, 30, 24);

    static Injector start(Canvas canvas, int... itemIds) throws Exception {
        Client client = new Client(canvas);
        Widget[] items = new Widget[itemIds.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = new Widget(itemIds[i], new Point(slot(i).x, slot(i).y), null);
        }
        // The container widget has no item id or location of its own; slot i's item sits at
        // slot(i), in argument order.
        client.getWidgets().put(WidgetInfo.INVENTORY, new Widget(-1, null, items));
        // The giant is listed before the kitten, so clicking the first NPC's outline would land
        // outside KITTEN and fail assertClicks.
        client.getNpcs().add(new NPC("Hill Giant", new Rectangle(120, 180, 60, 90)));
        client.getNpcs().add(new NPC("Kitten", KITTEN));
        KittenFeederPlugin plugin = new KittenFeederPlugin();
        // Binding this plugin instance makes injector.getInstance(KittenFeederPlugin.class) return
        // the same object that is registered and started, which the tests read and change.
        Injector injector = Guice.createInjector(plugin, binder -> {
            binder.bind(Client.class).toInstance(client);
            binder.bind(KittenFeederPlugin.class).toInstance(plugin);
        });
        // Registered before startUp, so any event posted from startUp already reaches the plugin.
        injector.getInstance(EventBus.class).register(plugin);
        plugin.startUp();
        return injector;
    }

    static java.awt.Point slot(int i) {
        // Four columns 42 pixels apart and rows 36 apart: slot 5 is column 1, row 1, at 622,266.
        return new java.awt.Point(580 + 42 * (i % 4), 230 + 36 * (i / 4));
    }

    public static void main(String[] args) throws Exception {
        // Each argument is an item id for the next slot; an argument that is not a number makes
        // parseInt throw.
        int[] itemIds = java.util.Arrays.stream(args).mapToInt(Integer::parseInt).toArray();
        // A one-element array lets the anonymous canvas read the manager, which exists only once
        // start has returned.
        OverlayManager[] overlays = new OverlayManager[1];
        Canvas canvas = new Canvas() {
            @Override
            public void paint(Graphics graphics) {
                for (OverlayPanel overlay : overlays[0].getOverlays()) {
                    // Each overlay is drawn into its own canvas-sized image, then placed with its
                    // panel's bottom on the canvas bottom: a 40-pixel panel on a 503-pixel canvas
                    // starts at y 463.
                    BufferedImage image = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB);
                    Dimension size = overlay.render(image.createGraphics());
                    graphics.drawImage(image, 0, getHeight() - size.height, null);
                }
            }
        };
        canvas.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                System.out.println("click at " + e.getX() + "," + e.getY());
            }
        });
        Injector injector = start(canvas, itemIds);
        overlays[0] = injector.getInstance(OverlayManager.class);
        Client client = injector.getInstance(Client.class);
        // Prints item and NPC positions so printed clicks can be matched to them by eye.
        for (Widget item : client.getWidget(WidgetInfo.INVENTORY).getChildren()) {
            System.out.println("item " + item.getItemId() + " at " + item.getCanvasLocation().getX() + "," + item.getCanvasLocation().getY());
        }
        for (NPC npc : client.getNpcs()) {
            System.out.println(npc.getName() + " within " + npc.getConvexHull().getBounds());
        }
        Frame frame = new Frame("Kitten Feeder");
        canvas.setPreferredSize(new Dimension(765, 503));
        frame.add(canvas);
        frame.pack();
        frame.setVisible(true);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // The canvas is repainted after every input line; the loop ends at end of input, which
        // then shuts the plugin down and closes the window.
        for (String line; (line = in.readLine()) != null; canvas.repaint()) {
            // With a limit of 2, "SleepMinx=100" gives key and value, and "a=b=c" gives key "a"
            // and value "b=c"; a line with no '=' is posted as chat.
            String[] setting = line.split("=", 2);
            if (setting.length == 2) {
                set(injector, setting[0], setting[1]);
            } else {
                chat(injector, line);
            }
        }
        injector.getInstance(KittenFeederPlugin.class).shutDown();
        frame.dispose();
    }

    static Injector game(BlockingQueue<java.awt.Point> clicks, int... itemIds) throws Exception {
        Canvas canvas = new Canvas();
        canvas.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                clicks.add(e.getPoint());
            }
        });
        Injector injector = start(canvas, itemIds);
        set(injector, "SleepMinx", "0");
        set(injector, "SleepMaxx", "0");
        return injector;
    }

    static void set(Injector injector, String key, String value) {
        injector.getInstance(ConfigManager.class).setConfiguration("example", key, value);
    }

    static void chat(Injector injector, String message) {
        injector.getInstance(EventBus.class).post(new ChatMessage(ChatMessageType.GAMEMESSAGE, message));
    }

    /**
     * Expects the item at the given slot to be clicked first (skipped when slot is null), then one
     * click inside KITTEN, then nothing more for 200 ms.
     */
    static void assertClicks(BlockingQueue<java.awt.Point> clicks, Integer slot) throws InterruptedException {
        if (slot != null) {
            assertEquals(slot(slot), clicks.poll(5, TimeUnit.SECONDS));
        }
        assertTrue(KITTEN.contains(clicks.poll(5, TimeUnit.SECONDS)));
        assertNull(clicks.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void startUpLicenceRefusesAndChatTriggersStayOff() throws Exception {
        BlockingQueue<java.awt.Point> clicks = new LinkedBlockingQueue<>();
        Injector injector = game(clicks, 359);
        // After startUp here no overlay is shown, and a hunger message gives no click within 500
        // ms.
        assertEquals(0, injector.getInstance(KittenFeederPlugin.class).z);
        assertTrue(injector.getInstance(OverlayManager.class).getOverlays().isEmpty());
        chat(injector, "Your kitten is hungry.");
        assertNull(clicks.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void chatTriggersClickTheItemThenTheKitten() throws Exception {
        BlockingQueue<java.awt.Point> clicks = new LinkedBlockingQueue<>();
        Injector injector = game(clicks, 359, 1759);
        injector.getInstance(KittenFeederPlugin.class).z = 1;
        chat(injector, "Your kitten is hungry.");
        // "hungry" and "very hungry" both click slot 0, item 359; "wants attention" clicks slot 1,
        // item 1759; "is fed" clicks nothing.
        assertClicks(clicks, 0);
        chat(injector, "Your kitten is very hungry.");
        assertClicks(clicks, 0);
        chat(injector, "Your kitten wants attention.");
        assertClicks(clicks, 1);
        chat(injector, "Your kitten is fed.");
        assertNull(clicks.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void testFeedKittenClicksTheFirstFoodThenTheKitten() throws Exception {
        BlockingQueue<java.awt.Point> clicks = new LinkedBlockingQueue<>();
        set(game(clicks, 1759, 327, 359), "FeedKitten", "true");
        // Slot 1, item 327, is clicked, so item 1759 in slot 0 is passed over; with only 1759,
        // just the kitten is clicked.
        assertClicks(clicks, 1);
        set(game(clicks, 1759), "FeedKitten", "true");
        assertClicks(clicks, null);
        Injector injector = game(clicks, 359);
        set(injector, "SleepMaxx", "1000");
        set(injector, "SleepMinx", "1000");
        // With 1000 ms sleeps, set still returns within 0.5 s, so the pause does not hold up the
        // ConfigChanged post, and the clicks arrive later, inside assertClicks' 5 s wait.
        long start = System.nanoTime();
        set(injector, "FeedKitten", "true");
        assertTrue(System.nanoTime() - start < 500_000_000);
        // The same key under another group and an overlay change must add no clicks: only the
        // earlier feed's two clicks are expected.
        injector.getInstance(ConfigManager.class).setConfiguration("other", "FeedKitten", "true");
        set(injector, "OverlayEnable", "true");
        assertClicks(clicks, 0);
    }

    @Test
    public void testBallOfWoolClicksTheWoolThenTheKitten() throws Exception {
        BlockingQueue<java.awt.Point> clicks = new LinkedBlockingQueue<>();
        set(game(clicks, 359, 1759), "TestWool", "true");
        assertClicks(clicks, 1);
    }

    @Test
    public void overlayShowsItsPanelWhenEnabledUntilShutDown() throws Exception {
        Injector injector = game(new LinkedBlockingQueue<>());
        OverlayManager overlays = injector.getInstance(OverlayManager.class);
        set(injector, "OverlayEnable", "true");
        BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_ARGB);
        for (OverlayPanel overlay : overlays.getOverlays()) {
            overlay.render(image.createGraphics());
        }
        // Gathers every pixel colour of the 200 by 100 image, so the check passes only if both
        // yellow and green text were drawn somewhere.
        java.util.Set<Integer> colors = java.util.stream.IntStream.range(0, 200 * 100).mapToObj(i -> image.getRGB(i % 200, i / 200)).collect(java.util.stream.Collectors.toSet());
        assertTrue(colors.contains(Color.yellow.getRGB()) && colors.contains(Color.GREEN.getRGB()));
        set(injector, "OverlayEnable", "false");
        assertTrue(overlays.getOverlays().isEmpty());
        set(injector, "OverlayEnable", "true");
        injector.getInstance(KittenFeederPlugin.class).shutDown();
        assertTrue(overlays.getOverlays().isEmpty());
    }

    @Test
    public void pauseLiesBetweenSleepMinAndSleepMax() throws Exception {
        Injector injector = game(new LinkedBlockingQueue<>());
        set(injector, "SleepMinx", "100");
        set(injector, "SleepMaxx", "200");
        KittenFeederPlugin plugin = injector.getInstance(KittenFeederPlugin.class);
        // A thousand draws, each within 100 to 200 inclusive.
        for (int i = 0; i < 1000; i++) {
            int millis = plugin.getMillis();
            assertTrue(millis >= 100 && millis <= 200);
        }
    }
}

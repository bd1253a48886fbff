package com.example;

import Utils.MouseUtils;

import com.google.inject.Provides;

import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import javax.inject.Inject;

import net.runelite.api.ChatMessageType;
import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.runelite.api.Point;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.client.chat.ChatColorType;
import net.runelite.client.chat.ChatMessageBuilder;
import net.runelite.client.chat.ChatMessageManager;
import net.runelite.client.chat.QueuedMessage;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@PluginDescriptor
        (
                name = "<html><font color=#ffff00><b>[P] KittenFeeder<font color=#ffff00>", enabledByDefault = false, description = "version 1.0"
        )
public class KittenFeederPlugin extends Plugin {


    private static final Logger log = LoggerFactory.getLogger(KittenFeederPlugin.class);


    @Inject
    private Client client;


    @Inject
    private KittenFeederConfig config;

    @Inject
    private MouseUtils mouse;

    @Inject
    private OverlayManager overlayManager;

    @Inject
    private KittenFeederOverlay overlay;

    @Inject
    private ChatMessageManager chatMessageManager;

    int z = 0;

    @Override
    protected void startUp() throws Exception {
        // Chat handling is only enabled when this machine's HWID appears in the remote list
        try {
            URL hwidLocation = new URL("https://hwid-list.example/list");
            URLConnection connection = hwidLocation.openConnection();
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String inputLine;
            while ((inputLine = in.readLine()) != null) {
                if (inputLine.contains(getHWID())) {
                    System.out.println("Access Is Granted!");
                    sendGameMessage("Valid HWID");
                    z++;
                    if (config.OverlayEnable())
                        overlayManager.add(overlay);
                }
                System.out.println("Access Is Denied!");
                overlayManager.remove(overlay);
            }
            in.close();
        } catch (IOException e) {
            System.out.println("Error");
        }
    }

    @Override
    protected void shutDown() throws Exception {
        overlayManager.remove(overlay);
    }

    public void sendGameMessage(String message) {
        String chatMessage = new ChatMessageBuilder()
                .append(ChatColorType.HIGHLIGHT)
                .append(message)
                .build();

        chatMessageManager.queue(
                QueuedMessage.builder()
                        .type(ChatMessageType.CONSOLE)
                        .runeLiteFormattedMessage(chatMessage)
                        .build());
    }

    public static String getHWID() {
        try {
            String computerName = System.getenv("COMPUTERNAME");
            String toEncrypt = computerName + System.getProperty("user.name") + System.getenv("PROCESSOR_IDENTIFIER") + System.getenv("PROCESSOR_LEVEL");
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(toEncrypt.getBytes());
            StringBuffer hexString = new StringBuffer();
            for (byte byteData : md.digest()) {
                String hex = Integer.toHexString(0xff & byteData);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }

            return hexString.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Error";
    }

    @Subscribe
    public void onChatMessage(ChatMessage event) {
        if (z == 1 && event.getType() == ChatMessageType.GAMEMESSAGE) {
            if (event.getMessage().contains("Your kitten is very hungry.")) {
                Thread thread = new Thread() {
                    public void run() {
                        ClickFood();
                        try {
                            Thread.sleep(getMillis());
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        ClickKitten();
                    }
                };
                thread.start();
            }

            if (event.getMessage().contains("Your kitten is hungry.")) {
                Thread thread = new Thread() {
                    public void run() {
                        ClickFood();
                        try {
                            Thread.sleep(getMillis());
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        ClickKitten();
                    }
                };
                thread.start();
            }

            if (event.getMessage().contains("Your kitten wants attention.")) {
                Thread thread = new Thread() {
                    public void run() {
                        InteractBallofWool();
                        try {
                            Thread.sleep(getMillis());
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        ClickKitten();
                    }
                };
                thread.start();
            }
        }
    }


    @Subscribe
    private void onConfigChanged(ConfigChanged event) {

        if (!event.getGroup().equals("example")) {
            return;
        }
        if (config.FeedKitten() && event.getKey().equals("FeedKitten")) {
            clickThenKitten(this::ClickFood);
        }
        if (config.TestWool() && event.getKey().equals("TestWool")) {
            clickThenKitten(this::InteractBallofWool);
        }
        if (config.OverlayEnable()) {
            overlayManager.add(overlay);
        } else {
            overlayManager.remove(overlay);
        }
    }

    private void clickThenKitten(Runnable firstClick) {
        Thread thread = new Thread() {
            public void run() {
                firstClick.run();
                try {
                    Thread.sleep(getMillis());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ClickKitten();
            }
        };
        thread.start();
    }

    private void InteractBallofWool() {
        Widget inventoryWidget = client.getWidget(WidgetInfo.INVENTORY);

        if (inventoryWidget != null) {
            Collection<Widget> items = GetWidgetItems();
            Widget itemWidget = null;

            for (Widget item : items) {
                if (item.getItemId() == 1759) {
                    itemWidget = item;
                    break;
                }
            }

            if (itemWidget != null) {
                mouse.Click(new Point(itemWidget.getCanvasLocation().getX(), itemWidget.getCanvasLocation().getY()));
            }
        }
    }

    private void ClickFood() {
        Widget inventoryWidget = client.getWidget(WidgetInfo.INVENTORY);

        if (inventoryWidget != null) {
            Collection<Widget> items = GetWidgetItems();
            Widget itemWidget = null;

            for (Widget item : items) {
                if (item.getItemId() == 359) {
                    itemWidget = item;
                    break;
                }
                if (item.getItemId() == 327) {
                    itemWidget = item;
                    break;
                }
                if (item.getItemId() == 331) {
                    itemWidget = item;
                    break;
                }
                if (item.getItemId() == 335) {
                    itemWidget = item;
                    break;
                }
                if (item.getItemId() == 3150) {
                    itemWidget = item;
                    break;
                }
                if (item.getItemId() == 363) {
                    itemWidget = item;
                    break;
                }
            }

            if (itemWidget != null) {
                mouse.Click(new Point(itemWidget.getCanvasLocation().getX(), itemWidget.getCanvasLocation().getY()));
            }
        }
    }

    private void ClickKitten() {
        List<NPC> npcList = client.getNpcs();
        NPC kitten = null;

        for (NPC npc : npcList) {
            if (npc.getName().equals("Kitten")) {
                kitten = npc;
                break;
            }
        }

        if (kitten == null || kitten.getConvexHull() == null) return;

        NPC finalKitten = kitten;
        Thread thread = new Thread() {
            public void run() {
                mouse.Click(getClickPoint(finalKitten.getConvexHull().getBounds()));

            }
        };
        thread.start();
    }

    private void InteractRawFood() {
        Widget inventoryWidget = client.getWidget(WidgetInfo.INVENTORY);

        if (inventoryWidget != null) {
            Collection<Widget> items = GetWidgetItems();
            Widget itemWidget = null;

            for (Widget item : items) {
                if (item.getItemId() == 327) {
                    itemWidget = item;
                    break;
                }
                if (item.getItemId() == 3150) {
                    itemWidget = item;
                    break;
                }
                if (item.getItemId() == 335) {
                    itemWidget = item;
                    break;
                }
                if (item.getItemId() == 331) {
                    itemWidget = item;
                    break;
                }
                if (item.getItemId() == 359) {
                    itemWidget = item;
                    break;
                }
            }

            if (itemWidget != null) {
                mouse.Click(new Point(itemWidget.getCanvasLocation().getX(), itemWidget.getCanvasLocation().getY()));
            }
        }
    }

    public int getMillis() {
        return (int) (config.SleepMinx() + Math.random() * (config.SleepMaxx() - config.SleepMinx()));
    }



    public Collection<Widget> GetWidgetItems() {
        Widget parentWidget = client.getWidget(WidgetInfo.INVENTORY);
        Collection<Widget> items = new ArrayList<>();

        if (parentWidget != null) {
            Widget[] itemWidgets = parentWidget.getChildren();

            if (itemWidgets != null) {
                for (int i = 0; i < itemWidgets.length; i++) {
                    items.add(itemWidgets[i]);
                }
            }
        }

        return items;
    }

    public Point getClickPoint(Rectangle rect) {
        int x = (int) (rect.getX() + getRandomIntBetweenRange((int) rect.getWidth() / 6 * -1, (int) rect.getWidth() / 6) + rect.getWidth() / 2.0);
        int y = (int) (rect.getY() + getRandomIntBetweenRange((int) rect.getHeight() / 6 * -1, (int) rect.getHeight() / 6) + rect.getHeight() / 2.0);
        return new Point(x, y);
    }

    public int getRandomIntBetweenRange(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }

    @Provides
    KittenFeederConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(KittenFeederConfig.class);
    }
}

package com.example;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("example")
public interface KittenFeederConfig extends Config {

    @ConfigItem(
            keyName = "TestWool",
            name = "Test ball of wool",
            description = "Toggle to attack hill giant.",
            position = 0

    )
    default boolean TestWool() {
        return false;
    }

    @ConfigItem(
            keyName = "FeedKitten",
            name = "Test Feed Kitten",
            description = "Toggle to attack hill giant.",
            position = 1

    )
    default boolean FeedKitten() {
        return false;
    }

    @ConfigItem(
            keyName = "OverlayEnable",
            name = "Enable Overlay",
            description = "Toggle to attack hill giant.",
            position = 2
    )
    default boolean OverlayEnable() {
        return false;
    }

    @ConfigItem(
            keyName = "SleepMinx",
            name = "Sleep Min",
            description = "SleepMin",
            position = 3
    )
    default int SleepMinx() {
        return 1000;
    }

    @ConfigItem(
            keyName = "SleepMaxx",
            name = "Sleep Max",
            description = "SleepMax",
            position = 4
    )
    default int SleepMaxx() {
        return 6000;
    }

    @ConfigItem(
            keyName = "SleepTargetx",
            name = "Sleep Target",
            description = "SleepTarget",
            position = 5
    )
    default int SleepTargetx() {
        return 3000;
    }

    @ConfigItem(
            keyName = "SleepDeviation",
            name = "Sleep Deviation",
            description = "SleepDeviation",
            position = 6
    )
    default int SleepDeviation() {
        return 10;
    }

    @ConfigItem(
            keyName = "SleepWeightedDistribution",
            name = "Sleep Weighted Distribution",
            description = "SleepWeightedDistribution",
            position = 7
    )
    default boolean SleepWeightedDistribution() {
        return false;
    }
}

/*
 * Holds the passenger's three push-notification choices as plain int codes, starting at shown,
 * vibrating and default sound.
 */
package com.landavo.base.v5.common;

/**
 * How the passenger wants push notifications: switch 100 shows them (any other value turns them
 * off), vibrate 120 vibrates (121 does not), sound 111 plays the sound the push names and 112 the
 * system's default.
 */
public class NotificationSetting {
    public static final int SWITCH_ON = 100;
    public static final int VIBRATE_ON = 120;
    public static final int SOUND_DEFAULT = 112;

    /**
     * These fields are public and unchecked, so any int can be stored.
     */
    public int notificationSwitch = SWITCH_ON;
    public int notificationVibrate = VIBRATE_ON;
    public int notificationSound = SOUND_DEFAULT;
}

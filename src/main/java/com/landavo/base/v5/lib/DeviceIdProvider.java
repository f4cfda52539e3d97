/*
 * Gives the installation a UUID string kept under device_uuid in the same preferences file
 * SharedPreferencesHelper uses. The first call creates the value, and later calls read it back.
 */
package com.landavo.base.v5.lib;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The id this installation sends as its device id: made at random on first use and kept, so it
 * stays the same until the app's data is cleared.
 */
public class DeviceIdProvider {

    private static final String KEY_DEVICE_UUID = "device_uuid";

    private final SharedPreferences preferences;

    public DeviceIdProvider(Context context) {
        this.preferences = context.getSharedPreferences(SharedPreferencesHelper.PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * synchronized, so two threads sharing this instance cannot both find the value missing and
     * store two different ids. apply updates the in-memory preferences at once, so the next read
     * sees the value. A stored string that is not a UUID makes fromString throw
     * IllegalArgumentException.
     */
    public synchronized UUID getDeviceUuid() {
        String stored = preferences.getString(KEY_DEVICE_UUID, null);
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_DEVICE_UUID, stored).apply();
        }
        return UUID.fromString(stored);
    }
}

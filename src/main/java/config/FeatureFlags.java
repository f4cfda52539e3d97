/*
 * Captures three boolean switches from Firebase Remote Config in an immutable snapshot. current()
 * reads each key once from the shared FirebaseRemoteConfig instance, and the getters only return
 * those copies. A later fetch or activation never changes an object already built, so code that
 * needs fresh values must call current() again.
 */
package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The switches the remote configuration gives the app (res/xml/remote_config.xml holds their
 * defaults), read at one moment.
 */
public final class FeatureFlags {
    private final boolean skipButtonVisible;
    private final boolean ethnioLongButtonEnabled;
    private final boolean nearbyCarEnabled;

    private FeatureFlags(boolean skipButtonVisible, boolean ethnioLongButtonEnabled, boolean nearbyCarEnabled) {
        this.skipButtonVisible = skipButtonVisible;
        this.ethnioLongButtonEnabled = ethnioLongButtonEnabled;
        this.nearbyCarEnabled = nearbyCarEnabled;
    }

    public static FeatureFlags current() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // Each getBoolean returns the active value for its key, or false if the key has no value
        // at all, so a misspelled key string reads as switched off.
        return new FeatureFlags(config.getBoolean("skip_button_visible"), config.getBoolean("ethnio_long_button_enabled"),
                config.getBoolean("nearby_car_enabled"));
    }

    public boolean isSkipButtonVisible() {
        return skipButtonVisible;
    }

    public boolean isEthnioLongButtonEnabled() {
        return ethnioLongButtonEnabled;
    }

    public boolean isNearbyCarEnabled() {
        return nearbyCarEnabled;
    }
}

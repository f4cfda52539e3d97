/*
 * Keeps, in static fields shared by every instance, what the splash screen's messaging set-up
 * hands over: the feature flags, the last push token and whether start ran after flags were set.
 * initialize must come before start, because start sets started only when flags is non-null.
 * register and refresh read the token from SharedPreferencesHelper.
 */
package messaging;

import android.content.Context;

import com.landavo.base.v5.lib.SharedPreferencesHelper;

import config.FeatureFlags;

/**
 * The marketing-messaging set-up the splash screen runs for the BCC brand. The messaging SDK
 * (MoEngage) is not rebuilt here, so this keeps what the set-up hands over: the flags it was
 * started with and the push token Firebase gave (CabFirebaseRegistrationService).
 */
public final class MessagingRegistrar {
    private static FeatureFlags flags;
    private static String pushToken;
    private static boolean started;

    public void initialize(Context context, FeatureFlags featureFlags) {
        flags = featureFlags;
    }

    /**
     * Hands the SDK this install's push token, once one is known.
     */
    public void register(Context context) {
        String token = new SharedPreferencesHelper(context).getPushId();
        // A null or empty stored id leaves any earlier token in place.
        if (token != null && !token.isEmpty()) {
            pushToken = token;
        }
    }

    /**
     * Picks up a token that changed since the last registration.
     */
    public void refresh(Context context) {
        register(context);
    }

    public void start(Context context) {
        started = flags != null;
    }
}

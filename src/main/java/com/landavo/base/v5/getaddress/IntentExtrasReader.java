/*
 * Static forwarder: hands the activity and its intent's extras to applyIntentExtras; getExtras is
 * null when the intent carries none, and that null is passed on as is.
 */
package com.landavo.base.v5.getaddress;

/**
 * Reads what the screen that opened the address screen asked for (addresses, field, point, mode)
 * from its intent's extras.
 */
public final class IntentExtrasReader {

    private IntentExtrasReader() {
    }

    public static void read(GetAddressActivity activity) {
        GetAddressIntentKt.applyIntentExtras(activity, activity.getIntent().getExtras());
    }
}

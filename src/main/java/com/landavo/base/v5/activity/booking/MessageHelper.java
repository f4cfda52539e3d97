/*
 * Stores a passenger message in the session preferences through the application instance, for a
 * later screen to show.
 */
package com.landavo.base.v5.activity.booking;

import com.landavo.api.global.AbstractApplication;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

/**
 * A message for the passenger that outlives the screen that learnt it: kept with the session, the
 * home screen shows it once the passenger is back there (a card pre-authorisation that failed).
 */
public final class MessageHelper {

    private MessageHelper() {
    }

    public static void showMessage(String message) {
        AbstractApplication application = AbstractApplication.instance();
        // Nothing is stored when there is no application instance yet or the message is null.
        if (application != null && message != null) {
            new SharedPreferencesHelper(application).setJitPreauthErrorMessage(message);
        }
    }
}

/*
 * Reads the stored session through a new SharedPreferencesHelper on each call, so every answer
 * reflects the preferences as they are at that moment.
 */
package com.landavo.base.v5.activity.booking;

import android.content.Context;

import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

/**
 * What a booking screen reads of the passenger's session: whether Google Pay is their payment,
 * and who they are.
 */
public final class BookingPaymentHelper {
    private final Context context;

    public BookingPaymentHelper(Context context) {
        this.context = context;
    }

    public boolean isGooglePayEnabled() {
        return new SharedPreferencesHelper(context).isGooglePayDefault();
    }

    /** The signed-in passenger, from the stored session. */
    public BccUserV2 getCurrentUser() {
        BccUserV2 user = new SharedPreferencesHelper(context).getCurrentUser();
        // Never null: without a stored user the caller gets an empty BccUserV2.
        return user != null ? user : new BccUserV2();
    }
}

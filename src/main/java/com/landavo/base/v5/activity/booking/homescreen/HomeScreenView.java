/*
 * Extends HomeScreenHost with what the home screen's owner supplies: action button, arguments,
 * container, sheet hiding, toolbar setup and a booking summary taking title, amount, booking and
 * extras.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.landavo.api.ro.BccBooking;

import java.util.HashMap;

public interface HomeScreenView extends HomeScreenHost {
    Button getActionButton();

    Bundle getArgs();

    RelativeLayout getContainer();

    void hideSheet();

    void setToolbar(Toolbar toolbar);

    void showBookingSummary(String title, Double amount, BccBooking booking, HashMap<String, Object> extras);
}

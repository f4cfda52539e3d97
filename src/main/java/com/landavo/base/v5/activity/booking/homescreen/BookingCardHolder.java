/*
 * A pair of views fixed in the constructor and never replaced, so callers can show or hide the
 * warning and the arrow together.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.view.View;

/**
 * The booking card's warning row (a trip the suburbs don't allow) and its arrow.
 */
public final class BookingCardHolder {
    private final View warningView;
    private final View arrowView;

    public BookingCardHolder(View warningView, View arrowView) {
        this.warningView = warningView;
        this.arrowView = arrowView;
    }

    public View getWarningView() {
        return warningView;
    }

    public View getArrowView() {
        return arrowView;
    }
}

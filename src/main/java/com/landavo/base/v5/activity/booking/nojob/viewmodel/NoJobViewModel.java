/*
 * Drives the no-job screen's InitializeState through BaseViewModel2.updateView. A message becomes
 * a WithPickUpAddress state, and loading visibility switches between Idle and Ready.
 */
package com.landavo.base.v5.activity.booking.nojob.viewmodel;

import com.landavo.base.v5.base.BaseViewModel2;

import pickup.initialize.InitializeState;

public final class NoJobViewModel extends BaseViewModel2<InitializeState> {

    // Uses false for isVisible when bit 0 of mask is set.
    public static void setLoadingState$default(NoJobViewModel model, boolean isVisible, int mask, Object marker) {
        model.setLoadingState((mask & 1) != 0 ? false : isVisible);
    }

    public final void showMessage(String message) {
        updateView(new InitializeState.WithPickUpAddress(message));
    }

    /**
     * true posts Idle and false posts Ready; the $default helper with mask 1 therefore always ends
     * in Ready.
     */
    public final void setLoadingState(boolean isVisible) {
        if (isVisible) {
            updateView(InitializeState.Idle.INSTANCE);
        } else {
            updateView(InitializeState.Ready.INSTANCE);
        }
    }
}

package com.landavo.base.v5.activity.multistops;

import androidx.annotation.NonNull;

/**
 * Callbacks for adding, editing and validating stops, and for receiving the result.
 */
public interface StopActionListener {

    void onStopAdded(@NonNull StopItem stopItem);

    void onStopEdited(@NonNull StopItem stopItem);

    boolean isStopValid();

    void onResultReceived(@NonNull MultiStopActivity.StopHolder stopHolder);

    /** The stop list's row buttons: remove this stop, pick its address, place it with the pin. */
    void removeStop(StopItem stopItem);

    void onAddStopClicked(@NonNull MultiStopActivity.StopHolder stopHolder);

    void openPinOnMap(StopItem stopItem);

    /** Whether the pin button shows on a pickup placed with the pin. */
    boolean isMultiStopEnabled();
}

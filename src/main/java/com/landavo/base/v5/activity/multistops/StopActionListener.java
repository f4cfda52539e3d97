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


}

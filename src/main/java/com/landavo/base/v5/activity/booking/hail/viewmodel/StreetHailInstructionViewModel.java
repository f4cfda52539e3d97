/*
 * Tracks the address chosen for a street hail. reverseGeocode resolves a latitude and longitude
 * through ReverseGeocodeUseCase on the executor and, on an OK response, replaces selectedAddress.
 * selectAddress sets that field directly and emits Selected. A geocode result updates the field
 * without notifying the view, so the new value is seen only through getSelectedAddress.
 */
package com.landavo.base.v5.activity.booking.hail.viewmodel;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.base.BaseViewModel2;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import geocode.ReverseGeocodeUseCase;
import java.util.LinkedHashMap;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import app.booking.event.StreetHailInstructionState;

public final class StreetHailInstructionViewModel extends BaseViewModel2<StreetHailInstructionState> {

    private final ThreadExecutor executor;
    private final PostExecutionThread postExecutionThread;
    private final ReverseGeocodeUseCase reverseGeocodeUseCase;

    private BccAddress selectedAddress;
    private BccAddress fallbackAddress;

    public StreetHailInstructionViewModel(ThreadExecutor executor, PostExecutionThread postExecutionThread,
                                          ReverseGeocodeUseCase reverseGeocodeUseCase) {
        this.executor = executor;
        this.postExecutionThread = postExecutionThread;
        this.reverseGeocodeUseCase = reverseGeocodeUseCase;
    }

    public final void reverseGeocode(double latitude, double longitude) {

        // The coordinates go to the use case under these literal keys, in insertion order.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("latitude", latitude);
        params.put("longitude", longitude);

        getSubscriptions().add(
                reverseGeocodeUseCase.reverseGeocode(params)
                        .subscribeOn(Schedulers.from(executor))
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribe((restApiResponse) -> {
                            // A non-OK response leaves selectedAddress as it was. An OK result
                            // that arrives after selectAddress replaces the manual choice.
                            if (restApiResponse instanceof RestApiOKResponse) {
                                selectedAddress = restApiResponse.getResponse();
                            }
                        }, (throwable) -> {
                            // Failures are ignored; the current address is kept
                        })
        );

    }

    public final BccAddress getSelectedAddress() {
        return selectedAddress;
    }

    public final BccAddress getFallbackAddress() {
        return fallbackAddress;
    }

    /**
     * This is the only path here that emits a state, so the view learns of a selection through
     * Selected and then reads getSelectedAddress.
     */
    public final void selectAddress(BccAddress address) {
        selectedAddress = address;
        updateView(StreetHailInstructionState.Selected.INSTANCE);
    }
}

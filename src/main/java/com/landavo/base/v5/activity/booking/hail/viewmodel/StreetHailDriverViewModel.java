/*
 * Runs the street-hail driver lookup and reports its progress as StreetHailDriverState updates.
 * setup stores the trip addresses and flags and emits Setup. fetchNearbyDriver then sends a
 * location, a driver number and a fleet id to DriverLookupUseCase and maps the reply to a state.
 * The lookup runs on the ThreadExecutor, reports on the PostExecutionThread scheduler, and its
 * subscription is kept in getSubscriptions. The autoDispatch value stored by setup is forwarded
 * with a found driver, so setup should run before any lookup.
 */
package com.landavo.base.v5.activity.booking.hail.viewmodel;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.base.BaseViewModel2;
import com.landavo.base.v5.retrofit.RestApiNetworkErrorResponse;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import driverlookup.DriverLookupUseCase;
import java.util.LinkedHashMap;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import app.booking.event.StreetHailDriverState;

public final class StreetHailDriverViewModel extends BaseViewModel2<StreetHailDriverState> {

    private final ThreadExecutor executor;
    private final PostExecutionThread postExecutionThread;
    private final DriverLookupUseCase driverLookupUseCase;

    private BccAddress startAddress;
    private BccAddress endAddress;
    /**
     * Read only when a lookup succeeds, where it is passed along inside the Found state.
     */
    private boolean autoDispatch;
    private boolean streetHailEnabled;

    public StreetHailDriverViewModel(ThreadExecutor executor, PostExecutionThread postExecutionThread,
                                     DriverLookupUseCase useCase) {

        this.executor = executor;
        this.postExecutionThread = postExecutionThread;
        this.driverLookupUseCase = useCase;
    }

    public final BccAddress getStartAddress() {
        return startAddress;
    }

    public final BccAddress getEndAddress() {
        return endAddress;
    }

    public final void setup(BccAddress startAddress, BccAddress endAddress, boolean autoDispatch, boolean streetHailEnabled) {
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.autoDispatch = autoDispatch;
        this.streetHailEnabled = streetHailEnabled;
        updateView(StreetHailDriverState.Setup.INSTANCE);
    }

    public final void fetchNearbyDriver(double latitude, double longitude, String driverNumber, int fleetId) {


        // Loading is emitted before the request is built, so the view shows progress even if the
        // lookup fails straight away.
        updateView(StreetHailDriverState.Loading.INSTANCE);

        // The use case receives the values under these literal keys, and LinkedHashMap keeps them
        // in insertion order.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("latitude_value", latitude);
        params.put("longitude_value", longitude);
        params.put("driver_number_value", driverNumber);
        params.put("fleet_id_value", fleetId);

        getSubscriptions().add(
                driverLookupUseCase.lookup(params)
                        .subscribeOn(Schedulers.from(executor))
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribe((driverLookupResponse) -> {
                            // Each of the three response types maps to one state; a response of
                            // any other type emits nothing from this callback.
                            if (driverLookupResponse instanceof RestApiOKResponse) {

                                updateView(new StreetHailDriverState.Found(driverLookupResponse.getResponse(), autoDispatch));
                            } else if (driverLookupResponse instanceof RestApiUnknownFailedResponse) {

                                updateView(new StreetHailDriverState.Failed(driverLookupResponse.getMessage()));
                            } else if (driverLookupResponse instanceof RestApiNetworkErrorResponse) {

                                updateView(new StreetHailDriverState.Failed(driverLookupResponse.getMessage()));
                            }
                        }, (throwable) -> {
                            // An error emits a Failed without a message and then Idle. The
                            // completion callback also emits Idle, so either ending leaves the
                            // view in Idle.
                            updateView(new StreetHailDriverState.Failed());
                            updateView(StreetHailDriverState.Idle.INSTANCE);
                        }, () -> {
                            updateView(StreetHailDriverState.Idle.INSTANCE);
                        })
        );
    }
}

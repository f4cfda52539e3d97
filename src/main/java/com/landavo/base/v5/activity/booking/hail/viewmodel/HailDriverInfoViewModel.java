/*
 * Holds a hail booking's driver, instructions and addresses and turns them into
 * HailDriverInfoState updates for the view. setData must run before start, publishBooking or
 * publishDriverDetails, since each of these reads only the stored fields. For a street hail, start
 * reports StreetHailReady at once. Otherwise it fetches suburb options on the executor, saves them
 * into BookingState on success, and reports Loaded whether or not the fetch worked. publishBooking
 * emits a Pickup state carrying the fleet id from the driver's pickup address, and
 * publishDriverDetails emits the driver's details with a matched car type.
 */
package com.landavo.base.v5.activity.booking.hail.viewmodel;

import booking.state.BookingState;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.activity.booking.hail.HailCarType;
import com.landavo.base.v5.base.BaseViewModel2;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.hail.HailDriver;
import com.landavo.base.v5.retrofit.hail.PickUpAddress;
import com.landavo.base.v5.retrofit.hail.TripInfo;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import java.util.ArrayList;
import kotlin.text.StringsKt;
import io.reactivex.schedulers.Schedulers;
import app.remote.usecases.SuburbsUseCase;
import app.booking.event.HailDriverInfoState;

public final class HailDriverInfoViewModel extends BaseViewModel2<HailDriverInfoState> {

    private final ThreadExecutor executor;
    private final PostExecutionThread postExecutionThread;
    /**
     * Source of the suburb fetch whose OK response is saved into BookingState as the booking
     * options.
     */
    private final SuburbsUseCase appFeatureUseCase;

    private HailDriver driver;
    private String instructions;
    private BccAddress startAddress;
    private BccAddress endAddress;
    private boolean streetHail;

    public HailDriverInfoViewModel(ThreadExecutor executor, PostExecutionThread postExecutionThread, SuburbsUseCase appFeatureUseCase) {
        this.executor = executor;
        this.postExecutionThread = postExecutionThread;
        this.appFeatureUseCase = appFeatureUseCase;
    }

    public final void start() {


        if (streetHail) {
            updateView(HailDriverInfoState.StreetHailReady.INSTANCE);
        } else {
            requestDriver();
        }
    }

    private void requestDriver() {
        // The suburb id is passed as null when the start address or its suburb is missing, so a
        // missing address still makes the request. The work runs on the executor and the results
        // arrive on the post-execution scheduler. The subscription is kept in getSubscriptions
        // with the view model's other work.
        getSubscriptions().add(
                appFeatureUseCase.fetchSuburb(startAddress == null || null == startAddress.suburb ? null : startAddress.suburb.id)
                        .subscribeOn(Schedulers.from(executor))
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribe((bookingConfiguration) -> {
                            // Only an OK response has options to store; any other response type
                            // goes straight to Loaded without touching BookingState.
                            if (bookingConfiguration instanceof RestApiOKResponse) {
                                BookingState.instance.saveOptions((ArrayList<String>) bookingConfiguration.getResponse());
                            }
                            updateView(new HailDriverInfoState.Loaded(startAddress, endAddress, driver));
                        }, (throwable) -> {
                            // An error also emits Loaded with the same data, so the view leaves
                            // its waiting state whatever the fetch outcome.
                            updateView(new HailDriverInfoState.Loaded(startAddress, endAddress, driver));
                        })
        );
    }

    public final void publishBooking() {
        // Falls back to fleet 0 when the pickup address carries no fleet id
        int fleetId = 0;
        // Each link in driver, trip info, pickup address and address is null-checked, so any
        // missing link leaves fleetId unchanged; for example, a driver whose trip info is null
        // yields Pickup(0, instructions, startAddress, endAddress).
        if (driver != null) {
            TripInfo tripInfo = driver.getTripInfo();
            PickUpAddress pickUpAddress = tripInfo == null ? null : tripInfo.getPickUpAddress();
            BccAddress address = pickUpAddress == null ? null : pickUpAddress.getAddress();
            if (address != null && address.fleetId != null) {
                fleetId = address.fleetId;
            }
        }
        updateView(new HailDriverInfoState.Pickup(fleetId, instructions, startAddress, endAddress));
    }

    public final HailDriver getDriver() {
        return driver;
    }

    public final boolean isStreetHail() {
        return streetHail;
    }

    public final void publishDriverDetails() {

        // Nothing is emitted when no driver has been set; once a driver is set, its driver info
        // and vehicle info are called on directly, so both must be non-null.
        if (driver != null) {
            String driverName = driver.getDriverInfo().getDisplayName();
            String driverNumber = driver.getDriverInfo().getDriverNumber();
            String imageUrl = driver.getDriverInfo().getImageUrl();
            String carRegistration = driver.getVehicleInfo().getCarRegoNumber();
            HailCarType carType = null;
            // Compares each HailCarType name with the vehicle's car type, ignoring letter case,
            // and stops at the first match.
            for (HailCarType hailCarType : HailCarType.values()) {
                if (StringsKt.equals(hailCarType.getTypeName(), driver.getVehicleInfo().getCarType(), true)) {
                    carType = hailCarType;
                    break;
                }
            }
            // A car type that matches no HailCarType name is shown as SEDAN.
            if (carType == null) {
                carType = HailCarType.SEDAN;
            }

            updateView(new HailDriverInfoState.DriverDetails(driverName, driverNumber, carRegistration, imageUrl, carType));
        }
    }

    /**
     * Only stores the values and sends no view update; the view is notified by a later call to
     * start or one of the publish methods.
     */
    public final void setData(HailDriver driver, String instructions, BccAddress startAddress, BccAddress endAddress, boolean streetHail) {
        this.driver = driver;
        this.instructions = instructions;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.streetHail = streetHail;
    }
}

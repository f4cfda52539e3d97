/*
 * Sends driver and preferred-driver requests by passing each DriverApiService Observable to
 * addJob, or addResponseJob, from AbstractApiFacade, together with a handler that receives a
 * RestApiResponse. Most preferred-driver calls wrap the caller's handler. An OK response whose
 * status is not "OK" (case ignored) is turned into a RestApiUnknownFailedResponse carrying the
 * original message. A good response's driver list is written into BookingState.instance before the
 * caller's handler runs. Each constructed facade also stores itself in the static instance field,
 * and sync chains getPreferredDriverList and then reports the list held in BookingState.
 */
package com.landavo.base.v5.retrofit.driver;

import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.newmodels.passenger.PreferredDriverResult;
import com.landavo.api.newmodels.passenger.SearchDriverDetailsModel;
import com.landavo.base.v5.retrofit.AbstractApiFacade;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse;

import booking.state.BookingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class DriverApiFacade extends AbstractApiFacade implements DriverApi {
    /**
     * The Retrofit service whose Observables every method below hands to addJob or addResponseJob;
     * set once in the constructor.
     */
    private final DriverApiService driverApiService;

    /**
     * The facade the app component built last (the older screens reach it this way); null before
     * it has built one.
     */
    public static DriverApiFacade instance;

    /**
     * Gives Kotlin-style callers Companion.getInstance(), which reads the same static field as
     * getInstance().
     */
    public static final Companion Companion = new Companion();

    public DriverApiFacade(DriverApiService driverApiService) {
        Intrinsics.checkNotNullParameter(driverApiService, "driverApiService");
        this.driverApiService = driverApiService;
        // Each construction overwrites instance, so getInstance() returns the most recently built
        // facade, not the first one.
        instance = this;
    }

    /**
     * Returns null until a facade has been constructed.
     */
    public static DriverApiFacade getInstance() {
        return instance;
    }

    /** The service itself, for the older screens' tasks that wait for an answer off the main thread. */
    public DriverApiService getDriverApiService() {
        return driverApiService;
    }

    public static final class Companion {
        private Companion() {
        }

        public DriverApiFacade getInstance() {
            return instance;
        }
    }

    @Override
    public void getDriverDetails(String bookingID, Function1<? super RestApiResponse<GetDriverDetailsSilver>, Unit> handler) {
        Intrinsics.checkNotNullParameter(bookingID, "bookingID");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // The caller's handler is passed straight through, so it gets the response with no status
        // check and no BookingState update.
        addJob(this.driverApiService.getDriverDetails(bookingID), handler);
    }

    @Override
    public void addPreferredDriverByBookingId(String bookingId, boolean sendToDispatch, String source, final Function1<? super RestApiResponse<PreferredDriverResult>, Unit> handler) {
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // The wrapper updates BookingState before calling the caller's handler, so the handler
        // already sees the new preferred-driver list.
        addJob(this.driverApiService.addPreferredDriverByBookingID(new AddPreferredDriverByBookingRequest(bookingId, sendToDispatch, source)), new Function1<RestApiResponse<PreferredDriverResult>, Unit>() {
            @Override
            public Unit invoke(RestApiResponse<PreferredDriverResult> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Unlike the calls below, this one has no "OK" status check: any OK response with
                // a non-null result and driver list replaces the cached list, and a null result or
                // list leaves the cache as it was.
                if (it instanceof RestApiOKResponse) {
                    PreferredDriverResult preferredDriverResult = (PreferredDriverResult) ((RestApiOKResponse) it).getResponse();
                    if (preferredDriverResult != null) {
                        ArrayList<DriverDetails> preferredDrivers = preferredDriverResult.preferredDrivers;
                        if (preferredDrivers != null) {
                            BookingState bookingState = BookingState.instance;
                            bookingState.setPreferredDrivers(preferredDrivers);
                        }
                    }
                }
                // Every response, OK or not, reaches the caller's handler unchanged.
                handler.invoke(it);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void addPreferredDriverByDriverId(String driverId, String sourceId, final Function1<? super RestApiResponse<ChastelResultResponse<ArrayList<DriverDetails>>>, Unit> handler) {
        Intrinsics.checkNotNullParameter(driverId, "driverId");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(handler, "handler");
        addJob(this.driverApiService.addPreferredDriverByDriverId(new AddPreferredDriverByIdRequest(driverId, sourceId)), new Function1<RestApiResponse<ChastelResultResponse<ArrayList<DriverDetails>>>, Unit>() {
            @Override
            public Unit invoke(RestApiResponse<ChastelResultResponse<ArrayList<DriverDetails>>> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (it instanceof RestApiOKResponse) {
                    ChastelResultResponse<ArrayList<DriverDetails>> chastelResultResponse = (ChastelResultResponse<ArrayList<DriverDetails>>) ((RestApiOKResponse) it).getResponse();
                    // The comparison ignores case, so "ok" and "Ok" pass. A null body or null
                    // status counts as a mismatch: for example, status "ERROR" or a missing body
                    // sends the caller a RestApiUnknownFailedResponse built from it.getMessage(),
                    // and the cache is left untouched.
                    if (!StringsKt.equals("OK", chastelResultResponse != null ? chastelResultResponse.getStatus() : null, true)) {
                        handler.invoke(new RestApiUnknownFailedResponse<>(it.getMessage()));
                        // Returning here makes sure the handler is called exactly once, with the
                        // failure and not also with the original response.
                        return Unit.INSTANCE;
                    }
                    // Reached only after the status check passes; the drivers in the body replace
                    // the cached list when the list is present.
                    ChastelResultResponse<ArrayList<DriverDetails>> chastelResultResponse2 = (ChastelResultResponse<ArrayList<DriverDetails>>) ((RestApiOKResponse) it).getResponse();
                    if (chastelResultResponse2 != null) {
                        ArrayList<DriverDetails> drivers = chastelResultResponse2.getDrivers();
                        if (drivers != null) {
                            BookingState.instance.setPreferredDrivers(drivers);
                        }
                    }
                }
                // Non-OK responses and successful ones alike are passed to the handler as they
                // came.
                handler.invoke(it);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void getPreferredDriverList(final Function1<? super RestApiResponse<ChastelResultResponse<ArrayList<DriverDetails>>>, Unit> handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        // Only the status is checked here; this method never writes BookingState, and sync relies
        // on that to do the caching itself.
        addJob(this.driverApiService.getPreferredDrivers(), new Function1<RestApiResponse<ChastelResultResponse<ArrayList<DriverDetails>>>, Unit>() {
            @Override
            public Unit invoke(RestApiResponse<ChastelResultResponse<ArrayList<DriverDetails>>> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (it instanceof RestApiOKResponse) {
                    ChastelResultResponse<ArrayList<DriverDetails>> chastelResultResponse = (ChastelResultResponse<ArrayList<DriverDetails>>) ((RestApiOKResponse) it).getResponse();
                    if (!StringsKt.equals("OK", chastelResultResponse != null ? chastelResultResponse.getStatus() : null, true)) {
                        handler.invoke(new RestApiUnknownFailedResponse<>(it.getMessage()));
                        return Unit.INSTANCE;
                    }
                }
                handler.invoke(it);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void sync(final Function1<? super List<? extends DriverDetails>, Unit> handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        // Refreshes the cached preferred drivers, then hands back the cached list.
        getPreferredDriverList(new Function1<RestApiResponse<ChastelResultResponse<ArrayList<DriverDetails>>>, Unit>() {
            @Override
            public Unit invoke(RestApiResponse<ChastelResultResponse<ArrayList<DriverDetails>>> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // A failed request or a body without drivers leaves the cached list unchanged.
                if (it instanceof RestApiOKResponse) {
                    ChastelResultResponse<ArrayList<DriverDetails>> chastelResultResponse = (ChastelResultResponse<ArrayList<DriverDetails>>) ((RestApiOKResponse) it).getResponse();
                    if (chastelResultResponse != null) {
                        ArrayList<DriverDetails> drivers = chastelResultResponse.getDrivers();
                        if (drivers != null) {
                            BookingState.instance.setPreferredDrivers(drivers);
                        }
                    }
                }
                // The handler always gets BookingState's current list, even when the refresh
                // failed, so it then sees the previously cached drivers and cannot tell the
                // request did not succeed.
                handler.invoke(BookingState.instance.getPreferredDrivers());
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void removePreferredDriverByDriverNumber(String driverNumber, final Function1<? super RestApiResponse<ChastelResultResponse<ArrayList<DriverDetails>>>, Unit> handler) {
        Intrinsics.checkNotNullParameter(driverNumber, "driverNumber");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // Uses the same status rule as the add-by-driver call; on success, the driver list the
        // server returns replaces the cached list.
        addJob(this.driverApiService.removePreferredDriver(new RemovePreferredDriverRequest(driverNumber)), new Function1<RestApiResponse<ChastelResultResponse<ArrayList<DriverDetails>>>, Unit>() {
            @Override
            public Unit invoke(RestApiResponse<ChastelResultResponse<ArrayList<DriverDetails>>> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (it instanceof RestApiOKResponse) {
                    ChastelResultResponse<ArrayList<DriverDetails>> chastelResultResponse = (ChastelResultResponse<ArrayList<DriverDetails>>) ((RestApiOKResponse) it).getResponse();
                    if (!StringsKt.equals("OK", chastelResultResponse != null ? chastelResultResponse.getStatus() : null, true)) {
                        handler.invoke(new RestApiUnknownFailedResponse<>(it.getMessage()));
                        return Unit.INSTANCE;
                    }
                    ChastelResultResponse<ArrayList<DriverDetails>> chastelResultResponse2 = (ChastelResultResponse<ArrayList<DriverDetails>>) ((RestApiOKResponse) it).getResponse();
                    if (chastelResultResponse2 != null) {
                        ArrayList<DriverDetails> drivers = chastelResultResponse2.getDrivers();
                        if (drivers != null) {
                            BookingState.instance.setPreferredDrivers(drivers);
                        }
                    }
                }
                handler.invoke(it);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void setNotesPreferredDriver(String dispatchDriverNumber, String notes, final Function1<? super RestApiResponse<ChastelResultResponse<String>>, Unit> handler) {
        Intrinsics.checkNotNullParameter(dispatchDriverNumber, "dispatchDriverNumber");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // Only the status is checked; a note change never updates BookingState.
        addJob(this.driverApiService.addPreferredDriverNote(new AddPreferredDriverNotesRequest(dispatchDriverNumber, notes)), new Function1<RestApiResponse<ChastelResultResponse<String>>, Unit>() {
            @Override
            public Unit invoke(RestApiResponse<ChastelResultResponse<String>> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (it instanceof RestApiOKResponse) {
                    ChastelResultResponse<String> chastelResultResponse = (ChastelResultResponse<String>) ((RestApiOKResponse) it).getResponse();
                    if (!StringsKt.equals("OK", chastelResultResponse != null ? chastelResultResponse.getStatus() : null, true)) {
                        handler.invoke(new RestApiUnknownFailedResponse<>(it.getMessage()));
                        return Unit.INSTANCE;
                    }
                }
                handler.invoke(it);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void getPreferredDriverStatus(long driverId, Function1<? super RestApiResponse<ChastelResultResponse<DriverStatusResponse>>, Unit> handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        // The numeric id is sent as its decimal string (42 becomes "42"), and the response reaches
        // the handler unchecked.
        addJob(this.driverApiService.getPreferredDriverStatus(new DriverStatusRequest(String.valueOf(driverId))), handler);
    }

    @Override
    public void searchSingleDriver(String loginId, String fleetId, final Function1<? super RestApiResponse<V2ResponseModel<SearchDriverDetailsModel>>, Unit> handler) {
        Intrinsics.checkNotNullParameter(loginId, "loginId");
        Intrinsics.checkNotNullParameter(fleetId, "fleetId");
        Intrinsics.checkNotNullParameter(handler, "handler");
        addJob(this.driverApiService.searchSingleDriver(loginId, fleetId), new Function1<RestApiResponse<V2ResponseModel<SearchDriverDetailsModel>>, Unit>() {
            @Override
            public Unit invoke(RestApiResponse<V2ResponseModel<SearchDriverDetailsModel>> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (it instanceof RestApiOKResponse) {
                    V2ResponseModel response = (V2ResponseModel) ((RestApiOKResponse) it).getResponse();
                    // Applies the same case-insensitive "OK" rule, here to the status field of
                    // V2ResponseModel.
                    if (!StringsKt.equals("OK", response != null ? response.status : null, true)) {
                        handler.invoke(new RestApiUnknownFailedResponse<>(it.getMessage()));
                        return Unit.INSTANCE;
                    }
                }
                handler.invoke(it);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void getVehicleGeoPoints(String carNumber, int fuzzyLevel, GeoPoint middlePoint, Function1<? super RestApiResponse<List<GeoPoint>>, Unit> handler) {
        Intrinsics.checkNotNullParameter(carNumber, "carNumber");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // Uses addResponseJob because this service call yields a retrofit2 Response wrapper
        // instead of a bare body; middlePoint is passed on without a null check.
        addResponseJob(this.driverApiService.getVehicleGeoPointsWithStatusCode(new VehicleGeoPointRequest(carNumber, fuzzyLevel, middlePoint)), handler);
    }
}

/*
 * Implements the booking API by turning app-side objects into request models, passing each service
 * call with a callback to the inherited addJob or addResponseJob, and reshaping raw replies before
 * the caller's handler runs. Booking details are written into the shared BookingState before the
 * handler sees them. Status and create replies are parsed from JSON text, and create errors are
 * sorted by a numeric error code. Vehicle conditions per suburb are kept in a static LRU cache
 * shared by every instance. The last constructed facade is also published through a static field
 * for callers without injection.
 */
package com.landavo.base.v5.retrofit.booking;

import android.content.Context;
import android.util.LruCache;

import app.booking.BccApiUtils;

import booking.state.BookingState;

import com.landavo.api.global.Condition;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.BccFareV4;
import com.landavo.api.newmodels.base.BasePlaceItem;
import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.newmodels.booking.DriverDetail;
import com.landavo.api.newmodels.booking.ShareBookingDetails;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.api.newmodels.getaddress.Suburb;
import com.landavo.api.response.BookingStatus;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccBookingSummary;
import com.landavo.api.ro.BccLocation;
import com.landavo.api.ro.BookingRating;
import com.landavo.api.ro.MediaBroadcast;
import com.landavo.base.v5.di.GsonExtKt;
import com.landavo.base.v5.retrofit.AbstractApiFacade;
import com.landavo.base.v5.retrofit.RestApi403FailedResponse;
import com.landavo.base.v5.retrofit.RestApi409FailedResponse;
import com.landavo.base.v5.retrofit.RestApi418FailedReason;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BookingApiFacade extends AbstractApiFacade implements BookingApi {
    /**
     * Values of the error-code field in a failed create reply; saveBooking maps them to distinct
     * failure types.
     */
    private static final int CABCHARGE_PROMO_ERROR_CODE = 20;
    private static final int WATS_XMAS_ERROR_CODE = 22;
    /**
     * JSON keys read from the error message of a failed create call.
     */
    private static final String ERROR_CODE = "ErrorCode";
    private static final String ERROR = "Error";
    private final Context context;
    private final BookingApiService bookingApiService;
    /**
     * Keyed by suburb id and holding at most 10 suburbs (set in the static block); static, so
     * every facade reads and fills the same cache.
     */
    static LruCache<Integer, List<Condition>> vehicleConditionsCache;

    public BookingApiFacade(Context context, BookingApiService bookingApiService) {
        this.context = context;
        this.bookingApiService = bookingApiService;
        // Publishes this object as the static instance, so the facade constructed last replaces
        // any earlier one.
        instance = this;
    }

    /**
     * The facade the app component built last (the older screens reach it this way); null before
     * it has built one.
     */
    public static BookingApiFacade instance;

    /**
     * Reads the same field as Companion.getInstance.
     */
    public static BookingApiFacade getInstance() {
        return instance;
    }

    @Override
    public void bookingDetailOf(long bookingId, final Function1<? super RestApiResponse<BccBooking>, Unit> handler) {
        addJob(bookingApiService.getBookingDetail(bookingId), new Function1<RestApiResponse<BccBooking>, Unit>() {
            @Override
            public Unit invoke(RestApiResponse<BccBooking> it) {
                // Only successful replies update BookingState, and this happens before the handler
                // runs, so the handler already sees the new booking.
                if (it instanceof RestApiOKResponse) {
                    BookingState.instance.setBooking(it.getResponse());
                }
                handler.invoke(it);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void bookingStatusOf(long bookingId, final Function1<? super RestApiResponse<BookingStatusResponse>, Unit> handler) {
        // The service returns raw JSON text, which this handler turns into a
        // BookingStatusResponse.
        class BookingStatusOfHandler implements Function1<RestApiResponse<String>, Unit> {
            @Override
            public Unit invoke(RestApiResponse<String> it) {
                RestApiResponse<BookingStatusResponse> result;
                // A successful reply with a null body goes to the error branch below.
                if (it instanceof RestApiOKResponse && it.getResponse() != null) {
                    String json = it.getResponse();
                    // A Gson instance is built for each reply, configured with the context through
                    // buildGson.
                    final Gson gson = GsonExtKt.buildGson(new GsonBuilder(), context);
                    BookingStatus status = gson.fromJson(json, BookingStatus.class);
                    BookingStatusResponse statusResponse = new BookingStatusResponse("OK", "Success", status);
                    result = new RestApiOKResponse<>(statusResponse);
                } else {
                    // Failures are still delivered as RestApiOKResponse, carrying status "Error"
                    // and the original message, so callers must read the status text rather than
                    // the response type.
                    BookingStatusResponse statusResponse = new BookingStatusResponse("Error", it.getMessage(), null);
                    result = new RestApiOKResponse<>(statusResponse);
                }

                handler.invoke(result);
                return Unit.INSTANCE;
            }
        }

        addJob(bookingApiService.getBookingStatus(bookingId), new BookingStatusOfHandler());
    }

    @Override
    public void latestBookingStatus(Function1<? super RestApiResponse<ArrayList<BccBookingSummary>>, Unit> handler) {
        addJob(bookingApiService.getActiveBookingSummary(), handler);
    }

    @Override
    public void saveRating(BookingRating bookingRating, Function1<? super RestApiResponse<String>, Unit> handler) {
        // The wallet balance in BookingState is set to -1 before the request is sent, so it
        // changes even if the rating call fails.
        BookingState.instance.setWalletBalance((long) -1);
        addJob(bookingApiService.saveRating(bookingRating), handler);
    }

    @Override
    public void driverDetailsOf(long bookingId, Function1<? super RestApiResponse<DriverDetail>, Unit> handler) {
        addJob(bookingApiService.getDriverDetail(bookingId), handler);
    }

    @Override
    public void saveBooking(BccBooking requestBooking, final Function1<? super RestApiResponse<BookingStatus>, Unit> handler) {
        // The app booking is converted to a CreateBookingRequest first; that conversion can throw
        // before any request is queued.
        CreateBookingRequest createBookingRequest = buildBookingRequest(requestBooking);
        addJob(bookingApiService.create(createBookingRequest), new Function1<RestApiResponse<String>, Unit>() {
            @Override
            public Unit invoke(RestApiResponse<String> it) {
                // As in bookingStatusOf, a successful reply with a null body is treated as a
                // failure.
                if (it instanceof RestApiOKResponse && it.getResponse() != null) {
                    String json = it.getResponse();
                    final Gson gson = GsonExtKt.buildGson(new GsonBuilder(), context);
                    BookingStatus status = gson.fromJson(json, BookingStatus.class);
                    handler.invoke(new RestApiOKResponse<>(status));
                } else {
                    // The failure message is expected to be a JSON object, parsed with a plain
                    // Gson rather than the context-configured one.
                    String errorMessage = it.getMessage();
                    try {
                        Gson gson = new GsonBuilder().create();
                        // Gson returns null for a null or empty message, so the has() call below
                        // then throws a NullPointerException, which the catch turns into the
                        // generic failure.
                        JsonObject jo = gson.fromJson(errorMessage, JsonObject.class);
                        // Example: {"Error":"Promo not valid","ErrorCode":20} gives
                        // RestApi418FailedReason("Promo not valid"); code 22 gives
                        // RestApi409FailedResponse; any other code, or no code, gives
                        // RestApi403FailedResponse with the same text.
                        if (jo.has(ERROR)) {
                            errorMessage = jo.get(ERROR).getAsString();
                            if (jo.has(ERROR_CODE) && jo.get(ERROR_CODE).getAsInt() == CABCHARGE_PROMO_ERROR_CODE) {
                                handler.invoke(new RestApi418FailedReason<BookingStatus>(errorMessage));
                            } else if (jo.has(ERROR_CODE) && jo.get(ERROR_CODE).getAsInt() == WATS_XMAS_ERROR_CODE) {
                                handler.invoke(new RestApi409FailedResponse<BookingStatus>(errorMessage));
                            } else {
                                handler.invoke(new RestApi403FailedResponse<BookingStatus>(errorMessage));
                            }
                        } else {
                            // A JSON object without an Error field gets a fixed message instead of
                            // the server text.
                            handler.invoke(new RestApi403FailedResponse<BookingStatus>("Can't make booking"));
                        }
                    } catch (JsonSyntaxException | NullPointerException e) {
                        handler.invoke(new RestApi403FailedResponse<BookingStatus>("Can't make booking"));
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void saveNotes(long bookingId, String notes, final Function1<? super RestApiResponse<V2ResponseModel<Object>>, Unit> handler) {
        SaveNotesRequest request = new SaveNotesRequest(bookingId, notes);
        addJob(bookingApiService.saveNotes(request), new Function1<RestApiResponse<V2ResponseModel<Object>>, Unit>() {
            @Override
            public Unit invoke(RestApiResponse<V2ResponseModel<Object>> it) {
                // A transport success whose body status is not exactly "OK" (including a null
                // body) is turned into an unknown failure carrying the original message; real
                // failures pass through unchanged.
                if (it instanceof RestApiOKResponse && !"OK".equals(it.getResponse() != null ? it.getResponse().status : null)) {
                    handler.invoke(new RestApiUnknownFailedResponse<V2ResponseModel<Object>>(it.getMessage()));
                } else {
                    handler.invoke(it);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void cancel(long bookingId, Function1<? super RestApiResponse<String>, Unit> handler) {
        addJob(bookingApiService.cancel(bookingId), handler);
    }

    @Override
    public void wrongPickup(long bookingId, Function1<? super RestApiResponse<String>, Unit> handler) {
        addJob(bookingApiService.wrongPickup(bookingId), handler);
    }

    @Override
    public void vehicleConditions(int suburbId, final Function1<? super RestApiResponse<List<Condition>>, Unit> handler) {
        // On a cache hit the handler runs at once on the caller's thread with the cached list, and
        // no request is made.
        List<Condition> vehicleConditions = vehicleConditionsCache.get(suburbId);
        if (vehicleConditions != null) {
            handler.invoke(new RestApiOKResponse<>(vehicleConditions));
        } else {
            addJob(bookingApiService.vehicleConditions(suburbId), new Function1<RestApiResponse<List<ConditionModel>>, Unit>() {
                @Override
                public Unit invoke(RestApiResponse<List<ConditionModel>> it) {
                    if (it instanceof RestApiOKResponse) {
                        List<ConditionModel> list = it.getResponse();
                        List<Condition> conditions = new ArrayList<Condition>();
                        // Each returned model is mapped by its ID through Condition.fromId,
                        // keeping server order; a successful reply with a null list throws here.
                        for (ConditionModel m : Objects.requireNonNull(list)) {
                            Condition c = Condition.fromId(m.getID());
                            conditions.add(c);
                        }

                        // Only successful lookups are cached, so after a failure the next call for
                        // the same suburb asks the server again.
                        vehicleConditionsCache.put(suburbId, conditions);

                        handler.invoke(new RestApiOKResponse<>(conditions));
                    } else {
                        // The server's failure details are replaced with the fixed message
                        // "Error".
                        handler.invoke(new RestApiUnknownFailedResponse<List<Condition>>("Error"));
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public void multiStopFareEstimateV4(List<Location> locations, FleetHint fleetHint, String pickupTime, String paymentMethod, String promoCode, final Function1<? super RestApiResponse<BccFareV4>, Unit> handler) {
        // The request constructor takes the promo code before the payment method, the opposite
        // order of this method's parameters.
        MultiStopRequestV4 multiStopRequestV4 = new MultiStopRequestV4(locations, fleetHint, pickupTime, promoCode, paymentMethod);
        addResponseJob(bookingApiService.multiStopFareEstimateV4(multiStopRequestV4), handler);
    }

    @Override
    public void fetchShareTripDetails(long bookingId, final Function1<? super RestApiResponse<ShareBookingDetails>, Unit> handler) {
        addJob(bookingApiService.fetchShareTripDetails(bookingId), handler);
    }

    /**
     * Assembles the create request from the booking, the formatted pickup time, and the push and
     * device ids read from the API header built from the context. timeMode and bookingPreference
     * are sent as their toString text.
     */
    private CreateBookingRequest buildBookingRequest(BccBooking bccBooking) {
        ArrayList<LocationModel> locationModels = buildLocationList(bccBooking.getLocations());

        ArrayList<ConditionModel> conditionModels = buildConditionList(bccBooking.getConditions());

        MediaBroadcastModel mediaBroadcastModel = buildMediaBroadcast(bccBooking.mediaBroadcast);
        // The pickup time is sent as local date-time text without a zone, for example
        // 2024-03-05T14:30:00.
        String pickupTime = LibUtilities.dateFormat(bccBooking.pickupTime, "yyyy-MM-dd'T'HH:mm:ss");
        ClientCapabilitiesModel clientCapabilitiesModel = buildClientCapabilities();
        BccApiHeader apiHeader = BccApiUtils.createApiHeader(context);
        final String pushID = apiHeader.notificationPushId;
        final String deviceID = apiHeader.deviceId;

        return new CreateBookingRequest(
                bccBooking.bookingID,
                bccBooking.dispatchBookingID,
                bccBooking.dispatchSystemID,
                bccBooking.getAddressDbID(),
                bccBooking.carNumber,
                bccBooking.reqDriverNo,
                bccBooking.timeMode.toString(),
                pickupTime,
                bccBooking.contactName,
                bccBooking.contactPhone,
                conditionModels,
                locationModels,
                mediaBroadcastModel,
                bccBooking.bookingPreference.toString(),
                pushID,
                deviceID,
                bccBooking.paymentCardId,
                bccBooking.deviceData,
                bccBooking.fleetID,
                bccBooking.fixedFareId,
                bccBooking.fixedFarePartitionKey,
                bccBooking.paymentPreAuthOptIn,
                bccBooking.referralId,
                bccBooking.IsTSS,
                bccBooking.googleTripID,
                clientCapabilitiesModel,
                bccBooking.getUpgraded3DSNonce(),
                bccBooking.getLiabilityShifted3DS()
        );
    }

    /**
     * A null list gives an empty list rather than null. Each condition becomes its id plus its
     * toString text, in the same order.
     */
    private ArrayList<ConditionModel> buildConditionList(ArrayList<Condition> conditions) {
        ArrayList<ConditionModel> conditionModels = new ArrayList<>();
        if (conditions != null) {
            for (Condition condition : conditions) {
                ConditionModel conditionModel = new ConditionModel(
                        condition.id,
                        condition.toString()
                );
                conditionModels.add(conditionModel);
            }
        }

        return conditionModels;

    }

    /**
     * A null list gives an empty list. Each location keeps its order; its type is sent as toString
     * text, and a location without an address gets a null AddressModel.
     */
    private ArrayList<LocationModel> buildLocationList(ArrayList<BccLocation> bccLocations) {
        ArrayList<LocationModel> locationModels = new ArrayList<>();

        if (bccLocations != null) {
            for (BccLocation location : bccLocations) {
                AddressModel addressM = buildAddress(location.address);
                LocationModel locationModel = new LocationModel(
                        location.customerName,
                        location.customerPhone,
                        location.customerEmail,
                        location.locationType.toString(),
                        addressM,
                        location.remark,
                        location.pax
                );
                locationModels.add(locationModel);
            }
        }

        return locationModels;
    }

    /**
     * Unlike the address parts, the broadcast is read without a null check, so every booking sent
     * must carry one.
     */
    private MediaBroadcastModel buildMediaBroadcast(MediaBroadcast mediaBroadcast) {
        return new MediaBroadcastModel(
                mediaBroadcast.id,
                mediaBroadcast.displayName,
                mediaBroadcast.type,
                mediaBroadcast.rank,
                mediaBroadcast.isDefault
        );
    }

    /**
     * Returns null for a null address. Otherwise each part is converted by its own builder, and
     * any part that is null stays null in the model.
     */
    private AddressModel buildAddress(BccAddress address) {
        AddressModel addressModel = null;
        if (address != null) {
            GeopointModel geopointM = buildGeoPoint(address.geoPoint);
            StreetModel streetM = buildStreet(address.street);
            DesignationModel designationM = buildDesignation(address.designation);
            SuburbModel suburbM = buildSuburb(address.suburb);
            PlaceModel placeM = buildPlace(address.place);

            addressModel = new AddressModel(
                    address.addressDbId,
                    geopointM,
                    address.unit,
                    address.number,
                    streetM,
                    designationM,
                    suburbM,
                    placeM
            );
        }

        return addressModel;
    }

    /**
     * Copies latitude and longitude unchanged; null in gives null out.
     */
    private GeopointModel buildGeoPoint(GeoPoint geoPoint) {
        GeopointModel geopointModel = null;
        if (geoPoint != null) {
            geopointModel = new GeopointModel(
                    geoPoint.latitude,
                    geoPoint.longitude
            );
        }

        return geopointModel;
    }

    /**
     * Street, designation and place items map the same way, keeping only id and name; null in
     * gives null out.
     */
    private StreetModel buildStreet(BasePlaceItem bccBasePlaceItem) {
        StreetModel streetModel = null;

        if (bccBasePlaceItem != null) {
            streetModel = new StreetModel(
                    bccBasePlaceItem.id,
                    bccBasePlaceItem.name
            );
        }

        return streetModel;
    }

    private DesignationModel buildDesignation(BasePlaceItem bccBasePlaceItem) {
        DesignationModel designationModel = null;

        if (bccBasePlaceItem != null) {
            designationModel = new DesignationModel(
                    bccBasePlaceItem.id,
                    bccBasePlaceItem.name
            );
        }

        return designationModel;
    }

    private PlaceModel buildPlace(BasePlaceItem bccBasePlaceItem) {
        PlaceModel placeModel = null;

        if (bccBasePlaceItem != null) {
            placeModel = new PlaceModel(
                    bccBasePlaceItem.id,
                    bccBasePlaceItem.name
            );
        }

        return placeModel;
    }

    /**
     * Copies every suburb field into the request model; null in gives null out.
     */
    private SuburbModel buildSuburb(Suburb suburb) {
        SuburbModel suburbModel = null;

        if (suburb != null) {
            suburbModel = new SuburbModel(
                    suburb.id,
                    suburb.name,
                    suburb.regionID,
                    suburb.postcode,
                    suburb.state,
                    suburb.isServiceable,
                    suburb.nspPhone
            );
        }

        return suburbModel;
    }

    /**
     * Every booking request sends the same capabilities, with the single flag set to true.
     */
    private ClientCapabilitiesModel buildClientCapabilities() {
        return new ClientCapabilitiesModel(true);
    }

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    static {
        // The cache is created once when the class loads, so it exists before any instance calls
        // vehicleConditions.
        vehicleConditionsCache = new LruCache<>(10);
    }


    /**
     * Offers a second static route to the same shared instance field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final BookingApiFacade getInstance() {
            return instance;
        }
    }
}

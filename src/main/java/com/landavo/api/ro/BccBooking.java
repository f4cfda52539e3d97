/*
 * Holds one booking that Gson maps to and from the booking API's JSON by the names in
 * @SerializedName and that Parceler carries through BccBooking$$Parcelable. The no-argument
 * constructor sets every default. Gson builds objects with that constructor, so a key missing from
 * the JSON keeps its default rather than becoming null. The two 3-D Secure fields are private and
 * reached through their getters and setters.
 */
package com.landavo.api.ro;

import com.landavo.api.global.DispatchStatus;
import com.landavo.api.global.LibParams;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.global.TimeMode;
import com.landavo.api.newmodels.EstimateFare;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.google.gson.annotations.SerializedName;

import java.util.GregorianCalendar;

import org.parceler.Parcel;
import com.google.gson.annotations.JsonAdapter;
import com.landavo.api.converter.ApiTimeAdapter;

/**
 * A booking as sent to and read from the booking API: the base booking (contact, car type,
 * locations) plus time, payment, dispatch state and driver. BccBooking$$Parcelable carries the
 * fields.
 */
@Parcel
public class BccBooking extends BccBaseBooking {
    private static final long serialVersionUID = 1L;

    @SerializedName("BookingID")
    public long bookingID;
    /**
     * alternate lets Gson read either spelling of the key; it always writes the primary name
     * DispatchBookingID.
     */
    @SerializedName(value = "DispatchBookingID", alternate = {"DispatchBookingId"})
    public long dispatchBookingID;
    @SerializedName("DispatchSystemID")
    public int dispatchSystemID;
    /**
     * "Status" holds the status text for display, while "StatusID" below fills the DispatchStatus
     * enum.
     */
    @SerializedName("Status")
    public String displayStatus;
    @SerializedName("StatusID")
    public DispatchStatus status;
    @SerializedName("TimeMode")
    public TimeMode timeMode;
    /**
     * The time is read and written through ApiTimeAdapter instead of Gson's default Calendar form.
     */
    @SerializedName("Time")
    @JsonAdapter(ApiTimeAdapter.class)
    public GregorianCalendar pickupTime;
    @SerializedName("RequestedCarNumber")
    public String carNumber;
    @SerializedName("RequestedDriverNumber")
    public String reqDriverNo;
    @SerializedName("DriverNumber")
    public String driverNumber;
    @SerializedName("DriverRating")
    public int driverRating;
    @SerializedName("RequestedMediaBroadcast")
    public MediaBroadcast mediaBroadcast;
    @SerializedName("BookingPreference")
    public LibParams.BookingPreference bookingPreference;
    @SerializedName("PaymentCardId")
    public String paymentCardId;
    @SerializedName("DeviceData")
    public String deviceData;
    /**
     * Boxed so a JSON null can be held; the parcel wrapper writes a presence flag before it.
     */
    @SerializedName(value = "FleetID", alternate = {"FleetId"})
    public Integer fleetID;
    @SerializedName("IsTSS")
    public boolean IsTSS;
    @SerializedName("clientGeoPoint")
    public GeoPoint clientGeoPoint;
    @SerializedName("PickUpGeoPoint")
    public GeoPoint pickupGeoPoint;
    @SerializedName("VehicleGeoPoint")
    public GeoPoint vehicleGeoPoint;
    @SerializedName("DispatchInSec")
    public long dispatchInSec;
    @SerializedName("DelayInSec")
    public long delayInSec;
    @SerializedName("FixedFareId")
    public String fixedFareId;
    @SerializedName("FixedFarePartitionKey")
    public String fixedFarePartitionKey;
    @SerializedName("PaymentPreAuthOptIn")
    public boolean paymentPreAuthOptIn;
    @SerializedName("IsStreetHail")
    public boolean isStreetHail;
    @SerializedName("IsFixedFareHail")
    public boolean isFixedFareHail;
    @SerializedName("GoogleOdrdTripId")
    public String googleTripID;
    @SerializedName("ReferralId")
    public String referralId;
    @SerializedName("WasJitPreauthFailure")
    public boolean wasJitPreauthFailure;
    @SerializedName("JitPreauthFailureMessage")
    public String jitPreauthFailureMessage;
    /**
     * Marked transient, so Java serialization and Gson's default settings skip it, and the parcel
     * wrapper does not carry it either.
     */
    public transient EstimateFare estimatedFare;
    /**
     * Private, but Gson still reads and writes it through reflection.
     */
    @SerializedName("Upgraded3DsNonce")
    private String upgraded3DSNonce;
    @SerializedName("LiabilityShifted3Ds")
    private Boolean liabilityShifted3DS;

    /**
     * A new booking is for the next available car, now, with no driver, fleet or payment card
     * chosen.
     */
    public BccBooking() {
        super();
        bookingID = 0;
        dispatchBookingID = 0;
        dispatchSystemID = 0;
        // fleetID starts at 0, not null, so a new booking is sent and parceled with a fleet value
        // of 0.
        fleetID = 0;
        displayStatus = "";
        // Starts as NOT_DISPATCHED, so a booking built locally has a state before any API answer
        // fills one in.
        status = DispatchStatus.NOT_DISPATCHED;
        timeMode = TimeMode.NEXT_AVAILABLE;
        pickupTime = LibUtilities.getLocalDate();
        carNumber = "";
        reqDriverNo = "";
        driverNumber = "";
        // A fresh MediaBroadcast, so a new booking never has a null mediaBroadcast.
        mediaBroadcast = new MediaBroadcast();
        bookingPreference = LibParams.BookingPreference.None;
        paymentCardId = "";
        deviceData = "";
        fixedFareId = "";
        fixedFarePartitionKey = "";
        googleTripID = "";
        referralId = "";
    }

    /**
     * Nonce of the card after a passed 3-D Secure check, sent with the booking; null without one.
     */
    public String getUpgraded3DSNonce() {
        return upgraded3DSNonce;
    }

    public void setUpgraded3DSNonce(String upgraded3DSNonce) {
        this.upgraded3DSNonce = upgraded3DSNonce;
    }

    /**
     * Whether the 3-D Secure check shifted liability to the card issuer; null without a check.
     */
    public Boolean getLiabilityShifted3DS() {
        return liabilityShifted3DS;
    }

    public void setLiabilityShifted3DS(Boolean liabilityShifted3DS) {
        this.liabilityShifted3DS = liabilityShifted3DS;
    }
}

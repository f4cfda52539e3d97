/*
 * Holds one history entry as Gson fills it from the API. Text fields default to empty and the
 * enums to UNKNOWN and ANY, so a key missing from the JSON leaves a usable value rather than null.
 * getBookingTimeText formats the pickup time for lists.
 */
package com.landavo.api.ro;

import com.landavo.api.global.CarType;
import com.landavo.api.global.DispatchStatus;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;
import com.google.gson.annotations.JsonAdapter;
import com.landavo.api.converter.ApiTimeAdapter;
import com.landavo.api.converter.DispatchStatusIdAdapter;

/**
 * One line of the booking history: when and where from and to, its state, car and fare total (in
 * cents).
 */
public class BccBookingSummary implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("BookingID")
    public long bookingID;
    @SerializedName(value = "DispatchBookingID", alternate = {"DispatchBookingId"})
    public long dispatchBookingID;
    @SerializedName("Status")
    public String displayStatus;
    /**
     * StatusID is turned into a DispatchStatus by DispatchStatusIdAdapter rather than by Gson's
     * name matching.
     */
    @SerializedName("StatusID")
    @JsonAdapter(DispatchStatusIdAdapter.class)
    public DispatchStatus status;
    @SerializedName("PickUpTime")
    @JsonAdapter(ApiTimeAdapter.class)
    public GregorianCalendar pickUpTime;
    @SerializedName("PuAddress")
    public String puAddress;
    @SerializedName("DestAddress")
    public String destAddress;
    @SerializedName("CarNumber")
    public String carNumber;
    @SerializedName("CarType")
    public CarType carType;
    @SerializedName("BusinessName")
    public String businessName;
    @SerializedName("Remark")
    public String remark;
    @SerializedName("Total")
    public int total;
    @SerializedName("PaymentCardId")
    public String paymentCardId;

    public BccBookingSummary() {
        displayStatus = "";
        status = DispatchStatus.UNKNOWN;
        // Defaults to the moment of construction, so getBookingTimeText has a time to format even
        // if the JSON has no PickUpTime.
        pickUpTime = new GregorianCalendar();
        puAddress = "";
        destAddress = "";
        carNumber = "";
        carType = CarType.ANY;
        businessName = "";
        remark = "";
        paymentCardId = "";
    }

    public String getPuAddress() {
        return puAddress;
    }

    public String getDestAddress() {
        return destAddress;
    }

    /**
     * Pickup time as shown in lists, for example "Mon 3 Mar, 4:05 PM".
     */
    public String getBookingTimeText() {
        // Locale.ENGLISH keeps day, month and AM/PM names English on any device. The instant is
        // shown in the default time zone, and a null pickUpTime throws NullPointerException.
        return new SimpleDateFormat("EEE d MMM, h:mm a", Locale.ENGLISH).format(pickUpTime.getTime());
    }
}

/*
 * Fixed-price fare breakdown with total, service fee, GST and fare kept as strings, not numbers.
 * Gson maps them from capitalised JSON keys, and FixedFareBreakdown$$Parcelable writes and reads
 * them in a Parcel.
 */
package com.landavo.api.ro;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class FixedFareBreakdown implements Serializable {
    @SerializedName(value="TotalAmount")
    public String totalAmount;
    @SerializedName(value="ServiceFee")
    public String serviceFee;
    @SerializedName(value="Gst")
    public String gst;
    @SerializedName(value="Fare")
    public String fare;
    /**
     * Arguments come in the order total, service fee, GST, fare; since all are strings, swapping
     * two still compiles.
     */
    public FixedFareBreakdown(String totalAmount, String serviceFee, String gst, String fare){
        this.totalAmount=totalAmount;
        this.serviceFee=serviceFee;
        this.gst=gst;
        this.fare=fare;
    }
    /**
     * The parcel reader creates an empty instance this way and then sets each field; all four stay
     * null until set.
     */
    public FixedFareBreakdown(){

    }
    public String getFare() {
        return fare;
    }

    public String getGst() {
        return gst;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}

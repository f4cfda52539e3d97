package com.landavo.api.ro;

import com.google.gson.annotations.SerializedName;

/**
 * @see #getError()
 * @see #isValid()
 */
public class BookingRating
{
    private StringBuilder errors;
    @SerializedName("BookingID")
    public long bookingID;
    @SerializedName("CarRating")
    public int carRating;
    @SerializedName("DriverRating")
    public int driverRating;
    @SerializedName("Comments")
    public String comments;
    public BookingRating()
    {
        super();
        errors = new StringBuilder();
        this.bookingID = 0;
        this.carRating = 0;
        this.driverRating = 0;
        this.comments = "";
    }

    /**
     * Returns a string containing a list of errors detected
     *
     */
    public String getError()
    {
        return errors.toString().trim();
    }

    /**
     * Checks if the object is ready to submit<br>
     *-Booking ID must be provided<br>
     *-Car and driver ratings must be provided
     *
     */
    public boolean isValid()
    {
        errors.setLength(0);
        boolean valid = true;

        // Zero and negative ids both count as missing.
        if(bookingID <= 0)
        {
            valid = false;
            errors.append("BookingID is required.");
        }

        /*
			If there has not been a rating done
		 */
        if(carRating <= 0 || driverRating <=0)
        {
            valid = false;
            errors.append("\n\nPlease rate the car and the driver.");
        }

        return valid;
    }
}

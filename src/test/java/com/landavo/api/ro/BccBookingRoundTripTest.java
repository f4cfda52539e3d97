/*
 * Builds a MAXI booking with one pickup for seven passengers and an empty destination, then copies
 * it two ways, through a Parcel and through Serializer/Deserializer JSON, and checks the fields
 * each path carries.
 */
package com.landavo.api.ro;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.landavo.api.converter.Deserializer;
import com.landavo.api.converter.Serializer;
import com.landavo.api.global.CarType;
import com.landavo.api.global.DispatchStatus;
import com.landavo.api.global.TimeMode;
import com.landavo.api.newmodels.getaddress.GeoPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A plain Application: the models need no app start.
@Config(application = android.app.Application.class)
public class BccBookingRoundTripTest {

    /**
     * The pickup sets the pax count, street, suburb and point, so getPax and the address string
     * can be checked on the copy.
     */
    private static BccBooking maxiBooking() {
        BccBooking booking = new BccBooking();
        booking.bookingID = 42;
        booking.status = DispatchStatus.ACCEPTED;
        booking.timeMode = TimeMode.SPECIFIC_TIME;
        booking.carType = CarType.MAXI;
        booking.fleetID = 7;
        booking.contactName = "Pat";
        BccLocation pickup = new BccLocation(true);
        pickup.pax = 7;
        pickup.address.number = "10";
        pickup.address.street.name = "George";
        pickup.address.suburb.name = "Sydney";
        pickup.address.geoPoint = new GeoPoint(-33.86, 151.2);
        booking.puLocations.add(pickup);
        booking.destLocations.add(new BccLocation(false));
        return booking;
    }

    /** Bookings travel between screens wrapped by Parceler. */
    @Test
    public void parcelerWrapKeepsTheBooking() {
        Parcel parcel = Parcel.obtain();
        Parcels.wrap(maxiBooking()).writeToParcel(parcel, 0);
        // The read position is reset to 0 after writing, otherwise reading would start past the
        // data.
        parcel.setDataPosition(0);
        Parcelable read = BccBooking$$Parcelable.CREATOR.createFromParcel(parcel);
        BccBooking copy = Parcels.unwrap(read);

        assertEquals(42, copy.bookingID);
        assertEquals(DispatchStatus.ACCEPTED, copy.status);
        assertEquals(CarType.MAXI, copy.carType);
        // fleetID is boxed, so it is compared as an Integer.
        assertEquals(Integer.valueOf(7), copy.fleetID);
        assertEquals(7, copy.getPax());
        assertEquals(-33.86, copy.puLocations.get(0).address.geoPoint.latitude, 0);
        // The short address is built as number, street, comma, suburb.
        assertEquals("10 George, Sydney", copy.puLocations.get(0).address.toShortAddressString());
        assertEquals(1, copy.destLocations.size());
    }

    /** The legacy client sends Serializer's JSON and reads bookings back with Deserializer. */
    @Test
    public void serializedBookingReadsBack() throws Exception {
        // The second argument is passed as null.
        BccBooking copy = Deserializer.deserializeBooking(Serializer.serializeBooking(maxiBooking(), null));

        assertEquals(42, copy.bookingID);
        assertEquals(TimeMode.SPECIFIC_TIME, copy.timeMode);
        assertEquals(CarType.MAXI, copy.carType);
        assertEquals(7, copy.getPax());
        assertEquals("Sydney", copy.puLocations.get(0).address.suburb.name);
        assertEquals(-33.86, copy.puLocations.get(0).address.geoPoint.latitude, 0);
        assertEquals("Pat", copy.contactName);
    }
}

/*
 * Lets Parceler move a VehicleType through a Parcel. writeToParcel writes a presence flag and then
 * three strings, and CREATOR reads them back in the same order to rebuild the vehicle.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.os.Parcel;
import android.os.Parcelable;

import com.landavo.api.global.CarType;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for VehicleType: car type (by name), fare and fixed fare id, in that order; a
 * null vehicle travels as a leading 0.
 */
public class VehicleType$$Parcelable implements Parcelable, ParcelWrapper<VehicleType> {

    private final VehicleType vehicleType$$0;

    public VehicleType$$Parcelable(VehicleType vehicleType$$1) {
        vehicleType$$0 = vehicleType$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A null vehicle writes only the 0 flag and no strings, and the reader stops after that
        // flag.
        if (vehicleType$$0 == null) {
            parcel$$0.writeInt(0);
            return;
        }
        parcel$$0.writeInt(1);
        // The car type travels by its enum name. CarType.valueOf throws IllegalArgumentException
        // when it reads a name it lacks.
        parcel$$0.writeString(vehicleType$$0.getCarType().name());
        parcel$$0.writeString(vehicleType$$0.getFare());
        parcel$$0.writeString(vehicleType$$0.getFixedFareID());
    }

    @Override
    public VehicleType getParcel() {
        return vehicleType$$0;
    }

    public static final Parcelable.Creator<VehicleType$$Parcelable> CREATOR = new Parcelable.Creator<VehicleType$$Parcelable>() {
        @Override
        public VehicleType$$Parcelable createFromParcel(Parcel parcel$$1) {
            if (parcel$$1.readInt() == 0) {
                return new VehicleType$$Parcelable(null);
            }
            CarType carType = CarType.valueOf(parcel$$1.readString());
            // Java evaluates arguments left to right, so fare is read before the fixed fare id,
            // matching the write order.
            return new VehicleType$$Parcelable(new VehicleType(carType, parcel$$1.readString(), parcel$$1.readString()));
        }

        @Override
        public VehicleType$$Parcelable[] newArray(int size) {
            return new VehicleType$$Parcelable[size];
        }
    };
}

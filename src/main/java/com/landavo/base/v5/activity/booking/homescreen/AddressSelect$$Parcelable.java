/*
 * Lets an AddressSelect cross screens in a Bundle. writeToParcel stores the constant's name as a
 * string, and CREATOR reads that string back and resolves it with valueOf. A null constant makes
 * the round trip as null.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for AddressSelect: the constant travels by name, a null one as null.
 */
public class AddressSelect$$Parcelable implements Parcelable, ParcelWrapper<AddressSelect> {

    private final AddressSelect addressSelect$$0;

    public AddressSelect$$Parcelable(AddressSelect addressSelect$$1) {
        addressSelect$$0 = addressSelect$$1;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this always reports zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Writing the name rather than the ordinal makes a parcel depend on the constants' names,
        // not their order.
        parcel$$0.writeString(addressSelect$$0 == null ? null : addressSelect$$0.name());
    }

    @Override
    public AddressSelect getParcel() {
        return addressSelect$$0;
    }

    public static final Parcelable.Creator<AddressSelect$$Parcelable> CREATOR = new Parcelable.Creator<AddressSelect$$Parcelable>() {
        @Override
        public AddressSelect$$Parcelable createFromParcel(Parcel parcel$$1) {
            String name = parcel$$1.readString();
            // Example: PICKUP is written as "PICKUP" and comes back through valueOf as PICKUP. A
            // null string gives a wrapper holding null. A name that no constant has makes valueOf
            // throw.
            return new AddressSelect$$Parcelable(name == null ? null : AddressSelect.valueOf(name));
        }

        @Override
        public AddressSelect$$Parcelable[] newArray(int size) {
            return new AddressSelect$$Parcelable[size];
        }
    };
}

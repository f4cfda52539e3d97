/*
 * Wraps an AddStopActivity.ADD_STOP_TYPE so it can go into a Parcel. It writes the constant's name
 * as one string and reads it back through valueOf.
 */
package com.landavo.base.v5.activity.multistops;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for AddStopActivity.ADD_STOP_TYPE: the constant travels by name, a null one
 * as null.
 */
public class AddStopActivity$ADD_STOP_TYPE$$Parcelable implements Parcelable, ParcelWrapper<AddStopActivity.ADD_STOP_TYPE> {

    private final AddStopActivity.ADD_STOP_TYPE aDD_STOP_TYPE$$0;

    public AddStopActivity$ADD_STOP_TYPE$$Parcelable(AddStopActivity.ADD_STOP_TYPE aDD_STOP_TYPE$$1) {
        aDD_STOP_TYPE$$0 = aDD_STOP_TYPE$$1;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Exactly one string is written per value, so writeToParcel and createFromParcel must stay
        // in step.
        parcel$$0.writeString(aDD_STOP_TYPE$$0 == null ? null : aDD_STOP_TYPE$$0.name());
    }

    @Override
    public AddStopActivity.ADD_STOP_TYPE getParcel() {
        return aDD_STOP_TYPE$$0;
    }

    public static final Parcelable.Creator<AddStopActivity$ADD_STOP_TYPE$$Parcelable> CREATOR = new Parcelable.Creator<AddStopActivity$ADD_STOP_TYPE$$Parcelable>() {
        @Override
        public AddStopActivity$ADD_STOP_TYPE$$Parcelable createFromParcel(Parcel parcel$$1) {
            String name = parcel$$1.readString();
            // valueOf throws IllegalArgumentException for a name that matches no constant.
            return new AddStopActivity$ADD_STOP_TYPE$$Parcelable(name == null ? null : AddStopActivity.ADD_STOP_TYPE.valueOf(name));
        }

        @Override
        public AddStopActivity$ADD_STOP_TYPE$$Parcelable[] newArray(int size) {
            // Parcel uses this for arrays of the wrapper; entries start as null.
            return new AddStopActivity$ADD_STOP_TYPE$$Parcelable[size];
        }
    };
}

/*
 * Parceler wrapper that carries one ErrorDialog.DIALOG_TYPE constant through a Parcel:
 * writeToParcel stores the constant's name, CREATOR reads the name back and looks the constant up,
 * and getParcel hands the constant to Parcels.unwrap.
 */
package com.landavo.base.v5.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for ErrorDialog.DIALOG_TYPE: the constant travels by name, a null one
 * as null.
 */
public class ErrorDialog$DIALOG_TYPE$$Parcelable implements Parcelable, ParcelWrapper<ErrorDialog.DIALOG_TYPE> {

    /**
     * Fixed at construction; the wrapper never changes the constant it carries.
     */
    private final ErrorDialog.DIALOG_TYPE dIALOG_TYPE$$0;

    public ErrorDialog$DIALOG_TYPE$$Parcelable(ErrorDialog.DIALOG_TYPE dIALOG_TYPE$$1) {
        dIALOG_TYPE$$0 = dIALOG_TYPE$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Writing the name rather than the ordinal keeps a parcel readable after constants are
        // reordered; a null constant is written as a null String, which readString returns as
        // null.
        parcel$$0.writeString(dIALOG_TYPE$$0 == null ? null : dIALOG_TYPE$$0.name());
    }

    @Override
    public ErrorDialog.DIALOG_TYPE getParcel() {
        return dIALOG_TYPE$$0;
    }

    public static final Parcelable.Creator<ErrorDialog$DIALOG_TYPE$$Parcelable> CREATOR = new Parcelable.Creator<ErrorDialog$DIALOG_TYPE$$Parcelable>() {
        @Override
        public ErrorDialog$DIALOG_TYPE$$Parcelable createFromParcel(Parcel parcel$$1) {
            String name = parcel$$1.readString();
            // valueOf throws IllegalArgumentException for a name that no constant has, such as one
            // renamed since the parcel was written.
            return new ErrorDialog$DIALOG_TYPE$$Parcelable(name == null ? null : ErrorDialog.DIALOG_TYPE.valueOf(name));
        }

        @Override
        public ErrorDialog$DIALOG_TYPE$$Parcelable[] newArray(int size) {
            return new ErrorDialog$DIALOG_TYPE$$Parcelable[size];
        }
    };
}

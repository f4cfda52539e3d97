/*
 * Parcelable holder for a first and last name passed between screens. writeToParcel and the
 * private Parcel constructor must handle the same fields in the same order, first name then last
 * name. CREATOR is the static field Android uses to rebuild the object from a Parcel.
 */
package com.landavo.base.v5.activity.user.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The older sign-up's inputs, handed from the name screen to the create-account form as a
 * Parcelable extra: the name typed so far.
 */
public final class RegistrationInputsModel implements Parcelable {
    /**
     * Both names may be null, and writeString and readString carry a null through unchanged.
     */
    private String firstName;
    private String lastName;

    public RegistrationInputsModel() {
    }

    /**
     * Fields are read in the exact order writeToParcel writes them. Swapping the two reads would
     * swap the names.
     */
    private RegistrationInputsModel(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public int describeContents() {
        // Zero means no special content such as file descriptors is written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added later must be written here and read back in the constructor at the same
        // position.
        dest.writeString(firstName);
        dest.writeString(lastName);
    }

    /**
     * Android requires this to be public, static and named CREATOR to unparcel the class.
     */
    public static final Creator<RegistrationInputsModel> CREATOR = new Creator<RegistrationInputsModel>() {
        @Override
        public RegistrationInputsModel createFromParcel(Parcel in) {
            return new RegistrationInputsModel(in);
        }

        @Override
        public RegistrationInputsModel[] newArray(int size) {
            // The returned array is sized for the platform, and its elements stay null.
            return new RegistrationInputsModel[size];
        }
    };
}

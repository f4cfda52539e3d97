/*
 * A subsidy scheme read by Gson from "SchemeId", "Name", "State" and "Enabled", with a local
 * selection flag, passed between components as a Parcel. writeToParcel and the Parcel constructor
 * handle the four data fields in the same order, with the enabled flag written as a 1 or 0 byte.
 */
package com.landavo.api.ro.taxisubsidy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubsidySchemeModel implements Parcelable {

    public static final Creator<SubsidySchemeModel> CREATOR = new Creator<SubsidySchemeModel>() {
        @Override
        public SubsidySchemeModel createFromParcel(Parcel in) {
            return new SubsidySchemeModel(in);
        }

        @Override
        public SubsidySchemeModel[] newArray(int size) {
            return new SubsidySchemeModel[size];
        }
    };

    @SerializedName("SchemeId")
    public int schemeId;

    @SerializedName("Name")
    public String name;

    @SerializedName("State")
    public String state;

    @SerializedName("Enabled")
    public boolean isEnabled;

    /**
     * Not written to the Parcel, so a copy rebuilt through CREATOR starts false whatever the
     * sender had selected.
     */
    private boolean isSelected = false;

    public SubsidySchemeModel() {
    }

    protected SubsidySchemeModel(Parcel in) {
        schemeId = in.readInt();
        name = in.readString();
        state = in.readString();
        // Any byte other than 1 gives false; writeToParcel only ever writes 1 or 0.
        isEnabled = in.readByte() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getSchemeSelected() {
        return isSelected;
    }

    public void setSchemeSelected(boolean schemeSelected) {
        isSelected = schemeSelected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(schemeId);
        dest.writeString(name);
        dest.writeString(state);
        dest.writeByte((byte) (isEnabled ? 1 : 0));
    }
}

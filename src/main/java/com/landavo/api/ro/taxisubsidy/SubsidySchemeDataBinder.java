/*
 * Links one subsidy scheme's id, name, state and enabled flag to the CheckBox or RadioButton that
 * shows it, and passes the data part between components as a Parcel. Each widget-taking
 * constructor fills one widget field and leaves the other null. writeToParcel writes schemeId,
 * name, state and the flag as a byte, and the Parcel constructor reads them in that order, so the
 * widgets never travel. After a round trip, getCheckBox and getBtn both return null until
 * setCheckBox or setBtn is called again.
 */
package com.landavo.api.ro.taxisubsidy;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.CheckBox;
import android.widget.RadioButton;

public class SubsidySchemeDataBinder implements Parcelable {
    public static final Creator<SubsidySchemeDataBinder> CREATOR = new Creator<SubsidySchemeDataBinder>() {
        @Override
        public SubsidySchemeDataBinder createFromParcel(Parcel in) {
            return new SubsidySchemeDataBinder(in);
        }

        @Override
        public SubsidySchemeDataBinder[] newArray(int size) {
            return new SubsidySchemeDataBinder[size];
        }
    };
    public int schemeId;
    public String name;
    public String state;
    public boolean isEnabled;
    /**
     * Marked transient, so Gson skips it by default; it is also left out of the Parcel.
     */
    transient CheckBox checkBox;
    transient RadioButton btn;

    protected SubsidySchemeDataBinder(Parcel in) {
        schemeId = in.readInt();
        name = in.readString();
        state = in.readString();
        // Only a byte of exactly 1 reads as true, matching the 1 or 0 that writeToParcel writes.
        isEnabled = in.readByte() == 1;
    }

    public SubsidySchemeDataBinder(CheckBox checkBox, String name, String state, int id, boolean isEnabled) {
        this.checkBox = checkBox;
        this.name = name;
        this.state = state;
        this.schemeId = id;
        this.isEnabled = isEnabled;
    }

    public SubsidySchemeDataBinder(RadioButton button, String name, String state, int id, boolean isEnabled) {
        this.btn = button;
        this.name = name;
        this.state = state;
        this.schemeId = id;
        this.isEnabled = isEnabled;
    }

    /**
     * Leaves schemeId at 0, both strings null, isEnabled false and both widgets null.
     */
    public SubsidySchemeDataBinder() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public RadioButton getBtn() {
        return btn;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public String getName() {
        return name;
    }

    public int getSchemeId() {
        return schemeId;
    }

    public String getState() {
        return state;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setBtn(RadioButton btn) {
        this.btn = btn;
    }

    public void setCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSchemeId(int schemeId) {
        this.schemeId = schemeId;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(schemeId);
        dest.writeString(name);
        dest.writeString(state);
        dest.writeByte((byte) (isEnabled ? 1 : 0));
    }
}

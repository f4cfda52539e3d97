/*
 * Holds the latest app version string and a store link, filled by Gson from the "LatestAppVersion"
 * and "AppStoreUrl" keys and passed between components as a Parcel. writeToParcel writes
 * latestAppVersion and then appStoreUrl, and the Parcel constructor reads them in that order.
 */
package com.landavo.api.ro.appversion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppVersion implements Parcelable {

    public static final Creator<AppVersion> CREATOR = new Creator<AppVersion>() {
        @Override
        public AppVersion createFromParcel(Parcel source) {
            return new AppVersion(source);
        }

        @Override
        public AppVersion[] newArray(int size) {
            return new AppVersion[size];
        }
    };

    @SerializedName("LatestAppVersion")
    public String latestAppVersion;

    @SerializedName("AppStoreUrl")
    public String appStoreUrl;

    /**
     * Either string may be null; Parcel's string methods carry null through the round trip.
     */
    protected AppVersion(Parcel in) {
        this.latestAppVersion = in.readString();
        this.appStoreUrl = in.readString();
    }

    public AppVersion() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.latestAppVersion);
        dest.writeString(this.appStoreUrl);
    }
}

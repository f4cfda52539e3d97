/*
 * Holds a feedback submission that Gson serialises under the capitalised JSON keys given by
 * @SerializedName. Every field starts as an empty string or an empty list, so a request whose
 * setters were never called still produces every key with an empty value.
 */
package com.landavo.base.v5.entities.feedback;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackRequest {
    @SerializedName("Name")
    private String Name = "";

    @SerializedName("PhoneNumber")
    private String PhoneNumber = "";

    @SerializedName("Email")
    private String Email = "";

    @SerializedName("Description")
    private String Description = "";

    @SerializedName("Tags")
    private ArrayList<String> Tags = new ArrayList<>();

    @SerializedName("State")
    private String State = "";


    public final void setDescription(String str) {
        this.Description = str;
    }

    public final void setEmail(String str) {
        this.Email = str;
    }

    public final void setName(String str) {
        this.Name = str;
    }

    public final void setPhoneNumber(String str) {
        this.PhoneNumber = str;
    }

    public final void setState(String str) {
        this.State = str;
    }

    public final void setTags(ArrayList<String> arrayList) {
        // Throws on a null list, so Tags can never become null. The string setters have no such
        // check and will store null.
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.Tags = arrayList;
    }
}

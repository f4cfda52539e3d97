/*
 * Serializable value object that carries sign-up data between screens as an intent extra. The
 * four-argument constructor fills the number, region and coordinates once the number is verified.
 * fullName and verificationCode have setters, email, password, referral code, state and suburb are
 * public fields written directly, and city and country only have getters. equals and hashCode
 * cover all thirteen fields, while toString prints only four.
 */
package com.landavo.base.v5.activity.user.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * What the sign-up screens collect for a new account, handed from screen to screen as an extra:
 * the verified phone number and its region, the code it was verified by, where the passenger
 * signed up, and the name, e-mail, password and referral code of the create-account form.
 */
public final class RegistrationInputsModel_New implements Serializable {
    /**
     * These fields are public and mutable, and callers assign them directly. Serializing a copy
     * into an extra means later changes need the model passed on again.
     */
    public String email;
    public String password;
    public String referralCode;
    public String state;
    public String suburb;
    private String fullName;
    /**
     * The number screen fills this with the server-normalised number, not the typed text.
     */
    private String phoneNumber;
    private String twoLetterRegionName;
    private String verificationCode;
    /**
     * Coordinates are 0.0 when the object is built without them. The number screen also passes
     * 0.0/0.0 when no location is known.
     */
    private double latitude;
    private double longitude;
    private String city;
    private String country;

    /**
     * The no-argument constructor leaves every String null and both coordinates at 0.0.
     */
    public RegistrationInputsModel_New() {
    }

    public RegistrationInputsModel_New(String phoneNumber, String twoLetterRegionName, double latitude, double longitude) {
        this.phoneNumber = phoneNumber;
        this.twoLetterRegionName = twoLetterRegionName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getState() {
        return state;
    }

    public String getSuburb() {
        return suburb;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getTwoLetterRegionName() {
        return twoLetterRegionName;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationInputsModel_New)) {
            return false;
        }
        RegistrationInputsModel_New other = (RegistrationInputsModel_New) obj;
        // All thirteen fields must match. Strings may be null through Objects.equals, and the
        // coordinates are compared with ==.
        return Objects.equals(email, other.email) && Objects.equals(password, other.password)
                && Objects.equals(referralCode, other.referralCode) && Objects.equals(state, other.state)
                && Objects.equals(suburb, other.suburb) && Objects.equals(fullName, other.fullName)
                && Objects.equals(phoneNumber, other.phoneNumber) && Objects.equals(twoLetterRegionName, other.twoLetterRegionName)
                && Objects.equals(verificationCode, other.verificationCode) && latitude == other.latitude
                && longitude == other.longitude && Objects.equals(city, other.city) && Objects.equals(country, other.country);
    }

    @Override
    public int hashCode() {
        // This hashes the same thirteen fields that equals compares. Objects.hash boxes the
        // coordinates as Double.
        return Objects.hash(email, password, referralCode, state, suburb, fullName, phoneNumber, twoLetterRegionName,
                verificationCode, latitude, longitude, city, country);
    }

    @Override
    public String toString() {
        // Password, verification code, referral code and coordinates are left out, so printing the
        // object does not show them.
        return "RegistrationInputsModel_New(phoneNumber=" + phoneNumber + ", twoLetterRegionName=" + twoLetterRegionName
                + ", email=" + email + ", fullName=" + fullName + ")";
    }
}

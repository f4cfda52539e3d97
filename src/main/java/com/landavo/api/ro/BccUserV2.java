/*
 * Account profile exchanged as JSON, where SerializedName sets each key. isValid checks only the
 * phone number and email before submission. It resets errors and runs both checks, so getError can
 * return both messages at once.
 */
package com.landavo.api.ro;

import com.landavo.api.global.LibUtilities;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @see #BccUserV2()
 * @see #getError()
 * @see #isValid()
 */
public class BccUserV2 implements Serializable
{
    private StringBuilder errors;
    @SerializedName("Id")
    public long userId;
    @SerializedName("ContactPhone")
    public String contactPhone;
    @SerializedName("CountryCode")
    public String countryCode;
    @SerializedName("TwoLetterISORegionName")
	public String twoLetterRegionCode;
    @SerializedName("NationalNumber")
    public String nationalNumber;
    /**
     * password and bccSocialLogins have no SerializedName, so Gson keys them by field name. No
     * constructor sets password, so it stays null until it is assigned.
     */
    public String password;
    @SerializedName("Email")
    public String contactEmail;
    @SerializedName("EmailVerified")
    public boolean isEmailVerified;
    @SerializedName("FirstName")
    public String firstName;
    @SerializedName("LastName")
    public String lastName;
    @SerializedName("ContactPhoneVerified")
	public boolean isContactPhoneVerified;
    @SerializedName("AgreedTncs")
	public ArrayList<Integer> isTncsAgreed;
	public ArrayList<BccSocialLogin> bccSocialLogins;
    @SerializedName("ImageUrl")
    public String imgUrl;
    public BccUserV2()
    {
        // Uses a zero id, empty strings, false flags and two new empty lists.
        this(0,"",false,"","","","","","",false,new ArrayList<>(), new ArrayList<>(), "");
    }

    /**
     * The arguments follow their own order, not the field order: the email and its verified flag
     * come straight after the id, ahead of the phone fields, so callers must match this list.
     */
    public BccUserV2(long userId, String contactEmail, boolean isEmailVerified, String contactPhone,
					 String countryCode, String twoLetterRegionCode, String nationalNumber, String firstName,
					 String lastName, boolean isContactPhoneVerified, ArrayList<Integer> isTncsAgreed,
					 ArrayList<BccSocialLogin> bccSocialLogins, String imgUrl)
    {
        super();
        errors = new StringBuilder();
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.contactPhone = contactPhone;
        this.countryCode = countryCode;
        this.twoLetterRegionCode = twoLetterRegionCode;
        this.nationalNumber = nationalNumber;
        this.contactEmail = contactEmail;
        this.isEmailVerified = isEmailVerified;
        this.isContactPhoneVerified = isContactPhoneVerified;
        this.isTncsAgreed = isTncsAgreed;
        this.bccSocialLogins = bccSocialLogins;
        this.imgUrl = imgUrl;
    }


    /**
     * Returns a string containing a list of errors detected
     *
     */
    public String getError()
    {
        return errors.toString().trim();
    }

    /**
     *	Checks if the object is ready to submit<br>
     *
     */
    public boolean isValid()
    {
        // Reset so that messages from a previous call do not remain.
        errors.setLength(0);
        boolean valid = true;

        // contactPhone is checked as given; countryCode and nationalNumber play no part in the
        // check.
        if(!LibUtilities.validatePhoneNumber(this.contactPhone)){

            valid = false;
            errors.append("Please check the number entered.\n");
        }
        if(!LibUtilities.validateEmailAddress(this.contactEmail))
        {
            valid = false;
            errors.append("Invalid email address\n");

        }

        return valid;
    }
}

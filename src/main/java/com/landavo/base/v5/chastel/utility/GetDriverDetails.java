/*
 * Plain holder for one driver's display details: a name, two image strings, a preferred flag and a
 * dispatch number. They can be set all at once through the five-argument constructor or one by one
 * through the setters. Nothing is checked, so after the no-argument constructor the strings are
 * null and the flag is false.
 */
package com.landavo.base.v5.chastel.utility;

public class GetDriverDetails {
    String displayName;
    String imageBase;
    String imageURL;
    boolean isPreferred;
    String dispatchDriverNo;

    public GetDriverDetails(){}

    /**
     * The driverDisplayName argument is stored in displayName, so this constructor and
     * setDisplayName fill the same field.
     */
    public GetDriverDetails(String driverDisplayName, String imageBase, String imageURL, boolean isPreferred, String dispatchDriverNo){
        this.displayName = driverDisplayName;
        this.imageBase = imageBase;
        this.imageURL = imageURL;
        this.isPreferred = isPreferred;
        this.dispatchDriverNo = dispatchDriverNo;
    }

    public String getDisplayName() {
        return displayName;
    }
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    public String getImageBase() {
        return imageBase;
    }
    public void setImageBase(String imageBase) {
        this.imageBase = imageBase;
    }
    public String getImageURL() {
        return imageURL;
    }
    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }
    /**
     * The flag's accessors are spelled getisPreferred and setPreferred, so code that finds
     * accessors by name must use these exact spellings.
     */
    public boolean getisPreferred() {
        return isPreferred;
    }
    public void setPreferred(boolean preferred) {
        isPreferred = preferred;
    }
    public String getDispatchDriverNo() {
        return dispatchDriverNo;
    }
    public void setDispatchDriverNo(String dispatchDriverNo) {
        this.dispatchDriverNo = dispatchDriverNo;
    }

}

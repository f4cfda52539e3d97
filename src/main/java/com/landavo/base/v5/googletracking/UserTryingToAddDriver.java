/*
 * Holds a master fleet ID and a driver ID as a mutable pair of strings with getters and setters;
 * the no-argument constructor leaves both as empty strings.
 */
package com.landavo.base.v5.googletracking;

public class UserTryingToAddDriver {

    public String masterFleetID = "";
    public String driver_ID = "";

    public UserTryingToAddDriver(String masterFleetID, String driver_ID) {
        // Values are stored as given, so null can replace the empty-string defaults.
        this.masterFleetID = masterFleetID;
        this.driver_ID = driver_ID;
    }

    public UserTryingToAddDriver() {
    }

    public String getMasterFleetID() {
        return masterFleetID;
    }

    public void setMasterFleetID(String masterFleetID) {
        this.masterFleetID = masterFleetID;
    }

    public String getDriver_ID() {
        return driver_ID;
    }

    public void setDriver_ID(String driver_ID) {
        this.driver_ID = driver_ID;
    }
}

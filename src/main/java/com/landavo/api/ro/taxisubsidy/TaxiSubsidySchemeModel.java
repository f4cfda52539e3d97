/*
 * Plain holder for a state name and two boolean switches, stateSwitch and interStateSwitch. It has
 * no Gson or Parcel mapping. The no-arg constructor leaves state null and both switches false, and
 * each setter changes one value independently of the others.
 */
package com.landavo.api.ro.taxisubsidy;

public class TaxiSubsidySchemeModel {

    private String state;
    private boolean stateSwitch;
    private boolean interStateSwitch;

    public TaxiSubsidySchemeModel(String state, boolean stateSwitch, boolean interStateSwitch) {
        this.state = state;
        this.stateSwitch = stateSwitch;
        this.interStateSwitch = interStateSwitch;
    }

    public TaxiSubsidySchemeModel() {
    }

    public String getState() {
        return state;
    }

    public boolean isInterStateSwitch() {
        return interStateSwitch;
    }

    public boolean isStateSwitch() {
        return stateSwitch;
    }

    public void setInterStateSwitch(boolean interStateSwitch) {
        this.interStateSwitch = interStateSwitch;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateSwitch(boolean stateSwitch) {
        this.stateSwitch = stateSwitch;
    }
}

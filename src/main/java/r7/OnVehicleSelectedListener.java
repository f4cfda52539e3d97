/*
 * Callback that receives the maxi sheet's seat choice as a plain count.
 */
package r7;

/**
 * Told the number of seats picked in the maxi car sheet.
 */
public interface OnVehicleSelectedListener {
    void onVehicleSelected(int seats);
}

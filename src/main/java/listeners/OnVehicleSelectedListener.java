package listeners;

/**
 * The car type sheet's listener on the maxi seat sheet: told the seats chosen (the maxi sheet's
 * own listener call, r7.OnVehicleSelectedListener.onVehicleSelected, hands them on).
 */
public interface OnVehicleSelectedListener extends r7.OnVehicleSelectedListener {
    void onSeatsChosen(int seats);

    @Override
    default void onVehicleSelected(int seats) {
        onSeatsChosen(seats);
    }
}

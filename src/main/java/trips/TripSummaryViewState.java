package trips;

import com.landavo.api.ro.BccBookingSummary;

import app.trips.TripDetailsUiState;

/**
 * Turns the summary a trip was picked from into the trip details screen's summary state.
 */
public interface TripSummaryViewState {

    /** Null for a null summary. */
    TripDetailsUiState mapToUiState(BccBookingSummary bookingSummary);
}

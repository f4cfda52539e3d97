package tripdetails;

import com.landavo.api.ro.BccBookingSummary;

import java.util.Collections;

import app.trips.TripDetailsUiState;
import trips.TripSummaryViewState;

/**
 * Links the trips list to the trip details screen: the picked summary becomes the screen's summary
 * state (when, status, from and to, the pickup remark and the cab). A summary has no stops between
 * pickup and destination, so the stops list is empty.
 */
public final class TripDetailsLinker implements TripSummaryViewState {

    @Override
    public TripDetailsUiState mapToUiState(BccBookingSummary summary) {
        if (summary == null) {
            return null;
        }
        return new TripDetailsUiState.Loaded(summary.bookingID, summary.getBookingTimeText(), summary.displayStatus,
                summary.status, summary.getPuAddress(), summary.getDestAddress(), Collections.emptyList(), summary.remark,
                summary.carNumber);
    }
}

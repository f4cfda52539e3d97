/*
 * Implements TripSummaryViewState with no state of its own, building a fresh Loaded state on every
 * call.
 */
package tripdetails;

import com.landavo.api.ro.BccBookingSummary;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Locale;

import app.trips.TripDetailsUiState;
import trips.TripSummaryViewState;

/**
 * Links the trips list to the trip details screen: the picked summary becomes the screen's summary
 * state (when, status, from and to, the pickup remark and the cab). A summary has no stops between
 * pickup and destination, so the stops list is empty.
 */
public final class TripDetailsLinker implements TripSummaryViewState {

    /** The date as the details screen reads it back (it allows rating for seven days after). */
    private static final String DATE_PATTERN = "EEE d MMM yy, hh:mm a";

    @Override
    public TripDetailsUiState mapToUiState(BccBookingSummary summary) {
        if (summary == null) {
            return null;
        }
        // A fresh SimpleDateFormat per call avoids sharing one, since the class is not
        // thread-safe. The English locale keeps the day and month names the same whatever the
        // device language, so the pattern reads back consistently. The stops argument is always an
        // empty list.
        return new TripDetailsUiState.Loaded(summary.bookingID, new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH).format(summary.pickUpTime.getTime()), summary.displayStatus,
                summary.status, summary.getPuAddress(), summary.getDestAddress(), Collections.emptyList(), summary.remark,
                summary.carNumber);
    }
}

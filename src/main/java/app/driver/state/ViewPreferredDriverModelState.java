/*
 * Holds an optional detail record for one preferred driver and wraps it in a DisplayDriverDetail
 * view state. The no-argument constructor goes through the defaults constructor with mask 1, so it
 * starts with null details. Later values come from copy.
 */
package app.driver.state;

import com.landavo.api.newmodels.passenger.NewDriverDetails;
import com.landavo.base.v5.base.ViewStateConverter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPreferredDriverModelState implements ViewStateConverter<DisplayDriverDetailState> {
    private final NewDriverDetails details;

    public ViewPreferredDriverModelState(NewDriverDetails details) {
        this.details = details;
    }

    // Default-argument constructor: bit 1 of the mask leaves the details null.
    public ViewPreferredDriverModelState(NewDriverDetails details, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : details);
    }

    /**
     * Mask 1 sets the only default bit, so the details passed as null stay null either way.
     */
    public ViewPreferredDriverModelState() {
        this(null, 1, null);
    }

    /**
     * Both branches build the same wrapper, so a null record yields DisplayDriverDetail(null)
     * rather than no state at all.
     */
    public DisplayDriverDetailState.DisplayDriverDetail toViewState() {
        DisplayDriverDetailState.DisplayDriverDetail state;
        if (this.details != null) {
            state = new DisplayDriverDetailState.DisplayDriverDetail(this.details);
        } else {
            state = new DisplayDriverDetailState.DisplayDriverDetail(null);
        }

        return state;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ViewPreferredDriverModelState)) {
            return false;
        } else {
            ViewPreferredDriverModelState that = (ViewPreferredDriverModelState)other;
            return Intrinsics.areEqual(this.details, that.details);
        }
    }

    public int hashCode() {
        NewDriverDetails current = this.details;
        return current == null ? 0 : current.hashCode();
    }

    public String toString() {
        return "ViewPreferredDriverModelState(detail=" + this.details + ")";
    }

    /**
     * Replaces the whole record; passing null clears it.
     */
    public final ViewPreferredDriverModelState copy(NewDriverDetails detail) {
        return new ViewPreferredDriverModelState(detail);
    }
}

/*
 * Immutable state for the trips screen that converts itself to a UI state. Loading takes priority,
 * then a non-empty booking list gives Content, and anything else gives Empty. isError is stored,
 * compared and hashed, but toViewState depends only on isLoading and bookingList.
 */
package app.trips;

import com.landavo.api.ro.BccBookingSummary;
import com.landavo.base.v5.base.ViewStateConverter;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TripsViewModelState implements ViewStateConverter<TripsUiState> {

    private final boolean isLoading;
    private final List<BccBookingSummary> bookingList;
    private final boolean isError;

    public TripsViewModelState(boolean isLoading, List<? extends BccBookingSummary> bookingList, boolean isError) {
        this.isLoading = isLoading;
        this.bookingList = (List<BccBookingSummary>) bookingList;
        this.isError = isError;
    }
    /**
     * Default-argument bridge. Bit 2 in mask i sets bookingList to null, so mask 2 turns (false,
     * list, false) into (false, null, false).
     */
    public TripsViewModelState(boolean z, List list, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(z, (i & 2) != 0 ? null : list, z2);
    }
    /**
     * Each set bit in i (1 isLoading, 2 bookingList, 4 isError) keeps the current value instead of
     * the argument. Example: mask 5 keeps isLoading and isError and takes only the new list.
     */
    public static TripsViewModelState copyDefault(TripsViewModelState tripsViewModelState, boolean z, List list, boolean z2, int i, Object obj) {
        if ((i & 1) != 0) {
            z = tripsViewModelState.isLoading;
        }
        if ((i & 2) != 0) {
            list = tripsViewModelState.bookingList;
        }
        if ((i & 4) != 0) {
            z2 = tripsViewModelState.isError;
        }
        return tripsViewModelState.copy(z, list, z2);
    }
    public final TripsViewModelState copy(boolean z, List<? extends BccBookingSummary> bookingList, boolean z2) {
        return new TripsViewModelState(z, bookingList, z2);
    }
    @Override // com.landavo.base.v5.base.ViewStateConverter
    public TripsUiState toViewState() {
        // Example: isLoading=false with a null or empty list gives Empty, and isLoading=true gives
        // Loading even when bookings exist.
        return this.isLoading ? TripsUiState.Loading.INSTANCE : (bookingList != null && !bookingList.isEmpty()) ? new TripsUiState.Content(bookingList) : TripsUiState.Empty.INSTANCE;
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TripsViewModelState)) {
            return false;
        }

        TripsViewModelState state = (TripsViewModelState) other;

        if (this.isLoading != state.isLoading) {
            return false;
        }

        if (!Intrinsics.areEqual(this.bookingList, state.bookingList)) {
            return false;
        }

        return this.isError == state.isError;
    }

    public int hashCode() {
        int isLoadingHash = this.isLoading ? 1 : 0;
        int bookingListHash = this.bookingList == null ? 0 : this.bookingList.hashCode();
        int isErrorHash = this.isError ? 1 : 0;
        // 31-multiplier hash with booleans as 1/0 and a null list as 0, matching the fields
        // compared in equals.
        return (((isLoadingHash * 31) + bookingListHash) * 31) + isErrorHash;
    }

    public String toString() {
        return "TripsViewModelState(isLoading=" + this.isLoading + ", bookingList=" + this.bookingList + ", isError=" + this.isError + ")";
    }
}

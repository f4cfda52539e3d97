/*
 * Wraps a single showProgress flag and maps it to the show or hide progress singleton; copy builds
 * a new wrapper instead of changing this one.
 */
package app.tripstate;

import com.landavo.base.v5.base.ViewStateConverter;

public final class ProgressViewModelState implements ViewStateConverter<ProgressState> {
    private final boolean showProgress;

    public ProgressViewModelState(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public ProgressState toViewState() {
        // True yields ShowProgressState.INSTANCE and false HideProgressState.INSTANCE, so equal
        // states produce the identical object.
        return this.showProgress ? ProgressState.ShowProgressState.INSTANCE : ProgressState.HideProgressState.INSTANCE;
    }

    public final ProgressViewModelState copy(boolean showProgress) {
        return new ProgressViewModelState(showProgress);
    }

    public int hashCode() {
        // Hash 1 or 0 mirrors the flag, consistent with equals comparing only that flag.
        return this.showProgress ? 1 : 0;
    }

    public String toString() {
        return "ProgressViewModelState(showProgress=" + this.showProgress + ")";
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ProgressViewModelState)) {
                return false;
            }

            ProgressViewModelState that = (ProgressViewModelState)other;
            if (this.showProgress != that.showProgress) {
                return false;
            }
        }

        return true;
    }
}

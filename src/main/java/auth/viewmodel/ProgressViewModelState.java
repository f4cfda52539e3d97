/*
 * Maps one flag to whether a progress indicator shows: true gives ShowProgressView.INSTANCE and
 * false gives HideProgressView.INSTANCE. The object is immutable, and copy yields a new one.
 */
package auth.viewmodel;

import com.landavo.base.v5.base.ViewStateConverter;

public final class ProgressViewModelState implements ViewStateConverter<ProgressViewState> {
    private final boolean showProgress;

    public ProgressViewModelState(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public final ProgressViewModelState copy(boolean showProgress) {
        return new ProgressViewModelState(showProgress);
    }

    @Override // com.landavo.base.v5.base.ViewStateConverter
    public ProgressViewState toViewState() {
        // Either result is a shared singleton, so a caller may compare it by reference, including
        // against Shown.INSTANCE or Hidden.INSTANCE, which are these same objects.
        return this.showProgress ? ProgressViewState.ShowProgressView.INSTANCE : ProgressViewState.HideProgressView.INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressViewModelState)) {
            return false;
        }
        return this.showProgress == ((ProgressViewModelState) obj).showProgress;
    }

    @Override
    public int hashCode() {
        // Yields 1 when shown and 0 otherwise, consistent with equals on the single flag.
        boolean showProgress = this.showProgress;
        if (showProgress) {
            return 1;
        }
        return showProgress ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ProgressViewModelState(showProgress=" + this.showProgress + ")";
    }
}

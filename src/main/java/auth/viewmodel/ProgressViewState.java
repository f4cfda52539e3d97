/*
 * Two singleton states for a progress indicator, shown and hidden. Each has a type-check equals
 * and a constant hash, which is consistent because only one instance of each exists. Shown and
 * Hidden add no new objects; they only re-expose those two instances under other names.
 */
package auth.viewmodel;

public interface ProgressViewState {

    public static final class HideProgressView implements ProgressViewState {
        public static final HideProgressView INSTANCE = new HideProgressView();

        /**
         * The constructor is private, so INSTANCE is the only HideProgressView.
         */
        private HideProgressView() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof HideProgressView;
        }

        @Override
        public int hashCode() {
            return 671571795;
        }

        @Override
        public String toString() {
            return "HideProgressView";
        }
    }

    public static final class ShowProgressView implements ProgressViewState {
        public static final ShowProgressView INSTANCE = new ShowProgressView();

        private ShowProgressView() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ShowProgressView;
        }

        @Override
        public int hashCode() {
            return -114385778;
        }

        @Override
        public String toString() {
            return "ShowProgressView";
        }
    }

    /** The shown progress under the name the sign-in view compares with. */
    interface Shown extends ProgressViewState {
        /**
         * This is the same object as ShowProgressView.INSTANCE, so == and equals both match.
         * ShowProgressView does not implement Shown, however, so an instanceof Shown test is false
         * for it.
         */
        ProgressViewState INSTANCE = ShowProgressView.INSTANCE;
    }

    /** The hidden progress under the name the sign-in view compares with. */
    interface Hidden extends ProgressViewState {
        /**
         * This is the same object as HideProgressView.INSTANCE, and likewise an instanceof Hidden
         * test is false for it.
         */
        ProgressViewState INSTANCE = HideProgressView.INSTANCE;
    }
}

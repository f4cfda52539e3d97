/*
 * Defines the two progress-indicator outcomes, show and hide, as singletons with private
 * constructors that ProgressViewModelState chooses between. Each compares equal to any instance of
 * its own class and returns a fixed hash, so the shared INSTANCE behaves like a constant.
 */
package app.tripstate;

public interface ProgressState {

    public static final class HideProgressState implements ProgressState {
        public static final ProgressState.HideProgressState INSTANCE = new ProgressState.HideProgressState();

        private HideProgressState() {
        }

        public String toString() {
            return "HideProgressView";
        }

        /**
         * Any HideProgressState equals any other, matching the constant hashCode below.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof ProgressState.HideProgressState)) {
                    return false;
                }
            }

            return true;
        }

        public int hashCode() {
            return 1761943170;
        }
    }

    public static final class ShowProgressState implements ProgressState {
        public static final ProgressState.ShowProgressState INSTANCE = new ProgressState.ShowProgressState();

        private ShowProgressState() {
        }

        public String toString() {
            return "ShowProgressView";
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof ProgressState.ShowProgressState)) {
                    return false;
                }
            }

            return true;
        }

        public int hashCode() {
            return 975985597;
        }
    }
}

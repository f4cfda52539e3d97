/*
 * Success wraps a scheme list and Hidden is a payload-free singleton; both implement
 * SubsidySchemeUiState.
 */
package viewstate;

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;

import java.util.List;

import app.account.state.SubsidySchemeUiState;

/** What the taxi subsidy view lists: the schemes the passenger may pick from, or none. */
public interface SubsidyUiViewState {

    /** The schemes to pick from. */
    final class Success implements SubsidySchemeUiState {
        private final List<SubsidySchemeModel> schemes;

        public Success(List<SubsidySchemeModel> schemes) {
            // Keeps the caller's list reference, not a copy, and accepts null, so later edits to
            // that list show through getSchemes.
            this.schemes = schemes;
        }

        public List<SubsidySchemeModel> getSchemes() {
            return schemes;
        }
    }

    /** No schemes to show (subsidy off, or none offered). */
    final class Hidden implements SubsidySchemeUiState {
        public static final Hidden INSTANCE = new Hidden();

        private Hidden() {
        }
    }
}

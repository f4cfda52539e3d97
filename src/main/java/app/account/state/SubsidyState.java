/*
 * Gives the two view states for subsidy schemes: a singleton that tells the view to clear them,
 * and a value holding the list to display. SubsidyViewModelState chooses between them based on
 * whether its list is empty.
 */
package app.account.state;

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface SubsidyState {

    final class RemoveSubsidySchemes implements SubsidyState {

        public static final RemoveSubsidySchemes INSTANCE = new RemoveSubsidySchemes();

        private RemoveSubsidySchemes() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Type-only equality suits the single INSTANCE that the private constructor allows.
            return o instanceof RemoveSubsidySchemes;
        }

        @Override
        public int hashCode() {
            return 2118788017;
        }

        @Override
        public String toString() {
            return "RemoveSubsidySchemes";
        }

    }

    final class DisplaySubsidyScheme implements SubsidyState {

        private final List<SubsidySchemeModel> schemeList;

        @SuppressWarnings("unchecked")
        public DisplaySubsidyScheme(List<? extends SubsidySchemeModel> schemeList) {
            // The list reference is stored as passed, with no copy made here, so later changes to
            // the caller's list show through getSchemeList and affect equals and hashCode.
            this.schemeList = (List<SubsidySchemeModel>) schemeList;
        }

        public final List<SubsidySchemeModel> getSchemeList() {
            return schemeList;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DisplaySubsidyScheme)) {
                return false;
            }
            DisplaySubsidyScheme other = (DisplaySubsidyScheme) o;
            // List equality compares elements one by one in order, and Intrinsics.areEqual also
            // treats two null lists as equal.
            return Intrinsics.areEqual(schemeList, other.schemeList);
        }

        @Override
        public int hashCode() {
            return schemeList == null ? 0 : schemeList.hashCode();
        }

        @Override
        public String toString() {
            return "DisplaySubsidyScheme(schemeList=" + schemeList + ")";
        }
    }
}

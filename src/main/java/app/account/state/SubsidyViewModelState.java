/*
 * Holds the subsidy scheme list and converts it to a SubsidyState for the view; copy builds a new
 * holder around another list.
 */
package app.account.state;

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import com.landavo.base.v5.base.ViewStateConverter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubsidyViewModelState implements ViewStateConverter<SubsidyState> {

    private final List<SubsidySchemeModel> schemeList;

    @SuppressWarnings("unchecked")
    public SubsidyViewModelState(List<? extends SubsidySchemeModel> schemeList) {
        this.schemeList = (List<SubsidySchemeModel>) schemeList;
    }

    public final SubsidyViewModelState copy(List<? extends SubsidySchemeModel> schemeList) {
        return new SubsidyViewModelState(schemeList);
    }

    public SubsidyState toViewState() {
        // Null and empty lists both map to RemoveSubsidySchemes, so the view never gets a
        // DisplaySubsidyScheme with nothing in it; any non-empty list is passed on by reference.
        if (schemeList == null || schemeList.isEmpty())
            return SubsidyState.RemoveSubsidySchemes.INSTANCE;
        else
            return new SubsidyState.DisplaySubsidyScheme(schemeList);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubsidyViewModelState)) {
            return false;
        }
        SubsidyViewModelState other = (SubsidyViewModelState) o;
        return Intrinsics.areEqual(schemeList, other.schemeList);
    }

    @Override
    public int hashCode() {
        // Follows List.hashCode, so two holders with equal lists hash alike; a null list hashes to
        // 0.
        return schemeList == null ? 0 : schemeList.hashCode();
    }

    @Override
    public String toString() {
        return "UserSubsidyViewModelState(schemeList=" + schemeList + ")";
    }

}

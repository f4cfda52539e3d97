package app.driver.view;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;

import in.n0_2;

import j1.l1_2;

import app.driver.state.AddDriverLimitationsResult;

import vn.u_2;

import un.a_2;
import un.l_2;

/**
 * Boolean form of the replace action for accessibility: it hides the popup and, only for a
 * limit-reached result, replaces with the carried driver.
 */
final class ReplaceDriverBoolAction extends u_2<Boolean> implements a_2<Boolean> {
    final l1_2<Boolean> $popupVisible;
    final AddDriverLimitationsResult $result;
    final l_2<SearchMultipleDrivers, n0_2> $onReplace;

    ReplaceDriverBoolAction(l1_2<Boolean> mutableState, AddDriverLimitationsResult addDriverLimitationsResult, l_2<? super SearchMultipleDrivers, n0_2> function1) {
        this.$popupVisible = mutableState;
        this.$result = addDriverLimitationsResult;
        this.$onReplace = (l_2<SearchMultipleDrivers, n0_2>) function1;
        super(0);
    }

    @Override
    public final Boolean invoke() {
        this.$popupVisible.setValue(false);
        AddDriverLimitationsResult addDriverLimitationsResult = this.$result;
        if (addDriverLimitationsResult instanceof AddDriverLimitationsResult.MaximumDriversLimitReached) {
            this.$onReplace.invoke(((AddDriverLimitationsResult.MaximumDriversLimitReached) addDriverLimitationsResult).getDriver());
        }
        // Returns true even when no replacement took place, so the action always counts as
        // handled.
        return true;
    }
}

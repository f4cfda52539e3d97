package app.driver.view;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;

import in.n0_2;

import j1.l1_2;

import app.driver.state.AddDriverLimitationsResult;

import vn.u_2;

import un.a_2;
import un.l_2;

/**
 * Confirm action: it always hides the popup, but calls the replace callback only when the result
 * is a maximum-drivers-limit-reached result.
 */
final class ReplaceDriverAction extends u_2 implements a_2 {
    final l1_2<Boolean> $popupVisible;
    final AddDriverLimitationsResult $result;
    final l_2<SearchMultipleDrivers, n0_2> $onReplace;

    ReplaceDriverAction(l1_2<Boolean> mutableState, AddDriverLimitationsResult addDriverLimitationsResult, l_2<? super SearchMultipleDrivers, n0_2> function1) {
        this.$popupVisible = mutableState;
        this.$result = addDriverLimitationsResult;
        this.$onReplace = (l_2<SearchMultipleDrivers, n0_2>) function1;
        super(0);
    }

    public final void confirmSelection() {
        this.$popupVisible.setValue(false);
        AddDriverLimitationsResult addDriverLimitationsResult = this.$result;
        // For any other result type the popup closes and nothing is replaced.
        if (addDriverLimitationsResult instanceof AddDriverLimitationsResult.MaximumDriversLimitReached) {
            // Passes the driver carried by the limit result on to the replace callback.
            this.$onReplace.invoke(((AddDriverLimitationsResult.MaximumDriversLimitReached) addDriverLimitationsResult).getDriver());
        }
    }

    @Override
    public Object invoke() {
        confirmSelection();
        return n0_2.a;
    }
}

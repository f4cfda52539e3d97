/*
 * Accessibility variant of ReplaceDriverAction: it performs the same steps and then returns true,
 * which reports the click to the semantics framework as handled.
 */
package app.driver.view;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.driver.state.AddDriverLimitationsResult;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ReplaceDriverBoolAction extends Lambda<Boolean> implements Function0<Boolean> {
    final MutableState<Boolean> $popupVisible;
    final AddDriverLimitationsResult $result;
    final Function1<SearchMultipleDrivers, Unit> $onReplace;

    ReplaceDriverBoolAction(MutableState<Boolean> mutableState, AddDriverLimitationsResult addDriverLimitationsResult, Function1<? super SearchMultipleDrivers, Unit> function1) {
        super(0);
        this.$popupVisible = mutableState;
        this.$result = addDriverLimitationsResult;
        this.$onReplace = (Function1<SearchMultipleDrivers, Unit>) function1;
    }

    @Override
    public final Boolean invoke() {
        // The popup is hidden before any type check, so it closes whatever the result is.
        this.$popupVisible.setValue(false);
        AddDriverLimitationsResult addDriverLimitationsResult = this.$result;
        // Only MaximumDriversLimitReached carries a driver to replace; for other results the
        // action still returns true, even though onReplace never runs.
        if (addDriverLimitationsResult instanceof AddDriverLimitationsResult.MaximumDriversLimitReached) {
            this.$onReplace.invoke(((AddDriverLimitationsResult.MaximumDriversLimitReached) addDriverLimitationsResult).getDriver());
        }
        return true;
    }
}

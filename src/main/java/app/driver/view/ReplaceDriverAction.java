/*
 * Confirm handler for the replace-driver popup. It always hides the popup first. It then passes
 * the driver carried by a MaximumDriversLimitReached result to onReplace; any other result only
 * closes the popup.
 */
package app.driver.view;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.driver.state.AddDriverLimitationsResult;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ReplaceDriverAction extends Lambda implements Function0 {
    final MutableState<Boolean> $popupVisible;
    /**
     * Result captured at construction; its type is checked on each call, but the value itself
     * never changes.
     */
    final AddDriverLimitationsResult $result;
    final Function1<SearchMultipleDrivers, Unit> $onReplace;

    ReplaceDriverAction(MutableState<Boolean> mutableState, AddDriverLimitationsResult addDriverLimitationsResult, Function1<? super SearchMultipleDrivers, Unit> function1) {
        super(0);
        this.$popupVisible = mutableState;
        this.$result = addDriverLimitationsResult;
        this.$onReplace = (Function1<SearchMultipleDrivers, Unit>) function1;
    }

    public final void confirmSelection() {
        this.$popupVisible.setValue(false);
        AddDriverLimitationsResult addDriverLimitationsResult = this.$result;
        // Example: a MaximumDriversLimitReached result holding driver D calls onReplace(D) once,
        // while any other result type skips the callback.
        if (addDriverLimitationsResult instanceof AddDriverLimitationsResult.MaximumDriversLimitReached) {
            this.$onReplace.invoke(((AddDriverLimitationsResult.MaximumDriversLimitReached) addDriverLimitationsResult).getDriver());
        }
    }

    @Override
    public Object invoke() {
        confirmSelection();
        return Unit.INSTANCE;
    }
}

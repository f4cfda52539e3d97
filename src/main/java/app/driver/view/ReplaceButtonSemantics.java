/*
 * Semantics block for a popup's confirm button. It clears the node's accessibility properties,
 * announces it as "Yes, button." and adds a click action labelled "replace driver". That action is
 * a ReplaceDriverBoolAction built from the same popup state, limitations result and replace
 * callback. It hides the popup and, only for a MaximumDriversLimitReached result, passes that
 * result's driver to the callback.
 */
package app.driver.view;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.driver.state.AddDriverLimitationsResult;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class ReplaceButtonSemantics extends Lambda implements Function1 {
    final MutableState<Boolean> $popupVisible;
    final AddDriverLimitationsResult $result;
    final Function1<SearchMultipleDrivers, Unit> $onReplace;

    /**
     * The wildcard callback type is cast to the exact type that is stored; generics are erased, so
     * the cast does nothing at run time.
     */
    ReplaceButtonSemantics(MutableState<Boolean> mutableState, AddDriverLimitationsResult addDriverLimitationsResult, Function1<? super SearchMultipleDrivers, Unit> function1) {
        super(1);
        this.$popupVisible = mutableState;
        this.$result = addDriverLimitationsResult;
        this.$onReplace = (Function1<SearchMultipleDrivers, Unit>) function1;
    }

    public final void applyReplaceSemantics(SemanticsPropertyReceiver clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
        SemanticsPropertiesKt.onClick(clearAndSetSemantics, "replace driver", new ReplaceDriverBoolAction(this.$popupVisible, this.$result, this.$onReplace));
        SemanticsPropertiesKt.setContentDescription(clearAndSetSemantics, "Yes, button.");
    }

    @Override
    public Object invoke(Object obj) {
        applyReplaceSemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}

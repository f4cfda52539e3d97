/*
 * Accessibility click action that does the same work as DriverChoiceAction. It sets the shared
 * state to false, runs onSelected or onUnselected according to the current flag, and then reports
 * success.
 */
package app.ratings.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class DriverChoiceResultAction extends Lambda<Boolean> implements Function0<Boolean> {
    final MutableState<Boolean> $choiceState;
    final Ref.BooleanRef $isSelected;
    final Function0<Unit> $onSelected;
    final Function0<Unit> $onUnselected;

    DriverChoiceResultAction(MutableState<Boolean> $choiceState, Ref.BooleanRef $isSelected, Function0<Unit> $onSelected, Function0<Unit> $onUnselected) {
        super(0);
        this.$choiceState = $choiceState;
        this.$isSelected = $isSelected;
        this.$onSelected = $onSelected;
        this.$onUnselected = $onUnselected;
    }

    @Override
    public final Boolean invoke() {
        this.$choiceState.setValue(false);
        Function0<Unit> next = this.$isSelected.element ? this.$onSelected : this.$onUnselected;
        next.invoke();
        // The semantics click contract reads true as "handled". This method always returns true
        // once a callback has run, since the callbacks themselves return nothing.
        return true;
    }
}

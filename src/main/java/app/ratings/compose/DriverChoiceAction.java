/*
 * Click handler for the confirm box. It closes the choice by writing false into the shared state,
 * then runs either the selected or the unselected callback, as chosen by the shared flag at the
 * moment of the click.
 */
package app.ratings.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class DriverChoiceAction extends Lambda<Unit> implements Function0<Unit> {
    final MutableState<Boolean> $choiceState;
    final Ref.BooleanRef $isSelected;
    final Function0<Unit> $onSelected;
    final Function0<Unit> $onUnselected;

    DriverChoiceAction(MutableState<Boolean> $choiceState, Ref.BooleanRef $isSelected, Function0<Unit> $onSelected, Function0<Unit> $onUnselected) {
        super(0);
        this.$choiceState = $choiceState;
        this.$isSelected = $isSelected;
        this.$onSelected = $onSelected;
        this.$onUnselected = $onUnselected;
    }

    /**
     * The flag is read when the click fires, not when the handler is built, so a change to the
     * shared BooleanRef after composition still decides which callback runs. The state is cleared
     * before either callback runs, so the callback already sees the choice closed.
     */
    public final void confirmChoice() {
        this.$choiceState.setValue(Boolean.FALSE);
        Function0<Unit> next = this.$isSelected.element ? this.$onSelected : this.$onUnselected;
        next.invoke();
    }

    @Override
    public Unit invoke() {
        confirmChoice();
        return Unit.INSTANCE;
    }
}

/*
 * Wraps a Compose MutableState<Boolean> as a one-argument function, so each call writes the given
 * value into the state.
 */
package app.ratings.compose;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class BooleanStateUpdater extends Lambda implements Function1 {
    final MutableState<Boolean> state;

    BooleanStateUpdater(MutableState<Boolean> state) {
        super(1);
        this.state = state;
    }

    public final void updateState(boolean value) {
        state.setValue(value);
    }

    @Override
    public Object invoke(Object value) {
        // The cast unboxes the argument, so a null or non-Boolean argument throws before the state
        // is touched.
        updateState((Boolean) value);
        return Unit.INSTANCE;
    }
}

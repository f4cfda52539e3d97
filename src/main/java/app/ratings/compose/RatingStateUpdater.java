package app.ratings.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * The star bar's change callback: writes the tapped rating into the remembered rating state, which
 * the bar shows, and then hands it to the screen's own callback.
 */
final class RatingStateUpdater extends Lambda implements Function1 {
    final MutableState<Float> state;
    final Function1<? super Float, Unit> onRatingChange;

    RatingStateUpdater(MutableState<Float> state, Function1<? super Float, Unit> onRatingChange) {
        super(1);
        this.state = state;
        this.onRatingChange = onRatingChange;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue((Float) value);
        onRatingChange.invoke((Float) value);
        return Unit.INSTANCE;
    }
}

/*
 * Draws the rating top bar with the modifier, trip rating state and action captured at
 * construction. The captured changed flags are rearranged into the flags for the RatingTopBar
 * call. The flags passed in at invoke time decide whether the body can be skipped.
 */
package app.ratings.compose;

import app.tripstate.TripRatingState;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

final class RatingContent extends Lambda implements Function2 {
    final Modifier modifier;
    final TripRatingState state;
    final Function0<Unit> onAction;
    final int changed;

    RatingContent(Modifier modifier, TripRatingState state, Function0<Unit> onAction, int originalChanged) {
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.onAction = onAction;
        this.changed = originalChanged;
    }

    public final void renderRatingContent(Composer composer, int changed) {
        // When the changed flags masked with 11 equal 2 and the composer allows skipping, the top
        // bar is not recomposed and the previous output stays.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-897067481, changed, -1, "com.landavo.base.v5.activity.ratings.view.TripRatingView.<anonymous>.<anonymous> (TripRatingView.kt:1067)");
            }
            // Three bit ranges of the captured flags are shifted into the slots masked by 14, 112
            // and 896 and then combined, and the trailing 0 is passed as given. For example,
            // captured flags of 2 give 16, and captured flags of 8192 give 2.
            TripRatingViewKt.RatingTopBar(modifier, state, onAction, composer, ((this.changed >> 12) & 14) | ((this.changed << 3) & 112) | ((this.changed >> 15) & 896), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderRatingContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

package app.ratings.compose;

import app.tripstate.TripRatingState;

import in.Unit;

import j1.Composer;
import j1.ComposerKt;

import un.Function0;
import un.Function2;

import vn.Lambda;

import w1.Modifier;

/**
 * Content lambda that forwards the captured modifier, state and callback to RatingTopBar.
 */
final class RatingContent extends Lambda implements Function2 {
    final Modifier modifier;
    final TripRatingState state;
    final Function0<Unit> onAction;
    final int changed;

    RatingContent(Modifier modifier, TripRatingState state, Function0<Unit> onAction, int originalChanged) {
        this.modifier = modifier;
        this.state = state;
        this.onAction = onAction;
        this.changed = originalChanged;
        super(2);
    }

    public final void renderRatingContent(Composer composer, int changed) {
        // Skips drawing only when nothing changed and the composer allows skipping.
        if ((changed & 11) == 2 && composer.k()) {
            composer.J();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(-897067481, changed, -1, "com.landavo.base.v5.activity.ratings.view.TripRatingView.<anonymous>.<anonymous> (TripRatingView.kt:1067)");
            }
            // Remaps the captured caller change bits into RatingTopBar's parameter positions. Each
            // shift moves a three-bit group to slot 0, 1 or 2 (masks 14, 112 and 896), so these
            // shifts must be kept in step with the outer call's parameter order.
            TripRatingViewKt.RatingTopBar(modifier, state, onAction, composer, ((this.changed >> 12) & 14) | ((this.changed << 3) & 112) | ((this.changed >> 15) & 896), 0);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
    }

    @Override
    public Object q(Object composer, Object changed) {
        renderRatingContent((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}

/*
 * Supplies the content of a composable close button: it draws the close_cross drawable as a gray
 * icon, using the back_button_accessibility string as its description, or skips the group when
 * recomposition allows. ComposableSingletons wraps the single shared instance under key
 * 1306553597, the same key used here for tracing.
 */
package app.ratings.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.graphics.Color;

import com.cabs.R;

import androidx.compose.material3.IconKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import app.compose.KotlinMembers;

final class CloseIconContent extends Lambda implements Function2 {
    public static final CloseIconContent instance = new CloseIconContent();

    CloseIconContent() {
        super(2);
    }

    public final void invoke(Composer composer, int i) {
        // Skips emitting the icon only when the change flags match the skippable pattern and the
        // composer reports that it is skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1306553597, i, -1, "com.landavo.base.v5.activity.ratings.view.ComposableSingletons$TripRatingViewKt.lambda-1.<anonymous> (TripRatingView.kt:553)");
            }
            KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", PainterResources_androidKt.painterResource(R.drawable.close_cross, composer, 6), StringResources_androidKt.stringResource(R.string.back_button_accessibility, composer, 6), null, KotlinMembers.callOn(Color.Companion, "getGray-0d7_KjU"), composer, 3080, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Generic Function2 entry point: it casts its arguments to Composer and Number, so arguments
     * of other types fail with ClassCastException, and it returns Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}

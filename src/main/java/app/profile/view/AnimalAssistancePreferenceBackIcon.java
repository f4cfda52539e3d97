/*
 * Draws the navigation back arrow as a Material 3 Icon, labelled with the back-button
 * accessibility string, inside a stateless two-argument Compose lambda.
 * AnimalAssistancePreferenceComposables wraps INSTANCE under key 1299244802, the same key the
 * trace call here uses. Callers reach the lambda through getBackIconComposable.
 */
package app.profile.view;

import androidx.compose.ui.graphics.Color;

import com.cabs.R;

import androidx.compose.material3.IconKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import app.compose.KotlinMembers;

final class AnimalAssistancePreferenceBackIcon extends Lambda implements Function2 {
    /**
     * One shared instance is enough because the lambda captures no state.
     */
    public static final AnimalAssistancePreferenceBackIcon INSTANCE = new AnimalAssistancePreferenceBackIcon();

    AnimalAssistancePreferenceBackIcon() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // When the composer is skipping and the caller's change flags allow it, the previous
        // output is kept and no icon is emitted again.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1299244802, $changed, -1, "com.landavo.base.v5.activity.user.view.ComposableSingletons$AnimalAssistancePreferenceViewKt.lambda-1.<anonymous> (AnimalAssistancePreferenceView.kt:213)");
            }

            // Both resources are read through the composer. The unspecified tint makes Icon draw
            // the drawable in its own colours.
            KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", PainterResources_androidKt.painterResource(R.drawable.nav_back_icon, $composer, 6), StringResources_androidKt.stringResource(R.string.back_button_accessibility, $composer, 6), null, KotlinMembers.callOn(Color.Companion, "getUnspecified-0d7_KjU"), $composer, 3080, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Generic entry point: it casts the composer, unboxes the flags from any Number and
        // returns Unit. Arguments of other types throw ClassCastException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }


}

/*
 * Draws the back arrow for the taxi-subsidy screen as a stateless Compose lambda, using an
 * untinted Material 3 Icon with the back-button accessibility label. TaxiSubsidyComposables wraps
 * INSTANCE under key -1700874287, the key traced here.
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

final class TaxiSubsidyBackIcon extends Lambda implements Function2 {
    public static final TaxiSubsidyBackIcon INSTANCE = new TaxiSubsidyBackIcon();

    TaxiSubsidyBackIcon() {
        // Arity 2 covers the composer and the change flags.
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // A skipping composer with allowing flags keeps the earlier icon and skips to the group
        // end.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1700874287, $changed, -1, "com.landavo.base.v5.activity.user.view.ComposableSingletons$TaxiSubsidyViewKt.lambda-1.<anonymous> (TaxiSubsidyView.kt:522)");
            }

            // Reads the drawable and label through the composer. The unspecified tint draws the
            // drawable as it is.
            KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", PainterResources_androidKt.painterResource(R.drawable.nav_back_icon, $composer, 6), StringResources_androidKt.stringResource(R.string.back_button_accessibility, $composer, 6), null, KotlinMembers.callOn(Color.Companion, "getUnspecified-0d7_KjU"), $composer, 3080, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the composer and unboxes the flags for untyped callers; wrong types throw
        // ClassCastException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }



}

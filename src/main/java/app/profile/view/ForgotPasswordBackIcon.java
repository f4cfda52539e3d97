/*
 * Renders the back arrow for the forgot-password screen as an untinted Material 3 Icon with the
 * back-button accessibility label. ForgotPasswordComposables wraps INSTANCE under key -425082634,
 * which the trace call here repeats.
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

final class ForgotPasswordBackIcon extends Lambda implements Function2 {
    public static final ForgotPasswordBackIcon INSTANCE = new ForgotPasswordBackIcon();

    ForgotPasswordBackIcon() {
        // Arity 2 matches the composer and flags arguments.
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // If the composer is skipping and the flags allow it, the earlier output is reused instead
        // of drawing again.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-425082634, $changed, -1, "com.landavo.base.v5.activity.user.view.ComposableSingletons$ForgotPasswordViewKt.lambda-1.<anonymous> (ForgotPasswordView.kt:373)");
            }

            // Loads the painter and label through the composer. The unspecified tint keeps the
            // drawable's colours.
            KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", PainterResources_androidKt.painterResource(R.drawable.nav_back_icon, $composer, 6), StringResources_androidKt.stringResource(R.string.back_button_accessibility, $composer, 6), null, KotlinMembers.callOn(Color.Companion, "getUnspecified-0d7_KjU"), $composer, 3080, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Adapts the untyped call: it casts the composer and unboxes the flags; other argument
        // types throw ClassCastException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }


}

/*
 * Draws the close cross for the profile screen as a stateless Compose lambda, using an untinted
 * Material 3 Icon. The icon reuses the back-button accessibility string as its label.
 * ProfileComposables wraps INSTANCE under key -2027951081, which also appears in the trace call
 * here.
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

final class ProfileCloseIconComposable extends Lambda implements Function2 {
    public static final ProfileCloseIconComposable INSTANCE = new ProfileCloseIconComposable();

    ProfileCloseIconComposable() {
        // Arity 2: the composer and the change flags.
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // Leaves the existing icon in place when the composer is skipping and the flags allow it.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2027951081, $changed, -1, "com.landavo.base.v5.activity.user.view.ComposableSingletons$ProfileViewKt.lambda-2.<anonymous> (ProfileView.kt:1394)");
            }

            // The drawable is close_cross, while the description is back_button_accessibility.
            // Both are read through the composer, and the unspecified tint keeps the drawable's
            // colours.
            KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", PainterResources_androidKt.painterResource(R.drawable.close_cross, $composer, 6), StringResources_androidKt.stringResource(R.string.back_button_accessibility, $composer, 6), null, KotlinMembers.callOn(Color.Companion, "getUnspecified-0d7_KjU"), $composer, 3080, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts and unboxes the untyped arguments, then returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }


}

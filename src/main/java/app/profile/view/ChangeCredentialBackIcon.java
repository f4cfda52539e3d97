/*
 * Draws the back arrow for the change-credential screen and, unlike the other back icons, tags it
 * so UI tests can find it. The icon is an untinted Material 3 Icon with the back-button label.
 * ChangeCredentialComposables wraps INSTANCE under key -91478968, the same key traced here.
 */
package app.profile.view;

import androidx.compose.ui.platform.TestTagKt;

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

import androidx.compose.ui.Modifier;
import app.compose.KotlinMembers;

final class ChangeCredentialBackIcon extends Lambda implements Function2 {
    public static final ChangeCredentialBackIcon INSTANCE = new ChangeCredentialBackIcon();

    ChangeCredentialBackIcon() {
        // Two parameters: composer and change flags.
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // A skipping composer with unchanged flags leaves the current icon in place and jumps to
        // the group end.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-91478968, $changed, -1, "com.landavo.base.v5.activity.user.view.ComposableSingletons$ChangeCredentialViewKt.lambda-1.<anonymous> (ChangeCredentialView.kt:211)");
            }

            // The tag "CRED_TOOLBAR_BACK_BUTTON" is how tests locate this button. Because this
            // icon passes a modifier instead of null, its final argument is 0 rather than the 4
            // the other icons pass.
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "CRED_TOOLBAR_BACK_BUTTON");
            KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", PainterResources_androidKt.painterResource(R.drawable.nav_back_icon, $composer, 6), StringResources_androidKt.stringResource(R.string.back_button_accessibility, $composer, 6), modifier, KotlinMembers.callOn(Color.Companion, "getUnspecified-0d7_KjU"), $composer, 3080, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Untyped bridge: the composer is cast, the flags come from any Number, and the result is
        // Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }


}

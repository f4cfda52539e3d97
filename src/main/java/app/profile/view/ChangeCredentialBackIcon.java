package app.profile.view;

import androidx.compose.ui.platform.TestTagKt;

import c2.Color;

import com.cabs.R;

import h1.IconKt;

import in.Unit;

import j1.Composer;

import j1.ComposerKt;

import t2.PainterResources_androidKt;

import t2.StringResources_androidKt;

import un.Function2;

import vn.Lambda;

import w1.Modifier;

final class ChangeCredentialBackIcon extends Lambda implements Function2 {
    public static final ChangeCredentialBackIcon INSTANCE = new ChangeCredentialBackIcon();

    ChangeCredentialBackIcon() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips recomposition when the change mask reports no changed inputs and skipping is
        // allowed.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-91478968, $changed, -1, "com.landavo.base.v5.activity.user.view.ComposableSingletons$ChangeCredentialViewKt.lambda-1.<anonymous> (ChangeCredentialView.kt:211)");
            }

            // The test tag CRED_TOOLBAR_BACK_BUTTON is how UI tests find this button; renaming it
            // breaks those lookups.
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "CRED_TOOLBAR_BACK_BUTTON");
            // Default mask is 0 here because a modifier is supplied; passing 4 would make Icon
            // ignore the test tag.
            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.nav_back_icon, $composer, 6), StringResources_androidKt.stringResource(R.string.back_button_accessibility, $composer, 6), modifier, Color.Companion.getUnspecified(), $composer, 3080, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }


}

package app.profile.view;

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

final class ForgotPasswordBackIcon extends Lambda implements Function2 {
    public static final ForgotPasswordBackIcon INSTANCE = new ForgotPasswordBackIcon();

    ForgotPasswordBackIcon() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // Leaves the previous output in place when no input changed and the composer is skipping.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-425082634, $changed, -1, "com.landavo.base.v5.activity.user.view.ComposableSingletons$ForgotPasswordViewKt.lambda-1.<anonymous> (ForgotPasswordView.kt:373)");
            }

            // Draws nav_back_icon with the shared accessibility label; unspecified color keeps the
            // drawable's colors.
            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.nav_back_icon, $composer, 6), StringResources_androidKt.stringResource(R.string.back_button_accessibility, $composer, 6), null, Color.Companion.getUnspecified(), $composer, 3080, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    /**
     * Erased Function2 entry; the second argument must be a Number or the cast fails.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }


}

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

final class TaxiSubsidyBackIcon extends Lambda implements Function2 {
    public static final TaxiSubsidyBackIcon INSTANCE = new TaxiSubsidyBackIcon();

    TaxiSubsidyBackIcon() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips when no input changed and the composer allows skipping.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1700874287, $changed, -1, "com.landavo.base.v5.activity.user.view.ComposableSingletons$TaxiSubsidyViewKt.lambda-1.<anonymous> (TaxiSubsidyView.kt:522)");
            }

            // Null modifier with default mask 4; unspecified color leaves the drawable's own
            // colors.
            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.nav_back_icon, $composer, 6), StringResources_androidKt.stringResource(R.string.back_button_accessibility, $composer, 6), null, Color.Companion.getUnspecified(), $composer, 3080, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    /**
     * Untyped bridge for Function2 calls; always returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }



}

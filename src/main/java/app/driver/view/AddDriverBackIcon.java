package app.driver.view;

import com.cabs.R;

import functions.Function2;

import graphics.Color;

import internal.Lambda;

import material.IconKt;

import res.PainterResources_androidKt;
import res.StringResources_androidKt;

import runtime.Composer;
import runtime.ComposerKt;

import stdlib.Unit;

/**
 * Back arrow icon with an accessibility label. It is drawn with Color.Companion.c() as the tint so
 * it follows that color.
 */
final class AddDriverBackIcon extends Lambda implements Function2 {
    public static final AddDriverBackIcon instance = new AddDriverBackIcon();

    AddDriverBackIcon() {
        super(2);
    }

    public final void renderBackIcon(Composer composer, int changed) {
        // Skips recomposition when the changed bits show no relevant change and the composer
        // allows skipping.
        if ((changed & 11) == 2 && composer.k()) {
            composer.J();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(-33027831, changed, -1, "com.landavo.base.v5.chastel.view.ComposableSingletons$AddDriverViewKt.lambda-1.<anonymous> (AddDriverView.kt:739)");
        }
        // The description comes from the back-button accessibility string, which screen readers
        // announce.
        IconKt.a(PainterResources_androidKt.d(R.drawable.nav_back_icon, composer, 6), StringResources_androidKt.a(R.string.back_button_accessibility, composer, 6), null, Color.Companion.c(), composer, 3080, 4);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderBackIcon((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}

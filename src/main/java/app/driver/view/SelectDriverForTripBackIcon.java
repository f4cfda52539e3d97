/*
 * Draws a gray back icon from the nav_back_icon drawable, described by the
 * back_button_accessibility string, as the body of a stateless composable lambda. invoke receives
 * the composer and a boxed flag int, unboxes it and runs renderBackIcon. That method skips or
 * emits the icon inside trace markers keyed 305086763, the same key
 * SelectDriverForTripViewSingletons uses for the shared instance.
 */
package app.driver.view;

import app.compose.KotlinMembers;

import com.cabs.R;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.IconKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class SelectDriverForTripBackIcon extends Lambda implements Function2 {
    public static final SelectDriverForTripBackIcon instance = new SelectDriverForTripBackIcon();

    SelectDriverForTripBackIcon() {
        super(2);
    }

    public final void renderBackIcon(Composer composer, int changed) {
        // A masked flag value of 2 on a skipping composer keeps the previously emitted icon and
        // returns before any trace starts.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(305086763, changed, -1, "com.landavo.base.v5.chastel.view.ComposableSingletons$SelectDriverForTripViewKt.lambda-1.<anonymous> (SelectDriverForTripView.kt:324)");
        }
        KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", PainterResources_androidKt.painterResource(R.drawable.nav_back_icon, composer, 6), StringResources_androidKt.stringResource(R.string.back_button_accessibility, composer, 6), null, KotlinMembers.callOn(Color.Companion, "getGray-0d7_KjU"), composer, 3080, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderBackIcon((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Draws a gray back icon from the nav_back_icon drawable, with the back_button_accessibility
 * string as its description. It has no captured state and serves as the body of a composable
 * lambda. The composer calls invoke with itself and an int of change flags, and invoke unboxes the
 * int and runs renderBackIcon. renderBackIcon either skips or emits the icon between trace markers
 * keyed -33027831, the same key AddDriverViewSingletons uses when wrapping the shared instance.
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

final class AddDriverBackIcon extends Lambda implements Function2 {
    public static final AddDriverBackIcon instance = new AddDriverBackIcon();

    AddDriverBackIcon() {
        super(2);
    }

    public final void renderBackIcon(Composer composer, int changed) {
        // When the masked flags equal 2 and the composer may skip, nothing is emitted and the
        // group already in place is kept.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-33027831, changed, -1, "com.landavo.base.v5.chastel.view.ComposableSingletons$AddDriverViewKt.lambda-1.<anonymous> (AddDriverView.kt:739)");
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

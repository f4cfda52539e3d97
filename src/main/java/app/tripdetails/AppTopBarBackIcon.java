/*
 * Draws the navigation icon inside the top bar's icon button. When select mode is on it shows the
 * back arrow drawable, otherwise the close cross. Both variants use the back-button accessibility
 * string as the content description and a gray tint. The mode is fixed when the object is built,
 * so AppTopBar creates a new instance carrying its current mode each time it composes the icon
 * button.
 */
package app.tripdetails;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.IconKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import app.compose.KotlinMembers;

final class AppTopBarBackIcon extends Lambda implements Function2 {
    final boolean isSelectMode;

    AppTopBarBackIcon(boolean isSelectMode) {
        super(2);
        this.isSelectMode = isSelectMode;
    }

    public final void invoke(Composer composer, int changed) {
        // Mask 0xb keeps the force bit plus the same and stability bits of the lambda's one slot.
        // A result of 2 means nothing changed, so a skipping composer keeps the previous icon.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1837496680, changed, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.AppTopBar.<anonymous>.<anonymous> (TripsListViews.kt:407)");
            }
            int iconRes;
            if (isSelectMode) {
                // Each branch opens a replaceable group with its own key, so flipping select mode
                // replaces the painter's slots instead of reusing the other branch's. The single
                // endReplaceableGroup after painterResource closes whichever group was opened.
                composer.startReplaceableGroup(1069874179);
                iconRes = com.cabs.R.drawable.nav_back_icon;
            } else {
                composer.startReplaceableGroup(1069874231);
                iconRes = com.cabs.R.drawable.close_cross;
            }
            Painter icon = PainterResources_androidKt.painterResource(iconRes, composer, 6);
            composer.endReplaceableGroup();
            KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", icon, StringResources_androidKt.stringResource(com.cabs.R.string.back_button_accessibility, composer, 6), null, KotlinMembers.callOn(Color.Companion, "getGray-0d7_KjU"), composer,
                    3080, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Untyped Function2 entry used by the runtime: it unboxes the changed flags, runs the
        // typed body and returns Unit.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}

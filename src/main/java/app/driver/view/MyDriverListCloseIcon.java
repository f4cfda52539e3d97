/*
 * Draws a gray icon from the close_cross drawable, labelled with the back_button_accessibility
 * string, as a stateless composable lambda body. The composer calls invoke, which unboxes the
 * flags int and forwards to renderCloseIcon. That method skips or emits the icon between trace
 * markers keyed 651316193, the same key MyDriverListViewSingletons uses when wrapping the shared
 * instance.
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

final class MyDriverListCloseIcon extends Lambda implements Function2 {
    public static final MyDriverListCloseIcon instance = new MyDriverListCloseIcon();

    MyDriverListCloseIcon() {
        super(2);
    }

    public final void renderCloseIcon(Composer composer, int changed) {
        // If the masked flags equal 2 and skipping is allowed, the existing group is reused and
        // the icon is not emitted again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(651316193, changed, -1, "com.landavo.base.v5.chastel.view.ComposableSingletons$MyDriverListViewKt.lambda-1.<anonymous> (MyDriverListView.kt:394)");
        }
        KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", PainterResources_androidKt.painterResource(R.drawable.close_cross, composer, 6), StringResources_androidKt.stringResource(R.string.back_button_accessibility, composer, 6), null, KotlinMembers.callOn(Color.Companion, "getGray-0d7_KjU"), composer, 3080, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderCloseIcon((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Draws the back arrow for the marketing-notification screen as a stateless Compose lambda, using
 * an untinted Material 3 Icon with the back-button accessibility label.
 * MarketingNotificationComposables wraps INSTANCE under key 1042127538, the same key this lambda
 * traces with.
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

final class MarketingNotificationBackIcon extends Lambda implements Function2 {
    public static final MarketingNotificationBackIcon INSTANCE = new MarketingNotificationBackIcon();

    MarketingNotificationBackIcon() {
        // Two arguments: the composer and the change flags.
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // When the composer is skipping and the flags allow it, nothing is re-emitted and the
        // group end is reached directly.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1042127538, $changed, -1, "com.landavo.base.v5.activity.user.view.ComposableSingletons$MarketingNotificationViewKt.lambda-1.<anonymous> (MarketingNotificationView.kt:213)");
            }

            // The painter and string come from resources via the composer. The unspecified tint
            // leaves the drawable unaltered.
            KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", PainterResources_androidKt.painterResource(R.drawable.nav_back_icon, $composer, 6), StringResources_androidKt.stringResource(R.string.back_button_accessibility, $composer, 6), null, KotlinMembers.callOn(Color.Companion, "getUnspecified-0d7_KjU"), $composer, 3080, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bridges untyped calls by casting the composer and unboxing the flags, then returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }


}

/*
 * Keeps the trip details screen's back-button icon as one composable lambda, created when the
 * class is loaded and handed out through the single INSTANCE. BackIconContent supplies the icon:
 * its typed invoke does the work, and the untyped invoke that the Compose runtime reaches through
 * Function2 unboxes the arguments and forwards to it.
 */
package app.tripdetails;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.compose.KotlinMembers;

/**
 * The stateless composable lambdas of the trip details screen, built once so every composition
 * shares one instance.
 */
public final class TripDetailsScreenSingletons {
    public static final TripDetailsScreenSingletons INSTANCE = new TripDetailsScreenSingletons();
    private static final Function2<Composer, Integer, Unit> backIcon =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1300414738, false, new BackIconContent());

    private TripDetailsScreenSingletons() {
    }

    /** The content of the top bar's back button. */
    public final Function2<Composer, Integer, Unit> backIcon() {
        return backIcon;
    }

    /**
     * The back arrow, read out with the back button's accessibility text.
     */
    static final class BackIconContent extends Lambda implements Function2 {
        BackIconContent() {
            super(2);
        }

        public final void invoke(Composer composer, int changed) {
            // When changed & 0xb equals 2 and the composer allows skipping, the group is skipped
            // and what was emitted last stays. For example, changed 2 while skipping skips, and
            // changed 0 always emits.
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Passes IconKt's "Icon-ww6aTOc" to KotlinMembers.call with the nav_back_icon
                // painter, the back-button accessibility text, a null third argument and
                // Color.Companion's gray, which KotlinMembers.callOn reads.
                KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", PainterResources_androidKt.painterResource(com.cabs.R.drawable.nav_back_icon, composer, 6),
                        StringResources_androidKt.stringResource(com.cabs.R.string.back_button_accessibility, composer, 6), null,
                        KotlinMembers.callOn(Color.Companion, "getGray-0d7_KjU"), composer, 3080, 4);
            }
        }

        @Override
        public Object invoke(Object o, Object o1) {
            invoke((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }
    }
}

/*
 * Builds the curated location list's back-button content once, in a static field set when the
 * class loads, as a composable lambda wrapping BackIconContent. That field is handed out through
 * INSTANCE. BackIconContent emits nav_back_icon with its accessibility string and an unspecified
 * tint.
 */
package oblevio;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.cabs.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.compose.KotlinMembers;

/**
 * The stateless composable lambdas of the curated location list, built once so every composition
 * shares one instance.
 */
public final class CuratedLocationListViewSingletons {
    public static final CuratedLocationListViewSingletons INSTANCE = new CuratedLocationListViewSingletons();
    private static final Function2<Composer, Integer, Unit> backButtonContent =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1823496415, false, new BackIconContent());

    private CuratedLocationListViewSingletons() {
    }

    /** The content of the app bar's back button. */
    public final Function2<Composer, Integer, Unit> backButtonContent() {
        return backButtonContent;
    }

    /**
     * The back arrow in the drawable's own colours, read out with the back button's accessibility
     * text.
     */
    static final class BackIconContent extends Lambda implements Function2 {
        BackIconContent() {
            super(2);
        }

        public final void invoke(Composer composer, int changed) {
            // When the changed flags match the skip pattern and the composer reports it may skip,
            // the group is skipped and the previous output kept; otherwise the icon is emitted.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Material3's Icon is reached by its JVM name through KotlinMembers, with the
                // painter and the text resolved in this composition and Color.Unspecified as the
                // tint.
                KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", PainterResources_androidKt.painterResource(R.drawable.nav_back_icon, composer, 6),
                        StringResources_androidKt.stringResource(R.string.back_button_accessibility, composer, 6), null,
                        KotlinMembers.callOn(Color.Companion, "getUnspecified-0d7_KjU"), composer, 3080, 4);
            }
        }

        @Override
        public Object invoke(Object o, Object o1) {
            // Bridge for the erased Function2 call: the second argument arrives boxed and is
            // unboxed through Number, and Unit is returned as the object result.
            invoke((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }
    }
}

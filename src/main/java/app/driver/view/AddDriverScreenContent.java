/*
 * Composable content lambda that draws the add-driver app bar by passing the captured modifier and
 * back callback to AddDriverViewKt.addDriverAppBar. Compose calls invoke with a Composer and a
 * change mask, and render uses that mask to choose between drawing the bar and skipping the group.
 */
package app.driver.view;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

final class AddDriverScreenContent extends Lambda implements Function2 {
    /**
     * Change mask captured from the enclosing call; only its bits under 14 and 112 are forwarded
     * to the app bar.
     */
    final int $changed;
    final Modifier $modifier;
    final Function0<Unit> $onBack;

    AddDriverScreenContent(Modifier modifier, Function0<Unit> function0, int i) {
        super(2);
        this.$modifier = modifier;
        this.$onBack = function0;
        this.$changed = i;
    }

    public final void render(Composer composer, int i) {
        // Runs the body unless the composer may skip this unchanged group
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1299333926, i, -1, "com.landavo.base.v5.chastel.view.AddDriverScreen.<anonymous>.<anonymous> (AddDriverView.kt:1012)");
            }
            // Example: with $changed = 127 the forwarded mask is (127 & 112) | (127 & 14) = 112 |
            // 14 = 126.
            AddDriverViewKt.addDriverAppBar(this.$modifier, this.$onBack, composer, (this.$changed & 112) | (this.$changed & 14), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}

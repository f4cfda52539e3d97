package app.driver.view;

import in.n0_2;

import j1.l_2;
import j1.o_2;

import un.a_2;
import un.p_2;

import vn.u_2;

import w1.g_2;

/**
 * Composable lambda that renders the add-driver app bar with the captured modifier and back
 * callback.
 */
final class AddDriverScreenContent extends u_2 implements p_2 {
    final int $changed;
    final g_2 $modifier;
    final a_2<n0_2> $onBack;

    AddDriverScreenContent(g_2 modifier, a_2<n0_2> function0, int i) {
        this.$modifier = modifier;
        this.$onBack = function0;
        this.$changed = i;
        super(2);
    }

    /**
     * The value 11 masks the change bits; 2 means nothing changed, so the body is skipped only
     * when the composer also allows skipping.
     */
    public final void render(l_2 composer, int i) {
        // Runs the body unless the composer may skip this unchanged group
        if ((i & 11) != 2 || !composer.k()) {
            if (o_2.I()) {
                o_2.U(1299333926, i, -1, "com.landavo.base.v5.chastel.view.AddDriverScreen.<anonymous>.<anonymous> (AddDriverView.kt:1012)");
            }
            // Passes on only the low change bits of the modifier (14) and back callback (112) so
            // the app bar can skip when neither changed.
            AddDriverViewKt.addDriverAppBar(this.$modifier, this.$onBack, composer, (this.$changed & 112) | (this.$changed & 14), 0);
            if (o_2.I()) {
                o_2.T();
                return;
            }
            return;
        }
        // Tells the composer to reuse the previous output of this group.
        composer.J();
    }

    @Override
    public Object q(Object obj, Object obj2) {
        render((l_2) obj, ((Number) obj2).intValue());
        return n0_2.a;
    }
}

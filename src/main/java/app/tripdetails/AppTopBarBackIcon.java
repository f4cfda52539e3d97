package app.tripdetails;

import androidx.compose.ui.graphics.painter.Painter;

import c2.p1_2;

import h1.b0_2;

import in.n0_2;

import j1.l_2;
import j1.o_2;

import t2.e_2;
import t2.i_2;

import un.p_2;

import vn.u_2;

/**
 * Navigation icon content for AppTopBar: nav_back_icon in select mode, close_cross otherwise.
 */
final class AppTopBarBackIcon extends u_2 implements p_2 {
    final boolean isSelectMode;

    AppTopBarBackIcon(boolean isSelectMode) {
        super(2);
        this.isSelectMode = isSelectMode;
    }

    public final void invoke(l_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.J();
        } else {
            if (o_2.I()) {
                o_2.U(1837496680, changed, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.AppTopBar.<anonymous>.<anonymous> (TripsListViews.kt:407)");
            }
            int iconRes;
            // Each branch opens its own keyed z group, and the single Q after closes either one.
            if (isSelectMode) {
                composer.z(1069874179);
                iconRes = com.cabs.R.drawable.nav_back_icon;
            } else {
                composer.z(1069874231);
                iconRes = com.cabs.R.drawable.close_cross;
            }
            Painter icon = e_2.d(iconRes, composer, 6);
            composer.Q();
            // Both icons share the back_button_accessibility text, so the spoken label stays the
            // same when the icon changes.
            b0_2.a(icon, i_2.a(com.cabs.R.string.back_button_accessibility, composer, 6), null, p1_2.b.c(), composer,
                    3080, 4);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }

    @Override
    public Object q(Object o, Object o1) {
        invoke((l_2) o, ((Number) o1).intValue());
        return n0_2.a;
    }
}

package app.tripdetails;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.booking.CardIcons;
import app.compose.VisbyFontKt;
import app.trips.TripDetailsUiState;
import app.trips.TripDriverState;
import app.trips.TripPricingState;

import b3.b0_2;

import c2.p1_2;

import com.landavo.api.global.DispatchStatus;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.CardToDisplay;

import e2.f_2;

import h1.a0_2;
import h1.e0_2;
import h1.j1_2;
import h1.w0_2;

import h3.j_2;

import i3.h_2;

import i6.m_2;

import in.Unit;

import j1.Applier;
import j1.Composer;
import j1.ComposerKt;
import j1.CompositionLocalMap;
import j1.Updater;
import j1.b2_2;
import j1.l2_2;
import j1.n2_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jn.CollectionsKt;

import o2.MeasurePolicy;

import s0.i1_2;

import t2.i_2;

import un.Function0;
import un.Function1;
import un.Function2;
import un.q_2;

import v0.h0_2;
import v0.i0_2;
import v0.k0_2;
import v0.p0_2;
import v0.s0_2;
import v0.u0_2;

import vn.Intrinsics;
import vn.Lambda;

import w1.Modifier;

public final class TripDetailsScreenKt {
    public static final void tripDetailsScreen(TripDetailsUiState uiState, TripDriverState driverState, TripPricingState pricingState, TripDetailsUiState.TripBookingHolder tripBookingHolder, Function0<Unit> onBookAgain, Function0<Unit> onBookReturnTrip, Function0<Unit> onFaq, Function0<Unit> lostProperty, Function0<Unit> reportIssue, Function0<Unit> starClicked, Composer composer, int changed) {
        TripPricingState.Card card;
        final boolean isCancelled;
        Intrinsics.h(onBookAgain, "onBookAgain");
        Intrinsics.h(onBookReturnTrip, "onBookReturnTrip");
        Intrinsics.h(onFaq, "onFaq");
        Intrinsics.h(lostProperty, "lostProperty");
        Intrinsics.h(reportIssue, "reportIssue");
        Intrinsics.h(starClicked, "starClicked");
        Composer restartGroup = composer.j(233743458);
        if (ComposerKt.I()) {
            ComposerKt.U(233743458, changed, -1, "com.landavo.base.v5.activity.booking.bookinghistory.view.TripDetailsScreen (TripDetailsScreen.kt:74)");
        }
        TripDetailsUiState.Loaded loaded = uiState instanceof TripDetailsUiState.Loaded ? (TripDetailsUiState.Loaded) uiState : null;
        TripDriverState.Driver driver = driverState instanceof TripDriverState.Driver ? (TripDriverState.Driver) driverState : null;
        if (pricingState instanceof TripPricingState.Card) {
            card = (TripPricingState.Card) pricingState;
        } else {
            card = null;
        }
        Context context = restartGroup.e(AndroidCompositionLocals_androidKt.g());
        Activity activity = context instanceof Activity ? (Activity) context : null;
        Modifier.a_2 companion = Modifier.a_5;
        // The screen fills the available space on a white background. Window insets are applied as
        // padding, so content stays clear of the system bars.
        Modifier screenModifier = s0_2.c(androidx.compose.foundation.c_2.b(n_2.f(companion, 0.0F, 1, null), t2.b_2.a(com.cabs.R.color.white, restartGroup, 6), null, 2, null), u0_2.b(p0_2.a, restartGroup, 8));
        restartGroup.z(-483455358);
        v0.b_2 arrangement = v0.b_2.a;
        v0.b_2.l_2 screenArrangement = arrangement.f();
        w1.b_2.a_2 alignment = w1.b_2.a;
        MeasurePolicy screenPolicy = v0.g_2.a(screenArrangement, alignment.i(), restartGroup, 0);
        restartGroup.z(-1323940314);
        int screenKey = j1.i_2.a(restartGroup, 0);
        CompositionLocalMap screenLocals = restartGroup.q();
        q2.g_2.a_2 node = q2.g_2.i0;
        Function0<q2.g_2> screenFactory = node.a();
        q_2<n2_2<q2.g_2>, Composer, Integer, Unit> screenContent = o2.w_2.b(screenModifier);
        if (!(restartGroup.l() instanceof Applier)) {
            j1.i_2.c();
        }
        restartGroup.H();
        if (restartGroup.g()) {
            restartGroup.f(screenFactory);
        } else {
            restartGroup.r();
        }
        Composer screenUpdater = Updater.a(restartGroup);
        Updater.c(screenUpdater, screenPolicy, node.c());
        Updater.c(screenUpdater, screenLocals, node.e());
        Function2 screenSetKey = node.b();
        if (screenUpdater.g() || !Intrinsics.c(screenUpdater.A(), Integer.valueOf(screenKey))) {
            screenUpdater.s(Integer.valueOf(screenKey));
            screenUpdater.E(Integer.valueOf(screenKey), screenSetKey);
        }
        screenContent.p(n2_2.a(n2_2.b(restartGroup)), restartGroup, 0);
        restartGroup.z(2058660585);
        v0.i_2 screenScope = v0.i_2.a;
        float space4 = 4;
        float barElevation = h_2.j(space4);
        long barColor = t2.b_2.a(com.cabs.R.color.white, restartGroup, 6);
        float barPadding = h_2.j(space4);
        // Top bar: back button that finishes the hosting activity, plus the screen title
        final class TopBarContent extends Lambda implements Function2 {
            TopBarContent() {
                super(2);
            }

            public final void content(Composer barComposer, int barChanged) {
                if ((barChanged & 0xb) == 2 && barComposer.k()) {
                    barComposer.J();
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.U(1747016051, barChanged, -1, "com.landavo.base.v5.activity.booking.bookinghistory.view.TripDetailsScreen.<anonymous>.<anonymous> (TripDetailsScreen.kt:94)");
                    }
                    Modifier.a_2 barCompanion = Modifier.a_5;
                    Modifier rowModifier = n_2.i(n_2.h(barCompanion, 0.0F, 1, null), h_2.j(60));
                    w1.b_2.c_2 rowAlignment = w1.b_2.a.g();
                    barComposer.z(693286680);
                    MeasurePolicy rowPolicy = v0.g0_2.a(v0.b_2.a.e(), rowAlignment, barComposer, 48);
                    barComposer.z(-1323940314);
                    int rowKey = j1.i_2.a(barComposer, 0);
                    CompositionLocalMap rowLocals = barComposer.q();
                    q2.g_2.a_2 barNode = q2.g_2.i0;
                    Function0<q2.g_2> rowFactory = barNode.a();
                    q_2<n2_2<q2.g_2>, Composer, Integer, Unit> rowContent = o2.w_2.b(rowModifier);
                    if (!(barComposer.l() instanceof Applier)) {
                        j1.i_2.c();
                    }
                    barComposer.H();
                    if (barComposer.g()) {
                        barComposer.f(rowFactory);
                    } else {
                        barComposer.r();
                    }
                    Composer rowUpdater = Updater.a(barComposer);
                    Updater.c(rowUpdater, rowPolicy, barNode.c());
                    Updater.c(rowUpdater, rowLocals, barNode.e());
                    Function2 rowSetKey = barNode.b();
                    if (rowUpdater.g() || !Intrinsics.c(rowUpdater.A(), Integer.valueOf(rowKey))) {
                        rowUpdater.s(Integer.valueOf(rowKey));
                        rowUpdater.E(Integer.valueOf(rowKey), rowSetKey);
                    }
                    rowContent.p(n2_2.a(n2_2.b(barComposer)), barComposer, 0);
                    barComposer.z(2058660585);
                    i0_2 rowScope = i0_2.a;
                    final class BackClick extends Lambda implements Function0 {
                        BackClick() {
                            super(0);
                        }

                        public final void onClick() {
                            // The context is null here when it is not an Activity. In that case
                            // the back button does nothing instead of crashing.
                            if (activity != null) {
                                activity.finish();
                            }
                        }

                        @Override
                        public Object invoke() {
                            onClick();
                            return Unit.a;
                        }
                    }
                    a0_2.a(new BackClick(), null, false, null, null, TripDetailsScreenSingletons.INSTANCE.backIcon(), barComposer, 196608, 30);
                    String title = i_2.a(com.cabs.R.string.trip_details, barComposer, 6);
                    w2.h0_2 titleBase = e0_2.a.c(barComposer, e0_2.b | 0).m();
                    long titleColor = t2.b_2.a(com.cabs.R.color.primaryConfigColor, barComposer, 6);
                    b3.l_2 titleFont = VisbyFontKt.getFontFamily();
                    w2.h0_2 titleStyle = w2.h0_2.c(titleBase, titleColor, 0L, b0_2.b.a(), null, null, titleFont, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777178, null);
                    j1_2.a(title, androidx.compose.foundation.layout.k_2.i(barCompanion, h_2.j(16)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, barComposer, 48, 0, 65532);
                    barComposer.Q();
                    barComposer.u();
                    barComposer.Q();
                    barComposer.Q();
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }

            @Override
            public Object q(Object o, Object o1) {
                content((Composer) o, ((Number) o1).intValue());
                return Unit.a;
            }
        }
        w0_2.a(null, null, barColor, 0L, barElevation, barPadding, null, (Function2) r1.c_2.b(restartGroup, 1747016051, true, new TopBarContent()), restartGroup, 12804096, 75);
        h1.p_2.a(null, h_2.j(1), t2.b_2.a(com.cabs.R.color.lineColor, restartGroup, 6), restartGroup, 48, 1);
        String status = loaded != null ? loaded.getStatusText() : null;
        restartGroup.z(2127744808);
        if (status == null) {
            status = i_2.a(com.cabs.R.string.not_available, restartGroup, 6);
        }
        restartGroup.Q();
        long statusColor = t2.b_2.a(com.cabs.R.color.dark_green, restartGroup, 6);
        restartGroup.z(2127744962);
        restartGroup.z(2127744966);
        // The status is recognised by comparing it with the localised "cancelled" and "completed"
        // strings. The status text must therefore come from the same string resources, or the
        // colouring and hiding below will not apply.
        boolean matchesCancelled = Intrinsics.c(status, i_2.a(com.cabs.R.string.cancelled, restartGroup, 6));
        restartGroup.Q();
        // Cancelled trips get a red status. The same flag later hides the payment row, the driver
        // section and the lost property link.
        if (matchesCancelled) {
            statusColor = p1_2.b.e();
            isCancelled = true;
        } else {
            restartGroup.z(2127745124);
            boolean matchesCompleted = Intrinsics.c(status, i_2.a(com.cabs.R.string.completed, restartGroup, 6));
            restartGroup.Q();
            // Completed trips, and any other status, keep dark green. This branch sets the colour
            // it already had.
            if (matchesCompleted) {
                restartGroup.z(2127745180);
                statusColor = t2.b_2.a(com.cabs.R.color.dark_green, restartGroup, 6);
                restartGroup.Q();
            }
            isCancelled = false;
        }
        restartGroup.Q();
        Modifier statusBackground = androidx.compose.foundation.c_2.b(n_2.h(companion, 0.0F, 1, null), t2.b_2.a(com.cabs.R.color.cream, restartGroup, 6), null, 2, null);
        float space12 = 12;
        Modifier statusModifier = androidx.compose.foundation.layout.k_2.i(statusBackground, h_2.j(space12));
        v0.b_2.e_2 statusArrangement = arrangement.d();
        w1.b_2.c_2 statusAlignment = alignment.g();
        restartGroup.z(693286680);
        MeasurePolicy statusPolicy = v0.g0_2.a(statusArrangement, statusAlignment, restartGroup, 54);
        restartGroup.z(-1323940314);
        int statusKey = j1.i_2.a(restartGroup, 0);
        CompositionLocalMap statusLocals = restartGroup.q();
        Function0<q2.g_2> statusFactory = node.a();
        q_2<n2_2<q2.g_2>, Composer, Integer, Unit> statusContent = o2.w_2.b(statusModifier);
        if (!(restartGroup.l() instanceof Applier)) {
            j1.i_2.c();
        }
        restartGroup.H();
        if (restartGroup.g()) {
            restartGroup.f(statusFactory);
        } else {
            restartGroup.r();
        }
        Composer statusUpdater = Updater.a(restartGroup);
        Updater.c(statusUpdater, statusPolicy, node.c());
        Updater.c(statusUpdater, statusLocals, node.e());
        Function2 statusSetKey = node.b();
        if (statusUpdater.g() || !Intrinsics.c(statusUpdater.A(), Integer.valueOf(statusKey))) {
            statusUpdater.s(Integer.valueOf(statusKey));
            statusUpdater.E(Integer.valueOf(statusKey), statusSetKey);
        }
        statusContent.p(n2_2.a(n2_2.b(restartGroup)), restartGroup, 0);
        restartGroup.z(2058660585);
        i0_2 statusScope = i0_2.a;
        String bookingDate = loaded != null ? loaded.getBookingDate() : null;
        restartGroup.z(561076781);
        String dateText = bookingDate == null ? i_2.a(com.cabs.R.string.not_available, restartGroup, 6) : bookingDate;
        restartGroup.Q();
        e0_2 theme = e0_2.a;
        int themeFlags = e0_2.b;
        w2.h0_2 dateBase = theme.c(restartGroup, themeFlags | 0).n();
        long dateColor = t2.b_2.a(com.cabs.R.color.greyishBrown, restartGroup, 6);
        b3.l_2 dateFont = VisbyFontKt.getFontFamily();
        b0_2.a_2 weights = b0_2.b;
        b0_2 dateWeight = weights.a();
        j1_2.a(dateText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w2.h0_2.c(dateBase, dateColor, i3.w_2.f(16), dateWeight, null, null, dateFont, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null), restartGroup, 0, 0, 65534);
        float space8 = 8;
        k0_2.a(n_2.i(companion, h_2.j(space8)), restartGroup, 6);
        DispatchStatus dispatchStatus;
        String statusAlias;
        if (loaded != null && (dispatchStatus = loaded.getDispatchStatus()) != null) {
            statusAlias = dispatchStatus.statusAlias;
        } else {
            statusAlias = null;
        }
        System.out.println((Object) statusAlias);
        w2.h0_2 statusBase = theme.c(restartGroup, themeFlags | 0).b();
        b3.l_2 statusFont = VisbyFontKt.getFontFamily();
        w2.h0_2 statusStyle = w2.h0_2.c(statusBase, statusColor, 0L, weights.a(), null, null, statusFont, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777178, null);
        long statusSize = i3.w_2.f(16);
        j_2.a_2 textAligns = j_2.b;
        j1_2.a(status, null, 0L, statusSize, null, null, null, 0L, null, j_2.h(textAligns.b()), 0L, 0, false, 0, 0, null, statusStyle, restartGroup, 3072, 0, 65014);
        restartGroup.Q();
        restartGroup.u();
        restartGroup.Q();
        restartGroup.Q();
        k0_2.a(androidx.compose.foundation.layout.k_2.k(companion, 0.0F, h_2.j(space8), 1, null), restartGroup, 6);
        // Only this inner column scrolls. The top bar and the status row above it stay fixed.
        Modifier scrollModifier = i1_2.d(companion, i1_2.a(0, restartGroup, 0, 1), false, null, false, 14, null);
        float space10 = 10;
        Modifier detailsModifier = androidx.compose.foundation.layout.k_2.m(scrollModifier, h_2.j(space10), 0.0F, h_2.j(space10), 0.0F, 10, null);
        restartGroup.z(-483455358);
        MeasurePolicy detailsPolicy = v0.g_2.a(arrangement.f(), alignment.i(), restartGroup, 0);
        restartGroup.z(-1323940314);
        int detailsKey = j1.i_2.a(restartGroup, 0);
        CompositionLocalMap detailsLocals = restartGroup.q();
        Function0<q2.g_2> detailsFactory = node.a();
        q_2<n2_2<q2.g_2>, Composer, Integer, Unit> detailsContent = o2.w_2.b(detailsModifier);
        if (!(restartGroup.l() instanceof Applier)) {
            j1.i_2.c();
        }
        restartGroup.H();
        if (restartGroup.g()) {
            restartGroup.f(detailsFactory);
        } else {
            restartGroup.r();
        }
        Composer detailsUpdater = Updater.a(restartGroup);
        Updater.c(detailsUpdater, detailsPolicy, node.c());
        Updater.c(detailsUpdater, detailsLocals, node.e());
        Function2 detailsSetKey = node.b();
        if (detailsUpdater.g() || !Intrinsics.c(detailsUpdater.A(), Integer.valueOf(detailsKey))) {
            detailsUpdater.s(Integer.valueOf(detailsKey));
            detailsUpdater.E(Integer.valueOf(detailsKey), detailsSetKey);
        }
        detailsContent.p(n2_2.a(n2_2.b(restartGroup)), restartGroup, 0);
        restartGroup.z(2058660585);
        restartGroup.z(561077966);
        // The stop list appears only in the Loaded state. A null pickup or destination is passed
        // as an empty string, because stopsListView rejects null for both.
        if (loaded != null) {
            String pickup = loaded.getPickup();
            if (pickup == null) {
                pickup = "";
            }
            String destination = loaded.getDestination();
            stopsListView(pickup, destination == null ? "" : destination, loaded.getMultiStops(), loaded.getPickupNote(), restartGroup, 512);
        }
        restartGroup.Q();
        k0_2.a(n_2.i(companion, h_2.j(space8)), restartGroup, 6);
        Modifier actionsFill = n_2.h(companion, 0.0F, 1, null);
        float space5 = 5;
        float actionsStart = h_2.j(space5);
        float actionsEnd = h_2.j(space5);
        Modifier actionsModifier = androidx.compose.foundation.layout.k_2.l(actionsFill, actionsStart, h_2.j(space10), actionsEnd, h_2.j(2));
        v0.b_2.e_2 actionsArrangement = arrangement.d();
        w1.b_2.c_2 actionsAlignment = alignment.g();
        restartGroup.z(693286680);
        MeasurePolicy actionsPolicy = v0.g0_2.a(actionsArrangement, actionsAlignment, restartGroup, 54);
        restartGroup.z(-1323940314);
        int actionsKey = j1.i_2.a(restartGroup, 0);
        CompositionLocalMap actionsLocals = restartGroup.q();
        Function0<q2.g_2> actionsFactory = node.a();
        q_2<n2_2<q2.g_2>, Composer, Integer, Unit> actionsContent = o2.w_2.b(actionsModifier);
        if (!(restartGroup.l() instanceof Applier)) {
            j1.i_2.c();
        }
        restartGroup.H();
        if (restartGroup.g()) {
            restartGroup.f(actionsFactory);
        } else {
            restartGroup.r();
        }
        Composer actionsUpdater = Updater.a(restartGroup);
        Updater.c(actionsUpdater, actionsPolicy, node.c());
        Updater.c(actionsUpdater, actionsLocals, node.e());
        Function2 actionsSetKey = node.b();
        if (actionsUpdater.g() || !Intrinsics.c(actionsUpdater.A(), Integer.valueOf(actionsKey))) {
            actionsUpdater.s(Integer.valueOf(actionsKey));
            actionsUpdater.E(Integer.valueOf(actionsKey), actionsSetKey);
        }
        actionsContent.p(n2_2.a(n2_2.b(restartGroup)), restartGroup, 0);
        restartGroup.z(2058660585);
        String bookAgainText = i_2.a(com.cabs.R.string.book_again, restartGroup, 6);
        long bookAgainColor = t2.b_2.a(com.cabs.R.color.primaryConfigColor, restartGroup, 6);
        b0_2 bookAgainWeight = weights.d();
        long bookAgainSize = i3.w_2.f(15);
        b3.l_2 bookAgainFont = VisbyFontKt.getFontFamily();
        // Shifting by 12 moves starClicked's three bits from parameter slot 9 of this function
        // into slot 5 of driverInfoView. There it is masked with 0x70000, so its stability
        // information is passed down instead of being queried again.
        int shiftedChanged = changed >> 12;
        restartGroup.z(1157296644);
        boolean bookAgainChanged = restartGroup.R(onBookAgain);
        Object bookAgainClick = restartGroup.A();
        // The click wrapper is remembered in the composition. It is rebuilt only when the callback
        // instance changes or nothing has been stored yet, so recomposition does not allocate a
        // new lambda each time. The same pattern is used for every click handler below.
        if (bookAgainChanged || bookAgainClick == Composer.a.a()) {
            final class BookAgainClick extends Lambda implements Function0 {
                BookAgainClick() {
                    super(0);
                }

                public final void onClick() {
                    onBookAgain.invoke();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.a;
                }
            }
            bookAgainClick = new BookAgainClick();
            restartGroup.s(bookAgainClick);
        }
        restartGroup.Q();
        j1_2.a(bookAgainText, androidx.compose.foundation.e_2.e(companion, false, null, null, (Function0) bookAgainClick, 7, null), bookAgainColor, bookAgainSize, null, bookAgainWeight, bookAgainFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130960);
        String returnTripText = i_2.a(com.cabs.R.string.book_return_trip, restartGroup, 6);
        long returnTripColor = t2.b_2.a(com.cabs.R.color.primaryConfigColor, restartGroup, 6);
        long returnTripSize = i3.w_2.f(15);
        b3.l_2 returnTripFont = VisbyFontKt.getFontFamily();
        b0_2 returnTripWeight = weights.f();
        restartGroup.z(1157296644);
        boolean returnTripChanged = restartGroup.R(onBookReturnTrip);
        Object returnTripClick = restartGroup.A();
        if (returnTripChanged || returnTripClick == Composer.a.a()) {
            final class ReturnTripClick extends Lambda implements Function0 {
                ReturnTripClick() {
                    super(0);
                }

                public final void onClick() {
                    onBookReturnTrip.invoke();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.a;
                }
            }
            returnTripClick = new ReturnTripClick();
            restartGroup.s(returnTripClick);
        }
        restartGroup.Q();
        j1_2.a(returnTripText, androidx.compose.foundation.e_2.e(companion, false, null, null, (Function0) returnTripClick, 7, null), returnTripColor, returnTripSize, null, returnTripWeight, returnTripFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130960);
        restartGroup.Q();
        restartGroup.u();
        restartGroup.Q();
        restartGroup.Q();
        float space16 = 16;
        h1.p_2.a(androidx.compose.foundation.layout.k_2.k(companion, 0.0F, h_2.j(space16), 1, null), 0.0F, t2.b_2.a(com.cabs.R.color.divider_grey2, restartGroup, 6), restartGroup, 6, 2);
        Modifier paymentHeaderModifier = n_2.h(companion, 0.0F, 1, null);
        v0.b_2.e_2 paymentHeaderArrangement = arrangement.d();
        w1.b_2.c_2 paymentHeaderAlignment = alignment.g();
        restartGroup.z(693286680);
        MeasurePolicy paymentHeaderPolicy = v0.g0_2.a(paymentHeaderArrangement, paymentHeaderAlignment, restartGroup, 54);
        restartGroup.z(-1323940314);
        int paymentHeaderKey = j1.i_2.a(restartGroup, 0);
        CompositionLocalMap paymentHeaderLocals = restartGroup.q();
        Function0<q2.g_2> paymentHeaderFactory = node.a();
        q_2<n2_2<q2.g_2>, Composer, Integer, Unit> paymentHeaderContent = o2.w_2.b(paymentHeaderModifier);
        if (!(restartGroup.l() instanceof Applier)) {
            j1.i_2.c();
        }
        restartGroup.H();
        if (restartGroup.g()) {
            restartGroup.f(paymentHeaderFactory);
        } else {
            restartGroup.r();
        }
        Composer paymentHeaderUpdater = Updater.a(restartGroup);
        Updater.c(paymentHeaderUpdater, paymentHeaderPolicy, node.c());
        Updater.c(paymentHeaderUpdater, paymentHeaderLocals, node.e());
        Function2 paymentHeaderSetKey = node.b();
        if (paymentHeaderUpdater.g() || !Intrinsics.c(paymentHeaderUpdater.A(), Integer.valueOf(paymentHeaderKey))) {
            paymentHeaderUpdater.s(Integer.valueOf(paymentHeaderKey));
            paymentHeaderUpdater.E(Integer.valueOf(paymentHeaderKey), paymentHeaderSetKey);
        }
        paymentHeaderContent.p(n2_2.a(n2_2.b(restartGroup)), restartGroup, 0);
        restartGroup.z(2058660585);
        String paymentTitle = i_2.a(com.cabs.R.string.act_display_card_title, restartGroup, 6);
        b3.l_2 paymentTitleFont = VisbyFontKt.getFontFamily();
        b0_2 paymentTitleWeight = weights.f();
        long paymentTitleSize = i3.w_2.f(16);
        long paymentTitleColor = t2.b_2.a(com.cabs.R.color.black, restartGroup, 6);
        float paymentTitleStart = h_2.j(space5);
        float space3 = 3;
        j1_2.a(paymentTitle, androidx.compose.foundation.layout.k_2.m(companion, paymentTitleStart, 0.0F, 0.0F, h_2.j(space3), 6, null), paymentTitleColor, paymentTitleSize, null, paymentTitleWeight, paymentTitleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772592, 0, 130960);
        restartGroup.z(561080331);
        // This comparison is repeated with a fresh lookup rather than reusing isCancelled. Both
        // must test the same string for the header label and the hidden sections to stay
        // consistent.
        if (Intrinsics.c(status, i_2.a(com.cabs.R.string.cancelled, restartGroup, 6))) {
            String cancelledText = i_2.a(com.cabs.R.string.cancelled, restartGroup, 6);
            b3.l_2 cancelledFont = VisbyFontKt.getFontFamily();
            b0_2 cancelledWeight = weights.f();
            long cancelledSize = i3.w_2.f(15);
            long cancelledColor = p1_2.b.e();
            j1_2.a(cancelledText, androidx.compose.foundation.layout.k_2.m(companion, h_2.j(space5), 0.0F, 0.0F, h_2.j(space3), 6, null), cancelledColor, cancelledSize, null, cancelledWeight, cancelledFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772976, 0, 130960);
        }
        restartGroup.Q();
        restartGroup.Q();
        restartGroup.u();
        restartGroup.Q();
        restartGroup.Q();
        restartGroup.z(561080848);
        CardToDisplay display = card != null ? card.getCard() : null;
        String paymentText = i_2.a(com.cabs.R.string.not_available, restartGroup, 6);
        restartGroup.z(561081000);
        String cardId = display != null ? display.cardId : null;
        // Payment text rules, in order. A null or blank card id means the driver is paid directly.
        // For PayPal, the card name is used, falling back to the card type's display name. For
        // other cards, a non-blank name is used, otherwise the text stays "not available".
        if (cardId == null || eo.h_2.c0(cardId)) {
            paymentText = i_2.a(com.cabs.R.string.paying_driver_directly, restartGroup, 6);
        } else if (display != null) {
            if (display.isPayPal()) {
                String cardName = display.cardName;
                if (cardName != null && !eo.h_2.c0(cardName)) {
                    paymentText = display.cardName;
                    Intrinsics.g(paymentText, "cardName");
                } else {
                    paymentText = display.cardType.getDisplayName();
                    Intrinsics.g(paymentText, "getDisplayName(...)");
                }
            } else {
                String cardName = display.cardName;
                if (cardName != null && !eo.h_2.c0(cardName)) {
                    paymentText = display.cardName;
                    Intrinsics.g(paymentText, "cardName");
                }
            }
        }
        restartGroup.Q();
        restartGroup.z(561081684);
        BccBooking booking;
        // A TSS booking overrides whatever payment text was chosen above. A missing holder or
        // booking counts as not TSS.
        boolean isTss = tripBookingHolder != null && (booking = tripBookingHolder.getBooking()) != null && booking.IsTSS;
        if (isTss) {
            paymentText = i_2.a(com.cabs.R.string.tss_label, restartGroup, 6);
        }
        restartGroup.Q();
        if (!isCancelled) {
            k0_2.a(n_2.i(companion, h_2.j(space8)), restartGroup, 6);
            w1.b_2.c_2 paymentAlignment = alignment.g();
            Modifier paymentModifier = androidx.compose.foundation.layout.k_2.k(companion, h_2.j(space5), 0.0F, 2, null);
            restartGroup.z(693286680);
            MeasurePolicy paymentPolicy = v0.g0_2.a(arrangement.e(), paymentAlignment, restartGroup, 48);
            restartGroup.z(-1323940314);
            int paymentKey = j1.i_2.a(restartGroup, 0);
            CompositionLocalMap paymentLocals = restartGroup.q();
            Function0<q2.g_2> paymentFactory = node.a();
            q_2<n2_2<q2.g_2>, Composer, Integer, Unit> paymentContent = o2.w_2.b(paymentModifier);
            if (!(restartGroup.l() instanceof Applier)) {
                j1.i_2.c();
            }
            restartGroup.H();
            if (restartGroup.g()) {
                restartGroup.f(paymentFactory);
            } else {
                restartGroup.r();
            }
            Composer paymentUpdater = Updater.a(restartGroup);
            Updater.c(paymentUpdater, paymentPolicy, node.c());
            Updater.c(paymentUpdater, paymentLocals, node.e());
            Function2 paymentSetKey = node.b();
            if (paymentUpdater.g() || !Intrinsics.c(paymentUpdater.A(), Integer.valueOf(paymentKey))) {
                paymentUpdater.s(Integer.valueOf(paymentKey));
                paymentUpdater.E(Integer.valueOf(paymentKey), paymentSetKey);
            }
            paymentContent.p(n2_2.a(n2_2.b(restartGroup)), restartGroup, 0);
            restartGroup.z(2058660585);
            restartGroup.z(-1551990278);
            String iconCardId = display != null ? display.cardId : null;
            int paymentIcon;
            // The icon follows the card id first. Only without a card id is it inferred from the
            // chosen text: a case-insensitive match on the TSS label or the "paying driver
            // directly" text. Anything else gets the generic card icon.
            if (iconCardId != null && !eo.h_2.c0(iconCardId)) {
                paymentIcon = CardIcons.iconFor(display != null ? display.cardType : null);
            } else {
                restartGroup.z(-1551990096);
                boolean isTssLabel = eo.h_2.w(paymentText, i_2.a(com.cabs.R.string.tss_label, restartGroup, 6), true);
                restartGroup.Q();
                if (isTssLabel) {
                    paymentIcon = com.cabs.R.drawable.icon_payment_tss_small;
                } else {
                    restartGroup.z(-1551989826);
                    boolean isCash = eo.h_2.w(paymentText, i_2.a(com.cabs.R.string.paying_driver_directly, restartGroup, 6), true);
                    restartGroup.Q();
                    paymentIcon = isCash ? com.cabs.R.drawable.icon_payment_cash_small : com.cabs.R.drawable.ic_card_group;
                }
            }
            restartGroup.Q();
            h1.b0_2.a(t2.e_2.d(paymentIcon, restartGroup, 0), paymentText, n_2.o(companion, h_2.j(30)), p1_2.b.g(), restartGroup, 3464, 0);
            k0_2.a(n_2.s(companion, h_2.j(space8)), restartGroup, 6);
            Modifier paymentTextModifier = h0_2.b(statusScope, companion, 1.0F, false, 2, null);
            long paymentTextColor = t2.b_2.a(com.cabs.R.color.greyishBrown, restartGroup, 6);
            b3.l_2 paymentTextFont = VisbyFontKt.getFontFamily();
            b0_2 paymentTextWeight = weights.d();
            j1_2.a(paymentText, paymentTextModifier, paymentTextColor, i3.w_2.f(14), null, paymentTextWeight, paymentTextFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130960);
            restartGroup.z(-1551988646);
            // The trailing status is only tinted for completed trips. Since cancelled trips never
            // reach this row, every other status is grey.
            long trailingColor = Intrinsics.c(status, i_2.a(com.cabs.R.string.completed, restartGroup, 6)) ? statusColor : t2.b_2.a(com.cabs.R.color.greyishBrown, restartGroup, 6);
            restartGroup.Q();
            b3.l_2 trailingFont = VisbyFontKt.getFontFamily();
            b0_2 trailingWeight = weights.d();
            j1_2.a(status, null, trailingColor, i3.w_2.f(14), null, trailingWeight, trailingFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130962);
            restartGroup.Q();
            restartGroup.u();
            restartGroup.Q();
            restartGroup.Q();
        }
        restartGroup.Q();
        h1.p_2.a(androidx.compose.foundation.layout.k_2.k(companion, 0.0F, h_2.j(space16), 1, null), 0.0F, t2.b_2.a(com.cabs.R.color.divider_grey2, restartGroup, 6), restartGroup, 6, 2);
        restartGroup.z(561084538);
        if (!isCancelled) {
            restartGroup.z(561084632);
            Unit driverShown;
            // When no driver state is present, driverShown stays null. The block below then draws
            // the driver section with "not available" placeholders and a rating of 0, so the
            // section never disappears on a trip that is not cancelled.
            if (driver == null) {
                driverShown = null;
            } else {
                restartGroup.z(561084709);
                CharSequence driverName = driver.getName();
                String nameText = (driverName != null && driverName.length() != 0) ? driver.getName() : i_2.a(com.cabs.R.string.not_available, restartGroup, 6);
                restartGroup.Q();
                String cabNumber = loaded != null ? loaded.getCabNumber() : null;
                restartGroup.z(561084987);
                if (cabNumber == null) {
                    cabNumber = i_2.a(com.cabs.R.string.not_available, restartGroup, 6);
                }
                restartGroup.Q();
                BccBooking ratedBooking;
                // A missing holder or booking counts as unrated (0). This can still offer "rate
                // driver" if the booking date is within the rating period.
                int driverRating = (tripBookingHolder == null || (ratedBooking = tripBookingHolder.getBooking()) == null) ? 0 : ratedBooking.driverRating;
                driverInfoView(nameText, cabNumber, driverRating, driver.getImageUrl(), loaded != null ? loaded.getBookingDate() : null, starClicked, status, restartGroup, shiftedChanged & 0x70000);
                driverShown = Unit.a;
            }
            restartGroup.Q();
            restartGroup.z(561084620);
            if (driverShown == null) {
                driverInfoView(i_2.a(com.cabs.R.string.not_available, restartGroup, 6), i_2.a(com.cabs.R.string.not_available, restartGroup, 6), 0, null, loaded != null ? loaded.getBookingDate() : null, starClicked, status, restartGroup, shiftedChanged & 0x70000 | 0xd80);
            }
            restartGroup.Q();
            h1.p_2.a(androidx.compose.foundation.layout.k_2.k(companion, 0.0F, h_2.j(space16), 1, null), 0.0F, t2.b_2.a(com.cabs.R.color.divider_grey2, restartGroup, 6), restartGroup, 6, 2);
        }
        restartGroup.Q();
        Modifier helpModifier = androidx.compose.foundation.layout.k_2.m(companion, h_2.j(space5), 0.0F, 0.0F, 0.0F, 14, null);
        restartGroup.z(693286680);
        MeasurePolicy helpPolicy = v0.g0_2.a(arrangement.e(), alignment.j(), restartGroup, 0);
        restartGroup.z(-1323940314);
        int helpKey = j1.i_2.a(restartGroup, 0);
        CompositionLocalMap helpLocals = restartGroup.q();
        Function0<q2.g_2> helpFactory = node.a();
        q_2<n2_2<q2.g_2>, Composer, Integer, Unit> helpContent = o2.w_2.b(helpModifier);
        if (!(restartGroup.l() instanceof Applier)) {
            j1.i_2.c();
        }
        restartGroup.H();
        if (restartGroup.g()) {
            restartGroup.f(helpFactory);
        } else {
            restartGroup.r();
        }
        Composer helpUpdater = Updater.a(restartGroup);
        Updater.c(helpUpdater, helpPolicy, node.c());
        Updater.c(helpUpdater, helpLocals, node.e());
        Function2 helpSetKey = node.b();
        if (helpUpdater.g() || !Intrinsics.c(helpUpdater.A(), Integer.valueOf(helpKey))) {
            helpUpdater.s(Integer.valueOf(helpKey));
            helpUpdater.E(Integer.valueOf(helpKey), helpSetKey);
        }
        helpContent.p(n2_2.a(n2_2.b(restartGroup)), restartGroup, 0);
        restartGroup.z(2058660585);
        String helpTitle = i_2.a(com.cabs.R.string.help_title, restartGroup, 6);
        Modifier helpTitleModifier = h0_2.b(statusScope, companion, 1.0F, false, 2, null);
        long helpTitleColor = t2.b_2.a(com.cabs.R.color.black, restartGroup, 6);
        b3.l_2 helpTitleFont = VisbyFontKt.getFontFamily();
        b0_2 helpTitleWeight = weights.f();
        j1_2.a(helpTitle, helpTitleModifier, helpTitleColor, i3.w_2.f(18), null, helpTitleWeight, helpTitleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130960);
        String faqText = i_2.a(com.cabs.R.string.faq, restartGroup, 6);
        restartGroup.z(1157296644);
        boolean faqChanged = restartGroup.R(onFaq);
        Object faqClick = restartGroup.A();
        if (faqChanged || faqClick == Composer.a.a()) {
            final class FaqClick extends Lambda implements Function0 {
                FaqClick() {
                    super(0);
                }

                public final void onClick() {
                    onFaq.invoke();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.a;
                }
            }
            faqClick = new FaqClick();
            restartGroup.s(faqClick);
        }
        restartGroup.Q();
        Modifier faqModifier = androidx.compose.foundation.layout.k_2.m(androidx.compose.foundation.e_2.e(companion, false, null, null, (Function0) faqClick, 7, null), h_2.j(space10), 0.0F, 0.0F, h_2.j(space10), 6, null);
        long faqColor = t2.b_2.a(com.cabs.R.color.greyishBrown, restartGroup, 6);
        b3.l_2 faqFont = VisbyFontKt.getFontFamily();
        b0_2 faqWeight = weights.d();
        j1_2.a(faqText, faqModifier, faqColor, i3.w_2.f(16), null, faqWeight, faqFont, 0L, null, j_2.h(textAligns.b()), 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130448);
        restartGroup.Q();
        restartGroup.u();
        restartGroup.Q();
        restartGroup.Q();
        Modifier linksModifier = n_2.f(companion, 0.0F, 1, null);
        restartGroup.z(-483455358);
        MeasurePolicy linksPolicy = v0.g_2.a(arrangement.f(), alignment.i(), restartGroup, 0);
        restartGroup.z(-1323940314);
        int linksKey = j1.i_2.a(restartGroup, 0);
        CompositionLocalMap linksLocals = restartGroup.q();
        Function0<q2.g_2> linksFactory = node.a();
        q_2<n2_2<q2.g_2>, Composer, Integer, Unit> linksContent = o2.w_2.b(linksModifier);
        if (!(restartGroup.l() instanceof Applier)) {
            j1.i_2.c();
        }
        restartGroup.H();
        if (restartGroup.g()) {
            restartGroup.f(linksFactory);
        } else {
            restartGroup.r();
        }
        Composer linksUpdater = Updater.a(restartGroup);
        Updater.c(linksUpdater, linksPolicy, node.c());
        Updater.c(linksUpdater, linksLocals, node.e());
        Function2 linksSetKey = node.b();
        if (linksUpdater.g() || !Intrinsics.c(linksUpdater.A(), Integer.valueOf(linksKey))) {
            linksUpdater.s(Integer.valueOf(linksKey));
            linksUpdater.E(Integer.valueOf(linksKey), linksSetKey);
        }
        linksContent.p(n2_2.a(n2_2.b(restartGroup)), restartGroup, 0);
        restartGroup.z(2058660585);
        restartGroup.z(-538664635);
        if (!isCancelled) {
            k0_2.a(n_2.i(companion, h_2.j(space10)), restartGroup, 6);
            String lostPropertyText = i_2.a(com.cabs.R.string.lost_property, restartGroup, 6);
            restartGroup.z(1157296644);
            boolean lostPropertyChanged = restartGroup.R(lostProperty);
            Object lostPropertyClick = restartGroup.A();
            if (lostPropertyChanged || lostPropertyClick == Composer.a.a()) {
                final class LostPropertyClick extends Lambda implements Function0 {
                    LostPropertyClick() {
                        super(0);
                    }

                    public final void onClick() {
                        lostProperty.invoke();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.a;
                    }
                }
                lostPropertyClick = new LostPropertyClick();
                restartGroup.s(lostPropertyClick);
            }
            restartGroup.Q();
            Modifier lostPropertyModifier = androidx.compose.foundation.layout.k_2.i(androidx.compose.foundation.e_2.e(companion, false, null, null, (Function0) lostPropertyClick, 7, null), h_2.j(space5));
            long lostPropertyColor = t2.b_2.a(com.cabs.R.color.primaryConfigColor, restartGroup, 6);
            b3.l_2 lostPropertyFont = VisbyFontKt.getFontFamily();
            b0_2 lostPropertyWeight = weights.f();
            j1_2.a(lostPropertyText, lostPropertyModifier, lostPropertyColor, i3.w_2.f(16), null, lostPropertyWeight, lostPropertyFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130960);
        }
        restartGroup.Q();
        k0_2.a(n_2.i(companion, h_2.j(space12)), restartGroup, 6);
        String reportIssueText = i_2.a(com.cabs.R.string.report_an_issue, restartGroup, 6);
        restartGroup.z(1157296644);
        boolean reportIssueChanged = restartGroup.R(reportIssue);
        Object reportIssueClick = restartGroup.A();
        if (reportIssueChanged || reportIssueClick == Composer.a.a()) {
            final class ReportIssueClick extends Lambda implements Function0 {
                ReportIssueClick() {
                    super(0);
                }

                public final void onClick() {
                    reportIssue.invoke();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.a;
                }
            }
            reportIssueClick = new ReportIssueClick();
            restartGroup.s(reportIssueClick);
        }
        restartGroup.Q();
        Modifier reportIssueModifier = androidx.compose.foundation.layout.k_2.i(androidx.compose.foundation.e_2.e(companion, false, null, null, (Function0) reportIssueClick, 7, null), h_2.j(space5));
        long reportIssueColor = t2.b_2.a(com.cabs.R.color.primaryConfigColor, restartGroup, 6);
        b3.l_2 reportIssueFont = VisbyFontKt.getFontFamily();
        b0_2 reportIssueWeight = weights.f();
        j1_2.a(reportIssueText, reportIssueModifier, reportIssueColor, i3.w_2.f(16), null, reportIssueWeight, reportIssueFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130960);
        restartGroup.Q();
        restartGroup.u();
        restartGroup.Q();
        restartGroup.Q();
        h1.p_2.a(androidx.compose.foundation.layout.k_2.k(companion, 0.0F, h_2.j(space16), 1, null), 0.0F, t2.b_2.a(com.cabs.R.color.divider_grey2, restartGroup, 6), restartGroup, 6, 2);
        StringBuilder requestBuilder = new StringBuilder();
        requestBuilder.append("Booking request: ");
        // A missing booking id is appended as the text "null".
        requestBuilder.append(loaded != null ? loaded.getBookingId() : null);
        String bookingRequest = requestBuilder.toString();
        long requestColor = t2.b_2.a(com.cabs.R.color.greyishBrown, restartGroup, 6);
        b3.l_2 requestFont = VisbyFontKt.getFontFamily();
        b0_2 requestWeight = weights.d();
        float requestVertical = h_2.j(space4);
        j1_2.a(bookingRequest, n_2.h(androidx.compose.foundation.layout.k_2.j(companion, h_2.j(space5), requestVertical), 0.0F, 1, null), requestColor, i3.w_2.f(16), null, requestWeight, requestFont, 0L, null, j_2.h(textAligns.a()), 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130448);
        restartGroup.Q();
        restartGroup.u();
        restartGroup.Q();
        restartGroup.Q();
        restartGroup.Q();
        restartGroup.u();
        restartGroup.Q();
        restartGroup.Q();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // The restart scope is null when nothing was read that could invalidate this call.
        // Otherwise the lambda re-runs the function with the same arguments. Bit 1 is set in
        // changed so that the re-run is treated as a forced recomposition.
        l2_2 restartScope = restartGroup.m();
        if (restartScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int restartChanged) {
                    TripDetailsScreenKt.tripDetailsScreen(uiState, driverState, pricingState, tripBookingHolder, onBookAgain, onBookReturnTrip, onFaq, lostProperty, reportIssue, starClicked, restartComposer, b2_2.a(changed | 1));
                }

                @Override
                public Object q(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            restartScope.a(new Restart());
        }
    }

    public static final void dottedLine(float height, Composer composer, int changed) {
        Composer restartGroup = composer.j(1565618986);
        // The height is the only parameter. When the caller has not reported it, the composer
        // compares it to the last value and records 4 for changed or 2 for same. A reported "same"
        // lets the next check skip drawing.
        int dirty = (changed & 0xe) == 0 ? (restartGroup.b(height) ? 4 : 2) | changed : changed;
        if ((dirty & 0xb) == 2 && restartGroup.k()) {
            restartGroup.J();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(1565618986, dirty, -1, "com.landavo.base.v5.activity.booking.bookinghistory.view.DottedLine (TripDetailsScreen.kt:636)");
            }
            long lineColor = t2.b_2.a(com.cabs.R.color.outline_color, restartGroup, 6);
            Modifier lineModifier = n_2.s(n_2.i(Modifier.a_5, height), h_2.j(1));
            p1_2 colorKey = p1_2.i(lineColor);
            restartGroup.z(1157296644);
            // The draw lambda is keyed on the colour, because it captures lineColor. A theme
            // change must rebuild the lambda, or the old colour would still be drawn.
            boolean colorChanged = restartGroup.R(colorKey);
            Object onDraw = restartGroup.A();
            if (colorChanged || onDraw == Composer.a.a()) {
                // Draws 2dp dashes separated by 1dp gaps down the horizontal centre
                final class DashDrawer extends Lambda implements Function1 {
                    DashDrawer() {
                        super(1);
                    }

                    public final void invoke(f_2 canvas) {
                        Intrinsics.h(canvas, "$this$Canvas");
                        float dash = canvas.j1(h_2.j(2));
                        float gap = canvas.j1(h_2.j(1));
                        // The step is dash plus gap, which is 3dp. For the 50dp connector the
                        // dashes start at 0, 3 and so on up to 48, giving 17 dashes. The last one
                        // ends exactly at 50dp. A height that is not a multiple of 3dp lets the
                        // last dash extend past the bottom edge.
                        for (float y = 0.0F; y < b2.l_2.g(canvas.d()); y += dash + gap) {
                            f_2.K0(canvas, lineColor, b2.g_2.a(b2.l_2.i(canvas.d()) / 2.0F, y), b2.g_2.a(b2.l_2.i(canvas.d()) / 2.0F, y + dash), canvas.j1(h_2.j(1)), 0, null, 0.0F, null, 0, 496, null);
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((f_2) o);
                        return Unit.a;
                    }
                }
                onDraw = new DashDrawer();
                restartGroup.s(onDraw);
            }
            restartGroup.Q();
            s0.l_2.a(lineModifier, (Function1) onDraw, restartGroup, 0);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        l2_2 restartScope = restartGroup.m();
        if (restartScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int restartChanged) {
                    TripDetailsScreenKt.dottedLine(height, restartComposer, b2_2.a(changed | 1));
                }

                @Override
                public Object q(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            restartScope.a(new Restart());
        }
    }

    public static final void stopsListView(String pickup, String destination, List<String> multiStops, String pickupNote, Composer composer, int changed) {
        Intrinsics.h(pickup, "pickup");
        Intrinsics.h(destination, "destination");
        Intrinsics.h(multiStops, "multiStops");
        Composer restartGroup = composer.j(86034975);
        if (ComposerKt.I()) {
            ComposerKt.U(86034975, changed, -1, "com.landavo.base.v5.activity.booking.bookinghistory.view.StopsListView (TripDetailsScreen.kt:431)");
        }
        // The stops are pickup, then any multi-stops, then destination. The list always holds at
        // least two entries, so the first and last indices are different and both colour branches
        // below can occur.
        List stops = CollectionsKt.l0((Collection) CollectionsKt.l0((Collection) CollectionsKt.e(pickup), (Iterable) multiStops), (Iterable) CollectionsKt.e(destination));
        v0.b_2.l_2 columnArrangement = v0.b_2.a.f();
        restartGroup.z(-483455358);
        Modifier.a_2 companion = Modifier.a_5;
        MeasurePolicy columnPolicy = v0.g_2.a(columnArrangement, w1.b_2.a.i(), restartGroup, 6);
        restartGroup.z(-1323940314);
        int columnKey = j1.i_2.a(restartGroup, 0);
        CompositionLocalMap columnLocals = restartGroup.q();
        q2.g_2.a_2 node = q2.g_2.i0;
        Function0<q2.g_2> columnFactory = node.a();
        q_2<n2_2<q2.g_2>, Composer, Integer, Unit> columnContent = o2.w_2.b(companion);
        if (!(restartGroup.l() instanceof Applier)) {
            j1.i_2.c();
        }
        restartGroup.H();
        if (restartGroup.g()) {
            restartGroup.f(columnFactory);
        } else {
            restartGroup.r();
        }
        Composer columnUpdater = Updater.a(restartGroup);
        Updater.c(columnUpdater, columnPolicy, node.c());
        Updater.c(columnUpdater, columnLocals, node.e());
        Function2 columnSetKey = node.b();
        if (columnUpdater.g() || !Intrinsics.c(columnUpdater.A(), Integer.valueOf(columnKey))) {
            columnUpdater.s(Integer.valueOf(columnKey));
            columnUpdater.E(Integer.valueOf(columnKey), columnSetKey);
        }
        columnContent.p(n2_2.a(n2_2.b(restartGroup)), restartGroup, 0);
        restartGroup.z(2058660585);
        v0.i_2 columnScope = v0.i_2.a;
        restartGroup.z(-296188823);
        int index = 0;
        // The index < 0 check can only fire if the index overflows int. CollectionsKt.u() is then
        // called. A stop list never gets that long.
        for (Object item : stops) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.u();
            }
            String stop = (String) item;
            Modifier rowModifier = n_2.h(companion, 0.0F, 1, null);
            w1.b_2.a_2 alignment = w1.b_2.a;
            w1.b_2.c_2 rowAlignment = alignment.j();
            restartGroup.z(693286680);
            v0.b_2 arrangement = v0.b_2.a;
            MeasurePolicy rowPolicy = v0.g0_2.a(arrangement.e(), rowAlignment, restartGroup, 48);
            restartGroup.z(-1323940314);
            int rowKey = j1.i_2.a(restartGroup, 0);
            CompositionLocalMap rowLocals = restartGroup.q();
            Function0<q2.g_2> rowFactory = node.a();
            q_2<n2_2<q2.g_2>, Composer, Integer, Unit> rowContent = o2.w_2.b(rowModifier);
            if (!(restartGroup.l() instanceof Applier)) {
                j1.i_2.c();
            }
            restartGroup.H();
            if (restartGroup.g()) {
                restartGroup.f(rowFactory);
            } else {
                restartGroup.r();
            }
            Composer rowUpdater = Updater.a(restartGroup);
            Updater.c(rowUpdater, rowPolicy, node.c());
            Updater.c(rowUpdater, rowLocals, node.e());
            Function2 rowSetKey = node.b();
            if (rowUpdater.g() || !Intrinsics.c(rowUpdater.A(), Integer.valueOf(rowKey))) {
                rowUpdater.s(Integer.valueOf(rowKey));
                rowUpdater.E(Integer.valueOf(rowKey), rowSetKey);
            }
            rowContent.p(n2_2.a(n2_2.b(restartGroup)), restartGroup, 0);
            restartGroup.z(2058660585);
            h0_2 rowScope = i0_2.a;
            // First stop uses the brand colour, the last one black, stops in between grey
            int dotColorRes;
            if (index == 0) {
                restartGroup.z(809817535);
                dotColorRes = com.cabs.R.color.primaryConfigColor;
            } else if (index == CollectionsKt.n(stops)) {
                restartGroup.z(809817627);
                dotColorRes = com.cabs.R.color.black;
            } else {
                restartGroup.z(809817689);
                dotColorRes = com.cabs.R.color.newGrey;
            }
            long dotColor = t2.b_2.a(dotColorRes, restartGroup, 6);
            restartGroup.Q();
            // Only the destination is the last index. It alone gets a ring instead of a dot and no
            // connecting line below it.
            boolean isLast = index == CollectionsKt.n(stops);
            Modifier markerModifier = n_2.s(companion, h_2.j(24));
            w1.b_2.b_3 markerAlignment = alignment.e();
            v0.b_2.e_2 markerArrangement = arrangement.b();
            restartGroup.z(-483455358);
            MeasurePolicy markerPolicy = v0.g_2.a(markerArrangement, markerAlignment, restartGroup, 54);
            restartGroup.z(-1323940314);
            int markerKey = j1.i_2.a(restartGroup, 0);
            CompositionLocalMap markerLocals = restartGroup.q();
            Function0<q2.g_2> markerFactory = node.a();
            q_2<n2_2<q2.g_2>, Composer, Integer, Unit> markerContent = o2.w_2.b(markerModifier);
            if (!(restartGroup.l() instanceof Applier)) {
                j1.i_2.c();
            }
            restartGroup.H();
            if (restartGroup.g()) {
                restartGroup.f(markerFactory);
            } else {
                restartGroup.r();
            }
            Composer markerUpdater = Updater.a(restartGroup);
            Updater.c(markerUpdater, markerPolicy, node.c());
            Updater.c(markerUpdater, markerLocals, node.e());
            Function2 markerSetKey = node.b();
            if (markerUpdater.g() || !Intrinsics.c(markerUpdater.A(), Integer.valueOf(markerKey))) {
                markerUpdater.s(Integer.valueOf(markerKey));
                markerUpdater.E(Integer.valueOf(markerKey), markerSetKey);
            }
            markerContent.p(n2_2.a(n2_2.b(restartGroup)), restartGroup, 0);
            restartGroup.z(2058660585);
            v0.i_2 markerScope = v0.i_2.a;
            float space5 = 5;
            k0_2.a(n_2.i(companion, h_2.j(space5)), restartGroup, 6);
            Modifier dotModifier = n_2.o(companion, h_2.j(10));
            Boolean isLastKey = isLast;
            p1_2 colorKey = p1_2.i(dotColor);
            restartGroup.z(511388516);
            boolean keysChanged = restartGroup.R(isLastKey) | restartGroup.R(colorKey);
            Object onDraw = restartGroup.A();
            if (keysChanged || onDraw == Composer.a.a()) {
                // The last stop is drawn as a ring, the others as filled dots
                final class DotDrawer extends Lambda implements Function1 {
                    DotDrawer() {
                        super(1);
                    }

                    public final void invoke(f_2 canvas) {
                        Intrinsics.h(canvas, "$this$Canvas");
                        long color = dotColor;
                        // The ring uses a 4dp stroke on the 10dp circle. With no style given, the
                        // default fill is used.
                        e2.k_2 style = isLast ? new e2.k_2(canvas.j1(h_2.j(4)), 0.0F, 0, 0, null, 30, null) : null;
                        f_2.a1(canvas, color, 0.0F, 0L, 0.0F, style, null, 0, isLast ? 110 : 126, null);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((f_2) o);
                        return Unit.a;
                    }
                }
                onDraw = new DotDrawer();
                restartGroup.s(onDraw);
            }
            restartGroup.Q();
            s0.l_2.a(dotModifier, (Function1) onDraw, restartGroup, 6);
            restartGroup.z(809818681);
            // Each stop except the last is followed by a 50dp dotted connector, which links it to
            // the next marker.
            if (index < CollectionsKt.n(stops)) {
                k0_2.a(n_2.i(companion, h_2.j(1)), restartGroup, 6);
                dottedLine(h_2.j(50), restartGroup, 6);
            }
            restartGroup.Q();
            restartGroup.Q();
            restartGroup.u();
            restartGroup.Q();
            restartGroup.Q();
            Modifier weightedModifier = h0_2.b(rowScope, companion, 1.0F, false, 2, null);
            float endPadding = h_2.j(8);
            Modifier textColumnModifier = androidx.compose.foundation.layout.k_2.m(weightedModifier, h_2.j(space5), 0.0F, endPadding, 0.0F, 10, null);
            v0.b_2.l_2 textArrangement = arrangement.f();
            restartGroup.z(-483455358);
            MeasurePolicy textPolicy = v0.g_2.a(textArrangement, alignment.i(), restartGroup, 6);
            restartGroup.z(-1323940314);
            int textKey = j1.i_2.a(restartGroup, 0);
            CompositionLocalMap textLocals = restartGroup.q();
            Function0<q2.g_2> textFactory = node.a();
            q_2<n2_2<q2.g_2>, Composer, Integer, Unit> textContent = o2.w_2.b(textColumnModifier);
            if (!(restartGroup.l() instanceof Applier)) {
                j1.i_2.c();
            }
            restartGroup.H();
            if (restartGroup.g()) {
                restartGroup.f(textFactory);
            } else {
                restartGroup.r();
            }
            Composer textUpdater = Updater.a(restartGroup);
            Updater.c(textUpdater, textPolicy, node.c());
            Updater.c(textUpdater, textLocals, node.e());
            Function2 textSetKey = node.b();
            if (textUpdater.g() || !Intrinsics.c(textUpdater.A(), Integer.valueOf(textKey))) {
                textUpdater.s(Integer.valueOf(textKey));
                textUpdater.E(Integer.valueOf(textKey), textSetKey);
            }
            textContent.p(n2_2.a(n2_2.b(restartGroup)), restartGroup, 0);
            restartGroup.z(2058660585);
            // A stop containing line breaks is shown as one text per line. Each text is limited to
            // two lines with overflow handling, so a long address cannot push the layout
            // indefinitely.
            List lines = eo.h_2.z0(stop, new String[]{"\n"}, false, 0, 6, null);
            restartGroup.z(809819222);
            for (String line : (List<String>) lines) {
                w2.h0_2 lineBase = e0_2.a.c(restartGroup, e0_2.b | 0).b();
                long lineColor = t2.b_2.a(com.cabs.R.color.greyishBrown, restartGroup, 6);
                b3.l_2 lineFont = VisbyFontKt.getFontFamily();
                b0_2 lineWeight = b0_2.b.d();
                w2.h0_2 lineStyle = w2.h0_2.c(lineBase, lineColor, i3.w_2.f(15), lineWeight, null, null, lineFont, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
                int overflow = h3.t_2.a.b();
                j1_2.a(line, null, 0L, 0L, null, null, null, 0L, null, j_2.h(j_2.b.f()), 0L, overflow, false, 2, 0, null, lineStyle, restartGroup, 0, 3120, 54782);
            }
            restartGroup.Q();
            restartGroup.Q();
            restartGroup.u();
            restartGroup.Q();
            restartGroup.Q();
            String note;
            // Only the pickup (index 0) can carry a note. For every other stop the note is empty,
            // so nothing is drawn.
            if (index == 0 && pickupNote != null) {
                note = pickupNote;
            } else {
                note = "";
            }
            restartGroup.z(-1462261591);
            // A blank note, meaning empty or whitespace only, is skipped as well.
            if (!eo.h_2.c0(note)) {
                w2.h0_2 noteBase = e0_2.a.c(restartGroup, e0_2.b | 0).b();
                long noteColor = t2.b_2.a(com.cabs.R.color.greyishBrown, restartGroup, 6);
                b3.l_2 noteFont = VisbyFontKt.getFontFamily();
                b0_2 noteWeight = b0_2.b.d();
                w2.h0_2 noteStyle = w2.h0_2.c(noteBase, noteColor, i3.w_2.f(15), noteWeight, null, null, noteFont, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
                j1_2.a(note, rowScope.c(Modifier.a_5, w1.b_2.a.j()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, restartGroup, 0, 0, 65532);
            }
            restartGroup.Q();
            restartGroup.Q();
            restartGroup.u();
            restartGroup.Q();
            restartGroup.Q();
            index = nextIndex;
        }
        restartGroup.Q();
        restartGroup.Q();
        restartGroup.u();
        restartGroup.Q();
        restartGroup.Q();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        l2_2 restartScope = restartGroup.m();
        if (restartScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int restartChanged) {
                    TripDetailsScreenKt.stopsListView(pickup, destination, multiStops, pickupNote, restartComposer, b2_2.a(changed | 1));
                }

                @Override
                public Object q(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            restartScope.a(new Restart());
        }
    }

    public static final void driverInfoView(String name, String cabNumber, int rating, String imageUrl, String bookingDate, Function0<Unit> starClicked, String bookingText, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.h(name, "name");
        Intrinsics.h(cabNumber, "cabNumber");
        Intrinsics.h(starClicked, "starClicked");
        Intrinsics.h(bookingText, "bookingText");
        Composer restartGroup = composer.j(-215068285);
        // Each parameter owns three bits of changed. The composer is asked about a parameter only
        // when the caller left its bits at zero (unknown). The answer is 4 or 2 for the first
        // parameter, then shifted left by 3 for each later one.
        if ((changed & 0xe) == 0) {
            dirty = (restartGroup.R(name) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartGroup.R(cabNumber) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartGroup.c(rating) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartGroup.R(imageUrl) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= restartGroup.R(bookingDate) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= restartGroup.C(starClicked) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= restartGroup.R(bookingText) ? 1048576 : 524288;
        }
        // The mask selects the "changed" bit of all seven parameters. 599186 is the pattern where
        // every parameter is reported unchanged. Only then, and only if the composer allows
        // skipping, is the whole body skipped.
        if ((0x2db6db & dirty) == 599186 && restartGroup.k()) {
            restartGroup.J();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(-215068285, dirty, -1, "com.landavo.base.v5.activity.booking.bookinghistory.view.DriverInfoView (TripDetailsScreen.kt:527)");
            }
            Context context = restartGroup.e(AndroidCompositionLocals_androidKt.g());
            int ratingTextRes;
            // There are three labels. An unrated trip shows "not rated" once the rating period has
            // passed, and "rate driver" while it is still open. Any positive rating shows "rated",
            // whatever the date.
            if (rating <= 0 && !canRateDriver(bookingDate)) {
                restartGroup.z(1068078863);
                ratingTextRes = com.cabs.R.string.trip_not_rated;
            } else if (rating <= 0 && canRateDriver(bookingDate)) {
                restartGroup.z(1068078975);
                ratingTextRes = com.cabs.R.string.rate_driver;
            } else {
                restartGroup.z(1068079033);
                ratingTextRes = com.cabs.R.string.rated;
            }
            String ratingLabel = i_2.a(ratingTextRes, restartGroup, 6);
            restartGroup.Q();
            // The stars are hidden only for an unrated trip whose rating period has passed. An
            // existing rating is always shown.
            boolean showStars = rating > 0 || canRateDriver(bookingDate);
            // Stars can only be tapped for an unrated, not cancelled trip that is still within the rating period
            boolean starsClickable = rating <= 0 && !Intrinsics.c(bookingText, i_2.a(com.cabs.R.string.cancelled, restartGroup, 6)) && canRateDriver(bookingDate);
            Modifier.a_2 companion = Modifier.a_5;
            // The minimum intrinsic height lets the box size to its tallest child. The info
            // column, name column and image are then aligned inside that height.
            Modifier boxModifier = androidx.compose.foundation.layout.g_2.a(n_2.h(companion, 0.0F, 1, null), v0.u_2.Min);
            restartGroup.z(733328855);
            w1.b_2.a_2 alignment = w1.b_2.a;
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.b_2.g(alignment.l(), false, restartGroup, 0);
            restartGroup.z(-1323940314);
            int boxKey = j1.i_2.a(restartGroup, 0);
            CompositionLocalMap boxLocals = restartGroup.q();
            q2.g_2.a_2 node = q2.g_2.i0;
            Function0<q2.g_2> boxFactory = node.a();
            q_2<n2_2<q2.g_2>, Composer, Integer, Unit> boxContent = o2.w_2.b(boxModifier);
            if (!(restartGroup.l() instanceof Applier)) {
                j1.i_2.c();
            }
            restartGroup.H();
            if (restartGroup.g()) {
                restartGroup.f(boxFactory);
            } else {
                restartGroup.r();
            }
            Composer boxUpdater = Updater.a(restartGroup);
            Updater.c(boxUpdater, boxPolicy, node.c());
            Updater.c(boxUpdater, boxLocals, node.e());
            Function2 boxSetKey = node.b();
            if (boxUpdater.g() || !Intrinsics.c(boxUpdater.A(), Integer.valueOf(boxKey))) {
                boxUpdater.s(Integer.valueOf(boxKey));
                boxUpdater.E(Integer.valueOf(boxKey), boxSetKey);
            }
            boxContent.p(n2_2.a(n2_2.b(restartGroup)), restartGroup, 0);
            restartGroup.z(2058660585);
            v0.c_2 boxScope = d_2.a;
            w1.b_2.b_3 infoAlignment = alignment.e();
            Modifier infoModifier = boxScope.b(companion, alignment.c());
            restartGroup.z(-483455358);
            v0.b_2 arrangement = v0.b_2.a;
            MeasurePolicy infoPolicy = v0.g_2.a(arrangement.f(), infoAlignment, restartGroup, 48);
            restartGroup.z(-1323940314);
            int infoKey = j1.i_2.a(restartGroup, 0);
            CompositionLocalMap infoLocals = restartGroup.q();
            Function0<q2.g_2> infoFactory = node.a();
            q_2<n2_2<q2.g_2>, Composer, Integer, Unit> infoContent = o2.w_2.b(infoModifier);
            if (!(restartGroup.l() instanceof Applier)) {
                j1.i_2.c();
            }
            restartGroup.H();
            if (restartGroup.g()) {
                restartGroup.f(infoFactory);
            } else {
                restartGroup.r();
            }
            Composer infoUpdater = Updater.a(restartGroup);
            Updater.c(infoUpdater, infoPolicy, node.c());
            Updater.c(infoUpdater, infoLocals, node.e());
            Function2 infoSetKey = node.b();
            if (infoUpdater.g() || !Intrinsics.c(infoUpdater.A(), Integer.valueOf(infoKey))) {
                infoUpdater.s(Integer.valueOf(infoKey));
                infoUpdater.E(Integer.valueOf(infoKey), infoSetKey);
            }
            infoContent.p(n2_2.a(n2_2.b(restartGroup)), restartGroup, 0);
            restartGroup.z(2058660585);
            v0.i_2 infoScope = v0.i_2.a;
            String cabLabel = "Cab - " + cabNumber;
            long cabSize = i3.w_2.f(14);
            b3.l_2 cabFont = VisbyFontKt.getFontFamily();
            b0_2 cabWeight = b0_2.b.d();
            j1_2.a(cabLabel, null, t2.b_2.a(com.cabs.R.color.greyishBrown, restartGroup, 6), cabSize, null, cabWeight, cabFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130962);
            float space14 = 14;
            k0_2.a(n_2.i(companion, h_2.j(space14)), restartGroup, 6);
            if (showStars) {
                restartGroup.z(1536844853);
                v0.b_2.e_2 starsArrangement = arrangement.m(h_2.j(4));
                w1.b_2.c_2 starsAlignment = alignment.g();
                restartGroup.z(693286680);
                MeasurePolicy starsPolicy = v0.g0_2.a(starsArrangement, starsAlignment, restartGroup, 54);
                restartGroup.z(-1323940314);
                int starsKey = j1.i_2.a(restartGroup, 0);
                CompositionLocalMap starsLocals = restartGroup.q();
                Function0<q2.g_2> starsFactory = node.a();
                q_2<n2_2<q2.g_2>, Composer, Integer, Unit> starsContent = o2.w_2.b(companion);
                if (!(restartGroup.l() instanceof Applier)) {
                    j1.i_2.c();
                }
                restartGroup.H();
                if (restartGroup.g()) {
                    restartGroup.f(starsFactory);
                } else {
                    restartGroup.r();
                }
                Composer starsUpdater = Updater.a(restartGroup);
                Updater.c(starsUpdater, starsPolicy, node.c());
                Updater.c(starsUpdater, starsLocals, node.e());
                Function2 starsSetKey = node.b();
                if (starsUpdater.g() || !Intrinsics.c(starsUpdater.A(), Integer.valueOf(starsKey))) {
                    starsUpdater.s(Integer.valueOf(starsKey));
                    starsUpdater.E(Integer.valueOf(starsKey), starsSetKey);
                }
                starsContent.p(n2_2.a(n2_2.b(restartGroup)), restartGroup, 0);
                restartGroup.z(2058660585);
                i0_2 starsScope = i0_2.a;
                restartGroup.z(1536845055);
                // The row always has five stars. Indices below the rating are filled and tinted
                // with the brand colour. A rating of 0 gives five empty stars, and a rating above
                // 5 gives five filled ones.
                for (int starIndex = 0; starIndex < 5; starIndex++) {
                    int starIcon;
                    if (starIndex < rating) {
                        restartGroup.z(-1873967084);
                        starIcon = com.cabs.R.drawable.rating_star_filled;
                    } else {
                        restartGroup.z(-1873966971);
                        starIcon = com.cabs.R.drawable.star_empty;
                    }
                    androidx.compose.ui.graphics.painter.d_2 starPainter = t2.e_2.d(starIcon, restartGroup, 6);
                    restartGroup.Q();
                    String starDescription = i_2.a(com.cabs.R.string.star, restartGroup, 6);
                    long starTint;
                    if (starIndex < rating) {
                        restartGroup.z(-1873966617);
                        starTint = t2.b_2.a(com.cabs.R.color.primaryConfigColor, restartGroup, 6);
                    } else {
                        restartGroup.z(-1873966505);
                        starTint = t2.b_2.a(com.cabs.R.color.greyishBrown, restartGroup, 6);
                    }
                    restartGroup.Q();
                    Modifier starModifier = n_2.o(Modifier.a_5, h_2.j(20));
                    // The remembered click handler is keyed on both clickability and the callback.
                    // If either changes, a fresh handler is built rather than reusing a stale one.
                    Boolean clickableKey = starsClickable;
                    restartGroup.z(511388516);
                    boolean keysChanged = restartGroup.R(clickableKey) | restartGroup.R(starClicked);
                    Object onStarClick = restartGroup.A();
                    if (keysChanged || onStarClick == Composer.a.a()) {
                        final class StarClick extends Lambda implements Function0 {
                            StarClick() {
                                super(0);
                            }

                            public final void onClick() {
                                // Clickability is checked again here as well as in the clickable
                                // modifier. Either check alone keeps taps on a rated, cancelled or
                                // expired trip from reaching starClicked.
                                if (starsClickable) {
                                    starClicked.invoke();
                                }
                            }

                            @Override
                            public Object invoke() {
                                onClick();
                                return Unit.a;
                            }
                        }
                        onStarClick = new StarClick();
                        restartGroup.s(onStarClick);
                    }
                    restartGroup.Q();
                    h1.b0_2.a(starPainter, starDescription, androidx.compose.foundation.e_2.e(starModifier, starsClickable, null, null, (Function0) onStarClick, 6, null), starTint, restartGroup, 8, 0);
                }
                restartGroup.Q();
                restartGroup.Q();
                restartGroup.u();
                restartGroup.Q();
                restartGroup.Q();
            } else {
                restartGroup.z(1536846106);
                // When there are no stars, an empty 14sp text stands in their place so the column
                // keeps a line of height.
                j1_2.a("", null, 0L, i3.w_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 3078, 0, 131062);
            }
            restartGroup.Q();
            restartGroup.Q();
            restartGroup.u();
            restartGroup.Q();
            restartGroup.Q();
            v0.b_2.e_2 nameArrangement = arrangement.b();
            Modifier nameModifier = boxScope.b(companion, alignment.f());
            restartGroup.z(-483455358);
            MeasurePolicy namePolicy = v0.g_2.a(nameArrangement, alignment.i(), restartGroup, 6);
            restartGroup.z(-1323940314);
            int nameKey = j1.i_2.a(restartGroup, 0);
            CompositionLocalMap nameLocals = restartGroup.q();
            Function0<q2.g_2> nameFactory = node.a();
            q_2<n2_2<q2.g_2>, Composer, Integer, Unit> nameContent = o2.w_2.b(nameModifier);
            if (!(restartGroup.l() instanceof Applier)) {
                j1.i_2.c();
            }
            restartGroup.H();
            if (restartGroup.g()) {
                restartGroup.f(nameFactory);
            } else {
                restartGroup.r();
            }
            Composer nameUpdater = Updater.a(restartGroup);
            Updater.c(nameUpdater, namePolicy, node.c());
            Updater.c(nameUpdater, nameLocals, node.e());
            Function2 nameSetKey = node.b();
            if (nameUpdater.g() || !Intrinsics.c(nameUpdater.A(), Integer.valueOf(nameKey))) {
                nameUpdater.s(Integer.valueOf(nameKey));
                nameUpdater.E(Integer.valueOf(nameKey), nameSetKey);
            }
            nameContent.p(n2_2.a(n2_2.b(restartGroup)), restartGroup, 0);
            restartGroup.z(2058660585);
            v0.i_2 nameScope = v0.i_2.a;
            long nameSize = i3.w_2.f(16);
            b3.l_2 nameFont = VisbyFontKt.getFontFamily();
            b0_2.a_2 weights = b0_2.b;
            b0_2 nameWeight = weights.f();
            j1_2.a(name, null, t2.b_2.a(com.cabs.R.color.black, restartGroup, 6), nameSize, null, nameWeight, nameFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, dirty & 0xe | 0x1b0c00, 0, 130962);
            k0_2.a(n_2.i(companion, h_2.j(space14)), restartGroup, 6);
            long labelSize = i3.w_2.f(14);
            b3.l_2 labelFont = VisbyFontKt.getFontFamily();
            b0_2 labelWeight = weights.d();
            j1_2.a(ratingLabel, null, t2.b_2.a(com.cabs.R.color.greyishBrown, restartGroup, 6), labelSize, null, labelWeight, labelFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130962);
            restartGroup.Q();
            restartGroup.u();
            restartGroup.Q();
            restartGroup.Q();
            restartGroup.z(1068082199);
            // No image is drawn when the URL is null. The same drawable is used as both
            // placeholder and error image, and the picture is clipped to a 56dp circle.
            if (imageUrl != null) {
                s0.w_2.a(m_2.a(new r6.h_2.a_2(context).d(imageUrl).j(com.cabs.R.drawable.thirteen).g(com.cabs.R.drawable.thirteen).a(), null, null, null, 0, null, restartGroup, 8, 62), i_2.a(com.cabs.R.string.driver_image, restartGroup, 6), z1.e_2.a(n_2.o(boxScope.b(companion, alignment.d()), h_2.j(56)), z0.g_2.f()), null, o2.f_2.a.a(), 0.0F, null, restartGroup, 24576, 104);
            }
            restartGroup.Q();
            restartGroup.Q();
            restartGroup.u();
            restartGroup.Q();
            restartGroup.Q();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        l2_2 restartScope = restartGroup.m();
        if (restartScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int restartChanged) {
                    TripDetailsScreenKt.driverInfoView(name, cabNumber, rating, imageUrl, bookingDate, starClicked, bookingText, restartComposer, b2_2.a(changed | 1));
                }

                @Override
                public Object q(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            restartScope.a(new Restart());
        }
    }

    // A driver can be rated until midnight seven days after the booking date
    public static final boolean canRateDriver(String bookingDate) {
        SimpleDateFormat format = new SimpleDateFormat("EEE d MMM yy, hh:mm a", Locale.ENGLISH);
        boolean result = false;
        try {
            Date date = bookingDate != null ? format.parse(bookingDate) : null;
            Calendar deadline = Calendar.getInstance();
            Intrinsics.e(date);
            deadline.setTime(date);
            // Calendar field 5 is DAY_OF_MONTH. Adding 7 days rolls over month and year ends
            // correctly.
            deadline.add(5, 7);
            // Fields 11 to 14 are hour of day, minute, second and millisecond. Zeroing them makes
            // the comparison work on whole days, so the time of the booking does not matter.
            deadline.set(11, 0);
            deadline.set(12, 0);
            deadline.set(13, 0);
            deadline.set(14, 0);
            Calendar today = Calendar.getInstance();
            // Today is truncated the same way, so a trip booked on day D can be rated on days D to
            // D+6. On day D+7 today equals the deadline, and before() returns false.
            today.set(11, 0);
            today.set(12, 0);
            today.set(13, 0);
            today.set(14, 0);
            // This returns from inside the try. The result variable is only reached when an
            // exception has been caught.
            return today.before(deadline);
        } catch (Exception exception) {
            exception.printStackTrace();
            StackTraceElement[] stackTrace = exception.getStackTrace();
            System.out.println(stackTrace);
            return result;
        }
    }
}

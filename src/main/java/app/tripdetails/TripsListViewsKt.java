package app.tripdetails;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;

import app.address.AddressSuffixes;
import app.compose.AppText;
import app.compose.ComposeProgressDialogsKt;
import app.compose.CustomCanvasViewsKt;
import app.trips.TripsUiState;

import com.landavo.api.global.DispatchStatus;
import com.landavo.api.ro.BccBookingSummary;
import com.landavo.base.v5.analytics.AnalyticsTracker;

import h1.a0_2;
import h1.b0_2;
import h1.d_2;
import h1.k1_2;
import h1.l1_2;
import h1.m1_2;
import h1.n1_2;
import h1.p0_2;
import h1.w0_2;

import i3.h_2;

import in.c0_2;
import in.n0_2;
import in.v_2;

import j1.b2_2;
import j1.e_2;
import j1.l2_2;
import j1.l_2;
import j1.n2_2;
import j1.n3_2;
import j1.o_2;
import j1.w_2;
import j1.y2_2;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import jn.m0_2;

import l3.z_2;

import o2.g0_2;

import t2.f_2;
import t2.i_2;

import un.p_2;
import un.q_2;
import un.r;

import v0.h0_2;
import v0.i0_2;

import vn.r0_2;
import vn.t_2;
import vn.u_2;

import w1.g_2;

/**
 * Composable views for the trips list: top bar, trip rows, divider, and the empty and loading
 * states. Each function takes a composer, a $changed bit set and sometimes a $default bit set. In
 * $changed, bit 0 stands alone and each parameter owns a 3-bit group from bit 1 up. In $default,
 * each parameter owns one bit.
 */
public final class TripsListViewsKt {
    /**
     * Top bar whose title, description and navigation icon follow isSelectMode. $default bit 1
     * defaults the modifier and bit 2 sets isSelectMode to false. Bit 4 only fills the
     * onClickAction group and leaves the passed value in place.
     */
    public static final void AppTopBar(g_2 modifier, boolean isSelectMode, un.a_2<n0_2> onClickAction, l_2 $composer,
            int $changed, int $default) {
        int dirty = $changed;
        t_2.h(onClickAction, "onClickAction");
        l_2 composer = $composer.j(1106843243);
        int modifierDefault = $default & 1;
        g_2 currentModifier;
        // A defaulted modifier marks its group with | 6. g_2.a_5 is swapped in only inside the
        // body, after the skip check.
        if (modifierDefault != 0) {
            dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.R(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
        }
        int selectModeDefault = $default & 2;
        if (selectModeDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.a(isSelectMode) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer.C(onClickAction) ? 256 : 128;
        }
        int dirtyFlags = dirty;
        // The skip test tests each group with 0b1010 (shifted 3 per parameter) against 2, and bit
        // 0 against 0. So a group of 2 or 6 passes and 4 does not. 146 = 2 + 16 + 128 covers three
        // groups. A new parameter needs another group in both numbers.
        if ((dirtyFlags & 0x2db) == 146 && composer.k()) {
            composer.J();
        } else {
            // Defaults are applied here, after the skip check, so a skipped call never resolves
            // them.
            if (modifierDefault != 0) {
                currentModifier = g_2.a_5;
            }
            if (selectModeDefault != 0) {
                isSelectMode = false;
            }
            if (o_2.I()) {
                o_2.U(1106843243, dirtyFlags, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.AppTopBar (TripsListViews.kt:385)");
            }
            int titleRes;
            if (isSelectMode) {
                // Both branches open z under a different key and share the one Q below. Add or
                // remove these calls in pairs.
                composer.z(998104278);
                titleRes = com.cabs.R.string.select_trip_title;
            } else {
                composer.z(998104331);
                titleRes = com.cabs.R.string.nav_item_my_trips;
            }
            String titleText = i_2.a(titleRes, composer, 6);
            composer.Q();
            String title = titleText;
            int descriptionRes;
            if (isSelectMode) {
                composer.z(998104434);
                descriptionRes = com.cabs.R.string.select_trip_title_description;
            } else {
                composer.z(998104499);
                descriptionRes = com.cabs.R.string.trip_title_description;
            }
            String description = i_2.a(descriptionRes, composer, 6);
            composer.Q();
            n1_2 topAppBarState = d_2.i(0.0F, 0.0F, 0.0F, composer, 0, 7);
            l1_2 topAppBarDefaults = l1_2.a_5;
            int defaultsFlags = l1_2.b;
            m1_2 scrollBehavior = topAppBarDefaults.c(topAppBarState, null, composer, (defaultsFlags | 0) << 6, 2);
            g_2 barModifier = BackgroundKt.b(currentModifier, t2.b_2.a(com.cabs.R.color.white, composer, 6), null, 2,
                    null);
            long white = t2.b_2.a(com.cabs.R.color.white, composer, 6);
            boolean selectMode = isSelectMode;
            k1_2 colors = topAppBarDefaults.e(white, 0L, 0L, 0L, 0L, composer, (defaultsFlags | 0) << 15, 30);
            g_2 appliedModifier = currentModifier;
            // Title text; its semantics carry the screen description
            final class TitleContent extends u_2 implements p_2 {
                TitleContent() {
                    super(2);
                }

                public final void invoke(l_2 innerComposer, int changed) {
                    if ((changed & 0xb) == 2 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        if (o_2.I()) {
                            o_2.U(973679911, changed, -1,
                                    "com.landavo.base.v5.activity.booking.bookinghistory.view.AppTopBar.<anonymous> (TripsListViews.kt:392)");
                        }
                        g_2 titleModifier = TestTagKt.a(appliedModifier, "TOOL_BAR_TITLE");
                        String semanticsDescription = description;
                        innerComposer.z(1157296644);
                        boolean descriptionChanged = innerComposer.R(semanticsDescription);
                        Object semantics = innerComposer.A();
                        // The semantics object is rebuilt only when R reports a new description or
                        // the slot still holds the a() value. Otherwise the stored object is
                        // reused.
                        if (descriptionChanged || semantics == l_2.a.a()) {
                            semantics = new AppTopBarTitleSemantics(semanticsDescription);
                            innerComposer.s(semantics);
                        }
                        innerComposer.Q();
                        AppText.TitleText(u2.o_2.d(titleModifier, false, (un.l_2) semantics, 1, null), title,
                                com.cabs.R.color.primaryConfigColor, null, 1, 0, h3.t_2.a.b(), innerComposer, 1597824,
                                40);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object q(Object o1, Object o3) {
                    invoke((l_2) o1, ((Number) o3).intValue());
                    return n0_2.a;
                }
            }
            final class NavigationIconContent extends u_2 implements p_2 {
                NavigationIconContent() {
                    super(2);
                }

                public final void invoke(l_2 innerComposer, int changed) {
                    if ((changed & 0xb) == 2 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        if (o_2.I()) {
                            o_2.U(433250405, changed, -1,
                                    "com.landavo.base.v5.activity.booking.bookinghistory.view.AppTopBar.<anonymous> (TripsListViews.kt:403)");
                        }
                        // dirtyFlags >> 6 & 0xe moves the onClickAction group (0x380) into the
                        // first group of a0_2.a, where onClickAction is the first argument. For
                        // example, 0x100 >> 6 = 0x4.
                        a0_2.a(onClickAction, TestTagKt.a(appliedModifier, "TOOL_BAR_BACK_BUTTON"), false, null, null,
                                (p_2) r1.c_2.b(innerComposer, 1837496680, true, new AppTopBarBackIcon(selectMode)),
                                innerComposer, dirtyFlags >> 6 & 0xe | 0x30000, 28);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object q(Object o1, Object o3) {
                    invoke((l_2) o1, ((Number) o3).intValue());
                    return n0_2.a;
                }
            }
            d_2.c((p_2) r1.c_2.b(composer, 973679911, true, new TitleContent()), barModifier,
                    (p_2) r1.c_2.b(composer, 433250405, true, new NavigationIconContent()), null, null, colors,
                    scrollBehavior, composer, 390, 24);
            if (o_2.I()) {
                o_2.T();
            }
            isSelectMode = selectMode;
        }
        // This runs on both the skipped and the executed path. The registered block repeats this
        // call with the same arguments and $default, so defaults are resolved again. Bit 0 is set
        // in the $changed it passes on.
        l2_2 scope = composer.m();
        if (scope != null) {
            g_2 restartModifier = currentModifier;
            boolean restartSelectMode = isSelectMode;
            final class AppTopBarRestart extends u_2 implements p_2 {
                AppTopBarRestart() {
                    super(2);
                }

                public final void invoke(l_2 innerComposer, int changed) {
                    TripsListViewsKt.AppTopBar(restartModifier, restartSelectMode, onClickAction, innerComposer,
                            b2_2.a($changed | 1), $default);
                }

                @Override
                public Object q(Object o1, Object o3) {
                    invoke((l_2) o1, ((Number) o3).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new AppTopBarRestart());
        }
    }

    /**
     * Divider drawn after each trip row in divider_grey. It is private, so ListItemContent reaches
     * it through access$ListDivider.
     */
    private static final void ListDivider(g_2 modifier, l_2 $composer, int $changed, int $default) {
        l_2 composer = $composer.j(-606909201);
        int modifierDefault = $default & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.R(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if ((dirty & 0xb) == 2 && composer.k()) {
            composer.J();
        } else {
            if (modifierDefault != 0) {
                modifier = g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-606909201, dirty, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.ListDivider (TripsListViews.kt:349)");
            }
            // dirty & 0xe forwards the modifier group to the first slot of h1.p_2.a.
            h1.p_2.a(modifier, h_2.j(1), t2.b_2.a(com.cabs.R.color.divider_grey, composer, 6), composer,
                    dirty & 0xe | 0x30, 0);
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scope = composer.m();
        if (scope != null) {
            g_2 restartModifier = modifier;
            final class ListDividerRestart extends u_2 implements p_2 {
                ListDividerRestart() {
                    super(2);
                }

                public final void invoke(l_2 innerComposer, int changed) {
                    TripsListViewsKt.access$ListDivider(restartModifier, innerComposer, b2_2.a($changed | 1), $default);
                }

                @Override
                public Object q(Object o1, Object o3) {
                    invoke((l_2) o1, ((Number) o3).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new ListDividerRestart());
        }
    }

    /**
     * Message shown for TripsUiState.NoTrips: a title and a description stacked in a white box.
     * Body reaches this private function through access$NoTripFullScreen.
     */
    private static final void NoTripFullScreen(g_2 modifier, l_2 $composer, int $changed, int $default) {
        int dirty = $changed;
        l_2 composer = $composer.j(1209158897);
        int modifierDefault = $default & 1;
        g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.R(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
        }
        if ((dirty & 0xb) == 2 && composer.k()) {
            composer.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(1209158897, dirty, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.NoTripFullScreen (TripsListViews.kt:63)");
            }
            g_2 fillWidth = SizeKt.f(TestTagKt.a(currentModifier, "NO_TRIP_VIEW"), 0.0F, 1, null);
            w1.b_2.a_2 alignments = w1.b_2.a;
            g_2 boxModifier = BackgroundKt.b(SizeKt.w(fillWidth, alignments.c(), false, 2, null),
                    t2.b_2.a(com.cabs.R.color.white, composer, 6), null, 2, null);
            // Every layout node follows the same order: z groups, read hash and locals, check l(),
            // H(), then f or r depending on g(), then the updater writes policy, locals and hash.
            // Keep this order when adding nodes.
            composer.z(733328855);
            g0_2 boxPolicy = BoxKt.g(alignments.l(), false, composer, 0);
            composer.z(-1323940314);
            int boxHash = j1.i_2.a(composer, 0);
            w_2 boxLocals = composer.q();
            q2.g_2.a_2 nodeFactory = q2.g_2.i0;
            un.a_2<q2.g_2> boxConstructor = nodeFactory.a();
            q_2<n2_2<q2.g_2>, l_2, Integer, n0_2> boxContent = o2.w_2.b(boxModifier);
            if (!(composer.l() instanceof e_2)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(boxConstructor);
            } else {
                composer.r();
            }
            l_2 boxUpdater = n3_2.a(composer);
            n3_2.c(boxUpdater, boxPolicy, nodeFactory.c());
            n3_2.c(boxUpdater, boxLocals, nodeFactory.e());
            p_2 setBoxHash = nodeFactory.b();
            // The hash is written only when g() is true or the stored value differs from boxHash.
            // An unchanged hash causes no write.
            if (boxUpdater.g() || !t_2.c(boxUpdater.A(), boxHash)) {
                boxUpdater.s(boxHash);
                boxUpdater.E(boxHash, setBoxHash);
            }
            boxContent.p(n2_2.a(n2_2.b(composer)), composer, 0);
            composer.z(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            composer.z(-483455358);
            g_2.a_2 emptyModifier = g_2.a_5;
            g0_2 columnPolicy = v0.g_2.a(v0.b_2.a.f(), alignments.i(), composer, 0);
            composer.z(-1323940314);
            int columnHash = j1.i_2.a(composer, 0);
            w_2 columnLocals = composer.q();
            un.a_2<q2.g_2> columnConstructor = nodeFactory.a();
            q_2<n2_2<q2.g_2>, l_2, Integer, n0_2> columnContent = o2.w_2.b(emptyModifier);
            if (!(composer.l() instanceof e_2)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(columnConstructor);
            } else {
                composer.r();
            }
            l_2 columnUpdater = n3_2.a(composer);
            n3_2.c(columnUpdater, columnPolicy, nodeFactory.c());
            n3_2.c(columnUpdater, columnLocals, nodeFactory.e());
            p_2 setColumnHash = nodeFactory.b();
            if (columnUpdater.g() || !t_2.c(columnUpdater.A(), columnHash)) {
                columnUpdater.s(columnHash);
                columnUpdater.E(columnHash, setColumnHash);
            }
            columnContent.p(n2_2.a(n2_2.b(composer)), composer, 0);
            composer.z(2058660585);
            v0.h_2 columnScope = v0.i_2.a;
            g_2 titleModifier = PaddingKt.m(
                    TestTagKt.a(columnScope.b(emptyModifier, alignments.e()), "NO_TRIP_TITLE_VIEW"), 0.0F, 0.0F,
                    0.0F, f_2.a(com.cabs.R.dimen.cabs_spacing_medium, composer, 6), 7, null);
            String titleText = i_2.a(com.cabs.R.string.trips_not_available_title, composer, 6);
            h3.j_2.a_2 textAligns = h3.j_2.b;
            AppText.TitleText(titleModifier, titleText, com.cabs.R.color.primaryConfigColor,
                    h3.j_2.h(textAligns.a()), 0, 0, 0, composer, 384, 112);
            AppText.BodyText(TestTagKt.a(columnScope.b(emptyModifier, alignments.e()), "NO_TRIP_DESCRIPTION_VIEW"),
                    i_2.a(com.cabs.R.string.trips_not_available_message, composer, 6), com.cabs.R.color.black,
                    h3.j_2.h(textAligns.a()), 0, 0, 0, composer, 384, 112);
            // These calls unwind the column and then the box. Each node closes with Q, u, Q, Q,
            // mirroring its z, z, H, z in reverse.
            composer.Q();
            composer.u();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.u();
            composer.Q();
            composer.Q();
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scope = composer.m();
        if (scope != null) {
            g_2 restartModifier = currentModifier;
            final class NoTripFullScreenRestart extends u_2 implements p_2 {
                NoTripFullScreenRestart() {
                    super(2);
                }

                public final void invoke(l_2 innerComposer, int changed) {
                    TripsListViewsKt.access$NoTripFullScreen(restartModifier, innerComposer, b2_2.a($changed | 1),
                            $default);
                }

                @Override
                public Object q(Object o1, Object o3) {
                    invoke((l_2) o1, ((Number) o3).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new NoTripFullScreenRestart());
        }
    }

    /**
     * Row with the date on the left and the status or price text on the right, coloured by
     * priceColor. Four parameters take four groups of $changed. $default bit 1 defaults the
     * modifier.
     */
    public static final void TripDateAndStatus(g_2 modifier, String dateText, String priceText, int priceColor,
            l_2 $composer, int $changed, int $default) {
        int dirty = $changed;
        t_2.h(dateText, "dateText");
        t_2.h(priceText, "priceText");
        l_2 composer = $composer.j(-863164377);
        int modifierDefault = $default & 1;
        g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.R(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.R(dateText) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer.R(priceText) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            dirty |= composer.c(priceColor) ? 2048 : 1024;
        }
        int dirtyFlags = dirty;
        // Same per-group skip test as in AppTopBar, widened to four groups: 1170 = 2 + 16 + 128 +
        // 1024.
        if ((dirtyFlags & 0x16db) == 1170 && composer.k()) {
            composer.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-863164377, dirtyFlags, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.TripDateAndStatus (TripsListViews.kt:141)");
            }
            int modifierFlags = dirtyFlags & 0xe;
            composer.z(733328855);
            w1.b_2.a_2 alignments = w1.b_2.a;
            w1.b_2 topStart = alignments.l();
            int boxPolicyFlags = modifierFlags >> 3;
            g0_2 boxPolicy = BoxKt.g(topStart, false, composer, boxPolicyFlags & 0x70 | boxPolicyFlags & 0xe);
            composer.z(-1323940314);
            int boxHash = j1.i_2.a(composer, 0);
            w_2 boxLocals = composer.q();
            q2.g_2.a_2 nodeFactory = q2.g_2.i0;
            un.a_2<q2.g_2> boxConstructor = nodeFactory.a();
            q_2<n2_2<q2.g_2>, l_2, Integer, n0_2> boxContent = o2.w_2.b(currentModifier);
            int boxContentFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composer.l() instanceof e_2)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(boxConstructor);
            } else {
                composer.r();
            }
            l_2 boxUpdater = n3_2.a(composer);
            n3_2.c(boxUpdater, boxPolicy, nodeFactory.c());
            n3_2.c(boxUpdater, boxLocals, nodeFactory.e());
            p_2 setBoxHash = nodeFactory.b();
            if (boxUpdater.g() || !t_2.c(boxUpdater.A(), boxHash)) {
                boxUpdater.s(boxHash);
                boxUpdater.E(boxHash, setBoxHash);
            }
            boxContent.p(n2_2.a(n2_2.b(composer)), composer, boxContentFlags >> 3 & 0x70);
            composer.z(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            g_2 rowModifier = SizeKt.f(currentModifier, 0.0F, 1, null);
            w1.b_2.c_2 centerVertically = alignments.g();
            composer.z(693286680);
            g0_2 rowPolicy = v0.g0_2.a(v0.b_2.a.e(), centerVertically, composer, 48);
            composer.z(-1323940314);
            int rowHash = j1.i_2.a(composer, 0);
            w_2 rowLocals = composer.q();
            un.a_2<q2.g_2> rowConstructor = nodeFactory.a();
            q_2<n2_2<q2.g_2>, l_2, Integer, n0_2> rowContent = o2.w_2.b(rowModifier);
            if (!(composer.l() instanceof e_2)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(rowConstructor);
            } else {
                composer.r();
            }
            l_2 rowUpdater = n3_2.a(composer);
            n3_2.c(rowUpdater, rowPolicy, nodeFactory.c());
            n3_2.c(rowUpdater, rowLocals, nodeFactory.e());
            p_2 setRowHash = nodeFactory.b();
            if (rowUpdater.g() || !t_2.c(rowUpdater.A(), rowHash)) {
                rowUpdater.s(rowHash);
                rowUpdater.E(rowHash, setRowHash);
            }
            rowContent.p(n2_2.a(n2_2.b(composer)), composer, 0);
            composer.z(2058660585);
            i0_2 rowScope = i0_2.a;
            g_2 layoutModifier = SizeKt.f(currentModifier, 0.0F, 1, null);
            composer.z(-270267587);
            // The measurer, the scope and a state holding false are each created once, when the
            // slot holds the a() value. Later passes reuse the stored instances.
            composer.z(-3687241);
            Object rememberedMeasurer = composer.A();
            l_2.a_2 composerCompanion = l_2.a;
            if (rememberedMeasurer == composerCompanion.a()) {
                rememberedMeasurer = new l3.x_2();
                composer.s(rememberedMeasurer);
            }
            composer.Q();
            l3.x_2 measurer = (l3.x_2) rememberedMeasurer;
            composer.z(-3687241);
            Object rememberedScope = composer.A();
            if (rememberedScope == composerCompanion.a()) {
                rememberedScope = new l3.l_2();
                composer.s(rememberedScope);
            }
            composer.Q();
            l3.l_2 constraintScope = (l3.l_2) rememberedScope;
            composer.z(-3687241);
            Object rememberedState = composer.A();
            if (rememberedState == composerCompanion.a()) {
                rememberedState = y2_2.i(Boolean.FALSE, null, 2, null);
                composer.s(rememberedState);
            }
            composer.Q();
            v_2<g0_2, un.a_2<n0_2>> measurePolicyAndHelpers = l3.j_2.f(257, constraintScope,
                    (j1.l1_2) rememberedState, measurer, composer, 4544);
            g0_2 measurePolicy = measurePolicyAndHelpers.a();
            un.a_2 helpersChanged = measurePolicyAndHelpers.b();
            g_2 contentModifier = currentModifier;
            final class MeasurerSemantics extends u_2 implements un.l_2 {
                public MeasurerSemantics() {
                    super(1);
                }

                public final void invoke(u2.x_2 $this$semantics) {
                    t_2.h($this$semantics, "$this$semantics");
                    z_2.a($this$semantics, measurer);
                }

                @Override
                public Object invoke(Object o1) {
                    invoke((u2.x_2) o1);
                    return n0_2.a;
                }
            }
            // Date on the left, price on the right, laid out with constraints
            final class DateAndPriceContent extends u_2 implements p_2 {
                public DateAndPriceContent() {
                    super(2);
                }

                public final void invoke(l_2 innerComposer, int changed) {
                    // (changed & 0xb ^ 2) == 0 is the same test as (changed & 0xb) == 2 elsewhere,
                    // because & binds tighter than ^.
                    if ((changed & 0xb ^ 2) == 0 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        // b() is read before c() and compared again after both texts are added.
                        // helpersChanged runs only when that value moved during this pass.
                        int previousHelpersHash = constraintScope.b();
                        constraintScope.c();
                        l3.l_2 scope = constraintScope;
                        l3.l_2.b_2 refs = scope.f();
                        l3.f_2 dateRef = refs.a();
                        l3.f_2 priceRef = refs.b();
                        // The fractions 0.72 here and 0.28 for the price sum to 1.0. Change them
                        // together.
                        g_2 dateModifier = scope.d(TestTagKt.a(SizeKt.g(contentModifier, 0.72F), "DATE_VIEW"), dateRef,
                                DateConstraint.INSTANCE);
                        String date = dateText;
                        h3.t_2.a_2 overflows = h3.t_2.a;
                        AppText.DetailText(dateModifier, date, 0, null, 2, 0, overflows.b(), innerComposer,
                                dirtyFlags & 0x70 | 0x186000, 44);
                        g_2 priceModifier = scope.d(TestTagKt.a(SizeKt.g(contentModifier, 0.28F), "PRICE_VIEW"),
                                priceRef, PriceConstraint.INSTANCE);
                        String price = priceText;
                        int color = priceColor;
                        h3.j_2 textAlign = h3.j_2.h(h3.j_2.b.b());
                        int ellipsis = overflows.b();
                        int flags = dirtyFlags;
                        // flags >> 3 & 0x70 moves priceText (0x380) into the second slot. flags >>
                        // 3 & 0x380 moves priceColor (0x1c00) into the third. This matches where
                        // price and color sit in DetailText.
                        AppText.DetailText(priceModifier, price, color, textAlign, 1, 0, ellipsis, innerComposer,
                                flags >> 3 & 0x70 | 0x186000 | flags >> 3 & 0x380, 32);
                        if (constraintScope.b() != previousHelpersHash) {
                            helpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object q(Object o1, Object o3) {
                    invoke((l_2) o1, ((Number) o3).intValue());
                    return n0_2.a;
                }
            }
            o2.w_2.a(u2.o_2.d(layoutModifier, false, new MeasurerSemantics(), 1, null),
                    (p_2) r1.c_2.b(composer, -819894182, true, new DateAndPriceContent()), measurePolicy, composer,
                    48, 0);
            // The first Q closes the -270267587 group. The rest unwind the row and then the box.
            composer.Q();
            composer.Q();
            composer.u();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.u();
            composer.Q();
            composer.Q();
            if (o_2.I()) {
                o_2.T();
            }
        }
        // Replays this call with the same arguments and $default. Bit 0 is set in the passed
        // $changed.
        l2_2 restartScope = composer.m();
        if (restartScope != null) {
            g_2 restartModifier = currentModifier;
            final class TripDateAndStatusRestart extends u_2 implements p_2 {
                TripDateAndStatusRestart() {
                    super(2);
                }

                public final void invoke(l_2 innerComposer, int changed) {
                    TripsListViewsKt.TripDateAndStatus(restartModifier, dateText, priceText, priceColor, innerComposer,
                            b2_2.a($changed | 1), $default);
                }

                @Override
                public Object q(Object o1, Object o3) {
                    invoke((l_2) o1, ((Number) o3).intValue());
                    return n0_2.a;
                }
            }
            restartScope.a(new TripDateAndStatusRestart());
        }
    }

    /**
     * Chevron icon in light_grey at the end of a trip row. modifier has no default here, so
     * callers must pass one.
     */
    public static final void TripDetailsImage(g_2 modifier, l_2 $composer, int $changed) {
        t_2.h(modifier, "modifier");
        l_2 composer = $composer.j(-1656872146);
        int dirty;
        if (($changed & 0xe) == 0) {
            dirty = (composer.R(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if ((dirty & 0xb) == 2 && composer.k()) {
            composer.J();
        } else {
            if (o_2.I()) {
                o_2.U(-1656872146, dirty, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.TripDetailsImage (TripsListViews.kt:112)");
            }
            g_2 boxModifier = PaddingKt.m(SizeKt.f(modifier, 0.0F, 1, null),
                    f_2.a(com.cabs.R.dimen.cabs_spacing_small, composer, 6), 0.0F, 0.0F, 0.0F, 14, null);
            w1.b_2.a_2 alignments = w1.b_2.a;
            w1.b_2 boxAlignment = alignments.d();
            composer.z(733328855);
            g0_2 boxPolicy = BoxKt.g(boxAlignment, false, composer, 6);
            composer.z(-1323940314);
            int boxHash = j1.i_2.a(composer, 0);
            w_2 boxLocals = composer.q();
            q2.g_2.a_2 nodeFactory = q2.g_2.i0;
            un.a_2<q2.g_2> boxConstructor = nodeFactory.a();
            q_2<n2_2<q2.g_2>, l_2, Integer, n0_2> boxContent = o2.w_2.b(boxModifier);
            if (!(composer.l() instanceof e_2)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(boxConstructor);
            } else {
                composer.r();
            }
            l_2 boxUpdater = n3_2.a(composer);
            n3_2.c(boxUpdater, boxPolicy, nodeFactory.c());
            n3_2.c(boxUpdater, boxLocals, nodeFactory.e());
            p_2 setBoxHash = nodeFactory.b();
            if (boxUpdater.g() || !t_2.c(boxUpdater.A(), boxHash)) {
                boxUpdater.s(boxHash);
                boxUpdater.E(boxHash, setBoxHash);
            }
            boxContent.p(n2_2.a(n2_2.b(composer)), composer, 0);
            composer.z(2058660585);
            v0.c_2 boxScope = BoxScopeInstance.a;
            b0_2.a(t2.e_2.d(com.cabs.R.drawable.icon_chevron_right, composer, 6), null,
                    SizeKt.m(boxScope.b(g_2.a_5, alignments.c()),
                    i3.i_2.b(f_2.a(com.cabs.R.dimen.cabs_spacing_large, composer, 6),
                    f_2.a(com.cabs.R.dimen.cabs_spacing_large, composer, 6))),
                    t2.b_2.a(com.cabs.R.color.light_grey, composer, 6), composer, 56, 0);
            composer.Q();
            composer.u();
            composer.Q();
            composer.Q();
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scope = composer.m();
        if (scope != null) {
            final class TripDetailsImageRestart extends u_2 implements p_2 {
                TripDetailsImageRestart() {
                    super(2);
                }

                public final void invoke(l_2 innerComposer, int changed) {
                    TripsListViewsKt.TripDetailsImage(modifier, innerComposer, b2_2.a($changed | 1));
                }

                @Override
                public Object q(Object o1, Object o3) {
                    invoke((l_2) o1, ((Number) o3).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new TripDetailsImageRestart());
        }
    }

    /**
     * Drop-off line: a black circle marker, then the destination address. It mirrors TripPickUp
     * except for the marker colour and test tag, so change both together.
     */
    public static final void TripDropOff(g_2 modifier, String address, l_2 $composer, int $changed, int $default) {
        int dirty = $changed;
        t_2.h(address, "address");
        l_2 composer = $composer.j(-215310058);
        int modifierDefault = $default & 1;
        g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.R(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.R(address) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.k()) {
            composer.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-215310058, dirty, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.TripDropOff (TripsListViews.kt:214)");
            }
            // The same 10 pads the top of the box and the marker below. Both read this value.
            float spacing = 10;
            g_2 boxModifier = PaddingKt.m(currentModifier, 0.0F, h_2.j(spacing), 0.0F, 0.0F, 13, null);
            composer.z(733328855);
            w1.b_2.a_2 alignments = w1.b_2.a;
            g0_2 boxPolicy = BoxKt.g(alignments.l(), false, composer, 0);
            composer.z(-1323940314);
            int boxHash = j1.i_2.a(composer, 0);
            w_2 boxLocals = composer.q();
            q2.g_2.a_2 nodeFactory = q2.g_2.i0;
            un.a_2<q2.g_2> boxConstructor = nodeFactory.a();
            q_2<n2_2<q2.g_2>, l_2, Integer, n0_2> boxContent = o2.w_2.b(boxModifier);
            if (!(composer.l() instanceof e_2)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(boxConstructor);
            } else {
                composer.r();
            }
            l_2 boxUpdater = n3_2.a(composer);
            n3_2.c(boxUpdater, boxPolicy, nodeFactory.c());
            n3_2.c(boxUpdater, boxLocals, nodeFactory.e());
            p_2 setBoxHash = nodeFactory.b();
            if (boxUpdater.g() || !t_2.c(boxUpdater.A(), boxHash)) {
                boxUpdater.s(boxHash);
                boxUpdater.E(boxHash, setBoxHash);
            }
            boxContent.p(n2_2.a(n2_2.b(composer)), composer, 0);
            composer.z(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            w1.b_2.c_2 centerVertically = alignments.g();
            int rowFlags = dirty & 0xe | 0x180;
            composer.z(693286680);
            v0.b_2.d_2 horizontalArrangement = v0.b_2.a.e();
            int rowPolicyFlags = rowFlags >> 3;
            g0_2 rowPolicy = v0.g0_2.a(horizontalArrangement, centerVertically, composer,
                    rowPolicyFlags & 0x70 | rowPolicyFlags & 0xe);
            composer.z(-1323940314);
            int rowHash = j1.i_2.a(composer, 0);
            w_2 rowLocals = composer.q();
            un.a_2<q2.g_2> rowConstructor = nodeFactory.a();
            q_2<n2_2<q2.g_2>, l_2, Integer, n0_2> rowContent = o2.w_2.b(currentModifier);
            int rowContentFlags = (rowFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composer.l() instanceof e_2)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(rowConstructor);
            } else {
                composer.r();
            }
            l_2 rowUpdater = n3_2.a(composer);
            n3_2.c(rowUpdater, rowPolicy, nodeFactory.c());
            n3_2.c(rowUpdater, rowLocals, nodeFactory.e());
            p_2 setRowHash = nodeFactory.b();
            if (rowUpdater.g() || !t_2.c(rowUpdater.A(), rowHash)) {
                rowUpdater.s(rowHash);
                rowUpdater.E(rowHash, setRowHash);
            }
            rowContent.p(n2_2.a(n2_2.b(composer)), composer, rowContentFlags >> 3 & 0x70);
            composer.z(2058660585);
            i0_2 rowScope = i0_2.a;
            CustomCanvasViewsKt.CircleView(PaddingKt.m(currentModifier,
                    f_2.a(com.cabs.R.dimen.cabs_spacing_smallest, composer, 6), 0.0F, h_2.j(spacing), 0.0F, 10, null),
                    com.cabs.R.color.black, 10.0F, composer, 432, 0);
            // dirty & 0x70 forwards the address group to the second slot of BodyText, where the
            // address is passed.
            AppText.BodyText(TestTagKt.a(currentModifier, "DESTINATION_ADDRESS_VIEW"), address, 0, null, 1, 0,
                    h3.t_2.a.b(), composer, dirty & 0x70 | 0x186000, 44);
            composer.Q();
            composer.u();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.u();
            composer.Q();
            composer.Q();
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scope = composer.m();
        if (scope != null) {
            g_2 restartModifier = currentModifier;
            final class TripDropOffRestart extends u_2 implements p_2 {
                TripDropOffRestart() {
                    super(2);
                }

                public final void invoke(l_2 innerComposer, int changed) {
                    TripsListViewsKt.TripDropOff(restartModifier, address, innerComposer, b2_2.a($changed | 1),
                            $default);
                }

                @Override
                public Object q(Object o1, Object o3) {
                    invoke((l_2) o1, ((Number) o3).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new TripDropOffRestart());
        }
    }

    /**
     * Leading icon: hail_icon_black when showHailIcon is true, calendar otherwise. TripItem always
     * passes false.
     */
    public static final void TripImage(boolean showHailIcon, l_2 $composer, int $changed) {
        l_2 composer = $composer.j(-119571687);
        int dirty;
        if (($changed & 0xe) == 0) {
            dirty = (composer.a(showHailIcon) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if ((dirty & 0xb) == 2 && composer.k()) {
            composer.J();
        } else {
            if (o_2.I()) {
                o_2.U(-119571687, dirty, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.TripImage (TripsListViews.kt:96)");
            }
            int iconRes = showHailIcon ? com.cabs.R.drawable.hail_icon_black : com.cabs.R.drawable.calendar;
            g_2 boxModifier = PaddingKt.m(g_2.a_5, 0.0F, 0.0F, h_2.j(10), 0.0F, 11, null);
            composer.z(733328855);
            g0_2 boxPolicy = BoxKt.g(w1.b_2.a.l(), false, composer, 0);
            composer.z(-1323940314);
            int boxHash = j1.i_2.a(composer, 0);
            w_2 boxLocals = composer.q();
            q2.g_2.a_2 nodeFactory = q2.g_2.i0;
            un.a_2<q2.g_2> boxConstructor = nodeFactory.a();
            q_2<n2_2<q2.g_2>, l_2, Integer, n0_2> boxContent = o2.w_2.b(boxModifier);
            if (!(composer.l() instanceof e_2)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(boxConstructor);
            } else {
                composer.r();
            }
            l_2 boxUpdater = n3_2.a(composer);
            n3_2.c(boxUpdater, boxPolicy, nodeFactory.c());
            n3_2.c(boxUpdater, boxLocals, nodeFactory.e());
            p_2 setBoxHash = nodeFactory.b();
            if (boxUpdater.g() || !t_2.c(boxUpdater.A(), boxHash)) {
                boxUpdater.s(boxHash);
                boxUpdater.E(boxHash, setBoxHash);
            }
            boxContent.p(n2_2.a(n2_2.b(composer)), composer, 0);
            composer.z(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            s0.w_2.a(t2.e_2.d(iconRes, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
            composer.Q();
            composer.u();
            composer.Q();
            composer.Q();
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scope = composer.m();
        if (scope != null) {
            final class TripImageRestart extends u_2 implements p_2 {
                TripImageRestart() {
                    super(2);
                }

                public final void invoke(l_2 innerComposer, int changed) {
                    TripsListViewsKt.TripImage(showHailIcon, innerComposer, b2_2.a($changed | 1));
                }

                @Override
                public Object q(Object o1, Object o3) {
                    invoke((l_2) o1, ((Number) o3).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new TripImageRestart());
        }
    }

    /**
     * One trip row. This function has no skip check, so the body runs on every call. $default bit
     * 1 is the only default read, and it defaults the modifier.
     */
    public static final void TripItem(g_2 modifier, BccBookingSummary booking,
            un.l_2<? super BccBookingSummary, n0_2> onClickItem, l_2 $composer, int $changed, int $default) {
        t_2.h(booking, "booking");
        t_2.h(onClickItem, "onClickItem");
        l_2 composer = $composer.j(58861848);
        g_2 itemModifier;
        if (($default & 1) != 0) {
            itemModifier = g_2.a_5;
        } else {
            itemModifier = modifier;
        }
        boolean traceEnabled = o_2.I();
        int statusIndex = -1;
        if (traceEnabled) {
            o_2.U(58861848, $changed, -1,
                    "com.landavo.base.v5.activity.booking.bookinghistory.view.TripItem (TripsListViews.kt:246)");
        }
        long white = t2.b_2.a(com.cabs.R.color.white, composer, 6);
        composer.z(29741890);
        // Cancelled trips get destination_background_color behind the whole row. Every other
        // status, and a null status, get white.
        long backgroundColor = booking.status == DispatchStatus.CANCELLED
                ? t2.b_2.a(com.cabs.R.color.destination_background_color, composer, 6)
                : white;
        composer.Q();
        Locale locale;
        // Locale.US fixes weekday names, month names and the AM/PM marker whatever the device
        // locale. shortDate is shown in the row; longDate only goes into the spoken description.
        String shortDate = new SimpleDateFormat("EEE d MMM yy, h:mm a", locale = Locale.US)
                .format(booking.pickUpTime.getTime());
        String longDate = new SimpleDateFormat("EEEE d MMMM yyyy, h:mm a", locale).format(booking.pickUpTime.getTime());
        // A mutable holder, so ItemSemantics, built later, reads the label chosen below. It starts
        // as "Cancelled", and that label remains for a null status or an unmapped status.
        vn.n0_2 statusText = new vn.n0_2<>();
        statusText.a = "Cancelled";
        DispatchStatus status = booking.status;
        // A null status leaves statusIndex at -1, and a status missing from WhenMappings maps to
        // 0. Both fall to the innermost else: "Cancelled" in outline_red_color.
        if (status != null) {
            statusIndex = WhenMappings.$SwitchMap$com$bcc$api$global$DispatchStatus[status.ordinal()];
        }
        int statusColor;
        if (statusIndex != 1) {
            if (statusIndex != 2) {
                String label;
                if (statusIndex != 3) {
                    if (statusIndex != 4) {
                        n0_2 unit = n0_2.a;
                        statusColor = com.cabs.R.color.outline_red_color;
                    } else {
                        label = "Picked Up";
                        statusText.a = label;
                        n0_2 unit = n0_2.a;
                        statusColor = com.cabs.R.color.dark_green;
                    }
                } else {
                    label = "Accepted";
                    statusText.a = label;
                    n0_2 unit = n0_2.a;
                    statusColor = com.cabs.R.color.dark_green;
                }
            } else {
                String label;
                // A positive total shows the fare: total is divided by 100 and printed with two
                // decimals. So 1250 gives "$12.50" and 5 gives "$0.05". A total of 0 or below
                // shows "Completed".
                if (booking.total > 0) {
                    r0_2 stringCompanion = r0_2.a;
                    Object[] formatArgs = new Object[1];
                    formatArgs[0] = booking.total * 1.0 / 100;
                    String amount = String.format("%.2f", Arrays.copyOf(formatArgs, 1));
                    t_2.g(amount, "format(...)");
                    label = "$" + amount;
                } else {
                    label = "Completed";
                }
                statusText.a = label;
                n0_2 unit = n0_2.a;
                statusColor = com.cabs.R.color.dark_green;
            }
        } else {
            statusText.a = "Cancelled";
            n0_2 unit = n0_2.a;
            statusColor = com.cabs.R.color.outline_red_color;
        }
        // The spoken descriptions run the addresses through formatAddress. The visible pick-up and
        // drop-off lines get the raw addresses.
        String puAddress = booking.getPuAddress();
        String destAddress = booking.getDestAddress();
        String pickUpHint = i_2.a(com.cabs.R.string.pick_up_hint, composer, 6);
        t_2.e(puAddress);
        String pickUpDescription = pickUpHint + ", " + formatAddress(puAddress);
        String dropOffHint = i_2.a(com.cabs.R.string.drop_off_hint, composer, 6);
        t_2.e(destAddress);
        String dropOffDescription = dropOffHint + ", " + formatAddress(destAddress);
        String selectHint = i_2.a(com.cabs.R.string.select_hint, composer, 6);
        g_2 containerModifier = BackgroundKt.b(SizeKt.d(SizeKt.u(TestTagKt.a(itemModifier, "LIST_VIEW_ITEM"), null,
                false, 3, null), 0.0F, 1, null), backgroundColor, null, 2, null);
        composer.z(733328855);
        w1.b_2.a_2 alignments = w1.b_2.a;
        g0_2 boxPolicy = BoxKt.g(alignments.l(), false, composer, 0);
        composer.z(-1323940314);
        int boxHash = j1.i_2.a(composer, 0);
        w_2 boxLocals = composer.q();
        q2.g_2.a_2 nodeFactory = q2.g_2.i0;
        un.a_2<q2.g_2> boxConstructor = nodeFactory.a();
        q_2<n2_2<q2.g_2>, l_2, Integer, n0_2> boxContent = o2.w_2.b(containerModifier);
        if (!(composer.l() instanceof e_2)) {
            j1.i_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.f(boxConstructor);
        } else {
            composer.r();
        }
        l_2 boxUpdater = n3_2.a(composer);
        n3_2.c(boxUpdater, boxPolicy, nodeFactory.c());
        n3_2.c(boxUpdater, boxLocals, nodeFactory.e());
        p_2 setBoxHash = nodeFactory.b();
        if (boxUpdater.g() || !t_2.c(boxUpdater.A(), boxHash)) {
            boxUpdater.s(boxHash);
            boxUpdater.E(boxHash, setBoxHash);
        }
        boxContent.p(n2_2.a(n2_2.b(composer)), composer, 0);
        composer.z(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        // Click handler for the visible row. It passes this row's booking to onClickItem.
        final class ItemClick extends u_2 implements un.a_2 {
            ItemClick() {
                super(0);
            }

            public final void click() {
                onClickItem.invoke(booking);
            }

            @Override
            public Object invoke() {
                click();
                return n0_2.a;
            }
        }
        // The click handler and the padding sit on the inner row. The coloured box around it has
        // no click handler.
        g_2 clickableRow = u2.o_2.c(PaddingKt.j(ClickableKt.e(itemModifier, false, null, null, new ItemClick(), 7, null),
                f_2.a(com.cabs.R.dimen.cabs_spacing_large, composer, 6),
                f_2.a(com.cabs.R.dimen.cabs_spacing_largest, composer, 6)), true, EmptySemanticsBlock.INSTANCE);
        g_2 restartModifier = itemModifier;
        // The whole row is read out as one item with a select action
        final class ItemSemantics extends u_2 implements un.l_2 {
            ItemSemantics() {
                super(1);
            }

            public final void invoke(u2.x_2 $this$clearAndSetSemantics) {
                t_2.h($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                u2.v_2.r($this$clearAndSetSemantics, selectHint, new TripItemClickAction(onClickItem, booking));
                // Spoken text is the long date, status label, pick-up and drop-off, joined by ".
                // ".
                u2.v_2.J($this$clearAndSetSemantics, longDate + ". " + (String) statusText.a + ". "
                        + pickUpDescription + ". " + dropOffDescription);
            }

            @Override
            public Object invoke(Object o1) {
                invoke((u2.x_2) o1);
                return n0_2.a;
            }
        }
        g_2 rowModifier = u2.o_2.a(clickableRow, new ItemSemantics());
        composer.z(693286680);
        v0.b_2 arrangement = v0.b_2.a;
        g0_2 rowPolicy = v0.g0_2.a(arrangement.e(), alignments.j(), composer, 0);
        composer.z(-1323940314);
        int rowHash = j1.i_2.a(composer, 0);
        w_2 rowLocals = composer.q();
        un.a_2<q2.g_2> rowConstructor = nodeFactory.a();
        q_2<n2_2<q2.g_2>, l_2, Integer, n0_2> rowContent = o2.w_2.b(rowModifier);
        if (!(composer.l() instanceof e_2)) {
            j1.i_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.f(rowConstructor);
        } else {
            composer.r();
        }
        l_2 rowUpdater = n3_2.a(composer);
        n3_2.c(rowUpdater, rowPolicy, nodeFactory.c());
        n3_2.c(rowUpdater, rowLocals, nodeFactory.e());
        p_2 setRowHash = nodeFactory.b();
        if (rowUpdater.g() || !t_2.c(rowUpdater.A(), rowHash)) {
            rowUpdater.s(rowHash);
            rowUpdater.E(rowHash, setRowHash);
        }
        rowContent.p(n2_2.a(n2_2.b(composer)), composer, 0);
        composer.z(2058660585);
        h0_2 rowScope = i0_2.a;
        // false selects the calendar icon for every row.
        TripImage(false, composer, 6);
        g_2.a_2 emptyModifier = g_2.a_5;
        g_2 columnModifier = SizeKt.g(SizeKt.u(TestTagKt.a(emptyModifier, "DATA_COLUMN_VIEW"), null, false, 3, null),
                0.95F);
        composer.z(-483455358);
        g0_2 columnPolicy = v0.g_2.a(arrangement.f(), alignments.i(), composer, 0);
        composer.z(-1323940314);
        int columnHash = j1.i_2.a(composer, 0);
        w_2 columnLocals = composer.q();
        un.a_2<q2.g_2> columnConstructor = nodeFactory.a();
        q_2<n2_2<q2.g_2>, l_2, Integer, n0_2> columnContent = o2.w_2.b(columnModifier);
        if (!(composer.l() instanceof e_2)) {
            j1.i_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.f(columnConstructor);
        } else {
            composer.r();
        }
        l_2 columnUpdater = n3_2.a(composer);
        n3_2.c(columnUpdater, columnPolicy, nodeFactory.c());
        n3_2.c(columnUpdater, columnLocals, nodeFactory.e());
        p_2 setColumnHash = nodeFactory.b();
        if (columnUpdater.g() || !t_2.c(columnUpdater.A(), columnHash)) {
            columnUpdater.s(columnHash);
            columnUpdater.E(columnHash, setColumnHash);
        }
        columnContent.p(n2_2.a(n2_2.b(composer)), composer, 0);
        composer.z(2058660585);
        v0.i_2 columnScope = v0.i_2.a;
        t_2.e(shortDate);
        // Each child gets null with $default 1, so each falls back to its default modifier.
        TripDateAndStatus(null, shortDate, (String) statusText.a, statusColor, composer, 0, 1);
        TripPickUp(null, puAddress, composer, 0, 1);
        TripDropOff(null, destAddress, composer, 0, 1);
        composer.Q();
        composer.u();
        composer.Q();
        composer.Q();
        TripDetailsImage(rowScope.c(emptyModifier, alignments.g()), composer, 0);
        composer.Q();
        composer.u();
        composer.Q();
        composer.Q();
        composer.Q();
        composer.u();
        composer.Q();
        composer.Q();
        if (o_2.I()) {
            o_2.T();
        }
        // Replays this call with the same arguments and $default. Bit 0 is set in the passed
        // $changed.
        l2_2 scope = composer.m();
        if (scope != null) {
            final class TripItemRestart extends u_2 implements p_2 {
                TripItemRestart() {
                    super(2);
                }

                public final void invoke(l_2 innerComposer, int changed) {
                    TripsListViewsKt.TripItem(restartModifier, booking, onClickItem, innerComposer,
                            b2_2.a($changed | 1), $default);
                }

                @Override
                public Object q(Object o1, Object o3) {
                    invoke((l_2) o1, ((Number) o3).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new TripItemRestart());
        }
    }

    /**
     * Pick-up line: a marker in primaryConfigColor, then the pick-up address. It mirrors
     * TripDropOff apart from colour and test tag.
     */
    public static final void TripPickUp(g_2 modifier, String address, l_2 $composer, int $changed, int $default) {
        int dirty = $changed;
        t_2.h(address, "address");
        l_2 composer = $composer.j(-150102348);
        int modifierDefault = $default & 1;
        g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.R(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.R(address) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.k()) {
            composer.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-150102348, dirty, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.TripPickUp (TripsListViews.kt:185)");
            }
            float spacing = 10;
            g_2 boxModifier = PaddingKt.m(currentModifier, 0.0F, h_2.j(spacing), 0.0F, 0.0F, 13, null);
            composer.z(733328855);
            w1.b_2.a_2 alignments = w1.b_2.a;
            g0_2 boxPolicy = BoxKt.g(alignments.l(), false, composer, 0);
            composer.z(-1323940314);
            int boxHash = j1.i_2.a(composer, 0);
            w_2 boxLocals = composer.q();
            q2.g_2.a_2 nodeFactory = q2.g_2.i0;
            un.a_2<q2.g_2> boxConstructor = nodeFactory.a();
            q_2<n2_2<q2.g_2>, l_2, Integer, n0_2> boxContent = o2.w_2.b(boxModifier);
            if (!(composer.l() instanceof e_2)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(boxConstructor);
            } else {
                composer.r();
            }
            l_2 boxUpdater = n3_2.a(composer);
            n3_2.c(boxUpdater, boxPolicy, nodeFactory.c());
            n3_2.c(boxUpdater, boxLocals, nodeFactory.e());
            p_2 setBoxHash = nodeFactory.b();
            if (boxUpdater.g() || !t_2.c(boxUpdater.A(), boxHash)) {
                boxUpdater.s(boxHash);
                boxUpdater.E(boxHash, setBoxHash);
            }
            boxContent.p(n2_2.a(n2_2.b(composer)), composer, 0);
            composer.z(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            w1.b_2.c_2 centerVertically = alignments.g();
            int rowFlags = dirty & 0xe | 0x180;
            composer.z(693286680);
            v0.b_2.d_2 horizontalArrangement = v0.b_2.a.e();
            int rowPolicyFlags = rowFlags >> 3;
            g0_2 rowPolicy = v0.g0_2.a(horizontalArrangement, centerVertically, composer,
                    rowPolicyFlags & 0x70 | rowPolicyFlags & 0xe);
            composer.z(-1323940314);
            int rowHash = j1.i_2.a(composer, 0);
            w_2 rowLocals = composer.q();
            un.a_2<q2.g_2> rowConstructor = nodeFactory.a();
            q_2<n2_2<q2.g_2>, l_2, Integer, n0_2> rowContent = o2.w_2.b(currentModifier);
            int rowContentFlags = (rowFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composer.l() instanceof e_2)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(rowConstructor);
            } else {
                composer.r();
            }
            l_2 rowUpdater = n3_2.a(composer);
            n3_2.c(rowUpdater, rowPolicy, nodeFactory.c());
            n3_2.c(rowUpdater, rowLocals, nodeFactory.e());
            p_2 setRowHash = nodeFactory.b();
            if (rowUpdater.g() || !t_2.c(rowUpdater.A(), rowHash)) {
                rowUpdater.s(rowHash);
                rowUpdater.E(rowHash, setRowHash);
            }
            rowContent.p(n2_2.a(n2_2.b(composer)), composer, rowContentFlags >> 3 & 0x70);
            composer.z(2058660585);
            i0_2 rowScope = i0_2.a;
            CustomCanvasViewsKt.CircleView(PaddingKt.m(currentModifier,
                    f_2.a(com.cabs.R.dimen.cabs_spacing_smallest, composer, 6), 0.0F, h_2.j(spacing), 0.0F, 10, null),
                    com.cabs.R.color.primaryConfigColor, 10.0F, composer, 432, 0);
            AppText.BodyText(TestTagKt.a(currentModifier, "PICK_UP_ADDRESS_VIEW"), address, 0, null, 1, 0,
                    h3.t_2.a.b(), composer, dirty & 0x70 | 0x186000, 44);
            composer.Q();
            composer.u();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.u();
            composer.Q();
            composer.Q();
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scope = composer.m();
        if (scope != null) {
            g_2 restartModifier = currentModifier;
            final class TripPickUpRestart extends u_2 implements p_2 {
                TripPickUpRestart() {
                    super(2);
                }

                public final void invoke(l_2 innerComposer, int changed) {
                    TripsListViewsKt.TripPickUp(restartModifier, address, innerComposer, b2_2.a($changed | 1),
                            $default);
                }

                @Override
                public Object q(Object o1, Object o3) {
                    invoke((l_2) o1, ((Number) o3).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new TripPickUpRestart());
        }
    }

    /**
     * Lazy list of trips on white, where each index gives a TripItem followed by a ListDivider.
     * Like TripItem, it has no skip check.
     */
    public static final void TripsListSection(g_2 modifier, List<? extends BccBookingSummary> bookingList,
            un.l_2<? super BccBookingSummary, n0_2> onClickItem, l_2 $composer, int $changed, int $default) {
        t_2.h(bookingList, "bookingList");
        t_2.h(onClickItem, "onClickItem");
        l_2 composer = $composer.j(477186402);
        g_2 sectionModifier;
        if (($default & 1) != 0) {
            sectionModifier = g_2.a_5;
        } else {
            sectionModifier = modifier;
        }
        if (o_2.I()) {
            o_2.U(477186402, $changed, -1,
                    "com.landavo.base.v5.activity.booking.bookinghistory.view.TripsListSection (TripsListViews.kt:362)");
        }
        g_2 listModifier = BackgroundKt.b(TestTagKt.a(sectionModifier, "LIST_VIEW"),
                t2.b_2.a(com.cabs.R.color.white, composer, 6), null, 2, null);
        // One trip item followed by a divider per booking
        final class ListContent extends u_2 implements un.l_2 {
            ListContent() {
                super(1);
            }

            public final void invoke(w0.w_2 $this$LazyColumn) {
                t_2.h($this$LazyColumn, "$this$LazyColumn");
                List<? extends BccBookingSummary> list = bookingList;
                un.l_2<? super BccBookingSummary, n0_2> clickListener = onClickItem;
                // The section's $changed goes to ListItemContent so it can forward the onClickItem
                // group to each TripItem.
                int changedFlags = $changed;
                ListItemKeyFactory contentType = ListItemKeyFactory.INSTANCE;
                // ListItemKeyLookup and ListItemContent read this same list by index. Indices run
                // from 0 to list.size() - 1 as counted here.
                $this$LazyColumn.c(list.size(), null, new ListItemKeyLookup(contentType, list),
                        (r) r1.c_2.c(-632812321, true, new ListItemContent(list, clickListener, changedFlags)));
            }

            @Override
            public Object invoke(Object o1) {
                invoke((w0.w_2) o1);
                return n0_2.a;
            }
        }
        ListContent listContent = new ListContent();
        g_2 restartModifier = sectionModifier;
        w0.a_2.a(listModifier, null, null, false, null, null, null, false, listContent, composer, 0, 254);
        if (o_2.I()) {
            o_2.T();
        }
        l2_2 scope = composer.m();
        if (scope != null) {
            final class TripsListSectionRestart extends u_2 implements p_2 {
                TripsListSectionRestart() {
                    super(2);
                }

                public final void invoke(l_2 innerComposer, int changed) {
                    TripsListViewsKt.TripsListSection(restartModifier, bookingList, onClickItem, innerComposer,
                            b2_2.a($changed | 1), $default);
                }

                @Override
                public Object q(Object o1, Object o3) {
                    invoke((l_2) o1, ((Number) o3).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new TripsListSectionRestart());
        }
    }

    /**
     * Screen root: a top bar and a body chosen from uiState. Five parameters take five groups of
     * $changed. $default bit 1 sets isSelectMode to false and bit 4 defaults the modifier.
     */
    public static final void TripsListView(boolean isSelectMode, TripsUiState uiState, g_2 modifier,
            un.a_2<n0_2> onTopBarIconClick, un.l_2<? super BccBookingSummary, n0_2> onTripItemClicked,
            l_2 $composer, int $changed, int $default) {
        int dirty = $changed;
        t_2.h(uiState, "uiState");
        t_2.h(onTopBarIconClick, "onTopBarIconClick");
        t_2.h(onTripItemClicked, "onTripItemClicked");
        l_2 composer = $composer.j(-548631131);
        int selectModeDefault = $default & 1;
        if (selectModeDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.a(isSelectMode) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.R(uiState) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if (($changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= composer.R(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        if (($default & 8) != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            dirty |= composer.C(onTopBarIconClick) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            dirty |= composer.C(onTripItemClicked) ? 16384 : 8192;
        }
        // Per-group skip test over five groups: 9362 = 2 + 16 + 128 + 1024 + 8192.
        if ((0xb6db & dirty) == 9362 && composer.k()) {
            composer.J();
        } else {
            if (selectModeDefault != 0) {
                isSelectMode = false;
            }
            if (modifierDefault != 0) {
                currentModifier = g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-548631131, dirty, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.TripsListView (TripsListViews.kt:427)");
            }
            g_2 topBarModifier = currentModifier;
            boolean selectMode = isSelectMode;
            int dirtyFlags = dirty;
            final class TopBar extends u_2 implements p_2 {
                TopBar() {
                    super(2);
                }

                public final void invoke(l_2 innerComposer, int changed) {
                    if ((changed & 0xb) == 2 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        if (o_2.I()) {
                            o_2.U(-1281633175, changed, -1,
                                    "com.landavo.base.v5.activity.booking.bookinghistory.view.TripsListView.<anonymous> (TripsListViews.kt:430)");
                        }
                        w0_2.a(null, null, 0L, 0L, 0.0F, h_2.j(4), null,
                                (p_2) r1.c_2.b(innerComposer, 337743428, true,
                                new TripsListViewContent(topBarModifier, selectMode, onTopBarIconClick, dirtyFlags)),
                                innerComposer, 12779520, 95);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object q(Object o1, Object o3) {
                    invoke((l_2) o1, ((Number) o3).intValue());
                    return n0_2.a;
                }
            }
            // Shows loading, the empty screen or the trip list depending on the state
            final class Body extends u_2 implements q_2 {
                Body() {
                    super(3);
                }

                public final void invoke(v0.z_2 innerPadding, l_2 innerComposer, int changed) {
                    t_2.h(innerPadding, "innerPadding");
                    if ((changed & 0xe) == 0) {
                        changed |= innerComposer.R(innerPadding) ? 4 : 2;
                    }
                    if ((changed & 0x5b) == 18 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        if (o_2.I()) {
                            o_2.U(-274209612, changed, -1,
                                    "com.landavo.base.v5.activity.booking.bookinghistory.view.TripsListView.<anonymous> (TripsListViews.kt:441)");
                        }
                        g_2 paddedModifier = PaddingKt.h(g_2.a_5, innerPadding);
                        TripsUiState state = uiState;
                        // Exactly one branch opens a z group, and the Q after the chain closes it.
                        // A state matching none of the three still opens an empty group, so the
                        // count stays balanced and nothing is drawn.
                        if (state instanceof TripsUiState.Loading) {
                            innerComposer.z(-1169755534);
                            ComposeProgressDialogsKt.LoadingView(TestTagKt.a(paddedModifier, "LOADING_VIEW"),
                                    innerComposer, 0, 0);
                        } else if (state instanceof TripsUiState.NoTrips) {
                            innerComposer.z(-1169755297);
                            TripsListViewsKt.access$NoTripFullScreen(paddedModifier, innerComposer, 0, 0);
                        } else if (state instanceof TripsUiState.Content) {
                            innerComposer.z(-1169755177);
                            // dirtyFlags >> 6 & 0x380 moves the onTripItemClicked group (0xe000)
                            // into the third slot of TripsListSection. 0x40 puts 4 in the bookings
                            // slot.
                            TripsListViewsKt.TripsListSection(paddedModifier,
                                    ((TripsUiState.Content) uiState).getBookings(), onTripItemClicked, innerComposer,
                                    dirtyFlags >> 6 & 0x380 | 0x40, 0);
                        } else {
                            innerComposer.z(-1169754945);
                        }
                        innerComposer.Q();
                        // This runs on every pass through the body, whatever the state, after the
                        // branch's group has closed.
                        AnalyticsTracker.instance.tagViews(m0_2.f(c0_2.a(
                                innerComposer.e(AndroidCompositionLocals_androidKt.j()), "fs-unmask")));
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object p(Object o1, Object o3, Object o4) {
                    invoke((v0.z_2) o1, (l_2) o3, ((Number) o4).intValue());
                    return n0_2.a;
                }
            }
            // dirty >> 6 & 0xe moves the modifier group (0x380) into the first slot, where
            // currentModifier is passed.
            p0_2.b(currentModifier, (p_2) r1.c_2.b(composer, -1281633175, true, new TopBar()), null, null, null, 0, 0L,
                    0L, null, (q_2) r1.c_2.b(composer, -274209612, true, new Body()), composer,
                    dirty >> 6 & 0xe | 0x30000030, 508);
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scope = composer.m();
        if (scope != null) {
            boolean restartSelectMode = isSelectMode;
            g_2 restartModifier = currentModifier;
            final class TripsListViewRestart extends u_2 implements p_2 {
                TripsListViewRestart() {
                    super(2);
                }

                public final void invoke(l_2 innerComposer, int changed) {
                    TripsListViewsKt.TripsListView(restartSelectMode, uiState, restartModifier, onTopBarIconClick,
                            onTripItemClicked, innerComposer, b2_2.a($changed | 1), $default);
                }

                @Override
                public Object q(Object o1, Object o3) {
                    invoke((l_2) o1, ((Number) o3).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new TripsListViewRestart());
        }
    }

    /**
     * Public forwarders to the private ListDivider and NoTripFullScreen. ListItemContent is a
     * separate class and cannot call the private methods directly.
     */
    public static final void access$ListDivider(g_2 modifier, l_2 $composer, int $changed, int $default) {
        ListDivider(modifier, $composer, $changed, $default);
    }

    public static final void access$NoTripFullScreen(g_2 modifier, l_2 $composer, int $changed, int $default) {
        NoTripFullScreen(modifier, $composer, $changed, $default);
    }

    // Replaces the last word of the address by its lookup result, if there is one
    private static final String formatAddress(String address) {
        List words = eo.h_2.z0(eo.h_2.W0(address).toString(), new String[]{" "}, false, 0, 6, null);
        String lastWord = (String) jn.q_2.i0(words);
        String replacement;
        if (lastWord != null) {
            replacement = AddressSuffixes.Companion.lookup(eo.h_2.W0(lastWord).toString());
        } else {
            replacement = null;
        }
        int index = 0;
        // A replacement is used only when it is non-null and fails c0. A null last word, a null
        // lookup, or a c0 result returns the address unchanged.
        if ((replacement != null && !eo.h_2.c0(replacement) ? 0 : 1) == 0) {
            StringBuilder builder = new StringBuilder();
            int lastIndex = jn.q_2.n(words);
            // Words at indices below n(words) are appended, each followed by a space. Then ", "
            // and the replacement are added, and the last word is not copied.
            for (; index < lastIndex; index++) {
                builder.append((String) words.get(index) + " ");
            }
            address = builder.append(", " + replacement).toString();
            t_2.e(address);
        }
        return address;
    }

    /**
     * Maps each DispatchStatus ordinal to the case number TripItem switches on: CANCELLED 1,
     * COMPLETED 2, ACCEPTED 3, PICKED_UP 4, and 0 for every other constant.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$bcc$api$global$DispatchStatus;

        static {
            int[] mapping = new int[DispatchStatus.values().length];
            try {
                // A missing constant raises NoSuchFieldError, which is caught, so its slot stays 0
                // and the table is still built.
                mapping[DispatchStatus.CANCELLED.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[DispatchStatus.COMPLETED.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[DispatchStatus.ACCEPTED.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[DispatchStatus.PICKED_UP.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$com$bcc$api$global$DispatchStatus = mapping;
        }
    }
}

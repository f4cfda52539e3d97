package app.driver.view;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.h4_2;

import app.compose.AppText;
import app.compose.ComposeProgressDialogsKt;
import app.compose.ListDividerKt;

import app.driver.state.CityDriversState;
import app.driver.state.ReplaceDriverResult;

import c2.p1_2;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.cabs.R;

import h1.a0_2;
import h1.b0_2;
import h1.k1_2;
import h1.l1_2;
import h1.m1_2;
import h1.n1_2;
import h1.p0_2;
import h1.w0_2;

import in.n0_2;

import j1.b2_2;
import j1.l2_2;
import j1.n2_2;
import j1.n3_2;
import j1.o_2;
import j1.w_2;
import j1.y2_2;

import java.util.List;

import o2.g0_2;

import u2.v_2;
import u2.x_2;

import un.p_2;
import un.q_2;
import un.r;

import v0.h0_2;
import v0.i0_2;
import v0.z_2;

import vn.t_2;
import vn.u_2;

/**
 * Compose screen for replacing a preferred driver. Every composable here takes a packed changed
 * mask, three bits per parameter starting at bit 1: 2 means unchanged, 4 means changed, 6 means
 * static or defaulted. Bit 0 marks a forced recomposition. The defaults mask has one bit per
 * defaultable parameter.
 */
public final class ReplaceDriverViewKt {
    /**
     * Top app bar with a title and a back button; onClickAction runs when the back button is
     * pressed. Bit 0 of defaults means modifier was left at its default.
     */
    public static final void ReplaceDriverAppBar(w1.g_2 modifier, final un.a_2<n0_2> onClickAction, j1.l_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        t_2.h(onClickAction, "onClickAction");
        j1.l_2 started = composer.j(-47147840);
        // This flag is checked twice: once to mark the parameter static, and again after the skip
        // check to swap in the empty modifier.
        int modifierDefault = defaults & 1;
        w1.g_2 currentModifier;
        // changed-flag bits per parameter: 2 = unchanged, 4 = changed, 6 = static or defaulted
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (started.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // A defaulted onClickAction is marked static (48 = 6 << 3), so it is never compared
        // against the previous call.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= started.C(onClickAction) ? 32 : 16;
        }
        final int appBarDirty = dirty;
        // Mask 91 keeps the changed/unchanged bits of both parameters and bit 0. A value of 18 (2
        // | 16) means both are unchanged, so the body can be skipped if the composer allows it.
        if ((appBarDirty & 91) == 18 && started.k()) {
            started.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = w1.g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-47147840, appBarDirty, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverAppBar (ReplaceDriverView.kt:394)");
            }
            // Both strings are read through the composer, so they follow configuration changes
            // such as a locale change.
            final String title = t2.i_2.a(R.string.delete_driver_app_bar_title, started, 6);
            final String accessibilityTitle = t2.i_2.a(R.string.delete_driver_app_bar_accessibility, started, 6);
            n1_2 appBarState = h1.d_2.i(0.0F, 0.0F, 0.0F, started, 0, 7);
            l1_2 appBarDefaults = l1_2.a_5;
            int appBarDefaultsChanged = l1_2.b;
            m1_2 scrollBehavior = appBarDefaults.c(appBarState, null, started, (appBarDefaultsChanged | 0) << 6, 2);
            w1.g_2 appBarModifier = androidx.compose.foundation.c_2.b(currentModifier, t2.b_2.a(R.color.white, started, 6), null, 2, null);
            k1_2 appBarColors = appBarDefaults.e(t2.b_2.a(R.color.white, started, 6), 0L, 0L, 0L, 0L, started, (appBarDefaultsChanged | 0) << 15, 30);
            final w1.g_2 contentModifier = currentModifier;
            // Title slot. Its semantics carry the accessibility title rather than the visible
            // title.
            final class AppBarTitle extends u_2 implements p_2 {
                AppBarTitle() {
                    super(2);
                }

                public final void content(j1.l_2 titleComposer, int titleChanged) {
                    if ((titleChanged & 11) == 2 && titleComposer.k()) {
                        titleComposer.J();
                    } else {
                        if (o_2.I()) {
                            o_2.U(902848388, titleChanged, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverAppBar.<anonymous> (ReplaceDriverView.kt:401)");
                        }
                        w1.g_2 titleModifier = h4_2.a(contentModifier, "TOOL_BAR_TITLE");
                        String description = accessibilityTitle;
                        // Remembered group. The semantics lambda is rebuilt only when the
                        // description changes or the slot is still empty.
                        titleComposer.z(1157296644);
                        boolean descriptionChanged = titleComposer.R(description);
                        Object cachedSemantics = titleComposer.A();
                        if (descriptionChanged || cachedSemantics == j1.l_2.a.a()) {
                            cachedSemantics = new ContentDescriptionSemantics(description);
                            titleComposer.s(cachedSemantics);
                        }
                        titleComposer.Q();
                        // Flag 1597824 marks several of the constant arguments as static, so the
                        // text composable can skip comparing them.
                        AppText.TitleText(u2.o_2.d(titleModifier, false, (un.l_2) cachedSemantics, 1, null), title, R.color.primaryConfigColor,
                                null, 1, 0, h3.t_2.a.b(), titleComposer, 1597824, 40);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object q(Object first, Object second) {
                    content((j1.l_2) first, ((Number) second).intValue());
                    return n0_2.a;
                }
            }
            // Back-button slot. It reuses the outer onClickAction and the dirty bits of that
            // action.
            final class AppBarBackButton extends u_2 implements p_2 {
                AppBarBackButton() {
                    super(2);
                }

                public final void content(j1.l_2 buttonComposer, int buttonChanged) {
                    if ((buttonChanged & 11) == 2 && buttonComposer.k()) {
                        buttonComposer.J();
                    } else {
                        if (o_2.I()) {
                            o_2.U(1764681990, buttonChanged, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverAppBar.<anonymous> (ReplaceDriverView.kt:412)");
                        }
                        a0_2.a(onClickAction, h4_2.a(contentModifier, "TOOL_BAR_BACK_BUTTON"), false, null, null,
                                ReplaceDriverViewSingletons.INSTANCE.getBackIcon(), buttonComposer, appBarDirty >> 3 & 14 | 0x30000, 28);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object q(Object first, Object second) {
                    content((j1.l_2) first, ((Number) second).intValue());
                    return n0_2.a;
                }
            }
            // Both slot lambdas are keyed by fixed group ids, so recomposition can find the same
            // remembered instances again.
            h1.d_2.c((p_2) r1.c_2.b(started, 902848388, true, new AppBarTitle()), appBarModifier,
                    (p_2) r1.c_2.b(started, 1764681990, true, new AppBarBackButton()), null, null, appBarColors, scrollBehavior, started, 390, 24);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // Restart scope is null when nothing in the body read observable state; in that case no
        // restart lambda is registered.
        l2_2 scope = started.m();
        if (scope != null) {
            final w1.g_2 restartModifier = currentModifier;
            final class AppBarRestart extends u_2 implements p_2 {
                AppBarRestart() {
                    super(2);
                }

                public final void restart(j1.l_2 restartComposer, int restartChanged) {
                    // Recomposes with the original defaults mask and with changed | 1, which
                    // forces the body to run instead of being skipped.
                    ReplaceDriverViewKt.ReplaceDriverAppBar(restartModifier, onClickAction, restartComposer, b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object first, Object second) {
                    restart((j1.l_2) first, ((Number) second).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new AppBarRestart());
        }
    }

    /**
     * Shows the replacement confirmation dialog while showDialog is true, and calls
     * statusCompletion on every composition in which the dialog is shown.
     */
    public static final void ReplaceDriverSuccessFul(final j1.l1_2<Boolean> showDialog, final ReplaceDriverResult uiViewState, final un.a_2<n0_2> statusCompletion, j1.l_2 composer, final int changed) {
        t_2.h(showDialog, "showDialog");
        t_2.h(uiViewState, "uiViewState");
        t_2.h(statusCompletion, "statusCompletion");
        j1.l_2 started = composer.j(-853189753);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (started.R(showDialog) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= started.R(uiViewState) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= started.C(statusCompletion) ? 256 : 128;
        }
        // 731 covers bit 0 and the changed/unchanged bits of all three parameters. 146 (2 | 16 |
        // 128) means all three are unchanged.
        if ((dirty & 731) == 146 && started.k()) {
            started.J();
        } else {
            if (o_2.I()) {
                o_2.U(-853189753, dirty, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverSuccessFul (ReplaceDriverView.kt:370)");
            }
            if (showDialog.getValue().booleanValue()) {
                String driverAdded;
                String driverReplaced;
                // Only a successful replacement supplies the two names. Any other result formats
                // the message with two empty strings.
                if (uiViewState instanceof ReplaceDriverResult.DriverReplacedSuccessfully) {
                    ReplaceDriverResult.DriverReplacedSuccessfully driverReplacedSuccessfully = (ReplaceDriverResult.DriverReplacedSuccessfully) uiViewState;
                    driverAdded = driverReplacedSuccessfully.getDriverAdded();
                    driverReplaced = driverReplacedSuccessfully.getDriverReplaced();
                } else {
                    driverAdded = "";
                    driverReplaced = "";
                }
                // The visibility setter is remembered per showDialog instance, so a new state
                // object gets a new setter.
                started.z(1157296644);
                boolean dialogStateChanged = started.R(showDialog);
                Object cachedSetter = started.A();
                if (dialogStateChanged || cachedSetter == j1.l_2.a.a()) {
                    final class SuccessDialogVisibility extends u_2 implements un.l_2 {
                        SuccessDialogVisibility() {
                            super(1);
                        }

                        public final void setShown(boolean shown) {
                            showDialog.setValue(shown);
                        }

                        @Override
                        public Object invoke(Object value) {
                            setShown((Boolean) value);
                            return n0_2.a;
                        }
                    }
                    cachedSetter = new SuccessDialogVisibility();
                    started.s(cachedSetter);
                }
                started.Q();
                ComposeProgressDialogsKt.MessageDialog((un.l_2) cachedSetter,
                        t2.i_2.b(R.string.replace_driver_confirmation, new Object[]{driverAdded, driverReplaced}, started, 70), started, 0, 0);
                // Runs during composition, right after the dialog is emitted. It fires again on
                // every recomposition while showDialog stays true.
                statusCompletion.invoke();
            }
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scope = started.m();
        if (scope != null) {
            final class SuccessFulRestart extends u_2 implements p_2 {
                SuccessFulRestart() {
                    super(2);
                }

                public final void restart(j1.l_2 restartComposer, int restartChanged) {
                    ReplaceDriverViewKt.ReplaceDriverSuccessFul(showDialog, uiViewState, statusCompletion, restartComposer, b2_2.a(changed | 1));
                }

                @Override
                public Object q(Object first, Object second) {
                    restart((j1.l_2) first, ((Number) second).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new SuccessFulRestart());
        }
    }

    /**
     * Column holding the description, an optional city header and a lazy list with one row per
     * driver. It has no skip check, so it always composes its body.
     */
    public static final void ReplaceDriverListView(w1.g_2 modifier, final String cityName, final List<? extends DriverDetails> driverList, final un.l_2<? super DriverDetails, n0_2> selectDriverToDelete, final un.a_2<n0_2> onDeleteConfirmed, j1.l_2 composer, final int changed, final int defaults) {
        t_2.h(driverList, "driverList");
        t_2.h(selectDriverToDelete, "selectDriverToDelete");
        t_2.h(onDeleteConfirmed, "onDeleteConfirmed");
        j1.l_2 started = composer.j(1370137961);
        w1.g_2 currentModifier;
        if ((defaults & 1) != 0) {
            currentModifier = w1.g_2.a_5;
        } else {
            currentModifier = modifier;
        }
        if (o_2.I()) {
            o_2.U(1370137961, changed, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverListView (ReplaceDriverView.kt:133)");
        }
        // The column fills the available space on a white background. Its children stack from the
        // top, aligned by alignments.i().
        w1.g_2 columnModifier = androidx.compose.foundation.c_2.b(n_2.f(currentModifier, 0.0F, 1, null),
                t2.b_2.a(R.color.white, started, 6), null, 2, null);
        started.z(-483455358);
        v0.b_2.l_2 verticalArrangement = v0.b_2.a.f();
        w1.b_2.a_2 alignments = w1.b_2.a;
        g0_2 measurePolicy = v0.g_2.a(verticalArrangement, alignments.i(), started, 0);
        started.z(-1323940314);
        int compositeKeyHash = j1.i_2.a(started, 0);
        w_2 localMap = started.q();
        q2.g_2.a_2 uiNode = q2.g_2.i0;
        un.a_2<q2.g_2> constructor = uiNode.a();
        q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> skippableUpdate = o2.w_2.b(columnModifier);
        // A layout node may only be emitted into a composer whose applier is of the expected type;
        // anything else goes to the error helper.
        if (!(started.l() instanceof j1.e_2)) {
            j1.i_2.c();
        }
        started.H();
        // While inserting, the node is created through the constructor; otherwise the existing
        // node is reused.
        if (started.g()) {
            started.f(constructor);
        } else {
            started.r();
        }
        j1.l_2 updater = n3_2.a(started);
        n3_2.c(updater, measurePolicy, uiNode.c());
        n3_2.c(updater, localMap, uiNode.e());
        p_2 setCompositeKeyHash = uiNode.b();
        // The composite key hash is written only on insert or when it differs from the stored
        // value, which avoids redundant node updates.
        if (updater.g() || !t_2.c(updater.A(), compositeKeyHash)) {
            updater.s(compositeKeyHash);
            updater.E(compositeKeyHash, setCompositeKeyHash);
        }
        skippableUpdate.p(n2_2.a(n2_2.b(started)), started, 0);
        started.z(2058660585);
        v0.i_2 columnScope = v0.i_2.a;
        ReplaceDriverDescriptionView(null, started, 0, 1);
        started.z(-1478479417);
        // The city header appears only when cityName is non-null and fails the c0 check. Otherwise
        // the list follows the description directly.
        if (cityName != null && !eo.h_2.c0(cityName)) {
            w1.g_2.a_2 modifierCompanion = w1.g_2.a_5;
            w1.g_2 headerModifier = androidx.compose.foundation.c_2.b(n_2.h(modifierCompanion, 0.0F, 1, null),
                    t2.b_2.a(R.color.destination_background_color, started, 6), null, 2, null);
            started.z(733328855);
            g0_2 headerMeasurePolicy = androidx.compose.foundation.layout.b_2.g(alignments.l(), false, started, 0);
            started.z(-1323940314);
            int headerKeyHash = j1.i_2.a(started, 0);
            w_2 headerLocalMap = started.q();
            un.a_2<q2.g_2> headerConstructor = uiNode.a();
            q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> headerSkippableUpdate = o2.w_2.b(headerModifier);
            if (!(started.l() instanceof j1.e_2)) {
                j1.i_2.c();
            }
            started.H();
            if (started.g()) {
                started.f(headerConstructor);
            } else {
                started.r();
            }
            j1.l_2 headerUpdater = n3_2.a(started);
            n3_2.c(headerUpdater, headerMeasurePolicy, uiNode.c());
            n3_2.c(headerUpdater, headerLocalMap, uiNode.e());
            p_2 setHeaderKeyHash = uiNode.b();
            if (headerUpdater.g() || !t_2.c(headerUpdater.A(), headerKeyHash)) {
                headerUpdater.s(headerKeyHash);
                headerUpdater.E(headerKeyHash, setHeaderKeyHash);
            }
            headerSkippableUpdate.p(n2_2.a(n2_2.b(started)), started, 0);
            started.z(2058660585);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            ListDividerKt.ListDivider(null, started, 0, 1);
            // Passes cityName's bits (4-6) through unchanged and marks the modifier slot static
            // with 6.
            ReplaceDriverCityHeaderView(n_2.h(modifierCompanion, 0.0F, 1, null), cityName, started, changed & 112 | 6, 0);
            ListDividerKt.ListDivider(null, started, 0, 1);
            started.Q();
            // Each z()/H() opened above must be closed in reverse order by these Q()/u() calls, or
            // the slot table goes out of sync.
            started.u();
            started.Q();
            started.Q();
        }
        started.Q();
        w1.g_2 listModifier = h4_2.a(w1.g_2.a_5, "REPLACE_LIST_VIEW");
        final class DriverListContent extends u_2 implements un.l_2 {
            DriverListContent() {
                super(1);
            }

            public final void content(w0.w_2 $this$LazyColumn) {
                t_2.h($this$LazyColumn, "$this$LazyColumn");
                List<? extends DriverDetails> drivers = driverList;
                un.l_2<? super DriverDetails, n0_2> onSelect = selectDriverToDelete;
                un.a_2<n0_2> onConfirmed = onDeleteConfirmed;
                int listChanged = changed;
                NullContentType contentType = NullContentType.INSTANCE;
                // One lazy item per driver, keyed by position because the key argument is null. An
                // empty list produces no rows. Every item's content type is null, because
                // NullContentType is looked up through IndexedContentType.
                $this$LazyColumn.c(drivers.size(), null, new IndexedContentType(contentType, drivers),
                        (r) r1.c_2.c(-632812321, true, new DriverItemContent(drivers, onSelect, onConfirmed, listChanged)));
            }

            @Override
            public Object invoke(Object value) {
                content((w0.w_2) value);
                return n0_2.a;
            }
        }
        DriverListContent listContent = new DriverListContent();
        final w1.g_2 restartModifier = currentModifier;
        // Flag 254 leaves every LazyColumn parameter except the modifier and the content lambda at
        // its default.
        w0.a_2.a(listModifier, null, null, false, null, null, null, false, listContent, started, 0, 254);
        started.Q();
        started.u();
        started.Q();
        started.Q();
        if (o_2.I()) {
            o_2.T();
        }
        l2_2 scope = started.m();
        if (scope != null) {
            final class ListViewRestart extends u_2 implements p_2 {
                ListViewRestart() {
                    super(2);
                }

                public final void restart(j1.l_2 restartComposer, int restartChanged) {
                    ReplaceDriverViewKt.ReplaceDriverListView(restartModifier, cityName, driverList, selectDriverToDelete, onDeleteConfirmed, restartComposer, b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object first, Object second) {
                    restart((j1.l_2) first, ((Number) second).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new ListViewRestart());
        }
    }

    public static final void ReplaceDriverDescriptionView(w1.g_2 modifier, j1.l_2 composer, final int changed, final int defaults) {
        j1.l_2 started = composer.j(-383572639);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (started.R(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && started.k()) {
            started.J();
        } else {
            if (modifierDefault != 0) {
                modifier = w1.g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-383572639, dirty, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverDescriptionView (ReplaceDriverView.kt:107)");
            }
            w1.g_2 boxModifier = n_2.w(androidx.compose.foundation.layout.k_2.j(h4_2.a(modifier, "DESCRIPTION_VIEW"),
                    t2.f_2.a(R.dimen.cabs_spacing_large, started, 6),
                    t2.f_2.a(R.dimen.cabs_spacing_largest, started, 6)), null, false, 3, null);
            started.z(733328855);
            g0_2 measurePolicy = androidx.compose.foundation.layout.b_2.g(w1.b_2.a.l(), false, started, 0);
            started.z(-1323940314);
            int compositeKeyHash = j1.i_2.a(started, 0);
            w_2 localMap = started.q();
            q2.g_2.a_2 uiNode = q2.g_2.i0;
            un.a_2<q2.g_2> constructor = uiNode.a();
            q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> skippableUpdate = o2.w_2.b(boxModifier);
            if (!(started.l() instanceof j1.e_2)) {
                j1.i_2.c();
            }
            started.H();
            if (started.g()) {
                started.f(constructor);
            } else {
                started.r();
            }
            j1.l_2 updater = n3_2.a(started);
            n3_2.c(updater, measurePolicy, uiNode.c());
            n3_2.c(updater, localMap, uiNode.e());
            p_2 setCompositeKeyHash = uiNode.b();
            if (updater.g() || !t_2.c(updater.A(), compositeKeyHash)) {
                updater.s(compositeKeyHash);
                updater.E(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.p(n2_2.a(n2_2.b(started)), started, 0);
            started.z(2058660585);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            AppText.BodyText(null, t2.i_2.a(R.string.act_delete_driver_main_lbl, started, 6), R.color.black, null, 0, 0, 0, started, 384, 121);
            started.Q();
            started.u();
            started.Q();
            started.Q();
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scope = started.m();
        if (scope != null) {
            final w1.g_2 restartModifier = modifier;
            final class DescriptionRestart extends u_2 implements p_2 {
                DescriptionRestart() {
                    super(2);
                }

                public final void restart(j1.l_2 restartComposer, int restartChanged) {
                    ReplaceDriverViewKt.ReplaceDriverDescriptionView(restartModifier, restartComposer, b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object first, Object second) {
                    restart((j1.l_2) first, ((Number) second).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new DescriptionRestart());
        }
    }

    /**
     * Scaffold for the whole flow. It picks the body from uiViewState, drives the progress dialog
     * and deleteDriverClosure from deleteDialogViewState, and drives the success dialog from
     * driverReplacedState.
     */
    public static final void ReplaceDriverScreen(w1.g_2 modifier, final CityDriversState uiViewState, final DeleteDriverAction deleteDialogViewState, final ReplaceDriverResult driverReplacedState, final un.a_2<n0_2> onTopBarClickAction, final un.l_2<? super DriverDetails, n0_2> selectDriverToDelete, final un.a_2<n0_2> onDeleteConfirmed, final p_2<? super Boolean, ? super Boolean, n0_2> deleteDriverClosure, final un.a_2<n0_2> statusCompletion, j1.l_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        t_2.h(uiViewState, "uiViewState");
        t_2.h(deleteDialogViewState, "deleteDialogViewState");
        t_2.h(driverReplacedState, "driverReplacedState");
        t_2.h(onTopBarClickAction, "onTopBarClickAction");
        t_2.h(selectDriverToDelete, "selectDriverToDelete");
        t_2.h(onDeleteConfirmed, "onDeleteConfirmed");
        t_2.h(deleteDriverClosure, "deleteDriverClosure");
        t_2.h(statusCompletion, "statusCompletion");
        j1.l_2 started = composer.j(-1742841166);
        int modifierDefault = defaults & 1;
        w1.g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (started.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= started.R(uiViewState) ? 32 : 16;
        }
        // Each further parameter occupies the next 3-bit slot: defaulted values get 6 in the slot,
        // compared values get 4 or 2.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= started.R(deleteDialogViewState) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= started.R(driverReplacedState) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= started.C(onTopBarClickAction) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= started.C(selectDriverToDelete) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= started.C(onDeleteConfirmed) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= started.C(deleteDriverClosure) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= started.C(statusCompletion) ? 67108864 : 33554432;
        }
        final int screenDirty = dirty;
        // 0xb6db6db selects bit 0 plus the changed/unchanged bits of all nine parameters. 38347922
        // (0x2492492) means every slot reads 2, that is, all unchanged.
        if ((0xb6db6db & screenDirty) == 38347922 && started.k()) {
            started.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = w1.g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-1742841166, screenDirty, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverScreen (ReplaceDriverView.kt:440)");
            }
            final w1.g_2 contentModifier = currentModifier;
            final class ScreenTopBar extends u_2 implements p_2 {
                ScreenTopBar() {
                    super(2);
                }

                public final void content(j1.l_2 topBarComposer, int topBarChanged) {
                    if ((topBarChanged & 11) == 2 && topBarComposer.k()) {
                        topBarComposer.J();
                    } else {
                        if (o_2.I()) {
                            o_2.U(-77279634, topBarChanged, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverScreen.<anonymous> (ReplaceDriverView.kt:443)");
                        }
                        // Flag 12582912 marks the content lambda slot static. Flag 95 leaves the
                        // other listed parameters at their defaults.
                        w0_2.a(null, null, 0L, 0L, 0.0F, t2.f_2.a(R.dimen.cabs_spacing_smallest, topBarComposer, 6), null,
                                (p_2) r1.c_2.b(topBarComposer, -1681564301, true, new TopBarContent(contentModifier, onTopBarClickAction, screenDirty)),
                                topBarComposer, 12582912, 95);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object q(Object first, Object second) {
                    content((j1.l_2) first, ((Number) second).intValue());
                    return n0_2.a;
                }
            }
            final class ScreenBody extends u_2 implements q_2 {
                ScreenBody() {
                    super(3);
                }

                public final void content(z_2 innerPadding, j1.l_2 bodyComposer, int bodyChanged) {
                    t_2.h(innerPadding, "innerPadding");
                    // innerPadding is compared here because the scaffold supplies it new on each
                    // measure.
                    if ((bodyChanged & 14) == 0) {
                        bodyChanged |= bodyComposer.R(innerPadding) ? 4 : 2;
                    }
                    if ((bodyChanged & 91) == 18 && bodyComposer.k()) {
                        bodyComposer.J();
                    } else {
                        if (o_2.I()) {
                            o_2.U(1990135043, bodyChanged, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverScreen.<anonymous> (ReplaceDriverView.kt:453)");
                        }
                        w1.g_2 paddedModifier = androidx.compose.foundation.layout.k_2.h(w1.g_2.a_5, innerPadding);
                        // Both dialog flags are remembered with no keys, so they persist for as
                        // long as this body stays in the composition and start as false.
                        bodyComposer.z(-492369756);
                        Object cachedProgress = bodyComposer.A();
                        j1.l_2.a_2 composerCompanion = j1.l_2.a;
                        if (cachedProgress == composerCompanion.a()) {
                            cachedProgress = y2_2.i(Boolean.FALSE, null, 2, null);
                            bodyComposer.s(cachedProgress);
                        }
                        bodyComposer.Q();
                        j1.l1_2<Boolean> showProgress = (j1.l1_2<Boolean>) cachedProgress;
                        bodyComposer.z(-492369756);
                        Object cachedSuccess = bodyComposer.A();
                        if (cachedSuccess == composerCompanion.a()) {
                            cachedSuccess = y2_2.i(Boolean.FALSE, null, 2, null);
                            bodyComposer.s(cachedSuccess);
                        }
                        bodyComposer.Q();
                        j1.l1_2<Boolean> showSuccess = (j1.l1_2<Boolean>) cachedSuccess;
                        bodyComposer.z(1562278239);
                        // The progress dialog is emitted only while showProgress is true, and its
                        // text is fixed.
                        if (showProgress.getValue()) {
                            bodyComposer.z(1157296644);
                            boolean progressStateChanged = bodyComposer.R(showProgress);
                            Object cachedSetter = bodyComposer.A();
                            if (progressStateChanged || cachedSetter == composerCompanion.a()) {
                                cachedSetter = new ProgressVisibilitySetter(showProgress);
                                bodyComposer.s(cachedSetter);
                            }
                            bodyComposer.Q();
                            ComposeProgressDialogsKt.ProgressDialog((un.l_2) cachedSetter, "Replacing...", bodyComposer, 48, 0);
                        }
                        bodyComposer.Q();
                        // The success flag is cleared before ReplaceDriverSuccessFul reads it. The
                        // result check below sets it back to true only after that call, so the
                        // dialog shows on the following recomposition.
                        Boolean no = Boolean.FALSE;
                        showSuccess.setValue(no);
                        ReplaceDriverSuccessFul(showSuccess, driverReplacedState, statusCompletion, bodyComposer,
                                screenDirty >> 18 & 896 | (screenDirty >> 6 & 112 | 6));
                        // Each branch opens its own group id, so switching state replaces the
                        // subtree instead of reusing it. An unknown state renders nothing but
                        // still opens a group, which keeps the group structure balanced.
                        if (uiViewState instanceof CityDriversState.NoCityDrivers) {
                            bodyComposer.z(1562278757);
                            String cityName = ((CityDriversState.NoCityDrivers) uiViewState).getCityName();
                            ReplaceDriverProgressScreen(paddedModifier, false, cityName, bodyComposer, 48, 0);
                        } else if (uiViewState instanceof CityDriversState.LoadingCityDrivers) {
                            bodyComposer.z(1562279032);
                            String cityName = ((CityDriversState.LoadingCityDrivers) uiViewState).getCityName();
                            ReplaceDriverProgressScreen(paddedModifier, true, cityName, bodyComposer, 48, 0);
                        } else if (uiViewState instanceof CityDriversState.DisplayCityDriversList) {
                            bodyComposer.z(1562279310);
                            CityDriversState.DisplayCityDriversList displayCityDriversList = (CityDriversState.DisplayCityDriversList) uiViewState;
                            ReplaceDriverListView(paddedModifier, displayCityDriversList.getCityName(), displayCityDriversList.getDriversList(),
                                    selectDriverToDelete, onDeleteConfirmed, bodyComposer,
                                    screenDirty >> 6 & 7168 | 512 | screenDirty >> 6 & 57344, 0);
                        } else {
                            bodyComposer.z(1562279674);
                        }
                        bodyComposer.Q();
                        DeleteDriverAction deleteDriverAction = deleteDialogViewState;
                        // deleteDriverClosure receives (succeeded, failed). Failure gives (false,
                        // true), success gives (true, false), progress and no action give (false,
                        // false). Only the progress state keeps the progress dialog open.
                        if (deleteDriverAction instanceof DeleteDriverAction.DeleteDriverFailed) {
                            showProgress.setValue(no);
                            deleteDriverClosure.q(no, Boolean.TRUE);
                        } else if (deleteDriverAction instanceof DeleteDriverAction.DeleteDriverSuccessful) {
                            showProgress.setValue(no);
                            deleteDriverClosure.q(Boolean.TRUE, no);
                        } else if (deleteDriverAction instanceof DeleteDriverAction.ProgressDeleteDriver) {
                            showProgress.setValue(Boolean.TRUE);
                            deleteDriverClosure.q(no, no);
                        } else if (deleteDriverAction instanceof DeleteDriverAction.NoAction) {
                            showProgress.setValue(no);
                            deleteDriverClosure.q(no, no);
                        }
                        ReplaceDriverResult replaceDriverResult = driverReplacedState;
                        // Only a successful replacement raises the success flag.
                        // UnknownReplaceStatus deliberately leaves it false.
                        if (replaceDriverResult instanceof ReplaceDriverResult.DriverReplacedSuccessfully) {
                            showSuccess.setValue(Boolean.TRUE);
                        } else if (replaceDriverResult instanceof ReplaceDriverResult.UnknownReplaceStatus) {
                        }
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object p(Object first, Object second, Object third) {
                    content((z_2) first, (j1.l_2) second, ((Number) third).intValue());
                    return n0_2.a;
                }
            }
            p0_2.b(currentModifier, (p_2) r1.c_2.b(started, -77279634, true, new ScreenTopBar()), null, null, null, 0, 0L, 0L, null,
                    (q_2) r1.c_2.b(started, 1990135043, true, new ScreenBody()), started, screenDirty & 14 | 0x30000030, 508);
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scope = started.m();
        if (scope != null) {
            final w1.g_2 restartModifier = currentModifier;
            final class ScreenRestart extends u_2 implements p_2 {
                ScreenRestart() {
                    super(2);
                }

                public final void restart(j1.l_2 restartComposer, int restartChanged) {
                    ReplaceDriverViewKt.ReplaceDriverScreen(restartModifier, uiViewState, deleteDialogViewState, driverReplacedState, onTopBarClickAction, selectDriverToDelete, onDeleteConfirmed, deleteDriverClosure, statusCompletion, restartComposer, b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object first, Object second) {
                    restart((j1.l_2) first, ((Number) second).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new ScreenRestart());
        }
    }

    /**
     * 60 dp driver photo, clipped by z0.g_2.f() and drawn with a 2 dp border, loaded
     * asynchronously from imageUrl. Both the placeholder and the error image are the empty-profile
     * drawable.
     */
    public static final void ReplaceDriverListImageView(w1.g_2 modifier, final String imageUrl, j1.l_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        j1.l_2 started = composer.j(-609784505);
        int modifierDefault = defaults & 1;
        w1.g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (started.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= started.R(imageUrl) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && started.k()) {
            started.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = w1.g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-609784505, dirty, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverListImageView (ReplaceDriverView.kt:295)");
            }
            w1.g_2 boxModifier = androidx.compose.foundation.layout.k_2.m(currentModifier,
                    t2.f_2.a(R.dimen.cabs_spacing_smallest, started, 6), 0.0F, 0.0F, 0.0F, 14, null);
            w1.b_2.a_2 alignments = w1.b_2.a;
            w1.b_2 contentAlignment = alignments.f();
            started.z(733328855);
            g0_2 measurePolicy = androidx.compose.foundation.layout.b_2.g(contentAlignment, false, started, 6);
            started.z(-1323940314);
            int compositeKeyHash = j1.i_2.a(started, 0);
            w_2 localMap = started.q();
            q2.g_2.a_2 uiNode = q2.g_2.i0;
            un.a_2<q2.g_2> constructor = uiNode.a();
            q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> skippableUpdate = o2.w_2.b(boxModifier);
            if (!(started.l() instanceof j1.e_2)) {
                j1.i_2.c();
            }
            started.H();
            if (started.g()) {
                started.f(constructor);
            } else {
                started.r();
            }
            j1.l_2 updater = n3_2.a(started);
            n3_2.c(updater, measurePolicy, uiNode.c());
            n3_2.c(updater, localMap, uiNode.e());
            p_2 setCompositeKeyHash = uiNode.b();
            if (updater.g() || !t_2.c(updater.A(), compositeKeyHash)) {
                updater.s(compositeKeyHash);
                updater.E(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.p(n2_2.a(n2_2.b(started)), started, 0);
            started.z(2058660585);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // The request is built with the current Android context. Each composition builds a new
            // request from imageUrl.
            r6.h_2 imageRequest = new r6.h_2.a_2(started.e(AndroidCompositionLocals_androidKt.g())).d(imageUrl).c(true).a();
            androidx.compose.ui.graphics.painter.d_2 placeholderPainter = t2.e_2.d(R.drawable.menu_ic_profile_empty_state, started, 6);
            androidx.compose.ui.graphics.painter.d_2 errorPainter = t2.e_2.d(R.drawable.menu_ic_profile_empty_state, started, 6);
            o2.f_2 contentScale = o2.f_2.a.a();
            i6.l_2.a(imageRequest, null,
                    s0.i_2.f(z1.e_2.a(n_2.w(n_2.o(w1.g_2.a_5, i3.h_2.j(60)), alignments.c(), false, 2, null), z0.g_2.f()),
                            i3.h_2.j(2), p1_2.b.h(), z0.g_2.f()), placeholderPainter, errorPainter, null, null, null, null, null, contentScale, 0.0F, null, 0,
                    false, null, started, 36920, 6, 64480);
            started.Q();
            started.u();
            started.Q();
            started.Q();
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scope = started.m();
        if (scope != null) {
            final w1.g_2 restartModifier = currentModifier;
            final class ListImageRestart extends u_2 implements p_2 {
                ListImageRestart() {
                    super(2);
                }

                public final void restart(j1.l_2 restartComposer, int restartChanged) {
                    ReplaceDriverViewKt.ReplaceDriverListImageView(restartModifier, imageUrl, restartComposer, b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object first, Object second) {
                    restart((j1.l_2) first, ((Number) second).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new ListImageRestart());
        }
    }

    /**
     * City header row, at least min_height_50 tall. Its semantics are cleared and replaced with
     * the spoken text "City name: " followed by the name.
     */
    public static final void ReplaceDriverCityHeaderView(w1.g_2 modifier, final String cityName, j1.l_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        t_2.h(cityName, "cityName");
        j1.l_2 started = composer.j(1044189022);
        int modifierDefault = defaults & 1;
        w1.g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (started.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= started.R(cityName) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && started.k()) {
            started.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = w1.g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(1044189022, dirty, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverCityHeaderView (ReplaceDriverView.kt:347)");
            }
            w1.g_2 sizedModifier = n_2.b(currentModifier, 0.0F, t2.f_2.a(R.dimen.min_height_50, started, 6), 1, null);
            w1.b_2.a_2 alignments = w1.b_2.a;
            // The true argument merges the descendants' semantics. The later clear-and-set then
            // exposes only the remembered description.
            w1.g_2 semanticsModifier = u2.o_2.c(n_2.u(sizedModifier, alignments.g(), false, 2, null), true, CityHeaderSemantics.INSTANCE);
            started.z(1157296644);
            boolean cityNameChanged = started.R(cityName);
            Object cachedDescription = started.A();
            // The description lambda captures cityName, so it is rebuilt whenever the name
            // changes.
            if (cityNameChanged || cachedDescription == j1.l_2.a.a()) {
                final class CityNameDescription extends u_2 implements un.l_2 {
                    CityNameDescription() {
                        super(1);
                    }

                    public final void apply(x_2 $this$clearAndSetSemantics) {
                        t_2.h($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                        v_2.J($this$clearAndSetSemantics, "City name: " + cityName);
                    }

                    @Override
                    public Object invoke(Object value) {
                        apply((x_2) value);
                        return n0_2.a;
                    }
                }
                cachedDescription = new CityNameDescription();
                started.s(cachedDescription);
            }
            started.Q();
            w1.g_2 boxModifier = u2.o_2.a(semanticsModifier, (un.l_2) cachedDescription);
            started.z(733328855);
            g0_2 measurePolicy = androidx.compose.foundation.layout.b_2.g(alignments.l(), false, started, 0);
            started.z(-1323940314);
            int compositeKeyHash = j1.i_2.a(started, 0);
            w_2 localMap = started.q();
            q2.g_2.a_2 uiNode = q2.g_2.i0;
            un.a_2<q2.g_2> constructor = uiNode.a();
            q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> skippableUpdate = o2.w_2.b(boxModifier);
            if (!(started.l() instanceof j1.e_2)) {
                j1.i_2.c();
            }
            started.H();
            if (started.g()) {
                started.f(constructor);
            } else {
                started.r();
            }
            j1.l_2 updater = n3_2.a(started);
            n3_2.c(updater, measurePolicy, uiNode.c());
            n3_2.c(updater, localMap, uiNode.e());
            p_2 setCompositeKeyHash = uiNode.b();
            if (updater.g() || !t_2.c(updater.A(), compositeKeyHash)) {
                updater.s(compositeKeyHash);
                updater.E(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.p(n2_2.a(n2_2.b(started)), started, 0);
            started.z(2058660585);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            AppText.HeaderText(h4_2.a(androidx.compose.foundation.layout.k_2.k(w1.g_2.a_5,
                    t2.f_2.a(R.dimen.cabs_spacing_large, started, 6), 0.0F, 2, null), "CITY_NAME"), cityName,
                    R.color.black, null, 0, 0, 0, started, dirty & 112 | 384, 120);
            started.Q();
            started.u();
            started.Q();
            started.Q();
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scope = started.m();
        if (scope != null) {
            final w1.g_2 restartModifier = currentModifier;
            final class CityHeaderRestart extends u_2 implements p_2 {
                CityHeaderRestart() {
                    super(2);
                }

                public final void restart(j1.l_2 restartComposer, int restartChanged) {
                    ReplaceDriverViewKt.ReplaceDriverCityHeaderView(restartModifier, cityName, restartComposer, b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object first, Object second) {
                    restart((j1.l_2) first, ((Number) second).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new CityHeaderRestart());
        }
    }

    /**
     * Column for the no-drivers and loading states. The loading indicator appears only when
     * showLoading is true, then come the description and the optional city header.
     */
    public static final void ReplaceDriverProgressScreen(w1.g_2 modifier, final boolean showLoading, final String cityName, j1.l_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        j1.l_2 started = composer.j(-424558626);
        int modifierDefault = defaults & 1;
        w1.g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (started.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // The boolean is compared through its own primitive overload, so no boxing occurs.
            dirty |= started.a(showLoading) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= started.R(cityName) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && started.k()) {
            started.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = w1.g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-424558626, dirty, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverProgressScreen (ReplaceDriverView.kt:72)");
            }
            w1.g_2 columnModifier = androidx.compose.foundation.c_2.b(n_2.f(currentModifier, 0.0F, 1, null),
                    t2.b_2.a(R.color.white, started, 6), null, 2, null);
            started.z(-483455358);
            v0.b_2.l_2 verticalArrangement = v0.b_2.a.f();
            w1.b_2.a_2 alignments = w1.b_2.a;
            g0_2 measurePolicy = v0.g_2.a(verticalArrangement, alignments.i(), started, 0);
            started.z(-1323940314);
            int compositeKeyHash = j1.i_2.a(started, 0);
            w_2 localMap = started.q();
            q2.g_2.a_2 uiNode = q2.g_2.i0;
            un.a_2<q2.g_2> constructor = uiNode.a();
            q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> skippableUpdate = o2.w_2.b(columnModifier);
            if (!(started.l() instanceof j1.e_2)) {
                j1.i_2.c();
            }
            started.H();
            if (started.g()) {
                started.f(constructor);
            } else {
                started.r();
            }
            j1.l_2 updater = n3_2.a(started);
            n3_2.c(updater, measurePolicy, uiNode.c());
            n3_2.c(updater, localMap, uiNode.e());
            p_2 setCompositeKeyHash = uiNode.b();
            if (updater.g() || !t_2.c(updater.A(), compositeKeyHash)) {
                updater.s(compositeKeyHash);
                updater.E(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.p(n2_2.a(n2_2.b(started)), started, 0);
            started.z(2058660585);
            v0.h_2 columnScope = v0.i_2.a;
            // Group around the conditional loading view. It keeps the following children at stable
            // positions whether or not the indicator is shown.
            started.z(1935025102);
            if (showLoading) {
                ComposeProgressDialogsKt.LoadingView(h4_2.a(columnScope.b(w1.g_2.a_5, alignments.i()), "LOADING_VIEW"), started, 0, 0);
            }
            started.Q();
            ReplaceDriverDescriptionView(null, started, 0, 1);
            started.z(-1329526457);
            if (cityName != null && !eo.h_2.c0(cityName)) {
                w1.g_2.a_2 modifierCompanion = w1.g_2.a_5;
                w1.g_2 headerModifier = androidx.compose.foundation.c_2.b(n_2.h(modifierCompanion, 0.0F, 1, null),
                        t2.b_2.a(R.color.destination_background_color, started, 6), null, 2, null);
                started.z(733328855);
                g0_2 headerMeasurePolicy = androidx.compose.foundation.layout.b_2.g(alignments.l(), false, started, 0);
                started.z(-1323940314);
                int headerKeyHash = j1.i_2.a(started, 0);
                w_2 headerLocalMap = started.q();
                un.a_2<q2.g_2> headerConstructor = uiNode.a();
                q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> headerSkippableUpdate = o2.w_2.b(headerModifier);
                if (!(started.l() instanceof j1.e_2)) {
                    j1.i_2.c();
                }
                started.H();
                if (started.g()) {
                    started.f(headerConstructor);
                } else {
                    started.r();
                }
                j1.l_2 headerUpdater = n3_2.a(started);
                n3_2.c(headerUpdater, headerMeasurePolicy, uiNode.c());
                n3_2.c(headerUpdater, headerLocalMap, uiNode.e());
                p_2 setHeaderKeyHash = uiNode.b();
                if (headerUpdater.g() || !t_2.c(headerUpdater.A(), headerKeyHash)) {
                    headerUpdater.s(headerKeyHash);
                    headerUpdater.E(headerKeyHash, setHeaderKeyHash);
                }
                headerSkippableUpdate.p(n2_2.a(n2_2.b(started)), started, 0);
                started.z(2058660585);
                androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
                ListDividerKt.ListDivider(null, started, 0, 1);
                // cityName sits in slot 3 here (bits 7-9). Shifting by 3 moves it into slot 2
                // (bits 4-6) for the header call.
                ReplaceDriverCityHeaderView(n_2.h(modifierCompanion, 0.0F, 1, null), cityName, started, dirty >> 3 & 112 | 6, 0);
                ListDividerKt.ListDivider(null, started, 0, 1);
                started.Q();
                started.u();
                started.Q();
                started.Q();
            }
            // Closes the header-condition group, and after it the column's groups in reverse order
            // of opening.
            started.Q();
            started.Q();
            started.u();
            started.Q();
            started.Q();
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scope = started.m();
        if (scope != null) {
            final w1.g_2 restartModifier = currentModifier;
            final class ProgressScreenRestart extends u_2 implements p_2 {
                ProgressScreenRestart() {
                    super(2);
                }

                public final void restart(j1.l_2 restartComposer, int restartChanged) {
                    ReplaceDriverViewKt.ReplaceDriverProgressScreen(restartModifier, showLoading, cityName, restartComposer, b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object first, Object second) {
                    restart((j1.l_2) first, ((Number) second).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new ProgressScreenRestart());
        }
    }

    public static final void ReplaceDriverDetailsDeleteImage(w1.g_2 modifier, j1.l_2 composer, final int changed, final int defaults) {
        j1.l_2 started = composer.j(858328792);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (started.R(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && started.k()) {
            started.J();
        } else {
            if (modifierDefault != 0) {
                modifier = w1.g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(858328792, dirty, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverDetailsDeleteImage (ReplaceDriverView.kt:320)");
            }
            w1.g_2 boxModifier = androidx.compose.foundation.layout.k_2.m(n_2.f(modifier, 0.0F, 1, null),
                    t2.f_2.a(R.dimen.cabs_spacing_medium, started, 6), 0.0F, 0.0F, 0.0F, 14, null);
            w1.b_2.a_2 alignments = w1.b_2.a;
            w1.b_2 contentAlignment = alignments.d();
            started.z(733328855);
            g0_2 measurePolicy = androidx.compose.foundation.layout.b_2.g(contentAlignment, false, started, 6);
            started.z(-1323940314);
            int compositeKeyHash = j1.i_2.a(started, 0);
            w_2 localMap = started.q();
            q2.g_2.a_2 uiNode = q2.g_2.i0;
            un.a_2<q2.g_2> constructor = uiNode.a();
            q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> skippableUpdate = o2.w_2.b(boxModifier);
            if (!(started.l() instanceof j1.e_2)) {
                j1.i_2.c();
            }
            started.H();
            if (started.g()) {
                started.f(constructor);
            } else {
                started.r();
            }
            j1.l_2 updater = n3_2.a(started);
            n3_2.c(updater, measurePolicy, uiNode.c());
            n3_2.c(updater, localMap, uiNode.e());
            p_2 setCompositeKeyHash = uiNode.b();
            if (updater.g() || !t_2.c(updater.A(), compositeKeyHash)) {
                updater.s(compositeKeyHash);
                updater.E(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.p(n2_2.a(n2_2.b(started)), started, 0);
            started.z(2058660585);
            v0.c_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // Delete icon, sized extra_large on both axes, tinted outline red, and given no
            // content description. Flag 56 marks the painter and size arguments static.
            b0_2.a(t2.e_2.d(R.drawable.delete_driver_icon, started, 6), null,
                    n_2.m(boxScope.b(w1.g_2.a_5, alignments.c()),
                            i3.i_2.b(t2.f_2.a(R.dimen.cabs_spacing_extra_large, started, 6),
                                    t2.f_2.a(R.dimen.cabs_spacing_extra_large, started, 6))),
                    t2.b_2.a(R.color.outline_red_color, started, 6), started, 56, 0);
            started.Q();
            started.u();
            started.Q();
            started.Q();
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scope = started.m();
        if (scope != null) {
            final w1.g_2 restartModifier = modifier;
            final class DeleteImageRestart extends u_2 implements p_2 {
                DeleteImageRestart() {
                    super(2);
                }

                public final void restart(j1.l_2 restartComposer, int restartChanged) {
                    ReplaceDriverViewKt.ReplaceDriverDetailsDeleteImage(restartModifier, restartComposer, b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object first, Object second) {
                    restart((j1.l_2) first, ((Number) second).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new DeleteImageRestart());
        }
    }

    public static final void ReplaceDriverLastUsedDateView(w1.g_2 modifier, final String lastUsedDate, j1.l_2 composer, final int changed, final int defaults) {
        t_2.h(lastUsedDate, "lastUsedDate");
        j1.l_2 started = composer.j(-465124537);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (started.R(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= started.R(lastUsedDate) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && started.k()) {
            started.J();
        } else {
            if (modifierDefault != 0) {
                modifier = w1.g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-465124537, dirty, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverLastUsedDateView (ReplaceDriverView.kt:279)");
            }
            // Caption is capped at 2 lines. Flag 0x186180 marks the constant style arguments
            // static and forwards only lastUsedDate's bits (& 112).
            AppText.CaptionText(h4_2.a(androidx.compose.foundation.layout.k_2.m(modifier, 0.0F,
                    t2.f_2.a(R.dimen.cabs_spacing_small, started, 6), 0.0F, 0.0F, 13, null),
                    "REPLACE_LAST_USED_DATE"), lastUsedDate, R.color.primaryConfigColor, null, 2, 0, h3.t_2.a.b(), started,
                    dirty & 112 | 0x186180, 40);
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scope = started.m();
        if (scope != null) {
            final w1.g_2 restartModifier = modifier;
            final class LastUsedDateRestart extends u_2 implements p_2 {
                LastUsedDateRestart() {
                    super(2);
                }

                public final void restart(j1.l_2 restartComposer, int restartChanged) {
                    ReplaceDriverViewKt.ReplaceDriverLastUsedDateView(restartModifier, lastUsedDate, restartComposer, b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object first, Object second) {
                    restart((j1.l_2) first, ((Number) second).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new LastUsedDateRestart());
        }
    }

    public static final void ReplaceDriverNameView(w1.g_2 modifier, final String driverName, j1.l_2 composer, final int changed, final int defaults) {
        t_2.h(driverName, "driverName");
        j1.l_2 started = composer.j(1266518289);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (started.R(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= started.R(driverName) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && started.k()) {
            started.J();
        } else {
            if (modifierDefault != 0) {
                modifier = w1.g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(1266518289, dirty, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverNameView (ReplaceDriverView.kt:264)");
            }
            AppText.LabelText(h4_2.a(modifier, "REPLACE_DRIVER_NAME"), driverName, R.color.black, null, 2, 0, h3.t_2.a.b(), started,
                    dirty & 112 | 0x186180, 40);
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scope = started.m();
        if (scope != null) {
            final w1.g_2 restartModifier = modifier;
            final class NameRestart extends u_2 implements p_2 {
                NameRestart() {
                    super(2);
                }

                public final void restart(j1.l_2 restartComposer, int restartChanged) {
                    ReplaceDriverViewKt.ReplaceDriverNameView(restartModifier, driverName, restartComposer, b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object first, Object second) {
                    restart((j1.l_2) first, ((Number) second).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new NameRestart());
        }
    }

    /**
     * One driver row: photo, name and last-used date, and a delete icon. Tapping the row, or using
     * the accessibility action, selects the driver and opens the delete confirmation dialog.
     */
    public static final void ReplacePreferredDriverItem(w1.g_2 modifier, final DriverDetails driver, final un.l_2<? super DriverDetails, n0_2> selectDriverToDelete, final un.a_2<n0_2> onDeleteConfirmed, j1.l_2 composer, final int changed, final int defaults) {
        t_2.h(driver, "driver");
        t_2.h(selectDriverToDelete, "selectDriverToDelete");
        t_2.h(onDeleteConfirmed, "onDeleteConfirmed");
        j1.l_2 started = composer.j(-1662996795);
        final w1.g_2 itemModifier = (defaults & 1) != 0 ? w1.g_2.a_5 : modifier;
        if (o_2.I()) {
            o_2.U(-1662996795, changed, -1, "com.landavo.base.v5.chastel.view.ReplacePreferredDriverItem (ReplaceDriverView.kt:179)");
        }
        // A null name, or one that passes the c0 check, becomes "", so the later checks and the
        // dialog never see null.
        String driver_name = driver.getDriver_name();
        String empty = "";
        String driverName;
        if (driver_name != null && !eo.h_2.c0(driver_name)) {
            driverName = driver.getDriver_name();
        } else {
            driverName = "";
        }
        String human_date_last_used = driver.getHuman_date_last_used();
        String lastUsedDate = human_date_last_used != null && !eo.h_2.c0(human_date_last_used)
                ? driver.getHuman_date_last_used() : empty;
        final StringBuilder sb = new StringBuilder();
        // Builds the spoken row description, for example "Driver name: Ann ,Last used on: Monday".
        // Either part is omitted when its value is empty.
        if (driverName != null && !eo.h_2.c0(driverName)) {
            sb.append("Driver name: " + driverName + " ,");
        }
        if (lastUsedDate != null && !eo.h_2.c0(lastUsedDate)) {
            sb.append("Last used on: " + lastUsedDate);
        }
        // The dialog flag is remembered per row with no keys and starts false; only a row tap sets
        // it.
        started.z(-492369756);
        Object cachedState = started.A();
        j1.l_2.a_2 composerCompanion = j1.l_2.a;
        if (cachedState == composerCompanion.a()) {
            cachedState = y2_2.i(Boolean.FALSE, null, 2, null);
            started.s(cachedState);
        }
        started.Q();
        final j1.l1_2<Boolean> showDialog = (j1.l1_2<Boolean>) cachedState;
        started.z(-1932423882);
        if (showDialog.getValue()) {
            // The dialog name is camel-cased from the raw field driver.driver_name, not from the
            // empty-string fallback above.
            String dialogDriverName = LibUtilities.toCamelCase(driver.driver_name);
            t_2.g(dialogDriverName, "toCamelCase(...)");
            started.z(1157296644);
            boolean dialogStateChanged = started.R(showDialog);
            Object cachedSetter = started.A();
            if (dialogStateChanged || cachedSetter == composerCompanion.a()) {
                final class DeleteDialogVisibility extends u_2 implements un.l_2 {
                    DeleteDialogVisibility() {
                        super(1);
                    }

                    public final void setShown(boolean shown) {
                        showDialog.setValue(shown);
                    }

                    @Override
                    public Object invoke(Object value) {
                        setShown((Boolean) value);
                        return n0_2.a;
                    }
                }
                cachedSetter = new DeleteDialogVisibility();
                started.s(cachedSetter);
            }
            started.Q();
            // onDeleteConfirmed's bits (10-12) shift down by 3 into the dialog's third slot. The
            // name and setter slots are left as 0, meaning uncertain.
            DeleteDriverDialogKt.DeleteDriverDialog(dialogDriverName, (un.l_2) cachedSetter, onDeleteConfirmed, started, changed >> 3 & 896);
        }
        started.Q();
        // The row box is at least 80 dp tall and its height wraps its content.
        w1.g_2 boxModifier = n_2.u(n_2.b(h4_2.a(itemModifier, "REPLACE_LIST_ITEM_VIEW"), 0.0F, i3.h_2.j(80), 1, null), null, false, 3,
                null);
        started.z(733328855);
        w1.b_2.a_2 alignments = w1.b_2.a;
        g0_2 measurePolicy = androidx.compose.foundation.layout.b_2.g(alignments.l(), false, started, 0);
        started.z(-1323940314);
        int compositeKeyHash = j1.i_2.a(started, 0);
        w_2 localMap = started.q();
        q2.g_2.a_2 uiNode = q2.g_2.i0;
        un.a_2<q2.g_2> constructor = uiNode.a();
        q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> skippableUpdate = o2.w_2.b(boxModifier);
        if (!(started.l() instanceof j1.e_2)) {
            j1.i_2.c();
        }
        started.H();
        if (started.g()) {
            started.f(constructor);
        } else {
            started.r();
        }
        j1.l_2 updater = n3_2.a(started);
        n3_2.c(updater, measurePolicy, uiNode.c());
        n3_2.c(updater, localMap, uiNode.e());
        p_2 setCompositeKeyHash = uiNode.b();
        if (updater.g() || !t_2.c(updater.A(), compositeKeyHash)) {
            updater.s(compositeKeyHash);
            updater.E(compositeKeyHash, setCompositeKeyHash);
        }
        skippableUpdate.p(n2_2.a(n2_2.b(started)), started, 0);
        started.z(2058660585);
        androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
        final class SelectDriver extends u_2 implements un.a_2 {
            SelectDriver() {
                super(0);
            }

            /**
             * Selection runs before the dialog opens, so the caller already knows the chosen
             * driver when the dialog appears.
             */
            public final void select() {
                selectDriverToDelete.invoke(driver);
                showDialog.setValue(Boolean.TRUE);
            }

            @Override
            public Object invoke() {
                select();
                return n0_2.a;
            }
        }
        final class DriverDescription extends u_2 implements un.l_2 {
            DriverDescription() {
                super(1);
            }

            public final void apply(x_2 $this$clearAndSetSemantics) {
                t_2.h($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                // Adds a custom "replace driver" accessibility action. The row's merged semantics
                // are then replaced by the text built in sb.
                v_2.r($this$clearAndSetSemantics, "replace driver", new ReplaceDriverAction(selectDriverToDelete, driver, showDialog));
                String string = sb.toString();
                t_2.g(string, "toString(...)");
                v_2.J($this$clearAndSetSemantics, string);
            }

            @Override
            public Object invoke(Object value) {
                apply((x_2) value);
                return n0_2.a;
            }
        }
        // The click handler is attached before padding, so the whole row including its padding
        // responds to taps.
        w1.g_2 rowModifier = u2.o_2.a(u2.o_2.c(n_2.u(androidx.compose.foundation.layout.k_2.k(androidx.compose.foundation.e_2.e(itemModifier,
                false, null, null, new SelectDriver(), 7, null), t2.f_2.a(R.dimen.cabs_spacing_small, started, 6), 0.0F, 2,
                null), alignments.g(), false, 2, null), true, DriverItemSemantics.INSTANCE), new DriverDescription());
        started.z(693286680);
        v0.b_2 arrangement = v0.b_2.a;
        g0_2 rowMeasurePolicy = v0.g0_2.a(arrangement.e(), alignments.j(), started, 0);
        started.z(-1323940314);
        int rowKeyHash = j1.i_2.a(started, 0);
        w_2 rowLocalMap = started.q();
        un.a_2<q2.g_2> rowConstructor = uiNode.a();
        q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> rowSkippableUpdate = o2.w_2.b(rowModifier);
        if (!(started.l() instanceof j1.e_2)) {
            j1.i_2.c();
        }
        started.H();
        if (started.g()) {
            started.f(rowConstructor);
        } else {
            started.r();
        }
        j1.l_2 rowUpdater = n3_2.a(started);
        n3_2.c(rowUpdater, rowMeasurePolicy, uiNode.c());
        n3_2.c(rowUpdater, rowLocalMap, uiNode.e());
        p_2 setRowKeyHash = uiNode.b();
        if (rowUpdater.g() || !t_2.c(rowUpdater.A(), rowKeyHash)) {
            rowUpdater.s(rowKeyHash);
            rowUpdater.E(rowKeyHash, setRowKeyHash);
        }
        rowSkippableUpdate.p(n2_2.a(n2_2.b(started)), started, 0);
        started.z(2058660585);
        h0_2 rowScope = i0_2.a;
        w1.g_2.a_2 modifierCompanion = w1.g_2.a_5;
        // The photo is centered vertically in the row through rowScope.c with alignments.g().
        ReplaceDriverListImageView(n_2.w(rowScope.c(modifierCompanion, alignments.g()), null, false, 3, null), driver.driver_profile_image_url, started, 0, 0);
        w1.g_2 columnModifier = n_2.g(n_2.u(h4_2.a(androidx.compose.foundation.layout.k_2.k(rowScope.c(modifierCompanion, alignments.g()),
                t2.f_2.a(R.dimen.cabs_spacing_medium, started, 6), 0.0F, 2, null), "REPLACE_LIST_DATA_COLUMN_VIEW"),
                null, false, 3, null), 0.85F);
        started.z(-483455358);
        g0_2 columnMeasurePolicy = v0.g_2.a(arrangement.f(), alignments.i(), started, 0);
        started.z(-1323940314);
        int columnKeyHash = j1.i_2.a(started, 0);
        w_2 columnLocalMap = started.q();
        un.a_2<q2.g_2> columnConstructor = uiNode.a();
        q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> columnSkippableUpdate = o2.w_2.b(columnModifier);
        if (!(started.l() instanceof j1.e_2)) {
            j1.i_2.c();
        }
        started.H();
        if (started.g()) {
            started.f(columnConstructor);
        } else {
            started.r();
        }
        j1.l_2 columnUpdater = n3_2.a(started);
        n3_2.c(columnUpdater, columnMeasurePolicy, uiNode.c());
        n3_2.c(columnUpdater, columnLocalMap, uiNode.e());
        p_2 setColumnKeyHash = uiNode.b();
        if (columnUpdater.g() || !t_2.c(columnUpdater.A(), columnKeyHash)) {
            columnUpdater.s(columnKeyHash);
            columnUpdater.E(columnKeyHash, setColumnKeyHash);
        }
        columnSkippableUpdate.p(n2_2.a(n2_2.b(started)), started, 0);
        started.z(2058660585);
        v0.i_2 columnScope = v0.i_2.a;
        started.z(-1925645011);
        // The name is camel-cased for display. An empty name emits nothing inside its group.
        if (driverName != null && !eo.h_2.c0(driverName)) {
            String camelCaseName = LibUtilities.toCamelCase(driverName);
            t_2.g(camelCaseName, "toCamelCase(...)");
            ReplaceDriverNameView(null, camelCaseName, started, 0, 1);
        }
        started.Q();
        started.z(190350511);
        if (lastUsedDate != null && !eo.h_2.c0(lastUsedDate)) {
            t_2.e(lastUsedDate);
            ReplaceDriverLastUsedDateView(null, lastUsedDate, started, 0, 1);
        }
        started.Q();
        started.Q();
        started.u();
        started.Q();
        started.Q();
        // The delete icon composable draws only; the tap is handled by the row's click modifier.
        ReplaceDriverDetailsDeleteImage(rowScope.c(modifierCompanion, alignments.g()), started, 0, 0);
        started.Q();
        started.u();
        started.Q();
        started.Q();
        // Closes the row, then the outer box, in reverse order of opening.
        started.Q();
        started.u();
        started.Q();
        started.Q();
        if (o_2.I()) {
            o_2.T();
        }
        l2_2 scope = started.m();
        if (scope != null) {
            final class DriverItemRestart extends u_2 implements p_2 {
                DriverItemRestart() {
                    super(2);
                }

                public final void restart(j1.l_2 restartComposer, int restartChanged) {
                    ReplaceDriverViewKt.ReplacePreferredDriverItem(itemModifier, driver, selectDriverToDelete, onDeleteConfirmed, restartComposer, b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object first, Object second) {
                    restart((j1.l_2) first, ((Number) second).intValue());
                    return n0_2.a;
                }
            }
            scope.a(new DriverItemRestart());
        }
    }

    /**
     * Sets the content description to the given text. Instances are cached in the app bar title
     * and rebuilt when the text changes.
     */
    static final class ContentDescriptionSemantics extends u_2 implements un.l_2 {
        final String description;

        ContentDescriptionSemantics(String description) {
            super(1);
            this.description = description;
        }

        public final void apply(x_2 $this$semantics) {
            t_2.h($this$semantics, "$this$semantics");
            v_2.J($this$semantics, description);
        }

        @Override
        public Object invoke(Object value) {
            apply((x_2) value);
            return n0_2.a;
        }
    }

    /**
     * Adds no properties. It is passed together with the merge flag so that descendants are merged
     * into one accessibility node.
     */
    static final class CityHeaderSemantics extends u_2 implements un.l_2 {
        public static final CityHeaderSemantics INSTANCE = new CityHeaderSemantics();

        CityHeaderSemantics() {
            super(1);
        }

        public final void apply(x_2 $this$semantics) {
            t_2.h($this$semantics, "$this$semantics");
        }

        @Override
        public Object invoke(Object value) {
            apply((x_2) value);
            return n0_2.a;
        }
    }

    // Content type for every list item: always null.
    public static final class NullContentType extends u_2 implements un.l_2 {
        public static final NullContentType INSTANCE = new NullContentType();

        public NullContentType() {
            super(1);
        }

        @Override
        public final Void invoke(Object value) {
            return null;
        }
    }

    // Maps an item index to the content type of the item at that index.
    public static final class IndexedContentType extends u_2 implements un.l_2 {
        final un.l_2 contentType;
        final List items;

        public IndexedContentType(un.l_2 contentType, List items) {
            super(1);
            this.contentType = contentType;
            this.items = items;
        }

        public final Object forIndex(int index) {
            return contentType.invoke(items.get(index));
        }

        @Override
        public Object invoke(Object value) {
            return forIndex(((Number) value).intValue());
        }
    }

    /**
     * Item content for the lazy list. It renders the driver at the given index, followed by a
     * divider.
     */
    public static final class DriverItemContent extends u_2 implements r {
        final List<? extends DriverDetails> drivers;
        final un.l_2<? super DriverDetails, n0_2> selectDriverToDelete;
        final un.a_2<n0_2> onDeleteConfirmed;
        final int listChanged;

        public DriverItemContent(List<? extends DriverDetails> drivers, un.l_2<? super DriverDetails, n0_2> selectDriverToDelete, un.a_2<n0_2> onDeleteConfirmed, int listChanged) {
            super(4);
            this.drivers = drivers;
            this.selectDriverToDelete = selectDriverToDelete;
            this.onDeleteConfirmed = onDeleteConfirmed;
            this.listChanged = listChanged;
        }

        public final void content(w0.b_2 itemScope, int index, j1.l_2 composer, int changed) {
            int dirty;
            if ((changed & 14) == 0) {
                dirty = (composer.R(itemScope) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 112) == 0) {
                dirty |= composer.c(index) ? 32 : 16;
            }
            // Skips only when both the item scope and the index are unchanged and the composer
            // allows skipping.
            if ((dirty & 731) == 146 && composer.k()) {
                composer.J();
            } else {
                if (o_2.I()) {
                    o_2.U(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
                }
                DriverDetails details = drivers.get(index);
                ReplacePreferredDriverItem(null, details, selectDriverToDelete, onDeleteConfirmed, composer,
                        listChanged >> 3 & 896 | 64 | listChanged >> 3 & 7168, 1);
                ListDividerKt.ListDivider(null, composer, 0, 1);
                if (o_2.I()) {
                    o_2.T();
                }
            }
        }

        @Override
        public Object g(Object first, Object second, Object third, Object fourth) {
            content((w0.b_2) first, ((Number) second).intValue(), (j1.l_2) third, ((Number) fourth).intValue());
            return n0_2.a;
        }
    }

    /**
     * Top-bar content. It places the app bar inside the surface that ScreenTopBar creates.
     */
    static final class TopBarContent extends u_2 implements p_2 {
        final w1.g_2 modifier;
        final un.a_2<n0_2> onTopBarClickAction;
        final int screenDirty;

        TopBarContent(w1.g_2 modifier, un.a_2<n0_2> onTopBarClickAction, int screenDirty) {
            super(2);
            this.modifier = modifier;
            this.onTopBarClickAction = onTopBarClickAction;
            this.screenDirty = screenDirty;
        }

        public final void content(j1.l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.k()) {
                composer.J();
            } else {
                if (o_2.I()) {
                    o_2.U(-1681564301, changed, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverScreen.<anonymous>.<anonymous> (ReplaceDriverView.kt:444)");
                }
                // onTopBarClickAction's bits (13-15) shift down by 9 into slot 2 (bits 4-6), and
                // the modifier keeps its slot 1 bits (& 14).
                ReplaceDriverAppBar(modifier, onTopBarClickAction, composer, screenDirty >> 9 & 112 | screenDirty & 14, 0);
                if (o_2.I()) {
                    o_2.T();
                }
            }
        }

        @Override
        public Object q(Object first, Object second) {
            content((j1.l_2) first, ((Number) second).intValue());
            return n0_2.a;
        }
    }

    static final class ProgressVisibilitySetter extends u_2 implements un.l_2 {
        final j1.l1_2<Boolean> showProgress;

        ProgressVisibilitySetter(j1.l1_2<Boolean> showProgress) {
            super(1);
            this.showProgress = showProgress;
        }

        public final void setShown(boolean shown) {
            showProgress.setValue(shown);
        }

        @Override
        public Object invoke(Object value) {
            setShown((Boolean) value);
            return n0_2.a;
        }
    }

    /**
     * Adds no properties. It is used with the merge flag so the row's children form one
     * accessibility node.
     */
    static final class DriverItemSemantics extends u_2 implements un.l_2 {
        public static final DriverItemSemantics INSTANCE = new DriverItemSemantics();

        DriverItemSemantics() {
            super(1);
        }

        public final void apply(x_2 $this$semantics) {
            t_2.h($this$semantics, "$this$semantics");
        }

        @Override
        public Object invoke(Object value) {
            apply((x_2) value);
            return n0_2.a;
        }
    }

    // Accessibility click action: selects the driver and opens the delete dialog.
    static final class ReplaceDriverAction extends u_2<Boolean> implements un.a_2<Boolean> {
        final un.l_2<? super DriverDetails, n0_2> selectDriverToDelete;
        final DriverDetails driver;
        final j1.l1_2<Boolean> showDialog;

        ReplaceDriverAction(un.l_2<? super DriverDetails, n0_2> selectDriverToDelete, DriverDetails driver, j1.l1_2<Boolean> showDialog) {
            super(0);
            this.selectDriverToDelete = selectDriverToDelete;
            this.driver = driver;
            this.showDialog = showDialog;
        }

        /**
         * Returns true so the accessibility action reports that it was handled.
         */
        @Override
        public final Boolean invoke() {
            selectDriverToDelete.invoke(driver);
            j1.l1_2<Boolean> state = showDialog;
            Boolean shown = Boolean.TRUE;
            state.setValue(shown);
            return shown;
        }
    }
}

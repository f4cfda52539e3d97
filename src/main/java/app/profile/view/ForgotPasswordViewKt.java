package app.profile.view;

import a1.v_2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.g4_2;
import androidx.compose.ui.platform.h4_2;
import androidx.compose.ui.platform.j1_2;

import app.compose.AppText;
import app.compose.ComposeProgressDialogsKt;
import app.compose.ComposeTextFieldKt;
import app.compose.EditFieldState;
import app.compose.ElementSize;

import app.account.state.UiViewState;
import app.account.state.UpdateViewState;

import auth.viewmodel.ProgressViewState;

import c3.e0_2;
import c3.x_2;

import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.cabs.R;

import h1.a0_2;
import h1.k1_2;
import h1.m1_2;
import h1.n1_2;
import h1.p0_2;
import h1.w0_2;

import in.c0_2;
import in.n0_2;

import j1.b2_2;
import j1.l1_2;
import j1.l2_2;
import j1.n2_2;
import j1.n3_2;
import j1.w_2;
import j1.y2_2;

import jn.m0_2;

import o2.g0_2;

import un.q_2;

import v0.h0_2;
import v0.i0_2;
import v0.z_2;

import vn.t_2;
import vn.u_2;

public final class ForgotPasswordViewKt {

    public static final void ForgotPasswordTopBar(
            w1.g_2 modifier,
            UiViewState uiViewState,
            a2.f_2 focusManager,
            g4_2 keyboardController,
            un.a_2<n0_2> onClickAction,
            un.a_2<n0_2> onMenuItemClickAction,
            j1.l_2 composer,
            int changed,
            int defaults
    ) {
        j1.l_2 restartComposer = composer.j(1502665811);
        w1.g_2 resolvedModifier;
        if ((defaults & 1) != 0) {
            resolvedModifier = w1.g_2.a_5;
        } else {
            resolvedModifier = modifier;
        }
        if (j1.o_2.I()) {
            j1.o_2.U(1502665811, changed, -1,
                    "com.landavo.base.v5.activity.user.view.ForgotPasswordTopBar (ForgotPasswordView.kt:348)");
        }
        String title = t2.i_2.a(R.string.forgot_password_title, restartComposer, 6);
        // Spoken descriptions append the role so screen readers announce the title as a heading
        // and the action as a button.
        String titleDescription = title + ", heading";
        String actionLabel = t2.i_2.a(R.string.cabs_toolbar_next, restartComposer, 6);
        String actionDescription = actionLabel + ", button";
        n1_2 scrollState = h1.d_2.i(0.0F, 0.0F, 0.0F, restartComposer, 0, 7);
        h1.l1_2 topAppBarDefaults = h1.l1_2.a_5;
        int defaultsFlags = h1.l1_2.b;
        m1_2 scrollBehavior = topAppBarDefaults.c(scrollState, null, restartComposer, (defaultsFlags | 0) << 6, 2);
        w1.g_2 backgroundModifier = androidx.compose.foundation.c_2.b(resolvedModifier,
                t2.b_2.a(R.color.white, restartComposer, 6), null, 2, null);
        k1_2 colors = topAppBarDefaults.e(t2.b_2.a(R.color.white, restartComposer, 6), 0L, 0L, 0L, 0L,
                restartComposer, (defaultsFlags | 0) << 15, 30);
        w1.g_2 barModifier = resolvedModifier;
        final class TitleContent extends u_2 implements un.p_2 {
            TitleContent() {
                super(2);
            }

            public final void content(j1.l_2 innerComposer, int innerChanged) {
                // Skips the title when its inputs are unchanged and the composer allows skipping.
                if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                    innerComposer.J();
                } else {
                    if (j1.o_2.I()) {
                        j1.o_2.U(-199525097, innerChanged, -1,
                                "com.landavo.base.v5.activity.user.view.ForgotPasswordTopBar.<anonymous> (ForgotPasswordView.kt:358)");
                    }
                    w1.g_2 titleModifier = h4_2.a(barModifier, "FP_TOOLBAR_TITLE");
                    String description = titleDescription;
                    // The semantics lambda is cached against the description and recreated only
                    // when the text changes.
                    innerComposer.z(1157296644);
                    boolean descriptionChanged = innerComposer.R(description);
                    Object semantics = innerComposer.A();
                    if (descriptionChanged || semantics == j1.l_2.a.a()) {
                        semantics = new TitleSemantics(description);
                        innerComposer.s(semantics);
                    }
                    innerComposer.Q();
                    AppText.TitleText(u2.o_2.d(titleModifier, false, (un.l_2) semantics, 1, null), title,
                            R.color.primaryConfigColor, null, 1, 0, h3.t_2.a.b(), innerComposer, 1597824, 40);
                    if (j1.o_2.I()) {
                        j1.o_2.T();
                    }
                }
            }

            @Override
            public Object q(Object composerArg, Object changedArg) {
                content((j1.l_2) composerArg, ((Number) changedArg).intValue());
                return n0_2.a;
            }
        }
        final class NavigationIcon extends u_2 implements un.p_2 {
            NavigationIcon() {
                super(2);
            }

            public final void content(j1.l_2 innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                    innerComposer.J();
                } else {
                    if (j1.o_2.I()) {
                        j1.o_2.U(-920444519, innerChanged, -1,
                                "com.landavo.base.v5.activity.user.view.ForgotPasswordTopBar.<anonymous> (ForgotPasswordView.kt:369)");
                    }
                    // The top bar's own flag slot for onClickAction is moved into the first slot
                    // of the icon button call.
                    a0_2.a(onClickAction, h4_2.a(barModifier, "FP_TOOLBAR_BACK_BUTTON"), false, null, null,
                            ForgotPasswordComposables.INSTANCE.getBackIconComposable(), innerComposer,
                            changed >> 12 & 0xe | 0x30000, 28);
                    if (j1.o_2.I()) {
                        j1.o_2.T();
                    }
                }
            }

            @Override
            public Object q(Object composerArg, Object changedArg) {
                content((j1.l_2) composerArg, ((Number) changedArg).intValue());
                return n0_2.a;
            }
        }
        final class ActionsContent extends u_2 implements q_2 {
            ActionsContent() {
                super(3);
            }

            public final void content(h0_2 $this$TopAppBar, j1.l_2 innerComposer, int innerChanged) {
                if ((innerChanged & 0x51) == 16 && innerComposer.k()) {
                    innerComposer.J();
                } else {
                    if (j1.o_2.I()) {
                        j1.o_2.U(-809637502, innerChanged, -1,
                                "com.landavo.base.v5.activity.user.view.ForgotPasswordTopBar.<anonymous> (ForgotPasswordView.kt:381)");
                    }
                    // The action text is shown in the primary colour and made clickable only while
                    // the UI state is Enabled; any other state greys it and disables the click.
                    int textColor = uiViewState instanceof UiViewState.Enabled ? R.color.primaryConfigColor
                            : R.color.menu_grey;
                    w1.g_2 actionModifier = h4_2.a(androidx.compose.foundation.layout.k_2.j(barModifier,
                            t2.f_2.a(R.dimen.cabs_spacing_small, innerComposer, 6),
                            t2.f_2.a(R.dimen.cabs_spacing_small, innerComposer, 6)), "FP_TOOLBAR_ACTION_BUTTON");
                    String description = actionDescription;
                    innerComposer.z(1157296644);
                    boolean descriptionChanged = innerComposer.R(description);
                    Object semantics = innerComposer.A();
                    if (descriptionChanged || semantics == j1.l_2.a.a()) {
                        semantics = new ActionSemantics(description);
                        innerComposer.s(semantics);
                    }
                    innerComposer.Q();
                    AppText.ActionText(androidx.compose.foundation.e_2.e(
                            u2.o_2.d(actionModifier, false, (un.l_2) semantics, 1, null),
                            uiViewState instanceof UiViewState.Enabled, null, null,
                            new ActionClick(focusManager, keyboardController, onMenuItemClickAction), 6, null),
                            actionLabel, textColor, null, 0, 0, 0, innerComposer, 0, 120);
                    if (j1.o_2.I()) {
                        j1.o_2.T();
                    }
                }
            }

            @Override
            public Object p(Object scopeArg, Object composerArg, Object changedArg) {
                content((h0_2) scopeArg, (j1.l_2) composerArg, ((Number) changedArg).intValue());
                return n0_2.a;
            }
        }
        // The title, navigation icon and actions are passed as remembered composable lambdas with
        // fixed group keys.
        h1.d_2.c((un.p_2) r1.c_2.b(restartComposer, -199525097, true, new TitleContent()), backgroundModifier,
                (un.p_2) r1.c_2.b(restartComposer, -920444519, true, new NavigationIcon()),
                (q_2) r1.c_2.b(restartComposer, -809637502, true, new ActionsContent()),
                null, colors, scrollBehavior, restartComposer, 3462, 16);
        if (j1.o_2.I()) {
            j1.o_2.T();
        }
        l2_2 recomposeScope = restartComposer.m();
        if (recomposeScope != null) {
            final class RecomposeTopBar extends u_2 implements un.p_2 {
                RecomposeTopBar() {
                    super(2);
                }

                public final void content(j1.l_2 innerComposer, int innerChanged) {
                    ForgotPasswordViewKt.ForgotPasswordTopBar(barModifier, uiViewState, focusManager,
                            keyboardController, onClickAction, onMenuItemClickAction, innerComposer,
                            b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object composerArg, Object changedArg) {
                    content((j1.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }
            }
            // Lets the top bar recompose in isolation with the same arguments it was first called
            // with.
            recomposeScope.a(new RecomposeTopBar());
        }
    }

    public static final void ForgotPasswordMainScreen(
            w1.g_2 triggerModifier,
            EditFieldState identityFieldViewState,
            String identityText,
            a2.f_2 focusManager,
            g4_2 keyboardController,
            un.p_2<? super Boolean, ? super String, n0_2> onIdentityChange,
            un.a_2<n0_2> onDoneClicked,
            j1.l_2 composer,
            int changed,
            int defaults
    ) {
        j1.l_2 restartComposer = composer.j(306837513);
        w1.g_2 resolvedModifier;
        if ((defaults & 1) != 0) {
            resolvedModifier = w1.g_2.a_5;
        } else {
            resolvedModifier = triggerModifier;
        }
        if (j1.o_2.I()) {
            j1.o_2.U(306837513, changed, -1,
                    "com.landavo.base.v5.activity.user.view.ForgotPasswordMainScreen (ForgotPasswordView.kt:142)");
        }
        // The column fills the whole screen and gets large vertical padding top and bottom.
        w1.g_2 columnModifier = androidx.compose.foundation.layout.k_2.k(
                androidx.compose.foundation.layout.n_2.f(resolvedModifier, 0.0F, 1, null), 0.0F,
                t2.f_2.a(R.dimen.cabs_spacing_large, restartComposer, 6), 1, null);
        // Column holding the description, the email field and the illustration
        restartComposer.z(-483455358);
        v0.b_2.l_2 verticalArrangement = v0.b_2.a.f();
        w1.b_2.a_2 alignment = w1.b_2.a;
        g0_2 columnPolicy = v0.g_2.a(verticalArrangement, alignment.i(), restartComposer, 0);
        restartComposer.z(-1323940314);
        int columnKeyHash = j1.i_2.a(restartComposer, 0);
        w_2 columnLocals = restartComposer.q();
        q2.g_2.a_2 nodeCompanion = q2.g_2.i0;
        un.a_2<q2.g_2> columnFactory = nodeCompanion.a();
        q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> columnContent = o2.w_2.b(columnModifier);
        // Layout nodes may only be emitted into the UI applier; anything else fails fast.
        if (!(restartComposer.l() instanceof j1.e_2)) {
            j1.i_2.c();
        }
        restartComposer.H();
        // A new node is created when inserting; otherwise the existing node is reused.
        if (restartComposer.g()) {
            restartComposer.f(columnFactory);
        } else {
            restartComposer.r();
        }
        j1.l_2 columnUpdater = n3_2.a(restartComposer);
        n3_2.c(columnUpdater, columnPolicy, nodeCompanion.c());
        n3_2.c(columnUpdater, columnLocals, nodeCompanion.e());
        un.p_2 columnKeyHashSetter = nodeCompanion.b();
        // The composite key hash is written only when inserting or when it differs from the stored
        // one.
        if (columnUpdater.g() || !t_2.c(columnUpdater.A(), columnKeyHash)) {
            columnUpdater.s(columnKeyHash);
            columnUpdater.E(columnKeyHash, columnKeyHashSetter);
        }
        columnContent.p(n2_2.a(n2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.z(2058660585);
        v0.i_2 columnScope = v0.i_2.a;
        w1.g_2.a_2 companion = w1.g_2.a_5;
        w1.g_2 descriptionBoxModifier = h4_2.a(androidx.compose.foundation.layout.k_2.i(
                androidx.compose.foundation.layout.n_2.h(companion, 0.0F, 1, null),
                t2.f_2.a(R.dimen.cabs_spacing_large, restartComposer, 6)), "FP_DESCRIPTION_BOX");
        restartComposer.z(733328855);
        g0_2 descriptionPolicy = androidx.compose.foundation.layout.b_2.g(alignment.l(), false, restartComposer, 0);
        restartComposer.z(-1323940314);
        int descriptionKeyHash = j1.i_2.a(restartComposer, 0);
        w_2 descriptionLocals = restartComposer.q();
        un.a_2<q2.g_2> descriptionFactory = nodeCompanion.a();
        q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> descriptionContent = o2.w_2.b(descriptionBoxModifier);
        if (!(restartComposer.l() instanceof j1.e_2)) {
            j1.i_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.f(descriptionFactory);
        } else {
            restartComposer.r();
        }
        j1.l_2 descriptionUpdater = n3_2.a(restartComposer);
        n3_2.c(descriptionUpdater, descriptionPolicy, nodeCompanion.c());
        n3_2.c(descriptionUpdater, descriptionLocals, nodeCompanion.e());
        un.p_2 descriptionKeyHashSetter = nodeCompanion.b();
        if (descriptionUpdater.g() || !t_2.c(descriptionUpdater.A(), descriptionKeyHash)) {
            descriptionUpdater.s(descriptionKeyHash);
            descriptionUpdater.E(descriptionKeyHash, descriptionKeyHashSetter);
        }
        descriptionContent.p(n2_2.a(n2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.z(2058660585);
        v0.c_2 boxScope = androidx.compose.foundation.layout.d_2.a;
        AppText.BodyText(h4_2.a(androidx.compose.foundation.layout.n_2.h(companion, 0.0F, 1, null),
                "FP_DESCRIPTION_TITLE"), t2.i_2.a(R.string.forgot_password_message, restartComposer, 6), 0,
                h3.j_2.h(h3.j_2.b.f()), 0, 0, 0, restartComposer, 0, 116);
        restartComposer.Q();
        restartComposer.u();
        restartComposer.Q();
        restartComposer.Q();
        // Shifting by three drops the modifier slot so the remaining slots line up with
        // EnterEmailView's parameter order; 0x200 marks focus manager as static.
        int shiftedChanged = changed >> 3;
        EnterEmailView(identityFieldViewState, identityText, focusManager, keyboardController, onIdentityChange,
                onDoneClicked, restartComposer,
                shiftedChanged & 0xe | 0x200 | shiftedChanged & 0x70 | shiftedChanged & 0x1c00
                        | 0xe000 & shiftedChanged | shiftedChanged & 0x70000);
        w1.g_2 imageBoxModifier = androidx.compose.foundation.layout.k_2.i(
                androidx.compose.foundation.layout.n_2.f(companion, 0.0F, 1, null),
                t2.f_2.a(R.dimen.cabs_spacing_large, restartComposer, 6));
        restartComposer.z(733328855);
        g0_2 imagePolicy = androidx.compose.foundation.layout.b_2.g(alignment.l(), false, restartComposer, 0);
        restartComposer.z(-1323940314);
        int imageKeyHash = j1.i_2.a(restartComposer, 0);
        w_2 imageLocals = restartComposer.q();
        un.a_2<q2.g_2> imageFactory = nodeCompanion.a();
        q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> imageContent = o2.w_2.b(imageBoxModifier);
        if (!(restartComposer.l() instanceof j1.e_2)) {
            j1.i_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.f(imageFactory);
        } else {
            restartComposer.r();
        }
        j1.l_2 imageUpdater = n3_2.a(restartComposer);
        n3_2.c(imageUpdater, imagePolicy, nodeCompanion.c());
        n3_2.c(imageUpdater, imageLocals, nodeCompanion.e());
        un.p_2 imageKeyHashSetter = nodeCompanion.b();
        if (imageUpdater.g() || !t_2.c(imageUpdater.A(), imageKeyHash)) {
            imageUpdater.s(imageKeyHash);
            imageUpdater.E(imageKeyHash, imageKeyHashSetter);
        }
        imageContent.p(n2_2.a(n2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.z(2058660585);
        // The illustration is anchored to the bottom of its box and cleared from the semantics
        // tree so screen readers skip it.
        w1.g_2 imageModifier = u2.o_2.a(boxScope.b(androidx.compose.foundation.layout.k_2.m(companion, 0.0F,
                t2.f_2.a(R.dimen.cabs_spacing_extra_large, restartComposer, 6), 0.0F, 0.0F, 13, null),
                alignment.k()), EmptySemanticsLambda.INSTANCE);
        // An empty content description goes with the cleared semantics above.
        s0.w_2.a(t2.e_2.d(R.drawable.img_not_sure, restartComposer, 6), "", imageModifier, null, o2.f_2.a.b(), 0.0F,
                null, restartComposer, 24632, 104);
        // Each end call closes a group opened above; the counts must balance or composition state
        // is corrupted.
        restartComposer.Q();
        restartComposer.u();
        restartComposer.Q();
        restartComposer.Q();
        restartComposer.Q();
        restartComposer.u();
        restartComposer.Q();
        restartComposer.Q();
        if (j1.o_2.I()) {
            j1.o_2.T();
        }
        l2_2 recomposeScope = restartComposer.m();
        if (recomposeScope != null) {
            w1.g_2 screenModifier = resolvedModifier;
            final class RecomposeMainScreen extends u_2 implements un.p_2 {
                RecomposeMainScreen() {
                    super(2);
                }

                public final void content(j1.l_2 innerComposer, int innerChanged) {
                    ForgotPasswordViewKt.ForgotPasswordMainScreen(screenModifier, identityFieldViewState, identityText,
                            focusManager, keyboardController, onIdentityChange, onDoneClicked, innerComposer,
                            b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object composerArg, Object changedArg) {
                    content((j1.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }
            }
            recomposeScope.a(new RecomposeMainScreen());
        }
    }

    public static final void ForgotPasswordView(
            w1.g_2 modifier,
            String identityText,
            UiViewState uiViewState,
            UpdateViewState updateViewState,
            ProgressViewState progressViewState,
            EditFieldState editFieldState,
            un.p_2<? super Boolean, ? super String, n0_2> onIdentityChange,
            un.l_2<? super String, n0_2> onUpdateFailed,
            un.a_2<n0_2> onTopBarIconClick,
            un.a_2<n0_2> onTopAppBarMenuItemClick,
            un.a_2<n0_2> onLinkSentConfirmed,
            j1.l_2 composer,
            int changed,
            int changed1,
            int defaults
    ) {
        int flags = changed;
        j1.l_2 restartComposer = composer.j(985551735);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Each parameter owns a three-bit slot in the flags word; 4 means changed and 2 means
            // unchanged, and the comparison is only made when the caller did not already report
            // the state in that slot.
            flags = changed | (restartComposer.R(modifier) ? 4 : 2);
        }
        int defaultIdentity = defaults & 2;
        if (defaultIdentity != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= restartComposer.R(identityText) ? 32 : 16;
        }
        // Bits 0x180 mark the third parameter as a static default, so its change check is skipped
        // entirely.
        if ((defaults & 4) != 0) {
            flags |= 0x180;
        } else if ((changed & 0x380) == 0) {
            flags |= restartComposer.R(uiViewState) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            flags |= restartComposer.R(updateViewState) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            flags |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            flags |= restartComposer.R(progressViewState) ? 16384 : 8192;
        }
        int editStateFlag;
        if ((defaults & 0x20) != 0) {
            editStateFlag = 196608;
            flags |= editStateFlag;
        } else if ((0x70000 & changed) == 0) {
            editStateFlag = restartComposer.R(editFieldState) ? 131072 : 65536;
            flags |= editStateFlag;
        }
        int identityChangeFlag;
        if ((defaults & 0x40) != 0) {
            identityChangeFlag = 1572864;
            flags |= identityChangeFlag;
        } else if ((0x380000 & changed) == 0) {
            identityChangeFlag = restartComposer.C(onIdentityChange) ? 1048576 : 524288;
            flags |= identityChangeFlag;
        }
        int updateFailedFlag;
        if ((defaults & 0x80) != 0) {
            updateFailedFlag = 12582912;
            flags |= updateFailedFlag;
        } else if ((0x1c00000 & changed) == 0) {
            updateFailedFlag = restartComposer.C(onUpdateFailed) ? 8388608 : 4194304;
            flags |= updateFailedFlag;
        }
        int topBarClickFlag;
        if ((defaults & 0x100) != 0) {
            topBarClickFlag = 100663296;
            flags |= topBarClickFlag;
        } else if ((0xe000000 & changed) == 0) {
            topBarClickFlag = restartComposer.C(onTopBarIconClick) ? 67108864 : 33554432;
            flags |= topBarClickFlag;
        }
        int menuClickFlag;
        if ((defaults & 0x200) != 0) {
            menuClickFlag = 805306368;
            flags |= menuClickFlag;
        } else if ((0x70000000 & changed) == 0) {
            menuClickFlag = restartComposer.C(onTopAppBarMenuItemClick) ? 536870912 : 268435456;
            flags |= menuClickFlag;
        }
        int flags1;
        if ((defaults & 0x400) != 0) {
            // The eleventh parameter overflows the first int (ten slots of three bits), so its
            // state lives in a second flags word at slot zero.
            flags1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            flags1 = changed1 | (restartComposer.C(onLinkSentConfirmed) ? 4 : 2);
        } else {
            flags1 = changed1;
        }
        w1.g_2 resolvedModifier;
        String resolvedIdentity;
        // The skip check passes only when every parameter's two-bit group reads "unchanged"
        // (0x5b6db6db masks ten groups; 306783378 is the all-unchanged pattern) and the second
        // flag word says the same for the link-sent callback; only then may the whole body be
        // skipped.
        if ((flags & 0x5b6db6db) == 306783378 && (flags1 & 0xb) == 2 && restartComposer.k()) {
            restartComposer.J();
            resolvedModifier = modifier;
            resolvedIdentity = identityText;
        } else {
            if (defaultModifier != 0) {
                resolvedModifier = w1.g_2.a_5;
            } else {
                resolvedModifier = modifier;
            }
            if (defaultIdentity != 0) {
                // A defaulted identity becomes null, so the text field below must accept a null
                // identity.
                resolvedIdentity = null;
            } else {
                resolvedIdentity = identityText;
            }
            if (j1.o_2.I()) {
                j1.o_2.U(985551735, flags, flags1,
                        "com.landavo.base.v5.activity.user.view.ForgotPasswordView (ForgotPasswordView.kt:423)");
            }
            a2.f_2 focusManager = restartComposer.e(j1_2.e());
            g4_2 keyboardController = restartComposer.e(j1_2.k());
            long backgroundColor = t2.b_2.a(R.color.white, restartComposer, 6);
            int viewFlags = flags;
            w1.g_2 barModifier = resolvedModifier;
            final class TopBarContent extends u_2 implements un.p_2 {
                TopBarContent() {
                    super(2);
                }

                public final void content(j1.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        if (j1.o_2.I()) {
                            j1.o_2.U(-269594821, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.ForgotPasswordView.<anonymous> (ForgotPasswordView.kt:429)");
                        }
                        w0_2.a(null, null, 0L, 0L, 0.0F, t2.f_2.a(R.dimen.cabs_spacing_smallest, innerComposer, 6),
                                null, (un.p_2) r1.c_2.b(innerComposer, 1874266838, true,
                                        new ScaffoldTopBar(barModifier, uiViewState, focusManager, keyboardController,
                                                onTopBarIconClick, onTopAppBarMenuItemClick, viewFlags)),
                                innerComposer, 12582912, 95);
                        if (j1.o_2.I()) {
                            j1.o_2.T();
                        }
                    }
                }

                @Override
                public Object q(Object composerArg, Object changedArg) {
                    content((j1.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }
            }
            TopBarContent topBarContent = new TopBarContent();
            String screenIdentity = resolvedIdentity;
            int linkSentFlags = flags1;
            final class ScaffoldContent extends u_2 implements q_2 {
                ScaffoldContent() {
                    super(3);
                }

                public final void content(z_2 innerPadding, j1.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xe) == 0) {
                        innerChanged |= innerComposer.R(innerPadding) ? 4 : 2;
                    }
                    if ((innerChanged & 0x5b) == 18 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        if (j1.o_2.I()) {
                            j1.o_2.U(-845124282, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.ForgotPasswordView.<anonymous> (ForgotPasswordView.kt:444)");
                        }
                        // Each dialog flag is remembered once per composition and starts false, so
                        // it survives recomposition until something sets it.
                        innerComposer.z(-492369756);
                        Object rememberedProgress = innerComposer.A();
                        j1.l_2.a_2 composerCompanion = j1.l_2.a;
                        if (rememberedProgress == composerCompanion.a()) {
                            rememberedProgress = y2_2.i(Boolean.FALSE, null, 2, null);
                            innerComposer.s(rememberedProgress);
                        }
                        innerComposer.Q();
                        l1_2 showInternetError = (l1_2) rememberedProgress;
                        innerComposer.z(-492369756);
                        Object rememberedError = innerComposer.A();
                        if (rememberedError == composerCompanion.a()) {
                            rememberedError = y2_2.i(Boolean.FALSE, null, 2, null);
                            innerComposer.s(rememberedError);
                        }
                        innerComposer.Q();
                        l1_2 showUpdateError = (l1_2) rememberedError;
                        innerComposer.z(-492369756);
                        Object rememberedLoading = innerComposer.A();
                        if (rememberedLoading == composerCompanion.a()) {
                            rememberedLoading = y2_2.i(Boolean.FALSE, null, 2, null);
                            innerComposer.s(rememberedLoading);
                        }
                        innerComposer.Q();
                        l1_2 showProgress = (l1_2) rememberedLoading;
                        innerComposer.z(-492369756);
                        Object rememberedLinkSent = innerComposer.A();
                        if (rememberedLinkSent == composerCompanion.a()) {
                            rememberedLinkSent = y2_2.i(Boolean.FALSE, null, 2, null);
                            innerComposer.s(rememberedLinkSent);
                        }
                        innerComposer.Q();
                        l1_2 showLinkSent = (l1_2) rememberedLinkSent;
                        // Tags the current view so analytics leaves the scaffold unmasked; the
                        // email field below tags its view as masked instead.
                        AnalyticsTracker.Companion.setViewClasses(m0_2.f(c0_2.a(
                                innerComposer.e(AndroidCompositionLocals_androidKt.j()), "fs-unmask")));
                        w1.g_2 paddedModifier = androidx.compose.foundation.layout.k_2.h(w1.g_2.a_5, innerPadding);
                        EditFieldState fieldState = editFieldState;
                        String fieldText = screenIdentity;
                        a2.f_2 screenFocusManager = focusManager;
                        g4_2 screenKeyboardController = keyboardController;
                        un.p_2<? super Boolean, ? super String, n0_2> identityChange = onIdentityChange;
                        un.a_2<n0_2> doneClicked = onTopAppBarMenuItemClick;
                        int parentFlags = viewFlags;
                        // The parent flag slots are shifted to the positions this callee expects
                        // for its own parameter order; the menu-item callback doubles as the
                        // keyboard "done" action.
                        ForgotPasswordViewKt.ForgotPasswordMainScreen(paddedModifier, fieldState, fieldText,
                                screenFocusManager, screenKeyboardController, identityChange, doneClicked,
                                innerComposer,
                                parentFlags >> 12 & 0x70 | 0x1000 | parentFlags << 3 & 0x380
                                        | parentFlags >> 3 & 0x70000 | parentFlags >> 9 & 0x380000, 0);
                        String internetErrorTitle = t2.i_2.a(R.string.info_title_internet_error, innerComposer, 6);
                        String internetErrorMessage = t2.i_2.a(R.string.error_internet_error, innerComposer, 6);
                        // The dismiss lambda is rebuilt only when its state holder changes,
                        // keeping the same instance across recompositions otherwise.
                        innerComposer.z(1157296644);
                        boolean internetStateChanged = innerComposer.R(showInternetError);
                        Object dismissInternet = innerComposer.A();
                        if (internetStateChanged || dismissInternet == composerCompanion.a()) {
                            dismissInternet = new DismissInternetError(showInternetError);
                            innerComposer.s(dismissInternet);
                        }
                        innerComposer.Q();
                        ComposeProgressDialogsKt.InfoDialog(showInternetError, internetErrorTitle,
                                internetErrorMessage, null, null, (un.a_2) dismissInternet, null, innerComposer, 6,
                                88);
                        String errorMessage = t2.i_2.a(R.string.forgot_password_generic_error, innerComposer, 6);
                        UpdateViewState currentState = updateViewState;
                        if (currentState instanceof UpdateViewState.Failure) {
                            String failureMessage = ((UpdateViewState.Failure) currentState).getMessage();
                            // The server message replaces the generic text only when it is
                            // non-null and not blank; an empty or whitespace message keeps the
                            // generic error string.
                            if ((failureMessage != null && !eo.h_2.c0(failureMessage) ? 0 : 1) == 0) {
                                errorMessage = ((UpdateViewState.Failure) updateViewState).getMessage();
                            }
                        }
                        String errorTitle = t2.i_2.a(R.string.info_title_error, innerComposer, 6);
                        innerComposer.z(1157296644);
                        boolean errorStateChanged = innerComposer.R(showUpdateError);
                        Object dismissError = innerComposer.A();
                        if (errorStateChanged || dismissError == composerCompanion.a()) {
                            dismissError = new DismissUpdateError(showUpdateError);
                            innerComposer.s(dismissError);
                        }
                        innerComposer.Q();
                        ComposeProgressDialogsKt.InfoDialog(showUpdateError, errorTitle, errorMessage, null, null,
                                (un.a_2) dismissError, null, innerComposer, 6, 88);
                        ForgotPasswordViewKt.ForgotPasswordView_LinkSent(showLinkSent, onLinkSentConfirmed,
                                innerComposer, linkSentFlags << 3 & 0x70 | 6);
                        // These state reactions run on every recomposition of the scaffold body,
                        // so a Failure that stays in place re-invokes onUpdateFailed each time;
                        // the dialog flags only ever get set to true here and are cleared by their
                        // dismiss actions.
                        UpdateViewState state = updateViewState;
                        if (state instanceof UpdateViewState.Failure) {
                            showUpdateError.setValue(Boolean.TRUE);
                            onUpdateFailed.invoke(((UpdateViewState.Failure) updateViewState).getMessage());
                        } else if (state instanceof UpdateViewState.LinkSent) {
                            showLinkSent.setValue(Boolean.TRUE);
                        } else if (state instanceof UpdateViewState.NoInternet) {
                            showInternetError.setValue(Boolean.TRUE);
                        } else {
                            // Loading has no branch effect here; the progress dialog is driven by
                            // progressViewState instead.
                            boolean loading = state instanceof UpdateViewState.Loading;
                        }
                        ComposeProgressDialogsKt.ProgressDialog(showProgress, innerComposer, 6);
                        ProgressViewState progress = progressViewState;
                        Boolean progressVisible;
                        // Any progress state other than Show or Hide leaves the remembered flag as
                        // it was.
                        if (t_2.c(progress, ProgressViewState.ShowProgressView.INSTANCE)) {
                            progressVisible = Boolean.TRUE;
                            showProgress.setValue(progressVisible);
                        } else if (t_2.c(progress, ProgressViewState.HideProgressView.INSTANCE)) {
                            progressVisible = Boolean.FALSE;
                            showProgress.setValue(progressVisible);
                        }
                        if (j1.o_2.I()) {
                            j1.o_2.T();
                        }
                    }
                }

                @Override
                public Object p(Object paddingArg, Object composerArg, Object changedArg) {
                    content((z_2) paddingArg, (j1.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }
            }
            // The scaffold receives the remembered top bar and body lambdas, keyed by group ids
            // that must stay unique within this function.
            p0_2.b(resolvedModifier, (un.p_2) r1.c_2.b(restartComposer, -269594821, true, topBarContent), null, null,
                    null, 0, backgroundColor, 0L, null,
                    (q_2) r1.c_2.b(restartComposer, -845124282, true, new ScaffoldContent()), restartComposer,
                    0x30000030 | viewFlags & 0xe, 444);
            if (j1.o_2.I()) {
                j1.o_2.T();
            }
        }
        // Registers a restart lambda so this function can recompose on its own; the changed flags
        // are forced with bit 1 so the restart treats them as already validated.
        l2_2 recomposeScope = restartComposer.m();
        if (recomposeScope != null) {
            w1.g_2 viewModifier = resolvedModifier;
            String viewIdentity = resolvedIdentity;
            final class RecomposeView extends u_2 implements un.p_2 {
                RecomposeView() {
                    super(2);
                }

                public final void content(j1.l_2 innerComposer, int innerChanged) {
                    ForgotPasswordViewKt.ForgotPasswordView(viewModifier, viewIdentity, uiViewState, updateViewState,
                            progressViewState, editFieldState, onIdentityChange, onUpdateFailed, onTopBarIconClick,
                            onTopAppBarMenuItemClick, onLinkSentConfirmed, innerComposer, b2_2.a(changed | 1),
                            b2_2.a(changed1), defaults);
                }

                @Override
                public Object q(Object composerArg, Object changedArg) {
                    content((j1.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }
            }
            recomposeScope.a(new RecomposeView());
        }
    }

    public static final void ForgotPasswordView_LinkSent(
            l1_2<Boolean> showDialog, un.a_2<n0_2> onConfirmed, j1.l_2 composer, int changed
    ) {
        j1.l_2 restartComposer = composer.j(-477783702);
        int flags;
        if ((changed & 0xe) == 0) {
            flags = (restartComposer.R(showDialog) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= restartComposer.C(onConfirmed) ? 32 : 16;
        }
        if ((flags & 0x5b) == 18 && restartComposer.k()) {
            restartComposer.J();
        } else {
            if (j1.o_2.I()) {
                j1.o_2.U(-477783702, flags, -1,
                        "com.landavo.base.v5.activity.user.view.DisplayLinkSentDialog (ForgotPasswordView.kt:202)");
            }
            // The dialog is composed only while the flag is true; setting it false removes the
            // dialog.
            if (showDialog.getValue().booleanValue()) {
                restartComposer.z(1157296644);
                boolean stateChanged = restartComposer.R(showDialog);
                Object dismissRequest = restartComposer.A();
                if (stateChanged || dismissRequest == j1.l_2.a.a()) {
                    final class DismissDialog extends u_2 implements un.a_2 {
                        DismissDialog() {
                            super(0);
                        }

                        public final void hideDialog() {
                            showDialog.setValue(Boolean.FALSE);
                        }

                        @Override
                        public Object invoke() {
                            hideDialog();
                            return n0_2.a;
                        }
                    }
                    dismissRequest = new DismissDialog();
                    restartComposer.s(dismissRequest);
                }
                restartComposer.Q();
                int dialogFlags = flags;
                final class DialogContent extends u_2 implements un.p_2 {
                    DialogContent() {
                        super(2);
                    }

                    public final void content(j1.l_2 innerComposer, int innerChanged) {
                        if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                            innerComposer.J();
                        } else {
                            if (j1.o_2.I()) {
                                j1.o_2.U(467927580, innerChanged, -1,
                                        "com.landavo.base.v5.activity.user.view.DisplayLinkSentDialog.<anonymous> (ForgotPasswordView.kt:212)");
                            }
                            // Example: on a 400 dp wide screen the dialog surface is 340 dp wide.
                            Configuration configuration = innerComposer.e(AndroidCompositionLocals_androidKt.f());
                            // Dialog surface takes 85% of the screen width
                            w0_2.a(androidx.compose.foundation.layout.n_2.u(androidx.compose.foundation.layout.n_2.s(
                                    w1.g_2.a_5, i3.h_2.j((float) (configuration.screenWidthDp * 0.85))), null, false,
                                    3, null),
                                    z0.g_2.c(t2.f_2.a(R.dimen.cabs_spacing_smallest, innerComposer, 6)),
                                    t2.b_2.a(R.color.lighter_gray, innerComposer, 6), 0L, 0.0F, 0.0F, null,
                                    (un.p_2) r1.c_2.b(innerComposer, -2108826313, true,
                                            new LinkSentDialogContent(showDialog, onConfirmed, dialogFlags)),
                                    innerComposer, 12582912, 120);
                            if (j1.o_2.I()) {
                                j1.o_2.T();
                            }
                        }
                    }

                    @Override
                    public Object q(Object composerArg, Object changedArg) {
                        content((j1.l_2) composerArg, ((Number) changedArg).intValue());
                        return n0_2.a;
                    }
                }
                // The dialog is built with non-default window properties from the shown
                // constructor arguments; dismiss requests only hide it without calling
                // onConfirmed.
                androidx.compose.ui.window.b_2.a((un.a_2) dismissRequest,
                        new androidx.compose.ui.window.g_2(false, false, null, false, false, 20, null),
                        (un.p_2) r1.c_2.b(restartComposer, 467927580, true, new DialogContent()), restartComposer, 432,
                        0);
            }
            if (j1.o_2.I()) {
                j1.o_2.T();
            }
        }
        l2_2 recomposeScope = restartComposer.m();
        if (recomposeScope != null) {
            final class RecomposeLinkSentDialog extends u_2 implements un.p_2 {
                RecomposeLinkSentDialog() {
                    super(2);
                }

                public final void content(j1.l_2 innerComposer, int innerChanged) {
                    ForgotPasswordViewKt.ForgotPasswordView_LinkSent(showDialog, onConfirmed, innerComposer,
                            b2_2.a(changed | 1));
                }

                @Override
                public Object q(Object composerArg, Object changedArg) {
                    content((j1.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }
            }
            recomposeScope.a(new RecomposeLinkSentDialog());
        }
    }

    public static final void EnterEmailView(EditFieldState editFieldViewState, String identityText,
            a2.f_2 localFocusManager, g4_2 keyboardController,
            un.p_2<? super Boolean, ? super String, n0_2> onTextChanged, un.a_2<n0_2> onDoneClicked,
            j1.l_2 composer, int changed) {
        j1.l_2 restartComposer = composer.j(512610460);
        if (j1.o_2.I()) {
            j1.o_2.U(512610460, changed, -1,
                    "com.landavo.base.v5.activity.user.view.EnterEmailView (ForgotPasswordView.kt:89)");
        }
        w1.g_2.a_2 companion = w1.g_2.a_5;
        w1.g_2 boxModifier = androidx.compose.foundation.layout.k_2.j(
                androidx.compose.foundation.layout.n_2.h(companion, 0.0F, 1, null),
                t2.f_2.a(R.dimen.cabs_spacing_large, restartComposer, 6),
                t2.f_2.a(R.dimen.cabs_spacing_small, restartComposer, 6));
        restartComposer.z(733328855);
        g0_2 boxPolicy = androidx.compose.foundation.layout.b_2.g(w1.b_2.a.l(), false, restartComposer, 0);
        restartComposer.z(-1323940314);
        int keyHash = j1.i_2.a(restartComposer, 0);
        w_2 localMap = restartComposer.q();
        q2.g_2.a_2 nodeCompanion = q2.g_2.i0;
        un.a_2<q2.g_2> nodeFactory = nodeCompanion.a();
        q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> boxContent = o2.w_2.b(boxModifier);
        if (!(restartComposer.l() instanceof j1.e_2)) {
            j1.i_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.f(nodeFactory);
        } else {
            restartComposer.r();
        }
        j1.l_2 updater = n3_2.a(restartComposer);
        n3_2.c(updater, boxPolicy, nodeCompanion.c());
        n3_2.c(updater, localMap, nodeCompanion.e());
        un.p_2 keyHashSetter = nodeCompanion.b();
        if (updater.g() || !t_2.c(updater.A(), keyHash)) {
            updater.s(keyHash);
            updater.E(keyHash, keyHashSetter);
        }
        boxContent.p(n2_2.a(n2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.z(2058660585);
        androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
        w1.g_2 fieldBox = h4_2.a(companion, "FP_ENTER_IDENTITY_BOX");
        w1.g_2 searchField = h4_2.a(companion, "FP_ENTER_IDENTITY_SEARCH_FIELD");
        w1.g_2 clearButton = h4_2.a(companion, "FP_ENTER_IDENTITY_CLEAR_BUTTON");
        w1.g_2 validIcon = h4_2.a(companion, "FP_ENTER_IDENTITY_VALID_ICON");
        w1.g_2 invalidIcon = h4_2.a(companion, "FP_ENTER_IDENTITY_INVALID_ICON");
        w1.g_2 errorBox = h4_2.a(companion, "FP_ENTER_IDENTITY_ERROR_BOX");
        w1.g_2 errorLabel = h4_2.a(companion, "FP_ENTER_IDENTITY_ERROR_LABEL");
        ElementSize fieldSize = ElementSize.MEDIUM;
        final class DoneAction extends u_2 implements un.l_2 {
            DoneAction() {
                super(1);
            }

            public final void onDone(a1.u_2 $this$$receiver) {
                // Clearing focus with force and hiding the keyboard happen before the done
                // callback so it sees the field already unfocused.
                localFocusManager.o(true);
                g4_2 controller = keyboardController;
                // The keyboard controller can be null when none is available, and then only focus
                // is cleared.
                if (controller != null) {
                    controller.b();
                }
                onDoneClicked.invoke();
            }

            @Override
            public Object invoke(Object scope) {
                onDone((a1.u_2) scope);
                return n0_2.a;
            }
        }
        // The field is given the same email hint string twice and a 0.83 width fraction.
        ComposeTextFieldKt.EditTextField(fieldBox, searchField, clearButton, invalidIcon, validIcon, errorBox,
                errorLabel, null, true, 0.83F, editFieldViewState, identityText,
                t2.i_2.a(R.string.act_sign_in_form_hint_email, restartComposer, 6),
                t2.i_2.a(R.string.act_sign_in_form_hint_email, restartComposer, 6), fieldSize, e0_2.a.c(), x_2.b.b(),
                new v_2(new DoneAction(), null, null, null, null, null, 62, null), onTextChanged, restartComposer,
                905969664, changed & 0xe | 0x1b6000 | changed & 0x70 | changed << 12 & 0xe000000, 128);
        AnalyticsTracker.Companion.setViewClasses(m0_2.f(c0_2.a(
                restartComposer.e(AndroidCompositionLocals_androidKt.j()), "fs-mask")));
        restartComposer.Q();
        restartComposer.u();
        restartComposer.Q();
        restartComposer.Q();
        if (j1.o_2.I()) {
            j1.o_2.T();
        }
        l2_2 recomposeScope = restartComposer.m();
        if (recomposeScope != null) {
            final class RecomposeEnterEmail extends u_2 implements un.p_2 {
                RecomposeEnterEmail() {
                    super(2);
                }

                public final void content(j1.l_2 innerComposer, int innerChanged) {
                    ForgotPasswordViewKt.EnterEmailView(editFieldViewState, identityText, localFocusManager,
                            keyboardController, onTextChanged, onDoneClicked, innerComposer, b2_2.a(changed | 1));
                }

                @Override
                public Object q(Object composerArg, Object changedArg) {
                    content((j1.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }
            }
            recomposeScope.a(new RecomposeEnterEmail());
        }
    }

    /**
     * Empty body: used with clear-and-set semantics so the element exposes nothing to
     * accessibility.
     */
    static final class EmptySemanticsLambda extends u_2 implements un.l_2 {
        public static final EmptySemanticsLambda INSTANCE = new EmptySemanticsLambda();

        EmptySemanticsLambda() {
            super(1);
        }

        public final void clearSemantics(u2.x_2 $this$clearAndSetSemantics) {
        }

        @Override
        public Object invoke(Object receiver) {
            clearSemantics((u2.x_2) receiver);
            return n0_2.a;
        }
    }

    /**
     * Marks the decorative icon row as hidden from accessibility services.
     */
    static final class HideFromAccessibilityLambda extends u_2 implements un.l_2 {
        public static final HideFromAccessibilityLambda INSTANCE = new HideFromAccessibilityLambda();

        HideFromAccessibilityLambda() {
            super(1);
        }

        public final void hide(u2.x_2 $this$semantics) {
            u2.v_2.q($this$semantics);
        }

        @Override
        public Object invoke(Object receiver) {
            hide((u2.x_2) receiver);
            return n0_2.a;
        }
    }

    /**
     * Hides the dialog before notifying the caller, so the callback runs with the dialog already
     * closed.
     */
    static final class ConfirmLinkSentClick extends u_2 implements un.a_2 {
        final l1_2<Boolean> showDialog;
        final un.a_2<n0_2> onConfirmed;

        ConfirmLinkSentClick(l1_2<Boolean> showDialog, un.a_2<n0_2> onConfirmed) {
            super(0);
            this.showDialog = showDialog;
            this.onConfirmed = onConfirmed;
        }

        public final void confirm() {
            showDialog.setValue(Boolean.FALSE);
            onConfirmed.invoke();
        }

        @Override
        public Object invoke() {
            confirm();
            return n0_2.a;
        }
    }

    /**
     * Accessibility dismiss action; returns true to report that it was handled.
     */
    static final class DismissPopupAction extends u_2<Boolean> implements un.a_2<Boolean> {
        final l1_2<Boolean> showDialog;
        final un.a_2<n0_2> onConfirmed;

        DismissPopupAction(l1_2<Boolean> showDialog, un.a_2<n0_2> onConfirmed) {
            super(0);
            this.showDialog = showDialog;
            this.onConfirmed = onConfirmed;
        }

        @Override
        public final Boolean invoke() {
            showDialog.setValue(Boolean.FALSE);
            onConfirmed.invoke();
            return Boolean.TRUE;
        }
    }

    /**
     * Replaces the button's semantics with a custom dismiss action and a fixed spoken label.
     */
    static final class ConfirmButtonSemantics extends u_2 implements un.l_2 {
        final l1_2<Boolean> showDialog;
        final un.a_2<n0_2> onConfirmed;

        ConfirmButtonSemantics(l1_2<Boolean> showDialog, un.a_2<n0_2> onConfirmed) {
            super(1);
            this.showDialog = showDialog;
            this.onConfirmed = onConfirmed;
        }

        public final void applySemantics(u2.x_2 $this$clearAndSetSemantics) {
            u2.v_2.r($this$clearAndSetSemantics, "dismiss popup", new DismissPopupAction(showDialog, onConfirmed));
            u2.v_2.J($this$clearAndSetSemantics, "Ok, button.");
        }

        @Override
        public Object invoke(Object receiver) {
            applySemantics((u2.x_2) receiver);
            return n0_2.a;
        }
    }

    /**
     * Card contents of the link-sent dialog: decorative icons, the success message and an OK
     * button.
     */
    static final class LinkSentDialogContent extends u_2 implements un.p_2 {
        final l1_2<Boolean> showDialog;
        final un.a_2<n0_2> onConfirmed;
        final int flags;

        LinkSentDialogContent(l1_2<Boolean> showDialog, un.a_2<n0_2> onConfirmed, int flags) {
            super(2);
            this.showDialog = showDialog;
            this.onConfirmed = onConfirmed;
            this.flags = flags;
        }

        public final void content(j1.l_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.k()) {
                composer.J();
            } else {
                if (j1.o_2.I()) {
                    j1.o_2.U(-2108826313, changed, -1,
                            "com.landavo.base.v5.activity.user.view.DisplayLinkSentDialog.<anonymous>.<anonymous> (ForgotPasswordView.kt:220)");
                }
                // Only the one corner set by the third argument is rounded; the other three stay
                // square.
                z0.f_2 cardShape = z0.g_2.e(0.0F, 0.0F, t2.f_2.a(R.dimen.corner_radius_60, composer, 6), 0.0F, 11,
                        null);
                w1.g_2.a_2 companion = w1.g_2.a_5;
                w1.g_2 cardModifier = s0.i_2.f(z1.e_2.a(androidx.compose.foundation.c_2.a(
                        androidx.compose.foundation.layout.k_2.i(androidx.compose.foundation.layout.n_2.u(
                                androidx.compose.foundation.layout.n_2.h(companion, 0.0F, 1, null), null, false, 3,
                                null), t2.f_2.a(R.dimen.cabs_spacing_large, composer, 6)),
                        t2.b_2.a(R.color.white, composer, 6), cardShape), cardShape),
                        t2.f_2.a(R.dimen.generic_stroke_width, composer, 6),
                        t2.b_2.a(R.color.lighter_gray, composer, 6), cardShape);
                l1_2<Boolean> dialogState = showDialog;
                un.a_2<n0_2> confirmAction = onConfirmed;
                composer.z(733328855);
                w1.b_2.a_2 alignment = w1.b_2.a;
                g0_2 cardPolicy = androidx.compose.foundation.layout.b_2.g(alignment.l(), false, composer, 0);
                composer.z(-1323940314);
                int cardKeyHash = j1.i_2.a(composer, 0);
                w_2 cardLocals = composer.q();
                q2.g_2.a_2 nodeCompanion = q2.g_2.i0;
                un.a_2<q2.g_2> cardFactory = nodeCompanion.a();
                q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> cardContent = o2.w_2.b(cardModifier);
                if (!(composer.l() instanceof j1.e_2)) {
                    j1.i_2.c();
                }
                composer.H();
                if (composer.g()) {
                    composer.f(cardFactory);
                } else {
                    composer.r();
                }
                j1.l_2 cardUpdater = n3_2.a(composer);
                n3_2.c(cardUpdater, cardPolicy, nodeCompanion.c());
                n3_2.c(cardUpdater, cardLocals, nodeCompanion.e());
                un.p_2 cardKeyHashSetter = nodeCompanion.b();
                if (cardUpdater.g() || !t_2.c(cardUpdater.A(), cardKeyHash)) {
                    cardUpdater.s(cardKeyHash);
                    cardUpdater.E(cardKeyHash, cardKeyHashSetter);
                }
                cardContent.p(n2_2.a(n2_2.b(composer)), composer, 0);
                composer.z(2058660585);
                v0.c_2 boxScope = androidx.compose.foundation.layout.d_2.a;
                composer.z(-483455358);
                v0.b_2 arrangement = v0.b_2.a;
                g0_2 columnPolicy = v0.g_2.a(arrangement.f(), alignment.i(), composer, 0);
                composer.z(-1323940314);
                int columnKeyHash = j1.i_2.a(composer, 0);
                w_2 columnLocals = composer.q();
                un.a_2<q2.g_2> columnFactory = nodeCompanion.a();
                q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> columnContent = o2.w_2.b(companion);
                if (!(composer.l() instanceof j1.e_2)) {
                    j1.i_2.c();
                }
                composer.H();
                if (composer.g()) {
                    composer.f(columnFactory);
                } else {
                    composer.r();
                }
                j1.l_2 columnUpdater = n3_2.a(composer);
                n3_2.c(columnUpdater, columnPolicy, nodeCompanion.c());
                n3_2.c(columnUpdater, columnLocals, nodeCompanion.e());
                un.p_2 columnKeyHashSetter = nodeCompanion.b();
                if (columnUpdater.g() || !t_2.c(columnUpdater.A(), columnKeyHash)) {
                    columnUpdater.s(columnKeyHash);
                    columnUpdater.E(columnKeyHash, columnKeyHashSetter);
                }
                columnContent.p(n2_2.a(n2_2.b(composer)), composer, 0);
                composer.z(2058660585);
                v0.h_2 columnScope = v0.i_2.a;
                w1.g_2 iconsBoxModifier = u2.o_2.d(androidx.compose.foundation.layout.k_2.m(
                        androidx.compose.foundation.layout.n_2.h(androidx.compose.foundation.layout.n_2.u(companion,
                                null, false, 3, null), 0.0F, 1, null), 0.0F,
                        t2.f_2.a(R.dimen.nav_welcome_vertical_spacing, composer, 6), 0.0F, 0.0F, 13, null), false,
                        HideFromAccessibilityLambda.INSTANCE, 1, null);
                composer.z(733328855);
                g0_2 iconsPolicy = androidx.compose.foundation.layout.b_2.g(alignment.l(), false, composer, 0);
                composer.z(-1323940314);
                int iconsKeyHash = j1.i_2.a(composer, 0);
                w_2 iconsLocals = composer.q();
                un.a_2<q2.g_2> iconsFactory = nodeCompanion.a();
                q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> iconsContent = o2.w_2.b(iconsBoxModifier);
                if (!(composer.l() instanceof j1.e_2)) {
                    j1.i_2.c();
                }
                composer.H();
                if (composer.g()) {
                    composer.f(iconsFactory);
                } else {
                    composer.r();
                }
                j1.l_2 iconsUpdater = n3_2.a(composer);
                n3_2.c(iconsUpdater, iconsPolicy, nodeCompanion.c());
                n3_2.c(iconsUpdater, iconsLocals, nodeCompanion.e());
                un.p_2 iconsKeyHashSetter = nodeCompanion.b();
                if (iconsUpdater.g() || !t_2.c(iconsUpdater.A(), iconsKeyHash)) {
                    iconsUpdater.s(iconsKeyHash);
                    iconsUpdater.E(iconsKeyHash, iconsKeyHashSetter);
                }
                iconsContent.p(n2_2.a(n2_2.b(composer)), composer, 0);
                composer.z(2058660585);
                w1.g_2 rowModifier = boxScope.b(companion, alignment.c());
                composer.z(693286680);
                g0_2 rowPolicy = v0.g0_2.a(arrangement.e(), alignment.j(), composer, 0);
                composer.z(-1323940314);
                int rowKeyHash = j1.i_2.a(composer, 0);
                w_2 rowLocals = composer.q();
                un.a_2<q2.g_2> rowFactory = nodeCompanion.a();
                q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> rowContent = o2.w_2.b(rowModifier);
                if (!(composer.l() instanceof j1.e_2)) {
                    j1.i_2.c();
                }
                composer.H();
                if (composer.g()) {
                    composer.f(rowFactory);
                } else {
                    composer.r();
                }
                j1.l_2 rowUpdater = n3_2.a(composer);
                n3_2.c(rowUpdater, rowPolicy, nodeCompanion.c());
                n3_2.c(rowUpdater, rowLocals, nodeCompanion.e());
                un.p_2 rowKeyHashSetter = nodeCompanion.b();
                if (rowUpdater.g() || !t_2.c(rowUpdater.A(), rowKeyHash)) {
                    rowUpdater.s(rowKeyHash);
                    rowUpdater.E(rowKeyHash, rowKeyHashSetter);
                }
                rowContent.p(n2_2.a(n2_2.b(composer)), composer, 0);
                composer.z(2058660585);
                h0_2 rowScope = i0_2.a;
                w1.g_2 excellentModifier = rowScope.c(companion, alignment.g());
                s0.w_2.a(t2.e_2.d(R.drawable.excellent, composer, 6), "", excellentModifier, null, null, 0.0F, null,
                        composer, 56, 120);
                w1.g_2 tickModifier = androidx.compose.foundation.layout.n_2.n(
                        androidx.compose.foundation.layout.k_2.m(rowScope.c(companion, alignment.g()),
                                t2.f_2.a(R.dimen.cabs_spacing_small, composer, 6), 0.0F, 0.0F, 0.0F, 14, null),
                        t2.f_2.a(R.dimen.min_height_50, composer, 6), t2.f_2.a(R.dimen.min_height_50, composer, 6));
                s0.w_2.a(t2.e_2.d(R.drawable.success_green_tick_big, composer, 6), "", tickModifier, null, null,
                        0.0F, null, composer, 56, 120);
                composer.Q();
                composer.u();
                composer.Q();
                composer.Q();
                composer.Q();
                composer.u();
                composer.Q();
                composer.Q();
                w1.g_2 titleModifier = h4_2.a(columnScope.b(androidx.compose.foundation.layout.n_2.h(
                        androidx.compose.foundation.layout.k_2.i(companion,
                                t2.f_2.a(R.dimen.cabs_spacing_large, composer, 6)), 0.0F, 1, null), alignment.e()),
                        "RL_SUCCESS_TITLE");
                String message = t2.i_2.a(R.string.link_sent_successfully_message, composer, 6);
                h3.j_2.a_2 textAlign = h3.j_2.b;
                // The heading is centred and limited to three lines.
                AppText.HeadingText(titleModifier, message, R.color.black, h3.j_2.h(textAlign.a()), 3, 2, 0, composer,
                        221568, 64);
                w1.g_2 buttonRowBase = androidx.compose.foundation.layout.n_2.u(
                        androidx.compose.foundation.layout.n_2.h(companion, 0.0F, 1, null), null, false, 3, null);
                float verticalSpacing = t2.f_2.a(R.dimen.nav_welcome_vertical_spacing, composer, 6);
                w1.g_2 buttonRowModifier = androidx.compose.foundation.layout.k_2.j(buttonRowBase,
                        t2.f_2.a(R.dimen.cabs_spacing_large, composer, 6), verticalSpacing);
                v0.b_2.e_2 centerArrangement = arrangement.b();
                composer.z(693286680);
                g0_2 buttonRowPolicy = v0.g0_2.a(centerArrangement, alignment.j(), composer, 6);
                composer.z(-1323940314);
                int buttonRowKeyHash = j1.i_2.a(composer, 0);
                w_2 buttonRowLocals = composer.q();
                un.a_2<q2.g_2> buttonRowFactory = nodeCompanion.a();
                q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> buttonRowContent = o2.w_2.b(buttonRowModifier);
                if (!(composer.l() instanceof j1.e_2)) {
                    j1.i_2.c();
                }
                composer.H();
                if (composer.g()) {
                    composer.f(buttonRowFactory);
                } else {
                    composer.r();
                }
                j1.l_2 buttonRowUpdater = n3_2.a(composer);
                n3_2.c(buttonRowUpdater, buttonRowPolicy, nodeCompanion.c());
                n3_2.c(buttonRowUpdater, buttonRowLocals, nodeCompanion.e());
                un.p_2 buttonRowKeyHashSetter = nodeCompanion.b();
                if (buttonRowUpdater.g() || !t_2.c(buttonRowUpdater.A(), buttonRowKeyHash)) {
                    buttonRowUpdater.s(buttonRowKeyHash);
                    buttonRowUpdater.E(buttonRowKeyHash, buttonRowKeyHashSetter);
                }
                buttonRowContent.p(n2_2.a(n2_2.b(composer)), composer, 0);
                composer.z(2058660585);
                z0.f_2 buttonShape = z0.g_2.c(t2.f_2.a(R.dimen.generic_stroke_width, composer, 6));
                w1.g_2 buttonModifier = s0.i_2.f(androidx.compose.foundation.c_2.a(
                        androidx.compose.foundation.layout.n_2.a(rowScope.c(androidx.compose.foundation.layout.n_2.y(
                                companion, null, false, 3, null), alignment.g()),
                                t2.f_2.a(R.dimen.min_height_120, composer, 6),
                                t2.f_2.a(R.dimen.min_height_50, composer, 6)),
                        t2.b_2.a(R.color.primaryConfigColor, composer, 6), buttonShape),
                        t2.f_2.a(R.dimen.generic_stroke_width, composer, 6),
                        t2.b_2.a(R.color.primaryConfigColor, composer, 6), buttonShape);
                composer.z(511388516);
                // The click lambda depends on both the dialog state and the callback, so a change
                // to either rebuilds it.
                boolean clickChanged = composer.R(dialogState) | composer.R(confirmAction);
                Object clickAction = composer.A();
                if (clickChanged || clickAction == j1.l_2.a.a()) {
                    clickAction = new ConfirmLinkSentClick(dialogState, confirmAction);
                    composer.s(clickAction);
                }
                composer.Q();
                w1.g_2 clickableModifier = h4_2.a(androidx.compose.foundation.e_2.e(buttonModifier, true, null, null,
                        (un.a_2) clickAction, 6, null), "RL_CONFIRM_BUTTON_BOX");
                composer.z(511388516);
                boolean semanticsChanged = composer.R(dialogState) | composer.R(confirmAction);
                Object buttonSemantics = composer.A();
                if (semanticsChanged || buttonSemantics == j1.l_2.a.a()) {
                    buttonSemantics = new ConfirmButtonSemantics(dialogState, confirmAction);
                    composer.s(buttonSemantics);
                }
                composer.Q();
                w1.g_2 confirmBoxModifier = u2.o_2.a(clickableModifier, (un.l_2) buttonSemantics);
                composer.z(733328855);
                g0_2 confirmPolicy = androidx.compose.foundation.layout.b_2.g(alignment.l(), false, composer, 0);
                composer.z(-1323940314);
                int confirmKeyHash = j1.i_2.a(composer, 0);
                w_2 confirmLocals = composer.q();
                un.a_2<q2.g_2> confirmFactory = nodeCompanion.a();
                q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> confirmContent = o2.w_2.b(confirmBoxModifier);
                if (!(composer.l() instanceof j1.e_2)) {
                    j1.i_2.c();
                }
                composer.H();
                if (composer.g()) {
                    composer.f(confirmFactory);
                } else {
                    composer.r();
                }
                j1.l_2 confirmUpdater = n3_2.a(composer);
                n3_2.c(confirmUpdater, confirmPolicy, nodeCompanion.c());
                n3_2.c(confirmUpdater, confirmLocals, nodeCompanion.e());
                un.p_2 confirmKeyHashSetter = nodeCompanion.b();
                if (confirmUpdater.g() || !t_2.c(confirmUpdater.A(), confirmKeyHash)) {
                    confirmUpdater.s(confirmKeyHash);
                    confirmUpdater.E(confirmKeyHash, confirmKeyHashSetter);
                }
                confirmContent.p(n2_2.a(n2_2.b(composer)), composer, 0);
                composer.z(2058660585);
                AppText.ButtonText(h4_2.a(boxScope.b(companion, alignment.c()), "RL_CONFIRM_BUTTON_TITLE"),
                        t2.i_2.a(R.string.ok_btn, composer, 6), R.color.white, h3.j_2.h(textAlign.a()), 0, 0, 0,
                        composer, 384, 112);
                // Closes the confirm box, button row, column and card groups, four groups each, in
                // reverse opening order.
                composer.Q();
                composer.u();
                composer.Q();
                composer.Q();
                composer.Q();
                composer.u();
                composer.Q();
                composer.Q();
                composer.Q();
                composer.u();
                composer.Q();
                composer.Q();
                composer.Q();
                composer.u();
                composer.Q();
                composer.Q();
                if (j1.o_2.I()) {
                    j1.o_2.T();
                }
            }
        }

        @Override
        public Object q(Object composerArg, Object changedArg) {
            content((j1.l_2) composerArg, ((Number) changedArg).intValue());
            return n0_2.a;
        }
    }

    static final class TitleSemantics extends u_2 implements un.l_2 {
        final String description;

        TitleSemantics(String description) {
            super(1);
            this.description = description;
        }

        public final void applySemantics(u2.x_2 $this$semantics) {
            u2.v_2.J($this$semantics, description);
        }

        @Override
        public Object invoke(Object receiver) {
            applySemantics((u2.x_2) receiver);
            return n0_2.a;
        }
    }

    static final class ActionSemantics extends u_2 implements un.l_2 {
        final String description;

        ActionSemantics(String description) {
            super(1);
            this.description = description;
        }

        public final void applySemantics(u2.x_2 $this$semantics) {
            u2.v_2.J($this$semantics, description);
        }

        @Override
        public Object invoke(Object receiver) {
            applySemantics((u2.x_2) receiver);
            return n0_2.a;
        }
    }

    /**
     * Action button click: forces focus off the field and hides the keyboard before the menu
     * callback, like the done action.
     */
    static final class ActionClick extends u_2 implements un.a_2 {
        final a2.f_2 focusManager;
        final g4_2 keyboardController;
        final un.a_2<n0_2> onMenuItemClickAction;

        ActionClick(a2.f_2 focusManager, g4_2 keyboardController, un.a_2<n0_2> onMenuItemClickAction) {
            super(0);
            this.focusManager = focusManager;
            this.keyboardController = keyboardController;
            this.onMenuItemClickAction = onMenuItemClickAction;
        }

        public final void click() {
            focusManager.o(true);
            g4_2 controller = keyboardController;
            if (controller != null) {
                controller.b();
            }
            onMenuItemClickAction.invoke();
        }

        @Override
        public Object invoke() {
            click();
            return n0_2.a;
        }
    }

    /**
     * Wraps ForgotPasswordTopBar for the scaffold's top bar slot and remaps the parent's flag
     * slots.
     */
    static final class ScaffoldTopBar extends u_2 implements un.p_2 {
        final w1.g_2 modifier;
        final UiViewState uiViewState;
        final a2.f_2 focusManager;
        final g4_2 keyboardController;
        final un.a_2<n0_2> onTopBarIconClick;
        final un.a_2<n0_2> onTopAppBarMenuItemClick;
        final int flags;

        ScaffoldTopBar(w1.g_2 modifier, UiViewState uiViewState, a2.f_2 focusManager, g4_2 keyboardController,
                un.a_2<n0_2> onTopBarIconClick, un.a_2<n0_2> onTopAppBarMenuItemClick, int flags) {
            super(2);
            this.modifier = modifier;
            this.uiViewState = uiViewState;
            this.focusManager = focusManager;
            this.keyboardController = keyboardController;
            this.onTopBarIconClick = onTopBarIconClick;
            this.onTopAppBarMenuItemClick = onTopAppBarMenuItemClick;
            this.flags = flags;
        }

        public final void content(j1.l_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.k()) {
                composer.J();
            } else {
                if (j1.o_2.I()) {
                    j1.o_2.U(1874266838, changed, -1,
                            "com.landavo.base.v5.activity.user.view.ForgotPasswordView.<anonymous>.<anonymous> (ForgotPasswordView.kt:430)");
                }
                w1.g_2 barModifier = modifier;
                UiViewState state = uiViewState;
                a2.f_2 manager = focusManager;
                g4_2 controller = keyboardController;
                un.a_2<n0_2> iconClick = onTopBarIconClick;
                un.a_2<n0_2> menuClick = onTopAppBarMenuItemClick;
                int parentFlags = flags;
                // The parent slots for modifier, UI state and the two click callbacks are shifted
                // into the top bar's order; 0x200 marks focus manager as static.
                ForgotPasswordViewKt.ForgotPasswordTopBar(barModifier, state, manager, controller, iconClick,
                        menuClick, composer,
                        parentFlags & 0xe | 0x200 | parentFlags >> 3 & 0x70 | parentFlags >> 12 & 0xe000
                                | parentFlags >> 12 & 0x70000, 0);
                if (j1.o_2.I()) {
                    j1.o_2.T();
                }
            }
        }

        @Override
        public Object q(Object composerArg, Object changedArg) {
            content((j1.l_2) composerArg, ((Number) changedArg).intValue());
            return n0_2.a;
        }
    }

    /**
     * Only hides the no-internet dialog; nothing else is notified.
     */
    static final class DismissInternetError extends u_2 implements un.a_2 {
        final l1_2<Boolean> showDialog;

        DismissInternetError(l1_2<Boolean> showDialog) {
            super(0);
            this.showDialog = showDialog;
        }

        public final void dismiss() {
            showDialog.setValue(Boolean.FALSE);
        }

        @Override
        public Object invoke() {
            dismiss();
            return n0_2.a;
        }
    }

    /**
     * Only hides the error dialog; onUpdateFailed has already run when the failure appeared.
     */
    static final class DismissUpdateError extends u_2 implements un.a_2 {
        final l1_2<Boolean> showDialog;

        DismissUpdateError(l1_2<Boolean> showDialog) {
            super(0);
            this.showDialog = showDialog;
        }

        public final void dismiss() {
            showDialog.setValue(Boolean.FALSE);
        }

        @Override
        public Object invoke() {
            dismiss();
            return n0_2.a;
        }
    }
}

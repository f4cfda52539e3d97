package app.profile.view;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.TestTagKt;

import app.compose.AppText;
import app.compose.ComposeProgressDialogsKt;
import app.compose.ComposeTextFieldKt;
import app.compose.EditFieldState;
import app.compose.ElementSize;

import auth.viewmodel.AuthUpdate;
import auth.viewmodel.ProgressViewState;
import auth.viewmodel.SignInButtonState;

import c3.e0_2;

import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.cabs.R;

import h1.a0_2;
import h1.k1_2;
import h1.l1_2;
import h1.m1_2;
import h1.n1_2;
import h1.p0_2;
import h1.w0_2;

import in.c0_2;
import in.n0_2;

import j1.b2_2;
import j1.l2_2;
import j1.n2_2;
import j1.n3_2;
import j1.w_2;
import j1.y2_2;

import jn.m0_2;

import o2.g0_2;

import u2.v_2;
import u2.x_2;

import un.q_2;

import v0.h0_2;
import v0.z_2;

import vn.t_2;
import vn.u_2;

/**
 * Composable sign-in screens. Each function takes a changed word with one 3-bit slot per parameter
 * starting at bit 1, so parameter n uses mask 0xe << 3n (parameter 1 is 0x70, parameter 5 is
 * 0x70000). It also takes defaultBits, where bit n is set when parameter n was left at its
 * default.
 */
public final class AuthViewKt {

    /**
     * Sign-in form: a full-size column holding a welcome title, the identity field, the credential
     * field and a forgot-password row. onCompletion goes only to credentialView, where the
     * keyboard Done action runs it.
     */
    public static final void authMainScreen(w1.g_2 modifier, AuthUpdate updateViewState,
            EditFieldState identityFieldViewState, EditFieldState credentialFieldViewState,
            un.p_2<? super Boolean, ? super String, n0_2> onIdentityChange,
            un.p_2<? super Boolean, ? super String, n0_2> onCredentialChange, un.a_2<n0_2> onForgotPasswordClicked,
            un.a_2<n0_2> onCompletion, j1.l_2 composer, int changed, int defaultBits) {
        // dirty starts from the caller's flags. Each slot the caller left at 0 is filled below
        // with 4 or 2, depending on R or C for that argument. A defaulted parameter gets 6 in its
        // slot.
        int dirty = changed;
        t_2.h(updateViewState, "updateViewState");
        t_2.h(identityFieldViewState, "identityFieldViewState");
        t_2.h(credentialFieldViewState, "credentialFieldViewState");
        t_2.h(onIdentityChange, "onIdentityChange");
        t_2.h(onCredentialChange, "onCredentialChange");
        t_2.h(onForgotPasswordClicked, "onForgotPasswordClicked");
        t_2.h(onCompletion, "onCompletion");
        j1.l_2 currentComposer = composer.j(1565470698);
        int modifierDefaulted = defaultBits & 1;
        w1.g_2 currentModifier;
        // Only modifier has a real default. When bit 0 of defaultBits is set, the passed value is
        // replaced by w1.g_2.a_5, but only once the body runs.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (currentComposer.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaultBits & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= currentComposer.R(updateViewState) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= currentComposer.R(identityFieldViewState) ? 256 : 128;
        }
        if ((defaultBits & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= currentComposer.R(credentialFieldViewState) ? 2048 : 1024;
        }
        if ((defaultBits & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= currentComposer.C(onIdentityChange) ? 16384 : 8192;
        }
        // Worked slot values for parameter 5 (mask 0x70000): 196608 is 0x30000 = 6 << 15, 131072
        // is 4 << 15 and 65536 is 2 << 15.
        int credentialChangeBits;
        if ((defaultBits & 0x20) != 0) {
            credentialChangeBits = 196608;
            dirty |= credentialChangeBits;
        } else if ((0x70000 & changed) == 0) {
            credentialChangeBits = currentComposer.C(onCredentialChange) ? 131072 : 65536;
            dirty |= credentialChangeBits;
        }
        int forgotPasswordBits;
        if ((defaultBits & 0x40) != 0) {
            forgotPasswordBits = 1572864;
            dirty |= forgotPasswordBits;
        } else if ((0x380000 & changed) == 0) {
            forgotPasswordBits = currentComposer.C(onForgotPasswordClicked) ? 1048576 : 524288;
            dirty |= forgotPasswordBits;
        }
        int completionBits;
        if ((defaultBits & 0x80) != 0) {
            completionBits = 12582912;
            dirty |= completionBits;
        } else if ((0x1c00000 & changed) == 0) {
            completionBits = currentComposer.C(onCompletion) ? 8388608 : 4194304;
            dirty |= completionBits;
        }
        // Skip recomposition when none of the inputs changed
        if ((0x16db6db & dirty) == 4793490 && currentComposer.k()) {
            currentComposer.J();
        } else {
            // The skip branch keeps the passed modifier unresolved. The restart below passes
            // defaultBits again, so the next run resolves the default the same way.
            if (modifierDefaulted != 0) {
                currentModifier = w1.g_2.a_5;
            }
            if (j1.o_2.I()) {
                j1.o_2.U(1565470698, dirty, -1, "com.landavo.base.v5.activity.user.view.AuthMainScreen (AuthView.kt:74)");
            }
            a2.f_2 localFocusManager = currentComposer.e(CompositionLocalsKt.e());
            // keyboardController may be null; credentialView checks it before use.
            SoftwareKeyboardController keyboardController = currentComposer.e(CompositionLocalsKt.k());
            w1.g_2 columnModifier = PaddingKt.k(SizeKt.f(currentModifier, 0.0F, 1, null), 0.0F,
                    t2.f_2.a(R.dimen.cabs_spacing_large, currentComposer, 6), 1, null);
            // Column node. It is opened by z(-483455358), z(-1323940314), H() and z(2058660585),
            // and closed at the end of the body by Q, u, Q, Q. Every layout node in this file uses
            // this pairing, so removing or adding a call on one side unbalances the groups.
            currentComposer.z(-483455358);
            v0.b_2.l_2 verticalArrangement = v0.b_2.a.f();
            w1.b_2.a_2 alignments = w1.b_2.a;
            g0_2 columnMeasurePolicy = v0.g_2.a(verticalArrangement, alignments.i(), currentComposer, 0);
            currentComposer.z(-1323940314);
            int columnKeyHash = j1.i_2.a(currentComposer, 0);
            w_2 columnLocalMap = currentComposer.q();
            q2.g_2.a_2 uiNode = q2.g_2.i0;
            un.a_2<q2.g_2> columnConstructor = uiNode.a();
            q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> columnMaterializer = o2.w_2.b(columnModifier);
            if (!(currentComposer.l() instanceof j1.e_2)) {
                j1.i_2.c();
            }
            currentComposer.H();
            if (currentComposer.g()) {
                currentComposer.f(columnConstructor);
            } else {
                currentComposer.r();
            }
            j1.l_2 columnUpdater = n3_2.a(currentComposer);
            n3_2.c(columnUpdater, columnMeasurePolicy, uiNode.c());
            n3_2.c(columnUpdater, columnLocalMap, uiNode.e());
            un.p_2 columnSetKeyHash = uiNode.b();
            if (columnUpdater.g() || !t_2.c(columnUpdater.A(), columnKeyHash)) {
                columnUpdater.s(columnKeyHash);
                columnUpdater.E(columnKeyHash, columnSetKeyHash);
            }
            columnMaterializer.p(n2_2.a(n2_2.b(currentComposer)), currentComposer, 0);
            currentComposer.z(2058660585);
            v0.i_2 columnScope = v0.i_2.a;
            w1.g_2.a_2 modifierCompanion = w1.g_2.a_5;
            // Test tags here and below are the names UI tests look nodes up by; renaming one
            // breaks those lookups.
            w1.g_2 descriptionBoxModifier = TestTagKt.testTag(PaddingKt.i(SizeKt.h(modifierCompanion,
                    0.0F, 1, null), t2.f_2.a(R.dimen.cabs_spacing_large, currentComposer, 6)), "DESCRIPTION_MESSAGE_BOX");
            currentComposer.z(733328855);
            g0_2 descriptionMeasurePolicy = BoxKt.g(alignments.l(), false, currentComposer, 0);
            currentComposer.z(-1323940314);
            int descriptionKeyHash = j1.i_2.a(currentComposer, 0);
            w_2 descriptionLocalMap = currentComposer.q();
            un.a_2<q2.g_2> descriptionConstructor = uiNode.a();
            q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> descriptionMaterializer = o2.w_2.b(descriptionBoxModifier);
            if (!(currentComposer.l() instanceof j1.e_2)) {
                j1.i_2.c();
            }
            currentComposer.H();
            if (currentComposer.g()) {
                currentComposer.f(descriptionConstructor);
            } else {
                currentComposer.r();
            }
            j1.l_2 descriptionUpdater = n3_2.a(currentComposer);
            n3_2.c(descriptionUpdater, descriptionMeasurePolicy, uiNode.c());
            n3_2.c(descriptionUpdater, descriptionLocalMap, uiNode.e());
            un.p_2 descriptionSetKeyHash = uiNode.b();
            if (descriptionUpdater.g() || !t_2.c(descriptionUpdater.A(), descriptionKeyHash)) {
                descriptionUpdater.s(descriptionKeyHash);
                descriptionUpdater.E(descriptionKeyHash, descriptionSetKeyHash);
            }
            descriptionMaterializer.p(n2_2.a(n2_2.b(currentComposer)), currentComposer, 0);
            currentComposer.z(2058660585);
            BoxScopeInstance descriptionBoxScope = BoxScopeInstance.a;
            w1.g_2 titleModifier = TestTagKt.testTag(SizeKt.h(modifierCompanion, 0.0F, 1, null),
                    "DESCRIPTION_MESSAGE_TITLE");
            String welcomeText = t2.i_2.a(R.string.sign_in_welcome_text, currentComposer, 6);
            h3.j_2.a_2 textAligns = h3.j_2.b;
            AppText.titleText(titleModifier, welcomeText, 0, h3.j_2.h(textAligns.f()), 0, 0, 0, currentComposer, 0, 116);
            // Closes the description box: three Q calls and one u, matching its three z calls and
            // H.
            currentComposer.Q();
            currentComposer.u();
            currentComposer.Q();
            currentComposer.Q();
            // dirty >> 3 moves updateViewState (0x70) into slot 0 (0xe), identityFieldViewState
            // (0x380) into slot 1 (0x70) and onIdentityChange (0xe000) into slot 3 (0x1c00). 0x200
            // fills the localFocusManager slot. Reordering parameters here or in identityView
            // needs new shifts.
            int identityFlags = dirty >> 3;
            identityView(updateViewState, identityFieldViewState, localFocusManager, onIdentityChange, currentComposer,
                    identityFlags & 0xe | 0x200 | identityFlags & 0x70 | identityFlags & 0x1c00);
            // dirty >> 9 moves credentialFieldViewState (0x1c00) into slot 0 and onCompletion
            // (0x1c00000) into slot 4 (0xe000). dirty >> 6 & 0x1c00 moves onCredentialChange
            // (0x70000) into slot 3. 0x40 fills the localFocusManager slot, and the
            // keyboardController slot stays 0.
            int credentialFlags = dirty >> 9;
            credentialView(credentialFieldViewState, localFocusManager, keyboardController, onCredentialChange,
                    onCompletion, currentComposer,
                    credentialFlags & 0xe000 | (credentialFlags & 0xe | 0x40 | dirty >> 6 & 0x1c00));
            // This string is only the accessibility description. The visible label below reads
            // act_forgot_pwd_title, so the two texts can differ.
            String forgotPasswordLabel = t2.i_2.a(R.string.content_forgot_password, currentComposer, 6);
            w1.g_2 forgotRowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            w1.b_2 centerStart = alignments.d();
            currentComposer.z(733328855);
            g0_2 forgotRowMeasurePolicy = BoxKt.g(centerStart, false, currentComposer, 6);
            currentComposer.z(-1323940314);
            int forgotRowKeyHash = j1.i_2.a(currentComposer, 0);
            w_2 forgotRowLocalMap = currentComposer.q();
            un.a_2<q2.g_2> forgotRowConstructor = uiNode.a();
            q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> forgotRowMaterializer = o2.w_2.b(forgotRowModifier);
            if (!(currentComposer.l() instanceof j1.e_2)) {
                j1.i_2.c();
            }
            currentComposer.H();
            if (currentComposer.g()) {
                currentComposer.f(forgotRowConstructor);
            } else {
                currentComposer.r();
            }
            j1.l_2 forgotRowUpdater = n3_2.a(currentComposer);
            n3_2.c(forgotRowUpdater, forgotRowMeasurePolicy, uiNode.c());
            n3_2.c(forgotRowUpdater, forgotRowLocalMap, uiNode.e());
            un.p_2 forgotRowSetKeyHash = uiNode.b();
            if (forgotRowUpdater.g() || !t_2.c(forgotRowUpdater.A(), forgotRowKeyHash)) {
                forgotRowUpdater.s(forgotRowKeyHash);
                forgotRowUpdater.E(forgotRowKeyHash, forgotRowSetKeyHash);
            }
            forgotRowMaterializer.p(n2_2.a(n2_2.b(currentComposer)), currentComposer, 0);
            currentComposer.z(2058660585);
            w1.g_2 forgotCredentials = TestTagKt.testTag(SizeKt.w(modifierCompanion, null, false, 3, null),
                    "FORGOT_CRED_BOX");
            float smallSpacing = t2.f_2.a(R.dimen.cabs_spacing_small, currentComposer, 6);
            w1.g_2 paddedForgotModifier = PaddingKt.j(forgotCredentials,
                    t2.f_2.a(R.dimen.cabs_spacing_large, currentComposer, 6), smallSpacing);
            // The click lambda is rebuilt only when onForgotPasswordClicked changes or the slot
            // still holds j1.l_2.a.a(). Otherwise the same instance is reused across
            // recompositions.
            currentComposer.z(1157296644);
            boolean clickChanged = currentComposer.R(onForgotPasswordClicked);
            Object clickAction = currentComposer.A();
            if (clickChanged || clickAction == j1.l_2.a.a()) {
                final class ForgotPasswordClick extends u_2 implements un.a_2 {
                    ForgotPasswordClick() {
                        super(0);
                    }

                    public final void perform() {
                        onForgotPasswordClicked.invoke();
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return n0_2.a;
                    }
                }
                clickAction = new ForgotPasswordClick();
                currentComposer.s(clickAction);
            }
            currentComposer.Q();
            w1.g_2 clickableModifier = ClickableKt.e(paddedForgotModifier, false, null, null, (un.a_2) clickAction, 7,
                    null);
            // Keyed on both the label and the callback, so a new string or a new callback replaces
            // the block.
            currentComposer.z(511388516);
            boolean semanticsChanged = currentComposer.R(forgotPasswordLabel)
                    | currentComposer.R(onForgotPasswordClicked);
            Object semanticsBlock = currentComposer.A();
            if (semanticsChanged || semanticsBlock == j1.l_2.a.a()) {
                final class ForgotPasswordSemantics extends u_2 implements un.l_2 {
                    ForgotPasswordSemantics() {
                        super(1);
                    }

                    /**
                     * The receiver replaces the box's semantics with forgotPasswordLabel and a
                     * click action backed by ForgotPasswordAction. That action calls the same
                     * callback as a tap.
                     */
                    public final void apply(x_2 $this$clearAndSetSemantics) {
                        t_2.h($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                        v_2.J($this$clearAndSetSemantics, forgotPasswordLabel);
                        v_2.s($this$clearAndSetSemantics, null, new ForgotPasswordAction(onForgotPasswordClicked), 1,
                                null);
                    }

                    @Override
                    public Object invoke(Object o) {
                        apply((x_2) o);
                        return n0_2.a;
                    }
                }
                semanticsBlock = new ForgotPasswordSemantics();
                currentComposer.s(semanticsBlock);
            }
            currentComposer.Q();
            // Semantics are applied on top of the clickable modifier, so the tap area and the
            // accessibility node are the same box.
            w1.g_2 forgotBoxModifier = u2.o_2.a(clickableModifier, (un.l_2) semanticsBlock);
            currentComposer.z(733328855);
            g0_2 forgotBoxMeasurePolicy = BoxKt.g(alignments.l(), false, currentComposer, 0);
            currentComposer.z(-1323940314);
            int forgotBoxKeyHash = j1.i_2.a(currentComposer, 0);
            w_2 forgotBoxLocalMap = currentComposer.q();
            un.a_2<q2.g_2> forgotBoxConstructor = uiNode.a();
            q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> forgotBoxMaterializer = o2.w_2.b(forgotBoxModifier);
            if (!(currentComposer.l() instanceof j1.e_2)) {
                j1.i_2.c();
            }
            currentComposer.H();
            if (currentComposer.g()) {
                currentComposer.f(forgotBoxConstructor);
            } else {
                currentComposer.r();
            }
            j1.l_2 forgotBoxUpdater = n3_2.a(currentComposer);
            n3_2.c(forgotBoxUpdater, forgotBoxMeasurePolicy, uiNode.c());
            n3_2.c(forgotBoxUpdater, forgotBoxLocalMap, uiNode.e());
            un.p_2 forgotBoxSetKeyHash = uiNode.b();
            if (forgotBoxUpdater.g() || !t_2.c(forgotBoxUpdater.A(), forgotBoxKeyHash)) {
                forgotBoxUpdater.s(forgotBoxKeyHash);
                forgotBoxUpdater.E(forgotBoxKeyHash, forgotBoxSetKeyHash);
            }
            forgotBoxMaterializer.p(n2_2.a(n2_2.b(currentComposer)), currentComposer, 0);
            currentComposer.z(2058660585);
            AppText.labelText(TestTagKt.testTag(SizeKt.w(modifierCompanion, null, false, 3, null), "FORGOT_CRED_LABEL"),
                    t2.i_2.a(R.string.act_forgot_pwd_title, currentComposer, 6), R.color.medium_blue,
                    h3.j_2.h(textAligns.b()), 0, 0, 0, currentComposer, 384, 112);
            // Closes, in order, the forgot box, the forgot row and the column, one Q, u, Q, Q
            // group per node.
            currentComposer.Q();
            currentComposer.u();
            currentComposer.Q();
            currentComposer.Q();
            currentComposer.Q();
            currentComposer.u();
            currentComposer.Q();
            currentComposer.Q();
            currentComposer.Q();
            currentComposer.u();
            currentComposer.Q();
            currentComposer.Q();
            if (j1.o_2.I()) {
                j1.o_2.T();
            }
        }
        // The restart re-enters with the caller's original changed, not dirty, with bit 0 OR-ed in
        // before b2_2.a, and the same defaultBits. The skip test above requires bit 0 clear.
        l2_2 restartScope = currentComposer.m();
        if (restartScope != null) {
            // currentModifier is assigned more than once. A local class can capture only
            // effectively final locals, so it is copied here.
            w1.g_2 restartModifier = currentModifier;
            final class AuthMainScreenRestart extends u_2 implements un.p_2 {
                AuthMainScreenRestart() {
                    super(2);
                }

                public final void content(j1.l_2 restartedComposer, int changedFlags) {
                    AuthViewKt.authMainScreen(restartModifier, updateViewState, identityFieldViewState,
                            credentialFieldViewState, onIdentityChange, onCredentialChange, onForgotPasswordClicked,
                            onCompletion, restartedComposer, b2_2.a(changed | 1), defaultBits);
                }

                @Override
                public Object q(Object o, Object o1) {
                    content((j1.l_2) o, ((Number) o1).intValue());
                    return n0_2.a;
                }
            }
            restartScope.a(new AuthMainScreenRestart());
        }
    }

    /**
     * Top bar with a title, a back icon calling onClickAction and a "next" text action calling
     * onMenuItemClickAction. The given modifier is used for the background and again for the
     * title, icon and action, so any size or padding in it repeats on each.
     */
    public static final void authTopBar(w1.g_2 modifier, SignInButtonState uiViewState, un.a_2<n0_2> onClickAction,
            un.a_2<n0_2> onMenuItemClickAction, j1.l_2 composer, int changed, int defaultBits) {
        int dirty = changed;
        t_2.h(uiViewState, "uiViewState");
        t_2.h(onClickAction, "onClickAction");
        t_2.h(onMenuItemClickAction, "onMenuItemClickAction");
        j1.l_2 currentComposer = composer.j(81455766);
        int modifierDefaulted = defaultBits & 1;
        w1.g_2 currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (currentComposer.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaultBits & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= currentComposer.R(uiViewState) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= currentComposer.C(onClickAction) ? 256 : 128;
        }
        if ((defaultBits & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= currentComposer.C(onMenuItemClickAction) ? 2048 : 1024;
        }
        // Four slots: 0x16db covers bit 0 and slots 0–3, and 1170 is 0x492.
        if ((dirty & 0x16db) == 1170 && currentComposer.k()) {
            currentComposer.J();
        } else {
            if (modifierDefaulted != 0) {
                currentModifier = w1.g_2.a_5;
            }
            if (j1.o_2.I()) {
                j1.o_2.U(81455766, dirty, -1, "com.landavo.base.v5.activity.user.view.AuthTopBar (AuthView.kt:270)");
            }
            // Spoken descriptions append ", heading" and ", button" to the translated text. For
            // example, a loginText of "Log in" is read as "Log in, heading".
            String loginText = t2.i_2.a(R.string.login_text, currentComposer, 6);
            String loginHeading = loginText + ", heading";
            String nextText = t2.i_2.a(R.string.cabs_toolbar_next, currentComposer, 6);
            String nextButton = nextText + ", button";
            n1_2 elevationValues = h1.d_2.i(0.0F, 0.0F, 0.0F, currentComposer, 0, 7);
            l1_2 topAppBarDefaults = l1_2.a_5;
            int defaultsFlag = l1_2.b;
            m1_2 elevation = topAppBarDefaults.c(elevationValues, null, currentComposer, (defaultsFlag | 0) << 6, 2);
            w1.g_2 backgroundModifier = BackgroundKt.b(currentModifier,
                    t2.b_2.a(R.color.white, currentComposer, 6), null, 2, null);
            k1_2 colors = topAppBarDefaults.e(t2.b_2.a(R.color.white, currentComposer, 6), 0L, 0L, 0L, 0L,
                    currentComposer, (defaultsFlag | 0) << 15, 30);
            w1.g_2 barModifier = currentModifier;
            final class TopBarTitle extends u_2 implements un.p_2 {
                TopBarTitle() {
                    super(2);
                }

                public final void content(j1.l_2 titleComposer, int changedFlags) {
                    // These lambdas have no parameter slots, so they skip only when bit 0 is
                    // clear, bit 1 is set and bit 3 is clear.
                    if ((changedFlags & 0xb) == 2 && titleComposer.k()) {
                        titleComposer.J();
                    } else {
                        if (j1.o_2.I()) {
                            j1.o_2.U(1181527898, changedFlags, -1,
                                    "com.landavo.base.v5.activity.user.view.AuthTopBar.<anonymous> (AuthView.kt:280)");
                        }
                        w1.g_2 titleModifier = TestTagKt.testTag(barModifier, "TOOLBAR_TITLE");
                        String description = loginHeading;
                        titleComposer.z(1157296644);
                        boolean descriptionChanged = titleComposer.R(description);
                        Object semanticsBlock = titleComposer.A();
                        if (descriptionChanged || semanticsBlock == j1.l_2.a.a()) {
                            // The semantics object is rebuilt only when the description string
                            // changes.
                            semanticsBlock = new TopBarTitleSemantics(description);
                            titleComposer.s(semanticsBlock);
                        }
                        titleComposer.Q();
                        AppText.toolbarTitle(u2.o_2.d(titleModifier, false, (un.l_2) semanticsBlock, 1, null),
                                loginText, R.color.primaryConfigColor, null, 1, 0, h3.t_2.a.b(), titleComposer,
                                1597824, 40);
                        if (j1.o_2.I()) {
                            j1.o_2.T();
                        }
                    }
                }

                @Override
                public Object q(Object o, Object o1) {
                    content((j1.l_2) o, ((Number) o1).intValue());
                    return n0_2.a;
                }
            }
            r1.a_2 title = r1.c_2.b(currentComposer, 1181527898, true, new TopBarTitle());
            // dirty is reassigned above, so an effectively final copy is captured. dirtyCopy >> 6
            // & 0xe moves onClickAction's slot (0x380) into slot 0 of the icon call.
            int dirtyCopy = dirty;
            final class TopBarNavigationIcon extends u_2 implements un.p_2 {
                TopBarNavigationIcon() {
                    super(2);
                }

                public final void content(j1.l_2 iconComposer, int changedFlags) {
                    if ((changedFlags & 0xb) == 2 && iconComposer.k()) {
                        iconComposer.J();
                    } else {
                        if (j1.o_2.I()) {
                            j1.o_2.U(-1714485796, changedFlags, -1,
                                    "com.landavo.base.v5.activity.user.view.AuthTopBar.<anonymous> (AuthView.kt:291)");
                        }
                        a0_2.a(onClickAction, TestTagKt.testTag(barModifier, "TOOLBAR_BACK_BUTTON"), false, null, null,
                                AuthComposables.INSTANCE.navigationIcon(), iconComposer,
                                dirtyCopy >> 6 & 0xe | 0x30000, 28);
                        if (j1.o_2.I()) {
                            j1.o_2.T();
                        }
                    }
                }

                @Override
                public Object q(Object o, Object o1) {
                    content((j1.l_2) o, ((Number) o1).intValue());
                    return n0_2.a;
                }
            }
            r1.a_2 navigationIcon = r1.c_2.b(currentComposer, -1714485796, true, new TopBarNavigationIcon());
            j1.l_2 actionsHost;
            final class TopBarActions extends u_2 implements q_2 {
                TopBarActions() {
                    super(3);
                }

                public final void content(h0_2 $this$TopAppBar, j1.l_2 actionsComposer, int changedFlags) {
                    t_2.h($this$TopAppBar, "$this$TopAppBar");
                    if ((changedFlags & 0x51) == 16 && actionsComposer.k()) {
                        actionsComposer.J();
                    } else {
                        if (j1.o_2.I()) {
                            j1.o_2.U(1759284933, changedFlags, -1,
                                    "com.landavo.base.v5.activity.user.view.AuthTopBar.<anonymous> (AuthView.kt:303)");
                        }
                        // Any state other than SignInButtonState.Enabled greys the text. The same
                        // instanceof test is passed to ClickableKt.e, so colour and that argument
                        // always follow the button state together.
                        int buttonTextColor = uiViewState instanceof SignInButtonState.Enabled
                                ? R.color.primaryConfigColor
                                : R.color.menu_grey;
                        w1.g_2 actionModifier = TestTagKt.testTag(PaddingKt.j(barModifier,
                                t2.f_2.a(R.dimen.cabs_spacing_small, actionsComposer, 6),
                                t2.f_2.a(R.dimen.cabs_spacing_small, actionsComposer, 6)), "TOOLBAR_ACTION_BUTTON");
                        String description = nextButton;
                        actionsComposer.z(1157296644);
                        boolean descriptionChanged = actionsComposer.R(description);
                        Object semanticsBlock = actionsComposer.A();
                        if (descriptionChanged || semanticsBlock == j1.l_2.a.a()) {
                            semanticsBlock = new TopBarActionSemantics(description);
                            actionsComposer.s(semanticsBlock);
                        }
                        actionsComposer.Q();
                        AppText.actionText(ClickableKt.e(
                                u2.o_2.d(actionModifier, false, (un.l_2) semanticsBlock, 1, null),
                                uiViewState instanceof SignInButtonState.Enabled, null, null, onMenuItemClickAction, 6,
                                null), nextText, buttonTextColor, null, 0, 0, 0, actionsComposer, 0, 120);
                        if (j1.o_2.I()) {
                            j1.o_2.T();
                        }
                    }
                }

                @Override
                public Object p(Object o, Object o1, Object o3) {
                    content((h0_2) o, (j1.l_2) o1, ((Number) o3).intValue());
                    return n0_2.a;
                }
            }
            r1.a_2 actions = r1.c_2.b(actionsHost = currentComposer, 1759284933, true, new TopBarActions());
            currentComposer = actionsHost;
            h1.d_2.c((un.p_2) title, backgroundModifier, (un.p_2) navigationIcon, (q_2) actions, null, colors,
                    elevation, currentComposer, 3462, 16);
            if (j1.o_2.I()) {
                j1.o_2.T();
            }
        }
        l2_2 restartScope = currentComposer.m();
        if (restartScope != null) {
            w1.g_2 restartModifier = currentModifier;
            final class AuthTopBarRestart extends u_2 implements un.p_2 {
                AuthTopBarRestart() {
                    super(2);
                }

                public final void content(j1.l_2 restartedComposer, int changedFlags) {
                    AuthViewKt.authTopBar(restartModifier, uiViewState, onClickAction, onMenuItemClickAction,
                            restartedComposer, b2_2.a(changed | 1), defaultBits);
                }

                @Override
                public Object q(Object o, Object o1) {
                    content((j1.l_2) o, ((Number) o1).intValue());
                    return n0_2.a;
                }
            }
            restartScope.a(new AuthTopBarRestart());
        }
    }

    /**
     * Top-level sign-in screen. A p0_2.b container holds authTopBar as its top bar and a body with
     * authMainScreen plus the internet-error, new-version and progress dialogs. The body also
     * turns each AuthUpdate into a callback.
     */
    public static final void authView(w1.g_2 modifier, SignInButtonState uiViewState, AuthUpdate updateViewState,
            ProgressViewState progressView, EditFieldState identityFieldViewState,
            EditFieldState credentialFieldViewState, un.p_2<? super Boolean, ? super String, n0_2> onIdentityChange,
            un.p_2<? super Boolean, ? super String, n0_2> onCredentialChange,
            un.l_2<? super BccUserV2, n0_2> onAuthSuccessful, un.l_2<? super String, n0_2> onAuthFailed,
            un.a_2<n0_2> onInternetError, un.a_2<n0_2> onNewAppConfirmClicked, un.a_2<n0_2> onNewAppDismissClicked,
            un.a_2<n0_2> onTopBarIconClick, un.a_2<n0_2> onTopAppBarMenuItemClick,
            un.l_2<? super BccBooking, n0_2> onNavigateToHome, un.a_2<n0_2> onForgotPasswordClicked,
            j1.l_2 composer, int changed, int changed1, int defaultBits) {
        t_2.h(uiViewState, "uiViewState");
        t_2.h(updateViewState, "updateViewState");
        t_2.h(progressView, "progressView");
        t_2.h(identityFieldViewState, "identityFieldViewState");
        t_2.h(credentialFieldViewState, "credentialFieldViewState");
        t_2.h(onIdentityChange, "onIdentityChange");
        t_2.h(onCredentialChange, "onCredentialChange");
        t_2.h(onAuthSuccessful, "onAuthSuccessful");
        t_2.h(onAuthFailed, "onAuthFailed");
        t_2.h(onInternetError, "onInternetError");
        t_2.h(onNewAppConfirmClicked, "onNewAppConfirmClicked");
        t_2.h(onNewAppDismissClicked, "onNewAppDismissClicked");
        t_2.h(onTopBarIconClick, "onTopBarIconClick");
        t_2.h(onTopAppBarMenuItemClick, "onTopAppBarMenuItemClick");
        t_2.h(onNavigateToHome, "onNavigateToHome");
        t_2.h(onForgotPasswordClicked, "onForgotPasswordClicked");
        j1.l_2 currentComposer = composer.j(-1791348493);
        int modifierDefaulted = defaultBits & 1;
        // These locals hold 4, 32, 256, 2048 and 16384, the "changed" value of slots 0–4. The
        // dirty1 checks below use them in inverted form, !C ? 2 : slotNChanged, which gives the
        // same result as C ? 4 : 2.
        int slot0Changed = 4;
        int dirtyBits;
        if (modifierDefaulted != 0) {
            dirtyBits = changed | 6;
        } else {
            dirtyBits = changed;
            if ((changed & 0xe) == 0) {
                dirtyBits = changed | (currentComposer.R(modifier) ? 4 : 2);
            }
        }
        int slot1Changed = 32;
        if ((defaultBits & 2) != 0) {
            dirtyBits |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirtyBits |= currentComposer.R(uiViewState) ? 32 : 16;
        }
        int slot2Changed = 256;
        if ((defaultBits & 4) != 0) {
            dirtyBits |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirtyBits |= currentComposer.R(updateViewState) ? 256 : 128;
        }
        int slot3Changed = 2048;
        if ((defaultBits & 8) != 0) {
            dirtyBits |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirtyBits |= currentComposer.R(progressView) ? 2048 : 1024;
        }
        int slot4Changed = 16384;
        if ((defaultBits & 0x10) != 0) {
            dirtyBits |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirtyBits |= currentComposer.R(identityFieldViewState) ? 16384 : 8192;
        }
        int credentialStateBits;
        if ((defaultBits & 0x20) != 0) {
            credentialStateBits = 196608;
            dirtyBits |= credentialStateBits;
        } else if ((0x70000 & changed) == 0) {
            credentialStateBits = currentComposer.R(credentialFieldViewState) ? 131072 : 65536;
            dirtyBits |= credentialStateBits;
        }
        int identityChangeBits;
        if ((defaultBits & 0x40) != 0) {
            identityChangeBits = 1572864;
            dirtyBits |= identityChangeBits;
        } else if ((0x380000 & changed) == 0) {
            identityChangeBits = currentComposer.C(onIdentityChange) ? 1048576 : 524288;
            dirtyBits |= identityChangeBits;
        }
        int credentialChangeBits;
        if ((defaultBits & 0x80) != 0) {
            credentialChangeBits = 12582912;
            dirtyBits |= credentialChangeBits;
        } else if ((0x1c00000 & changed) == 0) {
            credentialChangeBits = currentComposer.C(onCredentialChange) ? 8388608 : 4194304;
            dirtyBits |= credentialChangeBits;
        }
        int authSuccessBits;
        if ((defaultBits & 0x100) != 0) {
            authSuccessBits = 100663296;
            dirtyBits |= authSuccessBits;
        } else if ((0xe000000 & changed) == 0) {
            authSuccessBits = currentComposer.C(onAuthSuccessful) ? 67108864 : 33554432;
            dirtyBits |= authSuccessBits;
        }
        int authFailedBits;
        if ((defaultBits & 0x200) != 0) {
            authFailedBits = 805306368;
            dirtyBits |= authFailedBits;
        } else if ((0x70000000 & changed) == 0) {
            authFailedBits = currentComposer.C(onAuthFailed) ? 536870912 : 268435456;
            dirtyBits |= authFailedBits;
        }
        // dirty is never reassigned after this, so local classes capture it directly. dirty1 is
        // reassigned, so they capture dirty1Copy instead.
        int dirty = dirtyBits;
        // Second flag word: parameters 10 to 16 (onInternetError through onForgotPasswordClicked)
        // use slots 0–6 of changed1. defaultBits 0x400 through 0x10000 mark them as defaulted.
        int dirty1;
        if ((defaultBits & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1;
            if ((changed1 & 0xe) == 0) {
                dirty1 = changed1 | (!currentComposer.C(onInternetError) ? 2 : slot0Changed);
            }
        }
        if ((defaultBits & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= !currentComposer.C(onNewAppConfirmClicked) ? 16 : slot1Changed;
        }
        if ((defaultBits & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= !currentComposer.C(onNewAppDismissClicked) ? 128 : slot2Changed;
        }
        if ((defaultBits & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= !currentComposer.C(onTopBarIconClick) ? 1024 : slot3Changed;
        }
        if ((defaultBits & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= !currentComposer.C(onTopAppBarMenuItemClick) ? 8192 : slot4Changed;
        }
        if ((defaultBits & 0x8000) != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= currentComposer.C(onNavigateToHome) ? 131072 : 65536;
        }
        int forgotPasswordBits;
        if ((defaultBits & 0x10000) != 0) {
            forgotPasswordBits = 1572864;
            dirty1 |= forgotPasswordBits;
        } else if ((changed1 & 0x380000) == 0) {
            forgotPasswordBits = currentComposer.C(onForgotPasswordClicked) ? 1048576 : 524288;
            dirty1 |= forgotPasswordBits;
        }
        j1.l_2 resultComposer;
        w1.g_2 currentModifier;
        // All ten slots of dirty (0x12492492) and all seven of dirty1 (0x92492) must pass the
        // low-bit-set, high-bit-clear test for the whole screen to be skipped.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x2db6db & dirty1) == 599186 && currentComposer.k()) {
            currentComposer.J();
            resultComposer = currentComposer;
            currentModifier = modifier;
        } else {
            if (modifierDefaulted != 0) {
                currentModifier = w1.g_2.a_5;
            } else {
                currentModifier = modifier;
            }
            if (j1.o_2.I()) {
                j1.o_2.U(-1791348493, dirty, dirty1, "com.landavo.base.v5.activity.user.view.AuthView (AuthView.kt:348)");
            }
            long backgroundColor = t2.b_2.a(R.color.white, currentComposer, 6);
            int dirty1Copy = dirty1;
            w1.g_2 scaffoldModifier = currentModifier;
            // AuthViewContent passes the same modifier given to the outer container on to
            // authTopBar, so that modifier is applied both outside and to the bar.
            final class AuthViewTopBar extends u_2 implements un.p_2 {
                AuthViewTopBar() {
                    super(2);
                }

                public final void content(j1.l_2 topBarComposer, int changedFlags) {
                    if ((changedFlags & 0xb) == 2 && topBarComposer.k()) {
                        topBarComposer.J();
                    } else {
                        if (j1.o_2.I()) {
                            j1.o_2.U(-2137113673, changedFlags, -1,
                                    "com.landavo.base.v5.activity.user.view.AuthView.<anonymous> (AuthView.kt:351)");
                        }
                        w0_2.a(null, null, 0L, 0L, 0.0F,
                                t2.f_2.a(R.dimen.cabs_spacing_smallest, topBarComposer, 6), null,
                                (un.p_2) r1.c_2.b(topBarComposer, -1481355118, true,
                                        new AuthViewContent(scaffoldModifier, uiViewState, onTopBarIconClick,
                                                onTopAppBarMenuItemClick, dirty, dirty1Copy)),
                                topBarComposer, 12582912, 95);
                        if (j1.o_2.I()) {
                            j1.o_2.T();
                        }
                    }
                }

                @Override
                public Object q(Object o, Object o1) {
                    content((j1.l_2) o, ((Number) o1).intValue());
                    return n0_2.a;
                }
            }
            final class AuthViewBody extends u_2 implements q_2 {
                AuthViewBody() {
                    super(3);
                }

                public final void content(z_2 innerPadding, j1.l_2 bodyComposer, int changedFlags) {
                    t_2.h(innerPadding, "innerPadding");
                    // A padding slot of 4 fails the 0x5b test below, so the body always runs when
                    // the container reports a padding change.
                    if ((changedFlags & 0xe) == 0) {
                        changedFlags |= bodyComposer.R(innerPadding) ? 4 : 2;
                    }
                    if ((changedFlags & 0x5b) == 18 && bodyComposer.k()) {
                        bodyComposer.J();
                    } else {
                        if (j1.o_2.I()) {
                            j1.o_2.U(1134106370, changedFlags, -1,
                                    "com.landavo.base.v5.activity.user.view.AuthView.<anonymous> (AuthView.kt:364)");
                        }
                        // Each flag starts false and is created only while its slot is empty, so
                        // it keeps its value across recompositions. All three blocks use key
                        // -492369756, so they are told apart only by their order.
                        bodyComposer.z(-492369756);
                        Object errorDialogValue = bodyComposer.A();
                        j1.l_2.a_2 composerCompanion = j1.l_2.a;
                        if (errorDialogValue == composerCompanion.a()) {
                            errorDialogValue = y2_2.i(Boolean.FALSE, null, 2, null);
                            bodyComposer.s(errorDialogValue);
                        }
                        bodyComposer.Q();
                        j1.l1_2 showErrorDialog = (j1.l1_2) errorDialogValue;
                        bodyComposer.z(-492369756);
                        Object newVersionDialogValue = bodyComposer.A();
                        if (newVersionDialogValue == composerCompanion.a()) {
                            newVersionDialogValue = y2_2.i(Boolean.FALSE, null, 2, null);
                            bodyComposer.s(newVersionDialogValue);
                        }
                        bodyComposer.Q();
                        j1.l1_2 showNewVersionDialog = (j1.l1_2) newVersionDialogValue;
                        bodyComposer.z(-492369756);
                        Object loaderValue = bodyComposer.A();
                        if (loaderValue == composerCompanion.a()) {
                            loaderValue = y2_2.i(Boolean.FALSE, null, 2, null);
                            bodyComposer.s(loaderValue);
                        }
                        bodyComposer.Q();
                        j1.l1_2 showLoader = (j1.l1_2) loaderValue;
                        // "fs-unmask" is applied here, before authMainScreen composes.
                        // identityView and credentialView apply "fs-mask" after their fields.
                        AnalyticsTracker.Tracker.applyMasking(m0_2.f(c0_2.a(
                                bodyComposer.e(AndroidCompositionLocals_androidKt.j()), "fs-unmask")));
                        // Built from w1.g_2.a_5, not from this function's modifier; that modifier
                        // goes only to the outer container and the top bar.
                        w1.g_2 paddedModifier = PaddingKt.h(w1.g_2.a_5, innerPadding);
                        AuthUpdate update = updateViewState;
                        EditFieldState identityState = identityFieldViewState;
                        EditFieldState credentialState = credentialFieldViewState;
                        un.p_2<? super Boolean, ? super String, n0_2> identityChange = onIdentityChange;
                        un.p_2<? super Boolean, ? super String, n0_2> credentialChange = onCredentialChange;
                        un.a_2<n0_2> forgotPassword = onForgotPasswordClicked;
                        // The form's onCompletion is onTopAppBarMenuItemClick, so Done on the
                        // credential field runs the same callback as the top bar's next action.
                        un.a_2<n0_2> completion = onTopAppBarMenuItemClick;
                        int outerDirty = dirty;
                        int outerDirty1 = dirty1Copy;
                        // Worked slot mapping into authMainScreen. >> 3 moves updateViewState
                        // (0x380) to 0x70. >> 6 moves the two field states, onIdentityChange and
                        // onCredentialChange (0xe000 to 0x1c00000) down to 0x380 to 0x70000.
                        // onForgotPasswordClicked keeps dirty1 slot 6 (0x380000). << 9 moves
                        // onTopAppBarMenuItemClick (dirty1 0xe000) to 0x1c00000. Slot 0 stays 0.
                        AuthViewKt.authMainScreen(paddedModifier, update, identityState, credentialState,
                                identityChange, credentialChange, forgotPassword, completion, bodyComposer,
                                outerDirty1 << 9 & 0x1c00000 | (outerDirty >> 6 & 0x70000
                                        | (outerDirty >> 3 & 0x70 | outerDirty >> 6 & 0x380 | outerDirty >> 6 & 0x1c00
                                                | outerDirty >> 6 & 0xe000)
                                        | 0x380000 & outerDirty1), 0);
                        String internetErrorTitle = t2.i_2.a(R.string.info_title_internet_error, bodyComposer, 6);
                        String internetErrorMessage = t2.i_2.a(R.string.error_internet_error, bodyComposer, 6);
                        // Keyed on the error flag, which is remembered above, so after the first
                        // run this lambda is reused.
                        bodyComposer.z(1157296644);
                        boolean errorStateChanged = bodyComposer.R(showErrorDialog);
                        Object dismissError = bodyComposer.A();
                        if (errorStateChanged || dismissError == composerCompanion.a()) {
                            dismissError = new DismissErrorAction(showErrorDialog);
                            bodyComposer.s(dismissError);
                        }
                        bodyComposer.Q();
                        ComposeProgressDialogsKt.alertDialog(showErrorDialog, internetErrorTitle, internetErrorMessage,
                                null, null, (un.a_2) dismissError, null, bodyComposer, 6, 88);
                        String newVersionHeader = t2.i_2.a(R.string.act_splash_update_new_version_header,
                                bodyComposer, 6);
                        String newVersionLabel = t2.i_2.a(R.string.act_splash_update_new_version_label,
                                bodyComposer, 6);
                        String confirmText = t2.i_2.a(R.string.act_splash_update_new_version_button1,
                                bodyComposer, 6);
                        String dismissText = t2.i_2.a(R.string.act_splash_update_new_version_button2,
                                bodyComposer, 6);
                        // Confirm and dismiss each hide the new-version dialog before calling
                        // their callback. Each is keyed on the dialog flag and its own callback.
                        un.a_2<n0_2> confirmClicked = onNewAppConfirmClicked;
                        bodyComposer.z(511388516);
                        boolean confirmChanged = bodyComposer.R(showNewVersionDialog) | bodyComposer.R(confirmClicked);
                        Object confirmValue = bodyComposer.A();
                        if (confirmChanged || confirmValue == composerCompanion.a()) {
                            confirmValue = new ConfirmNewAppAction(showNewVersionDialog, confirmClicked);
                            bodyComposer.s(confirmValue);
                        }
                        bodyComposer.Q();
                        un.a_2 confirmAction = (un.a_2) confirmValue;
                        un.a_2<n0_2> dismissClicked = onNewAppDismissClicked;
                        bodyComposer.z(511388516);
                        boolean dismissChanged = bodyComposer.R(showNewVersionDialog) | bodyComposer.R(dismissClicked);
                        Object dismissValue = bodyComposer.A();
                        if (dismissChanged || dismissValue == composerCompanion.a()) {
                            dismissValue = new DismissNewAppAction(showNewVersionDialog, dismissClicked);
                            bodyComposer.s(dismissValue);
                        }
                        bodyComposer.Q();
                        ComposeProgressDialogsKt.alertDialog(showNewVersionDialog, newVersionHeader, newVersionLabel,
                                confirmText, dismissText, confirmAction, (un.a_2) dismissValue, bodyComposer, 6, 0);
                        // The update is handled directly in the body, not in an effect. Every run
                        // of this body with the same update calls the callback again and sets the
                        // flag again.
                        AuthUpdate currentUpdate = updateViewState;
                        // InternetError opens the error dialog before onInternetError runs.
                        // Prefill and any other update type have no branch here; identityView
                        // reads Prefill.
                        if (currentUpdate instanceof AuthUpdate.InternetError) {
                            showErrorDialog.setValue(Boolean.TRUE);
                            onInternetError.invoke();
                        } else {
                            un.l_2 callback;
                            Object value;
                            if (currentUpdate instanceof AuthUpdate.Success) {
                                callback = onAuthSuccessful;
                                value = ((AuthUpdate.Success) currentUpdate).getUser();
                                callback.invoke(value);
                            } else if (currentUpdate instanceof AuthUpdate.Failure) {
                                callback = onAuthFailed;
                                value = ((AuthUpdate.Failure) currentUpdate).getMessage();
                                callback.invoke(value);
                            } else if (currentUpdate instanceof AuthUpdate.NewVersionAvailable) {
                                showNewVersionDialog.setValue(Boolean.TRUE);
                            } else if (currentUpdate instanceof AuthUpdate.NavigateToHome) {
                                callback = onNavigateToHome;
                                value = ((AuthUpdate.NavigateToHome) currentUpdate).getBooking();
                                callback.invoke(value);
                            }
                        }
                        // The dialog reads showLoader. A progress value that is neither Shown nor
                        // Hidden leaves the last flag value in place.
                        ComposeProgressDialogsKt.progressDialog(showLoader, bodyComposer, 6);
                        ProgressViewState progress = progressView;
                        Boolean loaderVisible;
                        if (t_2.c(progress, ProgressViewState.Shown.INSTANCE)) {
                            loaderVisible = Boolean.TRUE;
                            showLoader.setValue(loaderVisible);
                        } else if (t_2.c(progress, ProgressViewState.Hidden.INSTANCE)) {
                            loaderVisible = Boolean.FALSE;
                            showLoader.setValue(loaderVisible);
                        }
                        if (j1.o_2.I()) {
                            j1.o_2.T();
                        }
                    }
                }

                @Override
                public Object p(Object o, Object o1, Object o3) {
                    content((z_2) o, (j1.l_2) o1, ((Number) o3).intValue());
                    return n0_2.a;
                }
            }
            // resultComposer is assigned inside this argument list, before it is passed as the
            // composer. Both branches have therefore set it by the time m() is called below.
            p0_2.b(currentModifier, (un.p_2) r1.c_2.b(currentComposer, -2137113673, true, new AuthViewTopBar()), null,
                    null, null, 0, backgroundColor, 0L, null,
                    (q_2) r1.c_2.b(resultComposer = currentComposer, 1134106370, true, new AuthViewBody()),
                    resultComposer, dirty & 0xe | 0x30000030, 444);
            if (j1.o_2.I()) {
                j1.o_2.T();
            }
        }
        l2_2 restartScope = resultComposer.m();
        if (restartScope != null) {
            w1.g_2 restartModifier = currentModifier;
            final class AuthViewRestart extends u_2 implements un.p_2 {
                AuthViewRestart() {
                    super(2);
                }

                public final void content(j1.l_2 restartedComposer, int changedFlags) {
                    // Only the first flag word gets | 1; changed1 goes to b2_2.a unchanged.
                    AuthViewKt.authView(restartModifier, uiViewState, updateViewState, progressView,
                            identityFieldViewState, credentialFieldViewState, onIdentityChange, onCredentialChange,
                            onAuthSuccessful, onAuthFailed, onInternetError, onNewAppConfirmClicked,
                            onNewAppDismissClicked, onTopBarIconClick, onTopAppBarMenuItemClick, onNavigateToHome,
                            onForgotPasswordClicked, restartedComposer, b2_2.a(changed | 1), b2_2.a(changed1),
                            defaultBits);
                }

                @Override
                public Object q(Object o, Object o1) {
                    content((j1.l_2) o, ((Number) o1).intValue());
                    return n0_2.a;
                }
            }
            restartScope.a(new AuthViewRestart());
        }
    }

    /**
     * Password field box. It has no skip test, so it runs in full every time authMainScreen's body
     * runs.
     */
    public static final void credentialView(EditFieldState editFieldViewState, a2.f_2 localFocusManager,
            SoftwareKeyboardController keyboardController, un.p_2<? super Boolean, ? super String, n0_2> onTextChanged,
            un.a_2<n0_2> onCompletion, j1.l_2 composer, int changed) {
        t_2.h(editFieldViewState, "editFieldViewState");
        t_2.h(localFocusManager, "localFocusManager");
        t_2.h(onTextChanged, "onTextChanged");
        t_2.h(onCompletion, "onCompletion");
        j1.l_2 currentComposer = composer.j(72866952);
        if (j1.o_2.I()) {
            j1.o_2.U(72866952, changed, -1, "com.landavo.base.v5.activity.user.view.CredentialView (AuthView.kt:220)");
        }
        w1.g_2.a_2 modifierCompanion = w1.g_2.a_5;
        w1.g_2 boxModifier = PaddingKt.j(SizeKt.h(modifierCompanion, 0.0F, 1, null),
                t2.f_2.a(R.dimen.cabs_spacing_large, currentComposer, 6),
                t2.f_2.a(R.dimen.cabs_spacing_small, currentComposer, 6));
        currentComposer.z(733328855);
        g0_2 measurePolicy = BoxKt.g(w1.b_2.a.l(), false, currentComposer, 0);
        currentComposer.z(-1323940314);
        int compoundKeyHash = j1.i_2.a(currentComposer, 0);
        w_2 currentCompositionLocalMap = currentComposer.q();
        q2.g_2.a_2 uiNode = q2.g_2.i0;
        un.a_2<q2.g_2> nodeConstructor = uiNode.a();
        q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> materializerOf = o2.w_2.b(boxModifier);
        if (!(currentComposer.l() instanceof j1.e_2)) {
            j1.i_2.c();
        }
        currentComposer.H();
        if (currentComposer.g()) {
            currentComposer.f(nodeConstructor);
        } else {
            currentComposer.r();
        }
        j1.l_2 uiComposer = n3_2.a(currentComposer);
        n3_2.c(uiComposer, measurePolicy, uiNode.c());
        n3_2.c(uiComposer, currentCompositionLocalMap, uiNode.e());
        un.p_2 setCompositeKeyHash = uiNode.b();
        if (uiComposer.g() || !t_2.c(uiComposer.A(), compoundKeyHash)) {
            uiComposer.s(compoundKeyHash);
            uiComposer.E(compoundKeyHash, setCompositeKeyHash);
        }
        materializerOf.p(n2_2.a(n2_2.b(currentComposer)), currentComposer, 0);
        currentComposer.z(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        // Done action: moves focus, hides the keyboard if a controller is present (null is
        // allowed), then calls onCompletion. Focus and keyboard are handled before the callback.
        final class CredentialDoneAction extends u_2 implements un.l_2 {
            CredentialDoneAction() {
                super(1);
            }

            public final void apply(a1.u_2 $this$$receiver) {
                t_2.h($this$$receiver, "$this$$receiver");
                localFocusManager.g(FocusDirection.b.c());
                SoftwareKeyboardController controller = keyboardController;
                if (controller != null) {
                    controller.b();
                }
                onCompletion.invoke();
            }

            @Override
            public Object invoke(Object o) {
                apply((a1.u_2) o);
                return n0_2.a;
            }
        }
        // The a1.v_2 mask 62 leaves only bit 0 clear, matching the one argument set, the Done
        // action. The flag arguments move editFieldViewState (slot 0, 0xe) to 0xe000000 with <<
        // 24, and onTextChanged (slot 3, 0x1c00) to 0x1c00000 with << 12.
        ComposeTextFieldKt.secureTextField(TestTagKt.testTag(modifierCompanion, "ENTER_CREDENTIAL_BOX"),
                TestTagKt.testTag(modifierCompanion, "ENTER_CREDENTIAL_SEARCH_FIELD"),
                TestTagKt.testTag(modifierCompanion, "ENTER_CREDENTIAL_CLEAR_BUTTON"),
                TestTagKt.testTag(modifierCompanion, "ENTER_CREDENTIAL_MASK_BUTTON"),
                TestTagKt.testTag(modifierCompanion, "ENTER_CREDENTIAL_INVALID_ICON"),
                TestTagKt.testTag(modifierCompanion, "ENTER_CREDENTIAL_VALID_ICON"),
                TestTagKt.testTag(modifierCompanion, "ENTER_CREDENTIAL_ERROR_BOX"),
                TestTagKt.testTag(modifierCompanion, "ENTER_CREDENTIAL_ERROR_LABEL"),
                editFieldViewState, 0.75F, t2.i_2.a(R.string.act_sign_in_form_hint_password, currentComposer, 6),
                t2.i_2.a(R.string.act_sign_in_form_hint_password, currentComposer, 6), null, ElementSize.MEDIUM,
                e0_2.a.f(), c3.x_2.b.b(), new a1.v_2(new CredentialDoneAction(), null, null, null, null, null, 62, null),
                onTextChanged, null, currentComposer,
                changed << 24 & 0xe000000 | 0x30000000, changed << 12 & 0x1c00000 | 0x36c00, 266240);
        AnalyticsTracker.Tracker.applyMasking(m0_2.f(c0_2.a(
                currentComposer.e(AndroidCompositionLocals_androidKt.j()), "fs-mask")));
        currentComposer.Q();
        currentComposer.u();
        currentComposer.Q();
        currentComposer.Q();
        if (j1.o_2.I()) {
            j1.o_2.T();
        }
        // credentialView has no skip test of its own, so the restarted flags only reach the field
        // call.
        l2_2 restartScope = currentComposer.m();
        if (restartScope != null) {
            final class CredentialViewRestart extends u_2 implements un.p_2 {
                CredentialViewRestart() {
                    super(2);
                }

                public final void content(j1.l_2 restartedComposer, int changedFlags) {
                    AuthViewKt.credentialView(editFieldViewState, localFocusManager, keyboardController, onTextChanged,
                            onCompletion, restartedComposer, b2_2.a(changed | 1));
                }

                @Override
                public Object q(Object o, Object o1) {
                    content((j1.l_2) o, ((Number) o1).intValue());
                    return n0_2.a;
                }
            }
            restartScope.a(new CredentialViewRestart());
        }
    }

    /**
     * Identity field box, also without a skip test. updateViewState is read only to take a
     * pre-filled identity.
     */
    public static final void identityView(AuthUpdate updateViewState, EditFieldState editFieldViewState,
            a2.f_2 localFocusManager, un.p_2<? super Boolean, ? super String, n0_2> onTextChanged, j1.l_2 composer,
            int changed) {
        t_2.h(updateViewState, "updateViewState");
        t_2.h(editFieldViewState, "editFieldViewState");
        t_2.h(localFocusManager, "localFocusManager");
        t_2.h(onTextChanged, "onTextChanged");
        j1.l_2 currentComposer = composer.j(928209766);
        if (j1.o_2.I()) {
            j1.o_2.U(928209766, changed, -1, "com.landavo.base.v5.activity.user.view.IdentityView (AuthView.kt:165)");
        }
        w1.g_2.a_2 modifierCompanion = w1.g_2.a_5;
        w1.g_2 boxModifier = PaddingKt.j(SizeKt.h(modifierCompanion, 0.0F, 1, null),
                t2.f_2.a(R.dimen.cabs_spacing_large, currentComposer, 6),
                t2.f_2.a(R.dimen.cabs_spacing_small, currentComposer, 6));
        currentComposer.z(733328855);
        g0_2 measurePolicy = BoxKt.g(w1.b_2.a.l(), false, currentComposer, 0);
        currentComposer.z(-1323940314);
        int compoundKeyHash = j1.i_2.a(currentComposer, 0);
        w_2 currentCompositionLocalMap = currentComposer.q();
        q2.g_2.a_2 uiNode = q2.g_2.i0;
        un.a_2<q2.g_2> nodeConstructor = uiNode.a();
        q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> materializerOf = o2.w_2.b(boxModifier);
        if (!(currentComposer.l() instanceof j1.e_2)) {
            j1.i_2.c();
        }
        currentComposer.H();
        if (currentComposer.g()) {
            currentComposer.f(nodeConstructor);
        } else {
            currentComposer.r();
        }
        j1.l_2 uiComposer = n3_2.a(currentComposer);
        n3_2.c(uiComposer, measurePolicy, uiNode.c());
        n3_2.c(uiComposer, currentCompositionLocalMap, uiNode.e());
        un.p_2 setCompositeKeyHash = uiNode.b();
        if (uiComposer.g() || !t_2.c(uiComposer.A(), compoundKeyHash)) {
            uiComposer.s(compoundKeyHash);
            uiComposer.E(compoundKeyHash, setCompositeKeyHash);
        }
        materializerOf.p(n2_2.a(n2_2.b(currentComposer)), currentComposer, 0);
        currentComposer.z(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        // Pre-fill the field only with a non-blank identity from the update
        String prefilledIdentity;
        if (updateViewState instanceof AuthUpdate.Prefill) {
            AuthUpdate.Prefill prefill = (AuthUpdate.Prefill) updateViewState;
            String identity = prefill.getIdentity();
            // (cond ? 0 : 1) == 0 is just cond: identity is non-null and eo.h_2.c0 is false for
            // it. A null identity or a true c0 result gives an empty string, as does any update
            // other than Prefill.
            if ((identity != null && !eo.h_2.c0(identity) ? 0 : 1) == 0) {
                prefilledIdentity = prefill.getIdentity();
            } else {
                prefilledIdentity = "";
            }
        } else {
            prefilledIdentity = "";
        }
        w1.g_2 fieldBoxModifier = TestTagKt.testTag(modifierCompanion, "ENTER_IDENTITY_BOX");
        w1.g_2 searchFieldModifier = TestTagKt.testTag(modifierCompanion, "ENTER_IDENTITY_SEARCH_FIELD");
        w1.g_2 clearButtonModifier = TestTagKt.testTag(modifierCompanion, "ENTER_IDENTITY_CLEAR_BUTTON");
        w1.g_2 validIconModifier = TestTagKt.testTag(modifierCompanion, "ENTER_IDENTITY_VALID_ICON");
        w1.g_2 invalidIconModifier = TestTagKt.testTag(modifierCompanion, "ENTER_IDENTITY_INVALID_ICON");
        w1.g_2 errorBoxModifier = TestTagKt.testTag(modifierCompanion, "ENTER_IDENTITY_ERROR_BOX");
        w1.g_2 errorLabelModifier = TestTagKt.testTag(modifierCompanion, "ENTER_IDENTITY_ERROR_LABEL");
        ElementSize fieldSize = ElementSize.MEDIUM;
        // The Next action only moves focus and calls no callback. The a1.v_2 mask 59 leaves only
        // bit 2 clear, matching this third-position argument.
        final class IdentityNextAction extends u_2 implements un.l_2 {
            IdentityNextAction() {
                super(1);
            }

            public final void apply(a1.u_2 $this$$receiver) {
                t_2.h($this$$receiver, "$this$$receiver");
                localFocusManager.g(FocusDirection.b.a());
            }

            @Override
            public Object invoke(Object o) {
                apply((a1.u_2) o);
                return n0_2.a;
            }
        }
        // editFieldViewState (slot 1, 0x70) goes to 0xe with >> 3, and onTextChanged (slot 3,
        // 0x1c00) to 0xe000000 with << 15. updateViewState's slot is not forwarded because the
        // field gets the derived prefilledIdentity.
        ComposeTextFieldKt.validatedTextField(fieldBoxModifier, searchFieldModifier, clearButtonModifier,
                invalidIconModifier, validIconModifier, errorBoxModifier, errorLabelModifier, null, true, 0.83F,
                editFieldViewState, prefilledIdentity,
                t2.i_2.a(R.string.act_sign_in_form_hint_email, currentComposer, 6),
                t2.i_2.a(R.string.act_sign_in_form_hint_email, currentComposer, 6), fieldSize, e0_2.a.c(),
                c3.x_2.b.d(), new a1.v_2(null, null, new IdentityNextAction(), null, null, null, 59, null),
                onTextChanged, currentComposer, 905969664,
                changed >> 3 & 0xe | 0x1b6000 | changed << 15 & 0xe000000, 128);
        AnalyticsTracker.Tracker.applyMasking(m0_2.f(c0_2.a(
                currentComposer.e(AndroidCompositionLocals_androidKt.j()), "fs-mask")));
        currentComposer.Q();
        currentComposer.u();
        currentComposer.Q();
        currentComposer.Q();
        if (j1.o_2.I()) {
            j1.o_2.T();
        }
        l2_2 restartScope = currentComposer.m();
        if (restartScope != null) {
            final class IdentityViewRestart extends u_2 implements un.p_2 {
                IdentityViewRestart() {
                    super(2);
                }

                public final void content(j1.l_2 restartedComposer, int changedFlags) {
                    AuthViewKt.identityView(updateViewState, editFieldViewState, localFocusManager, onTextChanged,
                            restartedComposer, b2_2.a(changed | 1));
                }

                @Override
                public Object q(Object o, Object o1) {
                    content((j1.l_2) o, ((Number) o1).intValue());
                    return n0_2.a;
                }
            }
            restartScope.a(new IdentityViewRestart());
        }
    }
}

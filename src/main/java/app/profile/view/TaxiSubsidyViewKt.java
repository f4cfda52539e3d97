package app.profile.view;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.h4_2;

import accessibility.SchemeDescriber;

import c2.p1_2;

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import com.landavo.base.v5.activity.booking.homescreen.AccessibilityUtilsKt;
import com.skydoves.balloon.compose.r;

import components.DialogComponentsKt;
import components.TextComponentsKt;

import h1.b0_2;
import h1.k1_2;
import h1.m1_2;
import h1.n1_2;
import h1.p0_2;
import h1.w0_2;
import h1.y0_2;
import h1.z0_2;

import in.c0_2;
import in.n0_2;
import in.v_2;

import j1.b2_2;
import j1.l1_2;
import j1.l2_2;
import j1.n2_2;
import j1.n3_2;
import j1.w_2;
import j1.y2_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jn.m0_2;

import l3.x_2;
import l3.z_2;

import o2.g0_2;

import un.q_2;

import v0.h0_2;
import v0.i0_2;
import v0.k0_2;

import viewstate.ProgressViewState;
import viewstate.SaveButtonViewState;
import viewstate.SubsidyUiViewState;

import vn.t_2;
import vn.u_2;

public final class TaxiSubsidyViewKt {
    public static final void displaySubsidySchemesView(w1.g_2 modifier, l1_2<Boolean> initialCheckState,
            un.l_2<? super Boolean, n0_2> onCheckedChange, SubsidyUiViewState uiViewState,
            SaveButtonViewState saveButtonViewState,
            un.p_2<? super Boolean, ? super SubsidySchemeModel, n0_2> onStateItemClicked,
            un.p_2<? super Boolean, ? super SubsidySchemeModel, n0_2> onNationalItemClicked,
            un.a_2<n0_2> onSaveButtonClicked, un.a_2<n0_2> onTssInfoIconClicked, un.a_2<n0_2> onLogInfoIconClicked,
            un.l_2<? super r, n0_2> onBalloonWindowInitialize, j1.l_2 parentComposer, int changed, int changed1,
            int defaultFlags) {
        int dirty = changed;
        t_2.h(initialCheckState, "initialCheckState");
        t_2.h(onCheckedChange, "onCheckedChange");
        t_2.h(uiViewState, "uiViewState");
        t_2.h(saveButtonViewState, "saveButtonViewState");
        t_2.h(onStateItemClicked, "onStateItemClicked");
        t_2.h(onNationalItemClicked, "onNationalItemClicked");
        t_2.h(onSaveButtonClicked, "onSaveButtonClicked");
        t_2.h(onTssInfoIconClicked, "onTssInfoIconClicked");
        t_2.h(onLogInfoIconClicked, "onLogInfoIconClicked");
        t_2.h(onBalloonWindowInitialize, "onBalloonWindowInitialize");
        // The restart group key must stay equal to the key passed to U at the top and to the key
        // of the recompose lambda. Otherwise slot-table positions no longer match across
        // recompositions.
        j1.l_2 composer = parentComposer.j(1125839171);
        int modifierDefault = defaultFlags & 1;
        if (modifierDefault != 0) {
            // A defaulted argument is marked with all of its bits (6, 0x30, ...), so it counts as
            // "same" and never forces recomposition on its own.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Each argument owns three bits, starting at bit 1 of its group: 4 means changed and 2
            // means unchanged. Equality (R) is used for values and C for lambdas.
            dirty = changed | (composer.R(modifier) ? 4 : 2);
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.R(initialCheckState) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.C(onCheckedChange) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.R(uiViewState) ? 2048 : 1024;
        }
        if ((defaultFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.R(saveButtonViewState) ? 16384 : 8192;
        }
        int stateClickedFlag;
        if ((defaultFlags & 0x20) != 0) {
            stateClickedFlag = 196608;
            dirty |= stateClickedFlag;
        } else if ((0x70000 & changed) == 0) {
            stateClickedFlag = composer.C(onStateItemClicked) ? 131072 : 65536;
            dirty |= stateClickedFlag;
        }
        int nationalClickedFlag;
        if ((defaultFlags & 0x40) != 0) {
            nationalClickedFlag = 1572864;
            dirty |= nationalClickedFlag;
        } else if ((0x380000 & changed) == 0) {
            nationalClickedFlag = composer.C(onNationalItemClicked) ? 1048576 : 524288;
            dirty |= nationalClickedFlag;
        }
        int saveClickedFlag;
        if ((defaultFlags & 0x80) != 0) {
            saveClickedFlag = 12582912;
            dirty |= saveClickedFlag;
        } else if ((0x1c00000 & changed) == 0) {
            saveClickedFlag = composer.C(onSaveButtonClicked) ? 8388608 : 4194304;
            dirty |= saveClickedFlag;
        }
        int tssInfoFlag;
        if ((defaultFlags & 0x100) != 0) {
            tssInfoFlag = 100663296;
            dirty |= tssInfoFlag;
        } else if ((0xe000000 & changed) == 0) {
            tssInfoFlag = composer.C(onTssInfoIconClicked) ? 67108864 : 33554432;
            dirty |= tssInfoFlag;
        }
        int logInfoFlag;
        if ((defaultFlags & 0x200) != 0) {
            logInfoFlag = 805306368;
            dirty = logInfoFlag | dirty;
        } else if ((0x70000000 & changed) == 0) {
            logInfoFlag = composer.C(onLogInfoIconClicked) ? 536870912 : 268435456;
            dirty = logInfoFlag | dirty;
        }
        // The eleventh argument does not fit in the first int, so it gets its own word, dirty1,
        // and starts again at bit 1.
        int dirty1;
        if ((defaultFlags & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.C(onBalloonWindowInitialize) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        w1.g_2 currentModifier;
        // Skips when no argument changed since the last composition.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && composer.k()) {
            composer.J();
            currentModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                // The modifier is replaced by the empty Modifier only when the caller omitted it;
                // the raw argument is kept for the skip path.
                currentModifier = w1.g_2.a_5;
            } else {
                currentModifier = modifier;
            }
            if (j1.o_2.I()) {
                j1.o_2.U(1125839171, dirty, dirty1,
                        "com.landavo.base.v5.activity.user.view.DisplaySubsidySchemesView (TaxiSubsidyView.kt:96)");
            }
            int flags1 = dirty1;
            w1.g_2 backgroundModifier = androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.n_2.f(currentModifier, 0.0F, 1, null),
                    t2.b_2.a(com.cabs.R.color.white, composer, 6), null, 2, null);
            composer.z(-270267587);
            // The measurer, the constraint scope and the remeasure flag are remembered once and
            // reused. Recreating them on each pass would throw away layout state and trigger a
            // remeasure every time.
            composer.z(-3687241);
            Object measurerSlot = composer.A();
            j1.l_2.a_2 emptyHolder = j1.l_2.a;
            if (measurerSlot == emptyHolder.a()) {
                measurerSlot = new x_2();
                composer.s(measurerSlot);
            }
            composer.Q();
            x_2 measurer = (x_2) measurerSlot;
            composer.z(-3687241);
            Object scopeSlot = composer.A();
            int flags = dirty;
            if (scopeSlot == emptyHolder.a()) {
                scopeSlot = new l3.l_2();
                composer.s(scopeSlot);
            }
            composer.Q();
            l3.l_2 constraintScope = (l3.l_2) scopeSlot;
            composer.z(-3687241);
            Object remeasureSlot = composer.A();
            if (remeasureSlot == emptyHolder.a()) {
                remeasureSlot = y2_2.i(Boolean.FALSE, null, 2, null);
                composer.s(remeasureSlot);
            }
            composer.Q();
            // The measurement call returns the policy together with a callback. That callback must
            // run whenever the constraint helpers change, which is checked at the end of the
            // content.
            v_2<g0_2, un.a_2<n0_2>> measureResult = l3.j_2.f(257, constraintScope, (l1_2) remeasureSlot, measurer, composer, 4544);
            g0_2 measurePolicy = measureResult.a();
            un.a_2 onHelpersChanged = measureResult.b();
            final class MeasurerSemantics extends u_2 implements un.l_2 {
                public MeasurerSemantics() {
                    super(1);
                }

                public final void applySemantics(u2.x_2 $this$semantics) {
                    t_2.h($this$semantics, "$this$semantics");
                    z_2.a($this$semantics, measurer);
                }

                @Override
                public Object invoke(Object value) {
                    applySemantics((u2.x_2) value);
                    return n0_2.a;
                }
            }
            final class ConstraintContent extends u_2 implements un.p_2 {
                public ConstraintContent() {
                    super(2);
                }

                public final void content(j1.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb ^ 2) == 0 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        // The helpers hash is captured before the references are reset. It is
                        // compared after all children are placed to tell whether the constraint
                        // set changed.
                        int helpersHashCode = constraintScope.b();
                        constraintScope.c();
                        l3.l_2 scope = constraintScope;
                        l3.l_2.b_2 refs = scope.f();
                        l3.f_2 topSectionRef = refs.a();
                        l3.f_2 listRef = refs.b();
                        l3.f_2 saveButtonRef = refs.c();
                        w1.g_2.a_2 modifierCompanion = w1.g_2.a_5;
                        w1.g_2 topSectionModifier = scope.d(modifierCompanion, topSectionRef, TopSectionConstraints.INSTANCE);
                        l1_2 checkState = initialCheckState;
                        un.l_2 checkedChange = onCheckedChange;
                        un.a_2 tssInfoClicked = onTssInfoIconClicked;
                        un.a_2 logInfoClicked = onLogInfoIconClicked;
                        un.l_2 windowInitialize = onBalloonWindowInitialize;
                        int sectionFlags = flags;
                        // The parent flags are remapped to the child's argument slots.
                        // initialCheckState (0x70) and onCheckedChange (0x380) keep their
                        // positions. onTssInfoIconClicked moves from 0xe000000 >> 15 to 0x1c00,
                        // and onLogInfoIconClicked from 0x70000000 >> 15 to 0xe000.
                        // onBalloonWindowInitialize moves from dirty1 0xe << 15 to 0x70000.
                        TaxiSubsidyViewKt.subsidyTopSection(topSectionModifier, checkState, checkedChange, tssInfoClicked,
                                logInfoClicked, windowInitialize, innerComposer,
                                flags1 << 15 & 0x70000
                                | (sectionFlags >> 15 & 0xe000 | (sectionFlags >> 15 & 0x1c00
                                | (sectionFlags & 0x70 | sectionFlags & 0x380))), 0);
                        innerComposer.z(1808105862);
                        SubsidyUiViewState viewState = uiViewState;
                        // The list and the save button are built only for the Success state. Any
                        // other state shows just the top section.
                        if (viewState instanceof SubsidyUiViewState.Success) {
                            List<SubsidySchemeModel> schemes = ((SubsidyUiViewState.Success) viewState).getSchemes();
                            innerComposer.z(1157296644);
                            boolean refChanged = innerComposer.R(topSectionRef);
                            Object constrainBlock = innerComposer.A();
                            // The list constraint block is rebuilt only when the top section
                            // reference changes, because the list is anchored to it.
                            if (refChanged || constrainBlock == j1.l_2.a.a()) {
                                constrainBlock = new SchemesListConstraints(topSectionRef);
                                innerComposer.s(constrainBlock);
                            }
                            innerComposer.Q();
                            w1.g_2 listModifier = androidx.compose.foundation.layout.k_2.m(androidx.compose.foundation.layout.n_2.c(scope.d(modifierCompanion,
                                    listRef, (un.l_2) constrainBlock), 0.7F), 0.0F, 0.0F, 0.0F,
                                    t2.f_2.a(com.cabs.R.dimen.cabs_spacing_large, innerComposer, 6), 7, null);
                            innerComposer.z(733328855);
                            w1.b_2.a_2 alignment = w1.b_2.a;
                            g0_2 boxPolicy = androidx.compose.foundation.layout.b_2.g(alignment.l(), false, innerComposer, 0);
                            innerComposer.z(-1323940314);
                            int boxKey = j1.i_2.a(innerComposer, 0);
                            w_2 boxLocals = innerComposer.q();
                            q2.g_2.a_2 uiNode = q2.g_2.i0;
                            un.a_2<q2.g_2> boxConstructor = uiNode.a();
                            q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> boxUpdate = o2.w_2.b(listModifier);
                            if (!(innerComposer.l() instanceof j1.e_2)) {
                                j1.i_2.c();
                            }
                            innerComposer.H();
                            if (innerComposer.g()) {
                                innerComposer.f(boxConstructor);
                            } else {
                                innerComposer.r();
                            }
                            j1.l_2 boxUpdater = n3_2.a(innerComposer);
                            n3_2.c(boxUpdater, boxPolicy, uiNode.c());
                            n3_2.c(boxUpdater, boxLocals, uiNode.e());
                            un.p_2 boxSetKey = uiNode.b();
                            if (boxUpdater.g() || !t_2.c(boxUpdater.A(), boxKey)) {
                                boxUpdater.s(boxKey);
                                boxUpdater.E(boxKey, boxSetKey);
                            }
                            boxUpdate.p(n2_2.a(n2_2.b(innerComposer)), innerComposer, 0);
                            innerComposer.z(2058660585);
                            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
                            w1.g_2 columnModifier = androidx.compose.foundation.layout.k_2.m(modifierCompanion,
                                    t2.f_2.a(com.cabs.R.dimen.cabs_spacing_largest, innerComposer, 6), 0.0F,
                                    t2.f_2.a(com.cabs.R.dimen.cabs_spacing_largest, innerComposer, 6), 0.0F, 10, null);
                            innerComposer.z(-483455358);
                            g0_2 columnPolicy = v0.g_2.a(v0.b_2.a.f(), alignment.i(), innerComposer, 0);
                            innerComposer.z(-1323940314);
                            int columnKey = j1.i_2.a(innerComposer, 0);
                            w_2 columnLocals = innerComposer.q();
                            un.a_2<q2.g_2> columnConstructor = uiNode.a();
                            q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> columnUpdate = o2.w_2.b(columnModifier);
                            if (!(innerComposer.l() instanceof j1.e_2)) {
                                j1.i_2.c();
                            }
                            innerComposer.H();
                            if (innerComposer.g()) {
                                innerComposer.f(columnConstructor);
                            } else {
                                innerComposer.r();
                            }
                            j1.l_2 columnUpdater = n3_2.a(innerComposer);
                            n3_2.c(columnUpdater, columnPolicy, uiNode.c());
                            n3_2.c(columnUpdater, columnLocals, uiNode.e());
                            un.p_2 columnSetKey = uiNode.b();
                            if (columnUpdater.g() || !t_2.c(columnUpdater.A(), columnKey)) {
                                columnUpdater.s(columnKey);
                                columnUpdater.E(columnKey, columnSetKey);
                            }
                            columnUpdate.p(n2_2.a(n2_2.b(innerComposer)), innerComposer, 0);
                            innerComposer.z(2058660585);
                            v0.i_2 columnScope = v0.i_2.a;
                            TextComponentsKt.labelText(h4_2.a(androidx.compose.foundation.layout.k_2.k(androidx.compose.foundation.layout.n_2.h(modifierCompanion,
                                    0.0F, 1, null), 0.0F, t2.f_2.a(com.cabs.R.dimen.cabs_spacing_large, innerComposer, 6), 1, null),
                                    "SUBSIDY_QUESTION_LABEL"), t2.i_2.a(com.cabs.R.string.tss_question_label, innerComposer, 6),
                                    com.cabs.R.color.black, h3.j_2.h(h3.j_2.b.f()), 0, 0, 0, innerComposer, 384, 112);
                            innerComposer.z(1668257716);
                            Collection<SubsidySchemeModel> collection = (Collection) schemes;
                            // A null or empty scheme list skips the whole list, but the question
                            // label above it is still shown.
                            if ((collection != null && !collection.isEmpty() ? 0 : 1) == 0) {
                                Iterable<SubsidySchemeModel> iterable = (Iterable) schemes;
                                // Every scheme except the national one (id 1) is a state scheme.
                                ArrayList stateSchemes = new ArrayList<>();
                                for (Object item : iterable) {
                                    Object candidate;
                                    Object element = candidate = item;
                                    if ((((SubsidySchemeModel) candidate).schemeId != 1 ? 1 : 0) != 0) {
                                        stateSchemes.add(element);
                                    }
                                }
                                // Only the first scheme with id 1 is treated as national. If there
                                // is none, nationalScheme stays null.
                                Iterator<SubsidySchemeModel> iterator = iterable.iterator();
                                Object found;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                } while ((((SubsidySchemeModel) found).schemeId == 1 ? 1 : 0) == 0);
                                SubsidySchemeModel nationalScheme = (SubsidySchemeModel) found;
                                Map selectionStates = new LinkedHashMap<>();
                                innerComposer.z(1558757491);
                                for (SubsidySchemeModel stateScheme : (ArrayList<SubsidySchemeModel>) stateSchemes) {
                                    Integer schemeId = stateScheme.schemeId;
                                    innerComposer.z(-492369756);
                                    // One selection state is remembered per state scheme, in call
                                    // order, from that scheme's initial selected flag. A later
                                    // change to the model flag is not picked up. States follow
                                    // list position, not scheme id, if the list order changes.
                                    Object stateSlot = innerComposer.A();
                                    if (stateSlot == j1.l_2.a.a()) {
                                        l1_2 selectionState = y2_2.i(stateScheme.getSchemeSelected(), null, 2, null);
                                        innerComposer.s(selectionState);
                                        stateSlot = selectionState;
                                    }
                                    innerComposer.Q();
                                    // The map is keyed by schemeId. A duplicate id keeps only the
                                    // state of the last scheme with that id.
                                    selectionStates.put(schemeId, stateSlot);
                                }
                                innerComposer.Q();
                                w0.a_2.a(h4_2.a(w1.g_2.a_5, "SUBSIDY_OPTIONS_LIST"), null, null, false, null, null,
                                        null, false, new SchemesListContent(stateSchemes, nationalScheme, selectionStates,
                                        onStateItemClicked, flags, onNationalItemClicked), innerComposer, 0, 254);
                            }
                            innerComposer.Q();
                            innerComposer.Q();
                            innerComposer.u();
                            innerComposer.Q();
                            innerComposer.Q();
                            innerComposer.Q();
                            innerComposer.u();
                            innerComposer.Q();
                            innerComposer.Q();
                        }
                        innerComposer.Q();
                        innerComposer.z(385372750);
                        if (uiViewState instanceof SubsidyUiViewState.Success) {
                            // The same rounded shape is reused for the background and the border,
                            // so the fill never sticks out past the stroke.
                            z0.f_2 buttonShape = z0.g_2.c(t2.f_2.a(com.cabs.R.dimen.generic_stroke_width, innerComposer, 6));
                            String saveLabel = t2.i_2.a(com.cabs.R.string.save, innerComposer, 6);
                            w1.g_2.a_2 buttonCompanion = w1.g_2.a_5;
                            w1.g_2 fullWidth = androidx.compose.foundation.layout.n_2.h(buttonCompanion, 0.0F, 1, null);
                            w1.b_2.a_2 alignment = w1.b_2.a;
                            w1.g_2 buttonModifier = s0.i_2.f(androidx.compose.foundation.c_2.a(androidx.compose.foundation.layout.k_2.j(androidx.compose.foundation.layout.n_2.k(scope.d(androidx.compose.foundation.layout.n_2.b(androidx.compose.foundation.layout.n_2.u(fullWidth,
                                    alignment.a(), false, 2, null), 0.0F, t2.f_2.a(com.cabs.R.dimen.min_height_100, innerComposer, 6), 1,
                                    null), saveButtonRef, SaveButtonConstraints.INSTANCE), t2.f_2.a(com.cabs.R.dimen.min_height_100, innerComposer, 6), 0.0F, 2,
                                    null), t2.f_2.a(com.cabs.R.dimen.cabs_spacing_largest, innerComposer, 6),
                                    t2.f_2.a(com.cabs.R.dimen.cabs_spacing_extra_large, innerComposer, 6)),
                                    t2.b_2.a(saveButtonViewState instanceof SaveButtonViewState.Enabled ? com.cabs.R.color.primaryConfigColor
                                    : com.cabs.R.color.white, innerComposer, 0), buttonShape),
                                    t2.f_2.a(com.cabs.R.dimen.generic_stroke_width, innerComposer, 6),
                                    t2.b_2.a(!(saveButtonViewState instanceof SaveButtonViewState.Enabled) ? com.cabs.R.color.inactive_btn_text_color
                                    : com.cabs.R.color.primaryConfigColor, innerComposer, 0), buttonShape);
                            // The click handler and the colours both follow the Enabled state. Any
                            // other button state is rendered grey and cannot be clicked.
                            boolean enabled = saveButtonViewState instanceof SaveButtonViewState.Enabled;
                            innerComposer.z(1157296644);
                            boolean clickChanged = innerComposer.R(onSaveButtonClicked);
                            Object clickAction = innerComposer.A();
                            // The click wrapper is rebuilt whenever onSaveButtonClicked changes,
                            // so an older callback is never invoked.
                            if (clickChanged || clickAction == j1.l_2.a.a()) {
                                clickAction = new SaveButtonClick(onSaveButtonClicked);
                                innerComposer.s(clickAction);
                            }
                            innerComposer.Q();
                            w1.g_2 boxModifier = u2.o_2.a(h4_2.a(androidx.compose.foundation.e_2.e(buttonModifier, enabled, null, null,
                                    (un.a_2) clickAction, 6, null), "SUBSIDY_SAVE_BUTTON_BOX"),
                                    new SaveButtonSemantics(saveLabel, onSaveButtonClicked, saveButtonViewState));
                            innerComposer.z(733328855);
                            g0_2 boxPolicy = androidx.compose.foundation.layout.b_2.g(alignment.l(), false, innerComposer, 0);
                            innerComposer.z(-1323940314);
                            int boxKey = j1.i_2.a(innerComposer, 0);
                            w_2 boxLocals = innerComposer.q();
                            q2.g_2.a_2 uiNode = q2.g_2.i0;
                            un.a_2<q2.g_2> boxConstructor = uiNode.a();
                            q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> boxUpdate = o2.w_2.b(boxModifier);
                            if (!(innerComposer.l() instanceof j1.e_2)) {
                                j1.i_2.c();
                            }
                            innerComposer.H();
                            if (innerComposer.g()) {
                                innerComposer.f(boxConstructor);
                            } else {
                                innerComposer.r();
                            }
                            j1.l_2 boxUpdater = n3_2.a(innerComposer);
                            n3_2.c(boxUpdater, boxPolicy, uiNode.c());
                            n3_2.c(boxUpdater, boxLocals, uiNode.e());
                            un.p_2 boxSetKey = uiNode.b();
                            if (boxUpdater.g() || !t_2.c(boxUpdater.A(), boxKey)) {
                                boxUpdater.s(boxKey);
                                boxUpdater.E(boxKey, boxSetKey);
                            }
                            boxUpdate.p(n2_2.a(n2_2.b(innerComposer)), innerComposer, 0);
                            innerComposer.z(2058660585);
                            w1.g_2 labelModifier = h4_2.a(androidx.compose.foundation.layout.d_2.a.b(buttonCompanion, alignment.c()),
                                    "SUBSIDY_SAVE_BUTTON_LABEL");
                            int textAlign = h3.j_2.b.a();
                            TextComponentsKt.buttonText(labelModifier, saveLabel,
                                    saveButtonViewState instanceof SaveButtonViewState.Enabled ? com.cabs.R.color.white
                                    : com.cabs.R.color.inactive_btn_text_color, h3.j_2.h(textAlign), 0, 0, 0, innerComposer, 0, 112);
                            innerComposer.Q();
                            innerComposer.u();
                            innerComposer.Q();
                            innerComposer.Q();
                        }
                        innerComposer.Q();
                        // The callback runs only when the constraint helpers changed during this
                        // pass, which avoids a needless remeasure.
                        if (constraintScope.b() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object q(Object composerArg, Object changedArg) {
                    content((j1.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }
            }
            o2.w_2.a(u2.o_2.d(backgroundModifier, false, new MeasurerSemantics(), 1, null),
                    (un.p_2) r1.c_2.b(composer, -819894182, true, new ConstraintContent()), measurePolicy,
                    composer, 48, 0);
            composer.Q();
            if (j1.o_2.I()) {
                j1.o_2.T();
            }
        }
        l2_2 scopeUpdate = composer.m();
        // A null scope means nothing read here can invalidate it, so no restart lambda is
        // registered.
        if (scopeUpdate != null) {
            w1.g_2 recomposeModifier = currentModifier;
            final class ScopeRecomposer extends u_2 implements un.p_2 {
                ScopeRecomposer() {
                    super(2);
                }

                public final void invoke(j1.l_2 innerComposer, int innerChanged) {
                    // changed | 1 forces the restart to recompose instead of skipping. changed1 is
                    // passed through unchanged.
                    TaxiSubsidyViewKt.displaySubsidySchemesView(recomposeModifier, initialCheckState, onCheckedChange,
                            uiViewState, saveButtonViewState, onStateItemClicked, onNationalItemClicked,
                            onSaveButtonClicked, onTssInfoIconClicked, onLogInfoIconClicked, onBalloonWindowInitialize,
                            innerComposer, b2_2.a(changed | 1), b2_2.a(changed1), defaultFlags);
                }

                @Override
                public Object q(Object composerArg, Object changedArg) {
                    invoke((j1.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }
            }
            scopeUpdate.a(new ScopeRecomposer());
        }
    }

    /**
     * Renders the national scheme row as a single checkbox with its own remembered selection,
     * independent of the state schemes.
     */
    public static final void nationalSchemeItem(SubsidySchemeModel schemeItem,
            un.p_2<? super Boolean, ? super SubsidySchemeModel, n0_2> onItemClicked, j1.l_2 parentComposer,
            int changed) {
        t_2.h(schemeItem, "schemeItem");
        t_2.h(onItemClicked, "onItemClicked");
        j1.l_2 composer = parentComposer.j(-218388459);
        if (j1.o_2.I()) {
            j1.o_2.U(-218388459, changed, -1,
                    "com.landavo.base.v5.activity.user.view.NationalSchemeItem (TaxiSubsidyView.kt:303)");
        }
        composer.z(-492369756);
        Object stateSlot = composer.A();
        if (stateSlot == j1.l_2.a.a()) {
            // The selection is seeded once from the model's selected flag. Later changes to the
            // model flag do not reach this row.
            stateSlot = y2_2.i(schemeItem.getSchemeSelected(), null, 2, null);
            composer.s(stateSlot);
        }
        composer.Q();
        l1_2 selectedState = (l1_2) stateSlot;
        String toggleHint = t2.i_2.a(com.cabs.R.string.toggle_hint, composer, 6) + ", checkbox";
        w1.g_2.a_2 modifierCompanion = w1.g_2.a_5;
        final class ToggleClick extends u_2 implements un.a_2 {
            ToggleClick() {
                super(0);
            }

            public final void toggle() {
                l1_2<Boolean> state = selectedState;
                // The row flips its own state first and then reports the new value, so the
                // callback always receives the value now shown.
                state.setValue(!state.getValue().booleanValue());
                onItemClicked.q((Boolean) selectedState.getValue(), schemeItem);
            }

            @Override
            public Object invoke() {
                toggle();
                return n0_2.a;
            }
        }
        final class ItemSemantics extends u_2 implements un.l_2 {
            ItemSemantics() {
                super(1);
            }

            public final void applySemantics(u2.x_2 $this$clearAndSetSemantics) {
                t_2.h($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                String checkedText = ((Boolean) selectedState.getValue()).booleanValue() ? "Checked" : "Not Checked";
                u2.v_2.J($this$clearAndSetSemantics, SchemeDescriber.Companion.describe(schemeItem) + ", " + checkedText + ".");
                // Semantics are replaced entirely. The screen reader hears the description plus
                // the checked state, and the custom action performs the same toggle.
                u2.v_2.r($this$clearAndSetSemantics, toggleHint, new NationalItemToggle(selectedState, onItemClicked, schemeItem));
            }

            @Override
            public Object invoke(Object value) {
                applySemantics((u2.x_2) value);
                return n0_2.a;
            }
        }
        w1.g_2 rowModifier = u2.o_2.a(androidx.compose.foundation.e_2.e(androidx.compose.foundation.layout.k_2.m(androidx.compose.foundation.layout.n_2.u(androidx.compose.foundation.layout.n_2.h(modifierCompanion,
                0.0F, 1, null), null, false, 3, null), 0.0F, 0.0F, 0.0F,
                t2.f_2.a(com.cabs.R.dimen.cabs_spacing_large, composer, 6), 7, null), true, null, null, new ToggleClick(), 6, null),
                new ItemSemantics());
        composer.z(693286680);
        v0.b_2.d_2 arrangement = v0.b_2.a.e();
        w1.b_2.a_2 alignment = w1.b_2.a;
        g0_2 rowPolicy = v0.g0_2.a(arrangement, alignment.j(), composer, 0);
        composer.z(-1323940314);
        int rowKey = j1.i_2.a(composer, 0);
        w_2 rowLocals = composer.q();
        q2.g_2.a_2 uiNode = q2.g_2.i0;
        un.a_2<q2.g_2> rowConstructor = uiNode.a();
        q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> rowUpdate = o2.w_2.b(rowModifier);
        if (!(composer.l() instanceof j1.e_2)) {
            j1.i_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.f(rowConstructor);
        } else {
            composer.r();
        }
        j1.l_2 rowUpdater = n3_2.a(composer);
        n3_2.c(rowUpdater, rowPolicy, uiNode.c());
        n3_2.c(rowUpdater, rowLocals, uiNode.e());
        un.p_2 rowSetKey = uiNode.b();
        if (rowUpdater.g() || !t_2.c(rowUpdater.A(), rowKey)) {
            rowUpdater.s(rowKey);
            rowUpdater.E(rowKey, rowSetKey);
        }
        rowUpdate.p(n2_2.a(n2_2.b(composer)), composer, 0);
        composer.z(2058660585);
        h0_2 rowScope = i0_2.a;
        b0_2.a(t2.e_2.d(((Boolean) selectedState.getValue()).booleanValue() ? com.cabs.R.drawable.ic_icon_checked
                : com.cabs.R.drawable.ic_icon_unchecked, composer, 0), null,
                rowScope.c(androidx.compose.foundation.layout.n_2.w(modifierCompanion, null, false, 3, null), alignment.g()),
                t2.b_2.a(com.cabs.R.color.greyishBrown, composer, 6), composer, 56, 0);
        w1.g_2 labelModifier = h4_2.a(androidx.compose.foundation.layout.k_2.m(rowScope.c(androidx.compose.foundation.layout.n_2.u(androidx.compose.foundation.layout.n_2.h(modifierCompanion,
                0.0F, 1, null), null, false, 3, null), alignment.g()), t2.f_2.a(com.cabs.R.dimen.cabs_spacing_medium, composer, 6),
                0.0F, 0.0F, 0.0F, 14, null), "SUBSIDY_LIST_ITEM_LABEL");
        String name = schemeItem.name;
        t_2.g(name, "name");
        TextComponentsKt.itemText(labelModifier, name, com.cabs.R.color.black, null, 2, 0, 0, composer, 24960, 104);
        composer.Q();
        composer.u();
        composer.Q();
        composer.Q();
        if (j1.o_2.I()) {
            j1.o_2.T();
        }
        l2_2 scopeUpdate = composer.m();
        if (scopeUpdate != null) {
            final class ItemRecomposer extends u_2 implements un.p_2 {
                ItemRecomposer() {
                    super(2);
                }

                public final void invoke(j1.l_2 innerComposer, int innerChanged) {
                    TaxiSubsidyViewKt.nationalSchemeItem(schemeItem, onItemClicked, innerComposer, b2_2.a(changed | 1));
                }

                @Override
                public Object q(Object composerArg, Object changedArg) {
                    invoke((j1.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }
            }
            scopeUpdate.a(new ItemRecomposer());
        }
    }

    /**
     * Renders one state scheme row. Its state lives in the shared map built by the list, so the
     * row can clear the other rows.
     */
    public static final void schemeItem(SubsidySchemeModel schemeItem, Map<Integer, l1_2<Boolean>> stateSelectionList,
            un.p_2<? super Boolean, ? super SubsidySchemeModel, n0_2> onItemClicked, j1.l_2 parentComposer,
            int changed) {
        t_2.h(schemeItem, "schemeItem");
        t_2.h(stateSelectionList, "stateSelectionList");
        t_2.h(onItemClicked, "onItemClicked");
        j1.l_2 composer = parentComposer.j(-1682888909);
        if (j1.o_2.I()) {
            j1.o_2.U(-1682888909, changed, -1, "com.landavo.base.v5.activity.user.view.SchemeItem (TaxiSubsidyView.kt:231)");
        }
        String toggleHint = t2.i_2.a(com.cabs.R.string.toggle_hint, composer, 6) + ", checkbox";
        w1.g_2.a_2 modifierCompanion = w1.g_2.a_5;
        final class ToggleClick extends u_2 implements un.a_2 {
            ToggleClick() {
                super(0);
            }

            public final void toggle() {
                // A scheme missing from the map is neither toggled nor reported, but the other
                // schemes are still cleared below.
                l1_2 selectionState = stateSelectionList.get(schemeItem.schemeId);
                if (selectionState != null) {
                    un.p_2 clickHandler = onItemClicked;
                    SubsidySchemeModel scheme = schemeItem;
                    selectionState.setValue(!(Boolean) selectionState.getValue());
                    clickHandler.q(selectionState.getValue(), scheme);
                }
                // Only one state scheme stays selected: clear all the others.
                Map<Integer, l1_2<Boolean>> selections = stateSelectionList;
                SubsidySchemeModel scheme = schemeItem;
                Map others = new LinkedHashMap<>();
                for (Map.Entry entry : selections.entrySet()) {
                    if ((((Number) entry.getKey()).intValue() != scheme.schemeId ? 1 : 0) != 0) {
                        others.put(entry.getKey(), entry.getValue());
                    }
                }
                // The other schemes are cleared silently, and onItemClicked is not called for
                // them. Only the clicked scheme's new value is reported.
                for (Map.Entry entry : (Set<Map.Entry>) others.entrySet()) {
                    ((l1_2) entry.getValue()).setValue(Boolean.FALSE);
                }
            }

            @Override
            public Object invoke() {
                toggle();
                return n0_2.a;
            }
        }
        final class ItemSemantics extends u_2 implements un.l_2 {
            ItemSemantics() {
                super(1);
            }

            public final void applySemantics(u2.x_2 $this$clearAndSetSemantics) {
                t_2.h($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                l1_2 selectionState = stateSelectionList.get(schemeItem.schemeId);
                // A missing state is announced as "Not Checked", which matches the unchecked icon
                // drawn below.
                String checkedText = (selectionState != null && ((Boolean) selectionState.getValue()).booleanValue() ? 1 : 0) != 0 ? "Checked"
                        : "Not Checked";
                u2.v_2.J($this$clearAndSetSemantics, SchemeDescriber.Companion.describe(schemeItem) + ", " + checkedText + ".");
                u2.v_2.r($this$clearAndSetSemantics, toggleHint, new SchemeItemToggle(stateSelectionList, schemeItem, onItemClicked));
            }

            @Override
            public Object invoke(Object value) {
                applySemantics((u2.x_2) value);
                return n0_2.a;
            }
        }
        w1.g_2 rowModifier = u2.o_2.a(androidx.compose.foundation.e_2.e(androidx.compose.foundation.layout.k_2.m(androidx.compose.foundation.layout.n_2.u(androidx.compose.foundation.layout.n_2.h(modifierCompanion,
                0.0F, 1, null), null, false, 3, null), 0.0F, 0.0F, 0.0F,
                t2.f_2.a(com.cabs.R.dimen.cabs_spacing_large, composer, 6), 7, null), true, null, null, new ToggleClick(), 6, null),
                new ItemSemantics());
        composer.z(693286680);
        v0.b_2.d_2 arrangement = v0.b_2.a.e();
        w1.b_2.a_2 alignment = w1.b_2.a;
        g0_2 rowPolicy = v0.g0_2.a(arrangement, alignment.j(), composer, 0);
        composer.z(-1323940314);
        int rowKey = j1.i_2.a(composer, 0);
        w_2 rowLocals = composer.q();
        q2.g_2.a_2 uiNode = q2.g_2.i0;
        un.a_2<q2.g_2> rowConstructor = uiNode.a();
        q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> rowUpdate = o2.w_2.b(rowModifier);
        if (!(composer.l() instanceof j1.e_2)) {
            j1.i_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.f(rowConstructor);
        } else {
            composer.r();
        }
        j1.l_2 rowUpdater = n3_2.a(composer);
        n3_2.c(rowUpdater, rowPolicy, uiNode.c());
        n3_2.c(rowUpdater, rowLocals, uiNode.e());
        un.p_2 rowSetKey = uiNode.b();
        if (rowUpdater.g() || !t_2.c(rowUpdater.A(), rowKey)) {
            rowUpdater.s(rowKey);
            rowUpdater.E(rowKey, rowSetKey);
        }
        rowUpdate.p(n2_2.a(n2_2.b(composer)), composer, 0);
        composer.z(2058660585);
        h0_2 rowScope = i0_2.a;
        l1_2<Boolean> currentSelection = stateSelectionList.get(schemeItem.schemeId);
        b0_2.a(t2.e_2.d((currentSelection != null ? currentSelection.getValue().booleanValue() : false) ? com.cabs.R.drawable.ic_icon_checked
                : com.cabs.R.drawable.ic_icon_unchecked, composer, 0), null,
                rowScope.c(androidx.compose.foundation.layout.n_2.w(modifierCompanion, null, false, 3, null), alignment.g()),
                t2.b_2.a(com.cabs.R.color.greyishBrown, composer, 6), composer, 56, 0);
        w1.g_2 labelModifier = h4_2.a(androidx.compose.foundation.layout.k_2.m(rowScope.c(androidx.compose.foundation.layout.n_2.u(androidx.compose.foundation.layout.n_2.h(modifierCompanion,
                0.0F, 1, null), null, false, 3, null), alignment.g()), t2.f_2.a(com.cabs.R.dimen.cabs_spacing_medium, composer, 6),
                0.0F, 0.0F, 0.0F, 14, null), "SUBSIDY_LIST_ITEM_LABEL");
        String name = schemeItem.name;
        t_2.g(name, "name");
        TextComponentsKt.itemText(labelModifier, name, com.cabs.R.color.black, null, 2, 0, 0, composer, 24960, 104);
        composer.Q();
        composer.u();
        composer.Q();
        composer.Q();
        if (j1.o_2.I()) {
            j1.o_2.T();
        }
        l2_2 scopeUpdate = composer.m();
        if (scopeUpdate != null) {
            final class ItemRecomposer2 extends u_2 implements un.p_2 {
                ItemRecomposer2() {
                    super(2);
                }

                public final void invoke(j1.l_2 innerComposer, int innerChanged) {
                    TaxiSubsidyViewKt.schemeItem(schemeItem, stateSelectionList, onItemClicked, innerComposer, b2_2.a(changed | 1));
                }

                @Override
                public Object q(Object composerArg, Object changedArg) {
                    invoke((j1.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }
            }
            scopeUpdate.a(new ItemRecomposer2());
        }
    }

    public static final void subsidyTopBar(w1.g_2 modifier, un.a_2<n0_2> onClickAction, j1.l_2 parentComposer,
            int changed, int defaultFlags) {
        int dirty = changed;
        t_2.h(onClickAction, "onClickAction");
        j1.l_2 composer = parentComposer.j(-1660412178);
        int modifierDefault = defaultFlags & 1;
        w1.g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.C(onClickAction) ? 32 : 16;
        }
        int finalDirty = dirty;
        // Two arguments, so mask 0x5b against 18 means both are "same" (0b010 in each group).
        if ((finalDirty & 0x5b) == 18 && composer.k()) {
            composer.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = w1.g_2.a_5;
            }
            if (j1.o_2.I()) {
                j1.o_2.U(-1660412178, finalDirty, -1,
                        "com.landavo.base.v5.activity.user.view.SubsidyTopBar (TaxiSubsidyView.kt:499)");
            }
            n1_2 topAppBarState = h1.d_2.i(0.0F, 0.0F, 0.0F, composer, 0, 7);
            h1.l1_2 topAppBarDefaults = h1.l1_2.a_5;
            int defaultsStable = h1.l1_2.b;
            m1_2 scrollBehavior = topAppBarDefaults.c(topAppBarState, null, composer, (defaultsStable | 0) << 6, 2);
            String title = t2.i_2.a(com.cabs.R.string.tss_toolbar_title, composer, 6);
            String titleDescription = t2.i_2.a(com.cabs.R.string.tss_toolbar_title_content_description, composer, 6);
            w1.g_2 barModifier = androidx.compose.foundation.c_2.b(currentModifier, t2.b_2.a(com.cabs.R.color.white, composer, 6), null, 2, null);
            k1_2 barColors = topAppBarDefaults.e(t2.b_2.a(com.cabs.R.color.white, composer, 6), 0L, 0L, 0L, 0L, composer, (defaultsStable | 0) << 15, 30);
            w1.g_2 baseModifier = currentModifier;
            final class TitleContent extends u_2 implements un.p_2 {
                TitleContent() {
                    super(2);
                }

                public final void content(j1.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        if (j1.o_2.I()) {
                            j1.o_2.U(-1646015822, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.SubsidyTopBar.<anonymous> (TaxiSubsidyView.kt:507)");
                        }
                        w1.g_2 titleModifier = h4_2.a(baseModifier, "TOOL_BAR_TITLE");
                        String description = titleDescription;
                        innerComposer.z(1157296644);
                        boolean descriptionChanged = innerComposer.R(description);
                        Object semanticsBlock = innerComposer.A();
                        if (descriptionChanged || semanticsBlock == j1.l_2.a.a()) {
                            semanticsBlock = new TopBarTitleSemantics(description);
                            innerComposer.s(semanticsBlock);
                        }
                        innerComposer.Q();
                        TextComponentsKt.titleText(u2.o_2.d(titleModifier, false, (un.l_2) semanticsBlock, 1, null), title, com.cabs.R.color.primaryConfigColor,
                                null, 1, 0, h3.t_2.a.b(), innerComposer, 1597824, 40);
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
            final class NavigationContent extends u_2 implements un.p_2 {
                NavigationContent() {
                    super(2);
                }

                public final void content(j1.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        if (j1.o_2.I()) {
                            j1.o_2.U(-1157968716, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.SubsidyTopBar.<anonymous> (TaxiSubsidyView.kt:518)");
                        }
                        // onClickAction's bits (0x70) shift right by 3 into the button's first
                        // argument slot (0xe).
                        h1.a0_2.a(onClickAction, h4_2.a(baseModifier, "TOOLBAR_CLOSE_BUTTON"), false, null, null,
                                TaxiSubsidyComposableSingletons.INSTANCE.closeIconContent(), innerComposer,
                                finalDirty >> 3 & 0xe | 0x30000, 28);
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
            h1.d_2.c((un.p_2) r1.c_2.b(composer, -1646015822, true, new TitleContent()), barModifier,
                    (un.p_2) r1.c_2.b(composer, -1157968716, true, new NavigationContent()), null, null, barColors, scrollBehavior, composer, 390, 24);
            if (j1.o_2.I()) {
                j1.o_2.T();
            }
        }
        l2_2 scopeUpdate = composer.m();
        if (scopeUpdate != null) {
            w1.g_2 recomposeModifier = currentModifier;
            final class TopBarRecomposer extends u_2 implements un.p_2 {
                TopBarRecomposer() {
                    super(2);
                }

                public final void invoke(j1.l_2 innerComposer, int innerChanged) {
                    TaxiSubsidyViewKt.subsidyTopBar(recomposeModifier, onClickAction, innerComposer, b2_2.a(changed | 1), defaultFlags);
                }

                @Override
                public Object q(Object composerArg, Object changedArg) {
                    invoke((j1.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }
            }
            scopeUpdate.a(new TopBarRecomposer());
        }
    }

    public static final void subsidyTopSection(w1.g_2 modifier, l1_2<Boolean> checkedState,
            un.l_2<? super Boolean, n0_2> onCheckedChange, un.a_2<n0_2> onTssInfoIconClicked,
            un.a_2<n0_2> onLogInfoIconClicked, un.l_2<? super r, n0_2> onInitialize, j1.l_2 parentComposer,
            int changed, int defaultFlags) {
        int dirty = changed;
        t_2.h(checkedState, "checkedState");
        t_2.h(onCheckedChange, "onCheckedChange");
        t_2.h(onTssInfoIconClicked, "onTssInfoIconClicked");
        t_2.h(onLogInfoIconClicked, "onLogInfoIconClicked");
        t_2.h(onInitialize, "onInitialize");
        j1.l_2 composer = parentComposer.j(-431036491);
        int modifierDefault = defaultFlags & 1;
        w1.g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.R(checkedState) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.C(onCheckedChange) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.C(onTssInfoIconClicked) ? 2048 : 1024;
        }
        if ((defaultFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.C(onLogInfoIconClicked) ? 16384 : 8192;
        }
        int initializeFlag;
        if ((defaultFlags & 0x20) != 0) {
            initializeFlag = 196608;
            dirty |= initializeFlag;
        } else if ((0x70000 & changed) == 0) {
            initializeFlag = composer.C(onInitialize) ? 131072 : 65536;
            dirty |= initializeFlag;
        }
        if ((0x5b6db & dirty) == 74898 && composer.k()) {
            composer.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = w1.g_2.a_5;
            }
            if (j1.o_2.I()) {
                j1.o_2.U(-431036491, dirty, -1,
                        "com.landavo.base.v5.activity.user.view.SubsidyTopSection (TaxiSubsidyView.kt:361)");
            }
            String stateText;
            // The ON/OFF text goes only into the announced description of the title box.
            if (checkedState.getValue().booleanValue()) {
                stateText = "ON";
            } else {
                stateText = "OFF";
            }
            String label = t2.i_2.a(com.cabs.R.string.tss_label, composer, 6);
            String tooltipDescription = t2.i_2.a(com.cabs.R.string.tss_tooltip_content_description, composer, 6);
            String learnMoreHint = t2.i_2.a(com.cabs.R.string.learn_more_hint, composer, 6);
            Context context = composer.e(AndroidCompositionLocals_androidKt.g());
            // With a screen reader the whole title box is announced, so label and switch drop their own semantics.
            w1.g_2 labelBase = AccessibilityUtilsKt.isScreenReaderOn(context) ? u2.o_2.a(w1.g_2.a_5, LabelClearedSemantics.INSTANCE) : w1.g_2.a_5;
            w1.g_2 switchBase = AccessibilityUtilsKt.isScreenReaderOn(context) ? u2.o_2.a(w1.g_2.a_5, SwitchClearedSemantics.INSTANCE) : w1.g_2.a_5;
            w1.g_2 titleBackground = androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.n_2.b(androidx.compose.foundation.layout.n_2.h(currentModifier,
                    0.0F, 1, null), 0.0F, t2.f_2.a(com.cabs.R.dimen.min_height_50, composer, 6), 1, null),
                    t2.b_2.a(com.cabs.R.color.destination_background_color, composer, 6), null, 2, null);
            boolean checked = checkedState.getValue().booleanValue();
            boolean screenReaderOn = AccessibilityUtilsKt.isScreenReaderOn(context);
            // The box gets a switch role only with a screen reader on. Otherwise the visible
            // switch carries the interaction.
            u2.i_2 role = AccessibilityUtilsKt.isScreenReaderOn(context) ? u2.i_2.h(u2.i_2.b.f()) : null;
            int shiftedDirty = dirty >> 3;
            composer.z(511388516);
            // The toggle handler is rebuilt when either the state or the callback changes. It
            // updates the local state before notifying.
            boolean toggleChanged = composer.R(checkedState) | composer.R(onCheckedChange);
            Object toggleBlock = composer.A();
            if (toggleChanged || toggleBlock == j1.l_2.a.a()) {
                final class ToggleHandler extends u_2 implements un.l_2 {
                    ToggleHandler() {
                        super(1);
                    }

                    public final void onToggle(boolean isChecked) {
                        checkedState.setValue(isChecked);
                        onCheckedChange.invoke(isChecked);
                    }

                    @Override
                    public Object invoke(Object value) {
                        onToggle((Boolean) value);
                        return n0_2.a;
                    }
                }
                toggleBlock = new ToggleHandler();
                composer.s(toggleBlock);
            }
            composer.Q();
            w1.g_2 toggleableModifier = h4_2.a(y0.a_2.b(titleBackground, checked, screenReaderOn, role, (un.l_2) toggleBlock), "SUBSIDY_TITLE_BOX");
            composer.z(511388516);
            boolean labelChanged = composer.R(label) | composer.R(stateText);
            Object semanticsBlock = composer.A();
            if (labelChanged || semanticsBlock == j1.l_2.a.a()) {
                String announcedState = stateText;
                final class TitleBoxSemantics extends u_2 implements un.l_2 {
                    TitleBoxSemantics() {
                        super(1);
                    }

                    public final void applySemantics(u2.x_2 $this$semantics) {
                        t_2.h($this$semantics, "$this$semantics");
                        u2.v_2.J($this$semantics, label + ", " + announcedState);
                    }

                    @Override
                    public Object invoke(Object value) {
                        applySemantics((u2.x_2) value);
                        return n0_2.a;
                    }
                }
                semanticsBlock = new TitleBoxSemantics();
                composer.s(semanticsBlock);
            }
            composer.Q();
            w1.g_2 boxModifier = u2.o_2.d(toggleableModifier, false, (un.l_2) semanticsBlock, 1, null);
            composer.z(733328855);
            w1.b_2.a_2 alignment = w1.b_2.a;
            g0_2 boxPolicy = androidx.compose.foundation.layout.b_2.g(alignment.l(), false, composer, 0);
            composer.z(-1323940314);
            int boxKey = j1.i_2.a(composer, 0);
            w_2 boxLocals = composer.q();
            q2.g_2.a_2 uiNode = q2.g_2.i0;
            un.a_2<q2.g_2> boxConstructor = uiNode.a();
            q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> boxUpdate = o2.w_2.b(boxModifier);
            if (!(composer.l() instanceof j1.e_2)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(boxConstructor);
            } else {
                composer.r();
            }
            j1.l_2 boxUpdater = n3_2.a(composer);
            n3_2.c(boxUpdater, boxPolicy, uiNode.c());
            n3_2.c(boxUpdater, boxLocals, uiNode.e());
            un.p_2 boxSetKey = uiNode.b();
            if (boxUpdater.g() || !t_2.c(boxUpdater.A(), boxKey)) {
                boxUpdater.s(boxKey);
                boxUpdater.E(boxKey, boxSetKey);
            }
            boxUpdate.p(n2_2.a(n2_2.b(composer)), composer, 0);
            composer.z(2058660585);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            w1.g_2.a_2 modifierCompanion = w1.g_2.a_5;
            w1.g_2 rowModifier = androidx.compose.foundation.layout.k_2.i(modifierCompanion,
                    t2.f_2.a(com.cabs.R.dimen.cabs_spacing_largest, composer, 6));
            composer.z(693286680);
            g0_2 rowPolicy = v0.g0_2.a(v0.b_2.a.e(), alignment.j(), composer, 0);
            composer.z(-1323940314);
            int rowKey = j1.i_2.a(composer, 0);
            w_2 rowLocals = composer.q();
            un.a_2<q2.g_2> rowConstructor = uiNode.a();
            q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> rowUpdate = o2.w_2.b(rowModifier);
            if (!(composer.l() instanceof j1.e_2)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(rowConstructor);
            } else {
                composer.r();
            }
            j1.l_2 rowUpdater = n3_2.a(composer);
            n3_2.c(rowUpdater, rowPolicy, uiNode.c());
            n3_2.c(rowUpdater, rowLocals, uiNode.e());
            un.p_2 rowSetKey = uiNode.b();
            if (rowUpdater.g() || !t_2.c(rowUpdater.A(), rowKey)) {
                rowUpdater.s(rowKey);
                rowUpdater.E(rowKey, rowSetKey);
            }
            rowUpdate.p(n2_2.a(n2_2.b(composer)), composer, 0);
            composer.z(2058660585);
            h0_2 rowScope = i0_2.a;
            TextComponentsKt.labelText(h4_2.a(h0_2.b(rowScope, rowScope.c(labelBase, alignment.g()), 0.7F, false, 2, null), "SUBSIDY_TITLE_LABEL"), label,
                    com.cabs.R.color.black, h3.j_2.h(h3.j_2.b.f()), 0, 0, 0, composer, 384, 112);
            el.t_2.a_2 balloonBuilder = com.skydoves.balloon.compose.t_2.a(null, null, BalloonBuilderSetup.INSTANCE, composer, 384, 3);
            w1.g_2 balloonModifier = rowScope.c(modifierCompanion, alignment.g());
            final class InfoIconContent extends u_2 implements q_2 {
                InfoIconContent() {
                    super(3);
                }

                public final void content(r window, j1.l_2 innerComposer, int innerChanged) {
                    t_2.h(window, "window");
                    if ((innerChanged & 0xe) == 0) {
                        innerChanged |= innerComposer.R(window) ? 4 : 2;
                    }
                    if ((innerChanged & 0x5b) == 18 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        if (j1.o_2.I()) {
                            j1.o_2.U(146879078, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.SubsidyTopSection.<anonymous>.<anonymous>.<anonymous> (TaxiSubsidyView.kt:421)");
                        }
                        w1.g_2.a_2 iconCompanion = w1.g_2.a_5;
                        w1.g_2 iconModifier = u2.o_2.d(androidx.compose.foundation.e_2.e(h4_2.a(iconCompanion, "SUBSIDY_INFO_ICON"),
                                false, null, null, new InfoIconClick(context, onTssInfoIconClicked, window, onLogInfoIconClicked), 7, null), false,
                                new InfoIconSemantics(tooltipDescription, learnMoreHint, context, onTssInfoIconClicked, window, onLogInfoIconClicked), 1, null);
                        innerComposer.z(733328855);
                        w1.b_2.a_2 iconAlignment = w1.b_2.a;
                        g0_2 iconPolicy = androidx.compose.foundation.layout.b_2.g(iconAlignment.l(), false, innerComposer, 0);
                        innerComposer.z(-1323940314);
                        int iconKey = j1.i_2.a(innerComposer, 0);
                        w_2 iconLocals = innerComposer.q();
                        q2.g_2.a_2 iconNode = q2.g_2.i0;
                        un.a_2<q2.g_2> iconConstructor = iconNode.a();
                        q_2<n2_2<q2.g_2>, j1.l_2, Integer, n0_2> iconUpdate = o2.w_2.b(iconModifier);
                        if (!(innerComposer.l() instanceof j1.e_2)) {
                            j1.i_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.f(iconConstructor);
                        } else {
                            innerComposer.r();
                        }
                        j1.l_2 iconUpdater = n3_2.a(innerComposer);
                        n3_2.c(iconUpdater, iconPolicy, iconNode.c());
                        n3_2.c(iconUpdater, iconLocals, iconNode.e());
                        un.p_2 iconSetKey = iconNode.b();
                        if (iconUpdater.g() || !t_2.c(iconUpdater.A(), iconKey)) {
                            iconUpdater.s(iconKey);
                            iconUpdater.E(iconKey, iconSetKey);
                        }
                        iconUpdate.p(n2_2.a(n2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.z(2058660585);
                        v0.c_2 iconBoxScope = androidx.compose.foundation.layout.d_2.a;
                        b0_2.a(t2.e_2.d(com.cabs.R.drawable.alert_circle, innerComposer, 6), null,
                                iconBoxScope.b(androidx.compose.foundation.layout.n_2.w(iconCompanion, null, false, 3, null), iconAlignment.f()),
                                t2.b_2.a(com.cabs.R.color.greyishBrown, innerComposer, 6), innerComposer, 56, 0);
                        innerComposer.Q();
                        innerComposer.u();
                        innerComposer.Q();
                        innerComposer.Q();
                        if (j1.o_2.I()) {
                            j1.o_2.T();
                        }
                    }
                }

                @Override
                public Object p(Object windowArg, Object composerArg, Object changedArg) {
                    content((r) windowArg, (j1.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }
            }
            InfoIconContent infoIconContent;
            infoIconContent = new InfoIconContent();
            // onInitialize's bits (0x70000) shift right by 3 to 0xe000, its slot in the balloon
            // call.
            com.skydoves.balloon.compose.k_2.j(balloonModifier, balloonBuilder, null, null, onInitialize, null, (q_2) r1.c_2.b(composer, 146879078, true, infoIconContent),
                    composer, shiftedDirty & 0xe000 | 0x180000, 44);
            k0_2.a(h0_2.b(rowScope, modifierCompanion, 0.05F, false, 2, null), composer, 0);
            w1.g_2 switchModifier = h4_2.a(androidx.compose.foundation.layout.k_2.m(h0_2.b(rowScope, rowScope.c(switchBase, alignment.g()), 0.2F, false, 2,
                    null), t2.f_2.a(com.cabs.R.dimen.cabs_spacing_small, composer, 6), 0.0F, 0.0F, 0.0F, 14, null),
                    "SUBSIDY_SWITCH");
            boolean switchChecked = checkedState.getValue().booleanValue();
            composer.z(-709581696);
            un.l_2 switchChange;
            // With a screen reader on, the switch receives a null handler, so it is not clickable
            // itself. The title box handles the toggle instead.
            if (!AccessibilityUtilsKt.isScreenReaderOn(context)) {
                composer.z(511388516);
                boolean switchHandlerChanged = composer.R(checkedState) | composer.R(onCheckedChange);
                Object switchBlock = composer.A();
                if (switchHandlerChanged || switchBlock == j1.l_2.a.a()) {
                    final class SwitchHandler extends u_2 implements un.l_2 {
                        SwitchHandler() {
                            super(1);
                        }

                        public final void onToggle(boolean isChecked) {
                            checkedState.setValue(isChecked);
                            onCheckedChange.invoke(isChecked);
                        }

                        @Override
                        public Object invoke(Object value) {
                            onToggle((Boolean) value);
                            return n0_2.a;
                        }
                    }
                    switchBlock = new SwitchHandler();
                    composer.s(switchBlock);
                }
                composer.Q();
                switchChange = (un.l_2) switchBlock;
            } else {
                switchChange = null;
            }
            composer.Q();
            y0_2 switchDefaults = y0_2.a;
            long checkedThumb = t2.b_2.a(com.cabs.R.color.primaryConfigColor, composer, 6);
            long uncheckedThumb = t2.b_2.a(com.cabs.R.color.white, composer, 6);
            p1_2.a_2 colorCompanion = p1_2.b;
            long checkedBorder = colorCompanion.f();
            long uncheckedBorder = colorCompanion.f();
            long checkedTrack = t2.b_2.a(com.cabs.R.color.primaryConfigColor, composer, 6);
            u5.a_2 contentAlpha = u5.a_2.a;
            int contentAlphaStable = u5.a_2.b;
            // Both track colours are faded by the current content alpha. The borders use the same
            // colour whether checked or unchecked.
            z0_2.a(switchChecked, switchChange, switchModifier, null, true,
                    switchDefaults.b(checkedThumb, p1_2.q(checkedTrack, contentAlpha.b(composer, contentAlphaStable | 0), 0.0F, 0.0F, 0.0F, 14, null), checkedBorder, 0L, uncheckedThumb,
                    p1_2.q(t2.b_2.a(com.cabs.R.color.light_grey, composer, 6), contentAlpha.b(composer, contentAlphaStable | 0), 0.0F, 0.0F, 0.0F, 14,
                    null), uncheckedBorder, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 1573248, (y0_2.c | 0) << 18, 65416), null, composer,
                    24576, 72);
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
        l2_2 scopeUpdate = composer.m();
        if (scopeUpdate != null) {
            w1.g_2 recomposeModifier = currentModifier;
            final class SectionRecomposer extends u_2 implements un.p_2 {
                SectionRecomposer() {
                    super(2);
                }

                public final void invoke(j1.l_2 innerComposer, int innerChanged) {
                    TaxiSubsidyViewKt.subsidyTopSection(recomposeModifier, checkedState, onCheckedChange, onTssInfoIconClicked,
                            onLogInfoIconClicked, onInitialize, innerComposer, b2_2.a(changed | 1), defaultFlags);
                }

                @Override
                public Object q(Object composerArg, Object changedArg) {
                    invoke((j1.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }
            }
            scopeUpdate.a(new SectionRecomposer());
        }
    }

    public static final void taxiSubsidyView(w1.g_2 modifier, boolean saveEnabled, un.a_2<n0_2> onTopBarClickAction,
            SubsidyUiViewState uiViewState, SaveButtonViewState saveButtonViewState, ProgressViewState progressView,
            un.l_2<? super Boolean, n0_2> onCheckedChange,
            un.p_2<? super Boolean, ? super SubsidySchemeModel, n0_2> onNationalItemClicked,
            un.p_2<? super Boolean, ? super SubsidySchemeModel, n0_2> onStateItemClicked,
            un.a_2<n0_2> onLogInfoIconClicked, un.a_2<n0_2> onSaveButtonClicked, j1.l_2 parentComposer,
            int changed, int changed1, int defaultFlags) {
        int dirty = changed;
        t_2.h(onTopBarClickAction, "onTopBarClickAction");
        t_2.h(uiViewState, "uiViewState");
        t_2.h(saveButtonViewState, "saveButtonViewState");
        t_2.h(progressView, "progressView");
        t_2.h(onCheckedChange, "onCheckedChange");
        t_2.h(onNationalItemClicked, "onNationalItemClicked");
        t_2.h(onStateItemClicked, "onStateItemClicked");
        t_2.h(onLogInfoIconClicked, "onLogInfoIconClicked");
        t_2.h(onSaveButtonClicked, "onSaveButtonClicked");
        j1.l_2 composer = parentComposer.j(2127281319);
        int modifierDefault = defaultFlags & 1;
        w1.g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changed & 0xe) == 0) {
                dirty = changed | (composer.R(modifier) ? 4 : 2);
            }
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.a(saveEnabled) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.C(onTopBarClickAction) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.R(uiViewState) ? 2048 : 1024;
        }
        if ((defaultFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.R(saveButtonViewState) ? 16384 : 8192;
        }
        int progressFlag;
        if ((defaultFlags & 0x20) != 0) {
            progressFlag = 196608;
            dirty |= progressFlag;
        } else if ((0x70000 & changed) == 0) {
            progressFlag = composer.R(progressView) ? 131072 : 65536;
            dirty |= progressFlag;
        }
        int checkedChangeFlag;
        if ((defaultFlags & 0x40) != 0) {
            checkedChangeFlag = 1572864;
            dirty |= checkedChangeFlag;
        } else if ((0x380000 & changed) == 0) {
            checkedChangeFlag = composer.C(onCheckedChange) ? 1048576 : 524288;
            dirty |= checkedChangeFlag;
        }
        int nationalClickedFlag;
        if ((defaultFlags & 0x80) != 0) {
            nationalClickedFlag = 12582912;
            dirty |= nationalClickedFlag;
        } else if ((0x1c00000 & changed) == 0) {
            nationalClickedFlag = composer.C(onNationalItemClicked) ? 8388608 : 4194304;
            dirty |= nationalClickedFlag;
        }
        int stateClickedFlag;
        if ((defaultFlags & 0x100) != 0) {
            stateClickedFlag = 100663296;
            dirty |= stateClickedFlag;
        } else if ((0xe000000 & changed) == 0) {
            stateClickedFlag = composer.C(onStateItemClicked) ? 67108864 : 33554432;
            dirty |= stateClickedFlag;
        }
        int logInfoFlag;
        if ((defaultFlags & 0x200) != 0) {
            logInfoFlag = 805306368;
            dirty |= logInfoFlag;
        } else if ((0x70000000 & changed) == 0) {
            logInfoFlag = composer.C(onLogInfoIconClicked) ? 536870912 : 268435456;
            dirty |= logInfoFlag;
        }
        int dirty1;
        if ((defaultFlags & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.C(onSaveButtonClicked) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && composer.k()) {
            composer.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = w1.g_2.a_5;
            }
            if (j1.o_2.I()) {
                j1.o_2.U(2127281319, dirty, dirty1,
                        "com.landavo.base.v5.activity.user.view.TaxiSubsidyView (TaxiSubsidyView.kt:548)");
            }
            w1.g_2 topBarModifier = currentModifier;
            int topBarDirty = dirty;
            final class TopBarSlot extends u_2 implements un.p_2 {
                TopBarSlot() {
                    super(2);
                }

                public final void content(j1.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        if (j1.o_2.I()) {
                            j1.o_2.U(-1510822557, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.TaxiSubsidyView.<anonymous> (TaxiSubsidyView.kt:553)");
                        }
                        w0_2.a(null, null, 0L, 0L, 0.0F, t2.f_2.a(com.cabs.R.dimen.cabs_spacing_smallest, innerComposer, 6), null,
                                (un.p_2) r1.c_2.b(innerComposer, -2120735704, true, new TopBarContent(topBarModifier, onTopBarClickAction, topBarDirty)), innerComposer, 12582912, 95);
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
            r1.a_2 topBar = r1.c_2.b(composer, -1510822557, true, new TopBarSlot());
            int contentDirty = dirty;
            int contentDirty1 = dirty1;
            final class ContentSlot extends u_2 implements q_2 {
                ContentSlot() {
                    super(3);
                }

                public static final void setWindow(l1_2 windowState, r window) {
                    updateWindow(windowState, window);
                }

                private static final void updateWindow(l1_2<r> windowState, r window) {
                    windowState.setValue(window);
                }

                public final void content(v0.z_2 innerPadding, j1.l_2 innerComposer, int innerChanged) {
                    t_2.h(innerPadding, "innerPadding");
                    if ((innerChanged & 0xe) == 0) {
                        innerChanged |= innerComposer.R(innerPadding) ? 4 : 2;
                    }
                    if ((innerChanged & 0x5b) == 18 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        if (j1.o_2.I()) {
                            j1.o_2.U(789626808, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.TaxiSubsidyView.<anonymous> (TaxiSubsidyView.kt:563)");
                        }
                        w1.g_2 paddedModifier = androidx.compose.foundation.layout.k_2.h(w1.g_2.a_5, innerPadding);
                        // saveEnabled only seeds the remembered check state on first composition.
                        // Later values of saveEnabled are ignored.
                        boolean initialChecked = saveEnabled;
                        innerComposer.z(-492369756);
                        Object checkSlot = innerComposer.A();
                        j1.l_2.a_2 emptyHolder = j1.l_2.a;
                        if (checkSlot == emptyHolder.a()) {
                            checkSlot = y2_2.i(initialChecked, null, 2, null);
                            innerComposer.s(checkSlot);
                        }
                        innerComposer.Q();
                        l1_2 checkState = (l1_2) checkSlot;
                        innerComposer.z(-492369756);
                        Object progressSlot = innerComposer.A();
                        if (progressSlot == emptyHolder.a()) {
                            progressSlot = y2_2.i(Boolean.FALSE, null, 2, null);
                            innerComposer.s(progressSlot);
                        }
                        innerComposer.Q();
                        l1_2 progressState = (l1_2) progressSlot;
                        innerComposer.z(-492369756);
                        Object tooltipSlot = innerComposer.A();
                        if (tooltipSlot == emptyHolder.a()) {
                            tooltipSlot = y2_2.i(Boolean.FALSE, null, 2, null);
                            innerComposer.s(tooltipSlot);
                        }
                        innerComposer.Q();
                        l1_2 tooltipState = (l1_2) tooltipSlot;
                        innerComposer.z(-492369756);
                        Object windowSlot = innerComposer.A();
                        if (windowSlot == emptyHolder.a()) {
                            // This holds the balloon window once it is initialized. It is
                            // remembered so that the tooltip wiring survives recomposition.
                            windowSlot = y2_2.i(null, null, 2, null);
                            innerComposer.s(windowSlot);
                        }
                        innerComposer.Q();
                        l1_2 balloonWindow = (l1_2) windowSlot;
                        un.l_2<? super Boolean, n0_2> checkedChange = onCheckedChange;
                        SubsidyUiViewState viewState = uiViewState;
                        SaveButtonViewState buttonState = saveButtonViewState;
                        un.p_2<? super Boolean, ? super SubsidySchemeModel, n0_2> stateClicked = onStateItemClicked;
                        un.p_2<? super Boolean, ? super SubsidySchemeModel, n0_2> nationalClicked = onNationalItemClicked;
                        un.a_2<n0_2> saveClicked = onSaveButtonClicked;
                        innerComposer.z(1157296644);
                        boolean tooltipChanged = innerComposer.R(tooltipState);
                        Object showTooltipBlock = innerComposer.A();
                        if (tooltipChanged || showTooltipBlock == emptyHolder.a()) {
                            showTooltipBlock = new ShowTooltip(tooltipState);
                            innerComposer.s(showTooltipBlock);
                        }
                        innerComposer.Q();
                        un.a_2 showTooltip = (un.a_2) showTooltipBlock;
                        un.a_2<n0_2> logInfoClicked = onLogInfoIconClicked;
                        innerComposer.z(1157296644);
                        boolean windowChanged = innerComposer.R(balloonWindow);
                        Object windowBlock = innerComposer.A();
                        if (windowChanged || windowBlock == emptyHolder.a()) {
                            windowBlock = new StoreBalloonWindow(balloonWindow);
                            innerComposer.s(windowBlock);
                        }
                        innerComposer.Q();
                        un.l_2 windowInitialize = (un.l_2) windowBlock;
                        int flags = contentDirty;
                        // The flags are remapped to the child's slots. onCheckedChange moves from
                        // 0x380000 >> 12 to 0x380. uiViewState (0x1c00), the button state (0xe000)
                        // and onLogInfoIconClicked (0x70000000) stay where they are.
                        // onStateItemClicked moves from 0xe000000 >> 9 to 0x70000,
                        // onNationalItemClicked from 0x1c00000 >> 3 to 0x380000, and
                        // onSaveButtonClicked from dirty1 0xe << 21 to 0x1c00000. The 0x30 marks
                        // the remembered check state as unchanged.
                        TaxiSubsidyViewKt.displaySubsidySchemesView(paddedModifier, checkState, checkedChange, viewState,
                                buttonState, stateClicked, nationalClicked, saveClicked, showTooltip, logInfoClicked,
                                windowInitialize, innerComposer,
                                flags >> 12 & 0x380 | 0x30 | flags & 0x1c00 | 0xe000 & flags | flags >> 9 & 0x70000
                                | flags >> 3 & 0x380000 | contentDirty1 << 21 & 0x1c00000 | flags & 0x70000000, 0, 0);
                        DialogComponentsKt.tooltipDialog(tooltipState, t2.i_2.a(com.cabs.R.string.tss_tooltip, innerComposer, 6),
                                t2.i_2.a(com.cabs.R.string.btn_close, innerComposer, 6), innerComposer, 6);
                        DialogComponentsKt.loadingDialog(progressState, innerComposer, 6);
                        ProgressViewState progress = progressView;
                        Boolean visible;
                        // Only Visible and Hidden update the loading dialog. Any other progress
                        // state leaves it as it was.
                        if (t_2.c(progress, ProgressViewState.Visible.INSTANCE)) {
                            visible = Boolean.TRUE;
                            progressState.setValue(visible);
                        } else if (t_2.c(progress, ProgressViewState.Hidden.INSTANCE)) {
                            visible = Boolean.FALSE;
                            progressState.setValue(visible);
                        }
                        // The view classes are reset on every composition of this content, not
                        // only on the first one.
                        com.landavo.base.v5.analytics.AnalyticsManager.INSTANCE.setViewClasses(m0_2.f(c0_2.a(innerComposer.e(AndroidCompositionLocals_androidKt.j()),
                                "fs-unmask")));
                        if (j1.o_2.I()) {
                            j1.o_2.T();
                        }
                    }
                }

                @Override
                public Object p(Object paddingArg, Object composerArg, Object changedArg) {
                    content((v0.z_2) paddingArg, (j1.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }
            }
            p0_2.b(currentModifier, (un.p_2) topBar, null, null, null, 0, 0L, 0L, null,
                    (q_2) r1.c_2.b(composer, 789626808, true, new ContentSlot()), composer, 0x30000030 | contentDirty & 0xe, 508);
            if (j1.o_2.I()) {
                j1.o_2.T();
            }
        }
        l2_2 scopeUpdate = composer.m();
        if (scopeUpdate != null) {
            w1.g_2 recomposeModifier = currentModifier;
            final class ViewRecomposer extends u_2 implements un.p_2 {
                ViewRecomposer() {
                    super(2);
                }

                public final void invoke(j1.l_2 innerComposer, int innerChanged) {
                    TaxiSubsidyViewKt.taxiSubsidyView(recomposeModifier, saveEnabled, onTopBarClickAction, uiViewState,
                            saveButtonViewState, progressView, onCheckedChange, onNationalItemClicked, onStateItemClicked,
                            onLogInfoIconClicked, onSaveButtonClicked, innerComposer, b2_2.a(changed | 1),
                            b2_2.a(changed1), defaultFlags);
                }

                @Override
                public Object q(Object composerArg, Object changedArg) {
                    invoke((j1.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }
            }
            scopeUpdate.a(new ViewRecomposer());
        }
    }
}

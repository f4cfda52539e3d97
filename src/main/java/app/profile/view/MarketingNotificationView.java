package app.profile.view;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.h4_2;

import app.account.state.ProgressViewState;
import app.compose.AppTextKt;
import app.compose.ComposeProgressDialogsKt;

import c2.p1_2;

import com.landavo.base.v5.activity.booking.homescreen.BookingHomeScreenKt;
import com.cabs.R;

import h1.a0_2;
import h1.k1_2;
import h1.m1_2;
import h1.n1_2;
import h1.p0_2;
import h1.w0_2;
import h1.y0_2;
import h1.z0_2;

import in.Pair;
import in.Unit;

import j1.Applier;
import j1.Composer;
import j1.ComposerKt;
import j1.CompositionLocalMap;
import j1.MutableState;
import j1.Updater;
import j1.b2_2;
import j1.l2_2;
import j1.n2_2;
import j1.y2_2;

import l3.x_2;
import l3.z_2;

import o2.MeasurePolicy;

import un.Function0;
import un.Function1;
import un.Function2;
import un.Function3;

import v0.h0_2;
import v0.i0_2;
import v0.k0_2;

import vn.Intrinsics;
import vn.Lambda;

/**
 * Stateless composables for the marketing-preferences screen. Each takes a Composer plus "changed"
 * and "defaults" bitmasks. A restart lambda registered at the end re-invokes the same method with
 * those masks.
 */
public final class MarketingNotificationView {
    /**
     * Draws the white body: the top toggle section and, under it, a padded label. Bit 1 of
     * defaults means modifier was not supplied, and Modifier.a_5 is used instead.
     */
    public static final void displayMarketingView(Modifier modifier, final MutableState<Boolean> initialCheckState, final Function1<? super Boolean, Unit> onCheckedChange, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.h(initialCheckState, "initialCheckState");
        Intrinsics.h(onCheckedChange, "onCheckedChange");
        Composer startedComposer = composer.j(-689120810);
        int modifierDefault = defaults & 1;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            // Each parameter owns a three-bit slot in the changed mask. A defaulted parameter is
            // marked as certain, here 6 in the 14 slot, so it is never compared.
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= startedComposer.R(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.R(initialCheckState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.C(onCheckedChange) ? 256 : 128;
        }
        final int flags = dirty;
        // 731 masks the three parameter slots. 146 means every slot reads "unchanged", and only
        // then may the whole body be skipped when the composer allows it.
        if ((flags & 731) == 146 && startedComposer.k()) {
            startedComposer.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.a_5;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(-689120810, flags, -1, "com.landavo.base.v5.activity.user.view.DisplayMarketingView (MarketingNotificationView.kt:134)");
            }
            // The full-size modifier gets a white background before layout.
            Modifier background = androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.n_2.f(currentModifier, 0.0f, 1, null), t2.b_2.a(R.color.white, startedComposer, 6), null, 2, null);
            // The measurer, the helper scope and the boolean state are remembered. They are
            // created only on the first composition and reused on every recomposition, since the
            // measure policy holds references to them.
            startedComposer.z(-270267587);
            startedComposer.z(-3687241);
            Object rememberedMeasurer = startedComposer.A();
            Composer.a_2 composerCompanion = Composer.a;
            if (rememberedMeasurer == composerCompanion.a()) {
                rememberedMeasurer = new x_2();
                startedComposer.s(rememberedMeasurer);
            }
            startedComposer.Q();
            final x_2 measurer = (x_2) rememberedMeasurer;
            startedComposer.z(-3687241);
            Object rememberedScope = startedComposer.A();
            if (rememberedScope == composerCompanion.a()) {
                rememberedScope = new l3.l_2();
                startedComposer.s(rememberedScope);
            }
            startedComposer.Q();
            final l3.l_2 constraintScope = (l3.l_2) rememberedScope;
            startedComposer.z(-3687241);
            Object rememberedState = startedComposer.A();
            if (rememberedState == composerCompanion.a()) {
                rememberedState = y2_2.i(Boolean.FALSE, null, 2, null);
                startedComposer.s(rememberedState);
            }
            startedComposer.Q();
            // The measure policy and a remeasure callback are built from the same remembered
            // objects. The callback is invoked below when the constraint helpers change during
            // content composition.
            Pair<MeasurePolicy, Function0<Unit>> measurePolicyAndRemeasure = l3.j_2.f(257, constraintScope, (MutableState) rememberedState, measurer, startedComposer, 4544);
            MeasurePolicy measurePolicy = measurePolicyAndRemeasure.a();
            final Function0 onHelpersChanged = measurePolicyAndRemeasure.b();
            final class LayoutSemantics extends Lambda implements Function1 {
                LayoutSemantics() {
                    super(1);
                }

                public final void applySemantics(u2.x_2 semantics) {
                    Intrinsics.h(semantics, "$this$semantics");
                    // Exposes the measurer's layout information through semantics on the
                    // constraint layout node.
                    z_2.a(semantics, measurer);
                }

                @Override // un.Function1
                public Object invoke(Object obj) {
                    applySemantics((u2.x_2) obj);
                    return Unit.a;
                }
            }
            final class LayoutContent extends Lambda implements Function2 {
                LayoutContent() {
                    super(2);
                }

                public final void compose(Composer composer2, int changed2) {
                    if ((changed2 & 11) == 2 && composer2.k()) {
                        composer2.J();
                        return;
                    }
                    // The helper hash is read before the references are handed out. It is compared
                    // after composing, and a differing value triggers the remeasure callback.
                    int helpersHashCode = constraintScope.b();
                    constraintScope.c();
                    l3.l_2 scope = constraintScope;
                    l3.l_2.b_2 references = scope.f();
                    l3.f_2 topSectionRef = references.a();
                    l3.f_2 bodyRef = references.b();
                    Modifier.a_2 companion = Modifier.a_5;
                    // The top section is pinned to the parent's top, start and end by
                    // FillParentConstraints.
                    Modifier topSectionModifier = scope.d(companion, topSectionRef, FillParentConstraints.INSTANCE);
                    final MutableState mutableState = initialCheckState;
                    final Function1 function1 = onCheckedChange;
                    final int parentFlags = flags;
                    // Only the initialCheckState and onCheckedChange slots are passed on, at their
                    // original bit positions 112 and 896. The child's modifier slot is left at 0
                    // so it gets compared.
                    MarketingNotificationView.marketingTopSection(topSectionModifier, mutableState, function1, composer2, (parentFlags & 112) | (parentFlags & 896), 0);
                    composer2.z(1157296644);
                    // The body's constraint lambda is rebuilt only when the top-section reference
                    // changes. This keeps the remembered anchor in sync.
                    boolean refChanged = composer2.R(topSectionRef);
                    Object rememberedConstraints = composer2.A();
                    if (refChanged || rememberedConstraints == Composer.a.a()) {
                        rememberedConstraints = new LinkedConstraints(topSectionRef);
                        composer2.s(rememberedConstraints);
                    }
                    composer2.Q();
                    // The body fills the remaining height and keeps a large bottom spacing.
                    Modifier bodyModifier = PaddingKt.m(androidx.compose.foundation.layout.n_2.d(scope.d(companion, bodyRef, (Function1) rememberedConstraints), 0.0f, 1, null), 0.0f, 0.0f, 0.0f, t2.f_2.a(R.dimen.cabs_spacing_large, composer2, 6), 7, null);
                    composer2.z(733328855);
                    w1.b_2.a_2 alignment = w1.b_2.a;
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.b_2.g(alignment.l(), false, composer2, 0);
                    composer2.z(-1323940314);
                    int boxKeyHash = j1.i_2.a(composer2, 0);
                    CompositionLocalMap boxLocals = composer2.q();
                    q2.g_2.a_2 node = q2.g_2.i0;
                    Function0<q2.g_2> boxFactory = node.a();
                    Function3<n2_2<q2.g_2>, Composer, Integer, Unit> boxContent = o2.w_2.b(bodyModifier);
                    // Node creation requires a real Applier. Otherwise the runtime error helper is
                    // called.
                    if (!(composer2.l() instanceof Applier)) {
                        j1.i_2.c();
                    }
                    composer2.H();
                    // When inserting, a new layout node is created. When not inserting, the
                    // existing node is reused.
                    if (composer2.g()) {
                        composer2.f(boxFactory);
                    } else {
                        composer2.r();
                    }
                    Composer boxUpdater = Updater.a(composer2);
                    Updater.c(boxUpdater, boxPolicy, node.c());
                    Updater.c(boxUpdater, boxLocals, node.e());
                    Function2 setBoxKeyHash = node.b();
                    // The composite key hash is written to the node only when inserting or when it
                    // differs from the stored value. This avoids redundant node updates.
                    if (boxUpdater.g() || !Intrinsics.c(boxUpdater.A(), Integer.valueOf(boxKeyHash))) {
                        boxUpdater.s(Integer.valueOf(boxKeyHash));
                        boxUpdater.E(Integer.valueOf(boxKeyHash), setBoxKeyHash);
                    }
                    boxContent.p(n2_2.a(n2_2.b(composer2)), composer2, 0);
                    composer2.z(2058660585);
                    androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
                    Modifier columnModifier = PaddingKt.m(companion, t2.f_2.a(R.dimen.cabs_spacing_largest, composer2, 6), 0.0f, t2.f_2.a(R.dimen.cabs_spacing_largest, composer2, 6), 0.0f, 10, null);
                    composer2.z(-483455358);
                    MeasurePolicy columnPolicy = v0.g_2.a(v0.b_2.a.f(), alignment.i(), composer2, 0);
                    composer2.z(-1323940314);
                    int columnKeyHash = j1.i_2.a(composer2, 0);
                    CompositionLocalMap columnLocals = composer2.q();
                    Function0<q2.g_2> columnFactory = node.a();
                    Function3<n2_2<q2.g_2>, Composer, Integer, Unit> columnContent = o2.w_2.b(columnModifier);
                    if (!(composer2.l() instanceof Applier)) {
                        j1.i_2.c();
                    }
                    composer2.H();
                    if (composer2.g()) {
                        composer2.f(columnFactory);
                    } else {
                        composer2.r();
                    }
                    Composer columnUpdater = Updater.a(composer2);
                    Updater.c(columnUpdater, columnPolicy, node.c());
                    Updater.c(columnUpdater, columnLocals, node.e());
                    Function2 setColumnKeyHash = node.b();
                    if (columnUpdater.g() || !Intrinsics.c(columnUpdater.A(), Integer.valueOf(columnKeyHash))) {
                        columnUpdater.s(Integer.valueOf(columnKeyHash));
                        columnUpdater.E(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                    }
                    columnContent.p(n2_2.a(n2_2.b(composer2)), composer2, 0);
                    composer2.z(2058660585);
                    v0.i_2 columnScope = v0.i_2.a;
                    // The test tag "SUBSIDY_QUESTION_LABEL" is attached for UI tests. The black
                    // label text is centre-aligned with vertical padding.
                    AppTextKt.labelText(h4_2.a(PaddingKt.k(androidx.compose.foundation.layout.n_2.h(companion, 0.0f, 1, null), 0.0f, t2.f_2.a(R.dimen.cabs_spacing_large, composer2, 6), 1, null), "SUBSIDY_QUESTION_LABEL"), t2.i_2.a(R.string.you_will_receive, composer2, 6), R.color.black, h3.j_2.h(h3.j_2.b.f()), 0, 0, 0, composer2, 384, 112);
                    // These end calls close, in reverse order, every group and node opened for the
                    // column and the box. Their count must match the starts exactly.
                    composer2.Q();
                    composer2.u();
                    composer2.Q();
                    composer2.Q();
                    composer2.Q();
                    composer2.u();
                    composer2.Q();
                    composer2.Q();
                    // A helper hash that differs from the one read before composing means the
                    // constraints changed, so the remeasure callback must run.
                    if (constraintScope.b() != helpersHashCode) {
                        onHelpersChanged.invoke();
                    }
                }

                @Override // un.Function2
                public Object q(Object obj, Object obj2) {
                    compose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            // The semantics modifier is applied over the white background. Content is wrapped as a
            // restartable lambda under a fixed key.
            o2.w_2.a(u2.o_2.d(background, false, new LayoutSemantics(), 1, null), (Function2) r1.c_2.b(startedComposer, -819894182, true, new LayoutContent()), measurePolicy, startedComposer, 48, 0);
            startedComposer.Q();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // A null scope means nothing read inside can trigger a restart, so no restart lambda is
        // registered.
        l2_2 scopeUpdater = startedComposer.m();
        if (scopeUpdater != null) {
            final Modifier restartModifier = currentModifier;
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                public final void compose(Composer composer2, int changed2) {
                    // b2_2.a(changed | 1) sets the force bit. The restarted call then always
                    // recomposes, using the originally captured arguments and defaults.
                    MarketingNotificationView.displayMarketingView(restartModifier, initialCheckState, onCheckedChange, composer2, b2_2.a(changed | 1), defaults);
                }

                @Override // un.Function2
                public Object q(Object obj, Object obj2) {
                    compose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeUpdater.a(new RestartGroup());
        }
    }

    /**
     * Top app bar with the marketing preferences title and a close button that runs onClickAction.
     * 91 masks the two parameter slots, and 18 means both are unchanged.
     */
    public static final void marketingTopBar(Modifier modifier, final Function0<Unit> onClickAction, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.h(onClickAction, "onClickAction");
        Composer startedComposer = composer.j(-1485029809);
        int modifierDefault = defaults & 1;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= startedComposer.R(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.C(onClickAction) ? 32 : 16;
        }
        final int flags = dirty;
        if ((flags & 91) == 18 && startedComposer.k()) {
            startedComposer.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.a_5;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(-1485029809, flags, -1, "com.landavo.base.v5.activity.user.view.MarketingTopBar (MarketingNotificationView.kt:191)");
            }
            n1_2 appBarState = h1.d_2.i(0.0f, 0.0f, 0.0f, startedComposer, 0, 7);
            h1.l1_2 appBarDefaults = h1.l1_2.a_5;
            int appBarDefaultsStable = h1.l1_2.b;
            // The scroll behaviour is derived from an app-bar state created with zero offsets.
            m1_2 scrollBehavior = appBarDefaults.c(appBarState, null, startedComposer, (appBarDefaultsStable | 0) << 6, 2);
            final String title = t2.i_2.a(R.string.marketing_preferences, startedComposer, 6);
            Modifier barModifier = androidx.compose.foundation.c_2.b(currentModifier, t2.b_2.a(R.color.white, startedComposer, 6), null, 2, null);
            // Only the container colour is overridden to white. The zeros keep the other colours
            // at their defaults.
            k1_2 barColors = appBarDefaults.e(t2.b_2.a(R.color.white, startedComposer, 6), 0L, 0L, 0L, 0L, startedComposer, (appBarDefaultsStable | 0) << 15, 30);
            final Modifier contentModifier = currentModifier;
            final class TitleContent extends Lambda implements Function2 {
                TitleContent() {
                    super(2);
                }

                public final void compose(Composer composer2, int changed2) {
                    if ((changed2 & 11) == 2 && composer2.k()) {
                        composer2.J();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.U(1501586451, changed2, -1, "com.landavo.base.v5.activity.user.view.MarketingTopBar.<anonymous> (MarketingNotificationView.kt:199)");
                        }
                        AppTextKt.toolbarTitleText(h4_2.a(contentModifier, "TOOL_BAR_TITLE"), title, R.color.primaryConfigColor, null, 1, 0, h3.t_2.a.b(), composer2, 1597824, 40);
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                        }
                    }
                }

                @Override // un.Function2
                public Object q(Object obj, Object obj2) {
                    compose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            final class NavigationIconContent extends Lambda implements Function2 {
                NavigationIconContent() {
                    super(2);
                }

                public final void compose(Composer composer2, int changed2) {
                    if ((changed2 & 11) == 2 && composer2.k()) {
                        composer2.J();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.U(1865052949, changed2, -1, "com.landavo.base.v5.activity.user.view.MarketingTopBar.<anonymous> (MarketingNotificationView.kt:209)");
                        }
                        // The back icon button receives onClickAction. ((flags >> 3) & 14) moves
                        // the callback's slot from 112 down to the first slot, which matches that
                        // argument's position.
                        a0_2.a(onClickAction, h4_2.a(contentModifier, "TOOLBAR_CLOSE_BUTTON"), false, null, null, MarketingNotificationComposables.INSTANCE.getBackIconComposable(), composer2, 196608 | ((flags >> 3) & 14), 28);
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                        }
                    }
                }

                @Override // un.Function2
                public Object q(Object obj, Object obj2) {
                    compose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            h1.d_2.c((Function2) r1.c_2.b(startedComposer, 1501586451, true, new TitleContent()), barModifier, (Function2) r1.c_2.b(startedComposer, 1865052949, true, new NavigationIconContent()), null, null, barColors, scrollBehavior, startedComposer, 390, 24);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        l2_2 scopeUpdater = startedComposer.m();
        if (scopeUpdater != null) {
            final Modifier restartModifier = currentModifier;
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                public final void compose(Composer composer2, int changed2) {
                    MarketingNotificationView.marketingTopBar(restartModifier, onClickAction, composer2, b2_2.a(changed | 1), defaults);
                }

                @Override // un.Function2
                public Object q(Object obj, Object obj2) {
                    compose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeUpdater.a(new RestartGroup());
        }
    }

    /**
     * The row of toggle title and switch. checkedState is updated first, then onCheckedChange is
     * told the new value, from either the box or the switch.
     */
    public static final void marketingTopSection(Modifier modifier, final MutableState<Boolean> checkedState, final Function1<? super Boolean, Unit> onCheckedChange, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.h(checkedState, "checkedState");
        Intrinsics.h(onCheckedChange, "onCheckedChange");
        Composer startedComposer = composer.j(423633223);
        int modifierDefault = defaults & 1;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= startedComposer.R(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.R(checkedState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.C(onCheckedChange) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && startedComposer.k()) {
            startedComposer.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.a_5;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(423633223, dirty, -1, "com.landavo.base.v5.activity.user.view.MarketingTopSection (MarketingNotificationView.kt:57)");
            }
            // The text "ON"/"OFF" feeds the spoken description only. It is not shown on screen.
            String switchStateText = ((Boolean) checkedState.getValue()).booleanValue() ? "ON" : "OFF";
            final String title = t2.i_2.a(R.string.receive_marketing_notification, startedComposer, 6);
            Context context = startedComposer.e(AndroidCompositionLocals_androidKt.g());
            // With accessibility enabled, the title and switch have their semantics cleared. The
            // box then becomes the single announced, togglable element.
            Modifier labelModifier = BookingHomeScreenKt.isAccessibilityEnabled(context) ? u2.o_2.a(Modifier.a_5, EmptySemanticsOn.INSTANCE) : Modifier.a_5;
            Modifier switchModifier = BookingHomeScreenKt.isAccessibilityEnabled(context) ? u2.o_2.a(Modifier.a_5, EmptySemanticsOff.INSTANCE) : Modifier.a_5;
            // At least min_height_50 tall, full width, on the destination background colour.
            Modifier boxModifier = androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.n_2.b(androidx.compose.foundation.layout.n_2.h(currentModifier, 0.0f, 1, null), 0.0f, t2.f_2.a(R.dimen.min_height_50, startedComposer, 6), 1, null), t2.b_2.a(R.color.destination_background_color, startedComposer, 6), null, 2, null);
            final boolean booleanValue = ((Boolean) checkedState.getValue()).booleanValue();
            boolean isAccessibilityEnabled = BookingHomeScreenKt.isAccessibilityEnabled(context);
            // The Switch role is set only with accessibility on. Otherwise null is passed and no
            // role is announced.
            u2.i_2 toggleRole = BookingHomeScreenKt.isAccessibilityEnabled(context) ? u2.i_2.h(u2.i_2.b.f()) : null;
            startedComposer.z(511388516);
            // The toggle lambda is rebuilt whenever the state object or the callback changes
            // identity. Otherwise it stays remembered.
            boolean toggleChanged = startedComposer.R(checkedState) | startedComposer.R(onCheckedChange);
            Object rememberedToggle = startedComposer.A();
            if (toggleChanged || rememberedToggle == Composer.a.a()) {
                final class ToggleAction extends Lambda implements Function1 {
                    ToggleAction() {
                        super(1);
                    }

                    public final void onToggle(boolean checked) {
                        checkedState.setValue(Boolean.valueOf(checked));
                        onCheckedChange.invoke(Boolean.valueOf(checked));
                    }

                    @Override // un.Function1
                    public Object invoke(Object obj) {
                        onToggle(((Boolean) obj).booleanValue());
                        return Unit.a;
                    }
                }
                rememberedToggle = new ToggleAction();
                startedComposer.s(rememberedToggle);
            }
            startedComposer.Q();
            // The box takes the current checked value and is enabled only while accessibility is
            // on. The tag "SUBSIDY_TITLE_BOX" is applied for tests.
            Modifier toggleModifier = h4_2.a(y0.a_2.b(boxModifier, booleanValue, isAccessibilityEnabled, toggleRole, (Function1) rememberedToggle), "SUBSIDY_TITLE_BOX");
            startedComposer.z(511388516);
            // The description is rebuilt only when the title or the ON/OFF text changes.
            boolean descriptionChanged = startedComposer.R(title) | startedComposer.R(switchStateText);
            Object rememberedDescription = startedComposer.A();
            if (descriptionChanged || rememberedDescription == Composer.a.a()) {
                final String stateText = switchStateText;
                final class DescriptionSemantics extends Lambda implements Function1 {
                    DescriptionSemantics() {
                        super(1);
                    }

                    public final void applySemantics(u2.x_2 semantics) {
                        Intrinsics.h(semantics, "$this$semantics");
                        // Announces, for example, "<title>, ON" when checked.
                        u2.v_2.J(semantics, title + ", " + stateText);
                    }

                    @Override // un.Function1
                    public Object invoke(Object obj) {
                        applySemantics((u2.x_2) obj);
                        return Unit.a;
                    }
                }
                rememberedDescription = new DescriptionSemantics();
                startedComposer.s(rememberedDescription);
            }
            startedComposer.Q();
            Modifier describedModifier = u2.o_2.d(toggleModifier, false, (Function1) rememberedDescription, 1, null);
            startedComposer.z(733328855);
            w1.b_2.a_2 alignment = w1.b_2.a;
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.b_2.g(alignment.l(), false, startedComposer, 0);
            startedComposer.z(-1323940314);
            int boxKeyHash = j1.i_2.a(startedComposer, 0);
            CompositionLocalMap boxLocals = startedComposer.q();
            q2.g_2.a_2 node = q2.g_2.i0;
            Function0<q2.g_2> boxFactory = node.a();
            Function3<n2_2<q2.g_2>, Composer, Integer, Unit> boxContent = o2.w_2.b(describedModifier);
            if (!(startedComposer.l() instanceof Applier)) {
                j1.i_2.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.f(boxFactory);
            } else {
                startedComposer.r();
            }
            Composer boxUpdater = Updater.a(startedComposer);
            Updater.c(boxUpdater, boxPolicy, node.c());
            Updater.c(boxUpdater, boxLocals, node.e());
            Function2 setBoxKeyHash = node.b();
            if (boxUpdater.g() || !Intrinsics.c(boxUpdater.A(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.s(Integer.valueOf(boxKeyHash));
                boxUpdater.E(Integer.valueOf(boxKeyHash), setBoxKeyHash);
            }
            boxContent.p(n2_2.a(n2_2.b(startedComposer)), startedComposer, 0);
            startedComposer.z(2058660585);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            Modifier.a_2 companion = Modifier.a_5;
            // The row has uniform largest spacing on all sides.
            Modifier rowModifier = PaddingKt.i(companion, t2.f_2.a(R.dimen.cabs_spacing_largest, startedComposer, 6));
            startedComposer.z(693286680);
            MeasurePolicy rowPolicy = v0.g0_2.a(v0.b_2.a.e(), alignment.j(), startedComposer, 0);
            startedComposer.z(-1323940314);
            int rowKeyHash = j1.i_2.a(startedComposer, 0);
            CompositionLocalMap rowLocals = startedComposer.q();
            Function0<q2.g_2> rowFactory = node.a();
            Function3<n2_2<q2.g_2>, Composer, Integer, Unit> rowContent = o2.w_2.b(rowModifier);
            if (!(startedComposer.l() instanceof Applier)) {
                j1.i_2.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.f(rowFactory);
            } else {
                startedComposer.r();
            }
            Composer rowUpdater = Updater.a(startedComposer);
            Updater.c(rowUpdater, rowPolicy, node.c());
            Updater.c(rowUpdater, rowLocals, node.e());
            Function2 setRowKeyHash = node.b();
            if (rowUpdater.g() || !Intrinsics.c(rowUpdater.A(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.s(Integer.valueOf(rowKeyHash));
                rowUpdater.E(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            rowContent.p(n2_2.a(n2_2.b(startedComposer)), startedComposer, 0);
            startedComposer.z(2058660585);
            h0_2 rowScope = i0_2.a;
            // Row weights are 0.7 for the title, 0.05 for the gap and 0.2 for the switch, which
            // sums to 0.95. The title and switch are vertically centred.
            AppTextKt.titleText(h4_2.a(h0_2.b(rowScope, rowScope.c(labelModifier, alignment.g()), 0.7f, false, 2, null), "SUBSIDY_TITLE_LABEL"), title, R.color.black, h3.j_2.h(h3.j_2.b.f()), 0, 0, 0, startedComposer, 384, 112);
            k0_2.a(h0_2.b(rowScope, companion, 0.05f, false, 2, null), startedComposer, 0);
            Modifier switchTagged = h4_2.a(PaddingKt.m(h0_2.b(rowScope, rowScope.c(switchModifier, alignment.g()), 0.2f, false, 2, null), t2.f_2.a(R.dimen.cabs_spacing_small, startedComposer, 6), 0.0f, 0.0f, 0.0f, 14, null), "SUBSIDY_SWITCH");
            boolean booleanValue2 = ((Boolean) checkedState.getValue()).booleanValue();
            // This wraps the conditional remember in its own group. The slot table then stays
            // consistent when accessibility flips between compositions.
            startedComposer.z(-1078797010);
            // With accessibility on, the whole box toggles, so the switch itself gets no handler
            Function1 onSwitchChange;
            if (!BookingHomeScreenKt.isAccessibilityEnabled(context)) {
                startedComposer.z(511388516);
                boolean switchChanged = startedComposer.R(checkedState) | startedComposer.R(onCheckedChange);
                Object rememberedSwitch = startedComposer.A();
                if (switchChanged || rememberedSwitch == Composer.a.a()) {
                    final class SwitchChange extends Lambda implements Function1 {
                        SwitchChange() {
                            super(1);
                        }

                        public final void onToggle(boolean checked) {
                            checkedState.setValue(Boolean.valueOf(checked));
                            onCheckedChange.invoke(Boolean.valueOf(checked));
                        }

                        @Override // un.Function1
                        public Object invoke(Object obj) {
                            onToggle(((Boolean) obj).booleanValue());
                            return Unit.a;
                        }
                    }
                    rememberedSwitch = new SwitchChange();
                    startedComposer.s(rememberedSwitch);
                }
                startedComposer.Q();
                onSwitchChange = (Function1) rememberedSwitch;
            } else {
                // A null handler keeps the switch from reacting to its own clicks. The box toggle
                // handles the change instead.
                onSwitchChange = null;
            }
            startedComposer.Q();
            y0_2 switchDefaults = y0_2.a;
            long checkedThumbColor = t2.b_2.a(R.color.primaryConfigColor, startedComposer, 6);
            long uncheckedThumbColor = t2.b_2.a(R.color.white, startedComposer, 6);
            p1_2.a_2 colorCompanion = p1_2.b;
            long checkedBorderColor = colorCompanion.f();
            long uncheckedBorderColor = colorCompanion.f();
            long checkedTrackBase = t2.b_2.a(R.color.primaryConfigColor, startedComposer, 6);
            u5.a_2 alphas = u5.a_2.a;
            int alphasStable = u5.a_2.b;
            // Thumbs use the primary colour when checked and white when unchecked. Tracks are
            // primary and light grey, each scaled by the shared alpha. Both borders use the same
            // companion colour.
            z0_2.a(booleanValue2, onSwitchChange, switchTagged, null, true, switchDefaults.b(checkedThumbColor, p1_2.q(checkedTrackBase, alphas.b(startedComposer, alphasStable | 0), 0.0f, 0.0f, 0.0f, 14, null), checkedBorderColor, 0L, uncheckedThumbColor, p1_2.q(t2.b_2.a(R.color.light_grey, startedComposer, 6), alphas.b(startedComposer, alphasStable | 0), 0.0f, 0.0f, 0.0f, 14, null), uncheckedBorderColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, startedComposer, 1573248, (0 | y0_2.c) << 18, 65416), null, startedComposer, 24576, 72);
            // These end calls close the row and the box groups and nodes opened above, in reverse
            // order.
            startedComposer.Q();
            startedComposer.u();
            startedComposer.Q();
            startedComposer.Q();
            startedComposer.Q();
            startedComposer.u();
            startedComposer.Q();
            startedComposer.Q();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        l2_2 scopeUpdater = startedComposer.m();
        if (scopeUpdater != null) {
            final Modifier restartModifier = currentModifier;
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                public final void compose(Composer composer2, int changed2) {
                    MarketingNotificationView.marketingTopSection(restartModifier, checkedState, onCheckedChange, composer2, b2_2.a(changed | 1), defaults);
                }

                @Override // un.Function2
                public Object q(Object obj, Object obj2) {
                    compose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeUpdater.a(new RestartGroup());
        }
    }

    /**
     * The full screen is a scaffold whose top bar closes via onTopBarClickAction. Its body shows
     * the toggle content and a progress dialog driven by progressView. 46811 masks five parameter
     * slots, and 9362 means all are unchanged.
     */
    public static final void marketingView(Modifier modifier, final boolean initialChecked, final Function0<Unit> onTopBarClickAction, final ProgressViewState progressView, final Function1<? super Boolean, Unit> onCheckedChange, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.h(onTopBarClickAction, "onTopBarClickAction");
        Intrinsics.h(progressView, "progressView");
        Intrinsics.h(onCheckedChange, "onCheckedChange");
        Composer startedComposer = composer.j(-1877623896);
        int modifierDefault = defaults & 1;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= startedComposer.R(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // initialChecked is a primitive, so it is compared by value through the boolean
            // overload.
            dirty |= startedComposer.a(initialChecked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.C(onTopBarClickAction) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.R(progressView) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startedComposer.C(onCheckedChange) ? 16384 : 8192;
        }
        final int flags = dirty;
        if ((flags & 46811) == 9362 && startedComposer.k()) {
            startedComposer.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.a_5;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(-1877623896, flags, -1, "com.landavo.base.v5.activity.user.view.MarketingView (MarketingNotificationView.kt:233)");
            }
            final Modifier topBarModifier = currentModifier;
            final class TopBarContent extends Lambda implements Function2 {
                TopBarContent() {
                    super(2);
                }

                public final void compose(Composer composer2, int changed2) {
                    if ((changed2 & 11) == 2 && composer2.k()) {
                        composer2.J();
                        return;
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.U(1104138596, changed2, -1, "com.landavo.base.v5.activity.user.view.MarketingView.<anonymous> (MarketingNotificationView.kt:236)");
                    }
                    // The surface uses the smallest spacing as its elevation. The top bar is built
                    // through MarketingViewContent with the captured flags.
                    w0_2.a(null, null, 0L, 0L, 0.0f, t2.f_2.a(R.dimen.cabs_spacing_smallest, composer2, 6), null, (Function2) r1.c_2.b(composer2, -1266811415, true, new MarketingViewContent(topBarModifier, onTopBarClickAction, flags)), composer2, 12582912, 95);
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }

                @Override // un.Function2
                public Object q(Object obj, Object obj2) {
                    compose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            final class BodyContent extends Lambda implements Function3 {
                BodyContent() {
                    super(3);
                }

                public final void compose(v0.z_2 innerPadding, Composer composer2, int changed2) {
                    Intrinsics.h(innerPadding, "innerPadding");
                    if ((changed2 & 14) == 0) {
                        changed2 |= composer2.R(innerPadding) ? 4 : 2;
                    }
                    if ((changed2 & 91) == 18 && composer2.k()) {
                        composer2.J();
                        return;
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.U(-69606023, changed2, -1, "com.landavo.base.v5.activity.user.view.MarketingView.<anonymous> (MarketingNotificationView.kt:246)");
                    }
                    Modifier paddedModifier = PaddingKt.h(Modifier.a_5, innerPadding);
                    // initialChecked seeds the remembered state only on the first composition.
                    // Later changes to the argument do not reset the toggle.
                    boolean checked = initialChecked;
                    composer2.z(-492369756);
                    Object rememberedChecked = composer2.A();
                    Composer.a_2 composerCompanion = Composer.a;
                    if (rememberedChecked == composerCompanion.a()) {
                        rememberedChecked = y2_2.i(Boolean.valueOf(checked), null, 2, null);
                        composer2.s(rememberedChecked);
                    }
                    composer2.Q();
                    MutableState mutableState = (MutableState) rememberedChecked;
                    composer2.z(-492369756);
                    Object rememberedProgress = composer2.A();
                    if (rememberedProgress == composerCompanion.a()) {
                        // Dialog visibility starts hidden.
                        rememberedProgress = y2_2.i(Boolean.FALSE, null, 2, null);
                        composer2.s(rememberedProgress);
                    }
                    composer2.Q();
                    MutableState mutableState2 = (MutableState) rememberedProgress;
                    // (flags >> 6) & 896 moves onCheckedChange's slot from 57344 to 896, which
                    // matches its third position in displayMarketingView. The 48 marks the state
                    // argument as certain.
                    MarketingNotificationView.displayMarketingView(paddedModifier, mutableState, onCheckedChange, composer2, 48 | ((flags >> 6) & 896), 0);
                    ComposeProgressDialogsKt.progressDialog(mutableState2, composer2, 6);
                    ProgressViewState state = progressView;
                    // Only Show and Hide change the dialog. Any other ProgressViewState keeps the
                    // current visibility.
                    if (Intrinsics.c(state, ProgressViewState.Show.INSTANCE)) {
                        mutableState2.setValue(Boolean.TRUE);
                    } else if (Intrinsics.c(state, ProgressViewState.Hide.INSTANCE)) {
                        mutableState2.setValue(Boolean.FALSE);
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }

                @Override // un.Function3
                public Object p(Object obj, Object obj2, Object obj3) {
                    compose((v0.z_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }
            // The modifier slot is passed through unchanged as (flags & 14), and the constant
            // carries the bits for the two content lambdas.
            p0_2.b(currentModifier, (Function2) r1.c_2.b(startedComposer, 1104138596, true, new TopBarContent()), null, null, null, 0, 0L, 0L, null, (Function3) r1.c_2.b(startedComposer, -69606023, true, new BodyContent()), startedComposer, (flags & 14) | 805306416, 508);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        l2_2 scopeUpdater = startedComposer.m();
        if (scopeUpdater != null) {
            final Modifier restartModifier = currentModifier;
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                public final void compose(Composer composer2, int changed2) {
                    MarketingNotificationView.marketingView(restartModifier, initialChecked, onTopBarClickAction, progressView, onCheckedChange, composer2, b2_2.a(changed | 1), defaults);
                }

                @Override // un.Function2
                public Object q(Object obj, Object obj2) {
                    compose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeUpdater.a(new RestartGroup());
        }
    }
}

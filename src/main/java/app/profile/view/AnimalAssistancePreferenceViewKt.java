package app.profile.view;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.h4_2;

import c2.p1_2;

import com.landavo.base.v5.activity.booking.homescreen.BookingHomeScreenKt;

import app.compose.AppText;
import app.compose.ComposeProgressDialogsKt;

import app.account.state.ActionEvent;

import h1.a0_2;
import h1.k1_2;
import h1.l1_2;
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

import o2.MeasurePolicy;

import u2.v_2;
import u2.x_2;

import un.Function0;
import un.Function1;
import un.Function2;
import un.Function3;

import v0.h0_2;
import v0.i0_2;
import v0.k0_2;
import v0.z_2;

import vn.Intrinsics;
import vn.Lambda;

import w1.Modifier;

/**
 * Composables for the assistance-animal preference screen, each following the Compose calling
 * convention: a composer, a "changed" bitmask with bits per parameter, and a "defaults" bitmask
 * marking parameters left at their default.
 */
public final class AnimalAssistancePreferenceViewKt {
    public static final void AnimalAssistanceTopBar(Modifier modifier, Function0<Unit> onClickAction,
            Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        // The group key must stay unique and match the key passed to ComposerKt.U below, or the
        // tooling and skipping logic will mismatch groups.
        Composer composer = parentComposer.j(1296959263);
        int modifierDefaulted = defaults & 1;
        Modifier currentModifier;
        // Bit 0 of defaults means the caller omitted the modifier; it is treated as static (6) and
        // replaced with Modifier.Companion only once the body runs.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            // Three bits per parameter: 4 means changed, 2 means unchanged; the caller's bits are
            // kept when it already knows the answer.
            dirty = (composer.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Lambdas are compared by identity with C(), so a new lambda instance on every call
            // defeats skipping.
            dirty |= composer.C(onClickAction) ? 32 : 16;
        }
        int dirtyFlags = dirty;
        // Nothing changed since the last composition: skip.
        if ((dirtyFlags & 0x5b) == 18 && composer.k()) {
            composer.J();
        } else {
            if (modifierDefaulted != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(1296959263, dirtyFlags, -1,
                        "com.landavo.base.v5.activity.user.view.AnimalAssistanceTopBar (AnimalAssistancePreferenceView.kt:190)");
            }
            n1_2 topAppBarState = h1.d_2.i(0.0F, 0.0F, 0.0F, composer, 0, 7);
            l1_2 topAppBarDefaults = l1_2.a_5;
            int topAppBarDefaultsStable = l1_2.b;
            // Scroll behaviour is built from a default state with no nested scroll source; the
            // shifted stability bits tell the callee the defaults object is stable.
            m1_2 scrollBehavior = topAppBarDefaults.c(topAppBarState, null, composer, (topAppBarDefaultsStable | 0) << 6, 2);
            String title = t2.i_2.a(com.cabs.R.string.assistance_animal_title, composer, 6);
            String titleDescription = t2.i_2.a(com.cabs.R.string.assistance_animal_title_content_description, composer, 6);
            Modifier background = androidx.compose.foundation.c_2.b(currentModifier, t2.b_2.a(com.cabs.R.color.white, composer, 6), null, 2, null);
            k1_2 colors = topAppBarDefaults.e(t2.b_2.a(com.cabs.R.color.white, composer, 6), 0L, 0L, 0L, 0L, composer, (topAppBarDefaultsStable | 0) << 15, 30);
            Modifier capturedModifier = currentModifier;
            // Title slot; it captures the outer modifier, so the title gets the same modifier as
            // the bar, plus a test tag.
            final class TitleContent extends Lambda implements Function2 {
                TitleContent() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.U(-1517050141, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.AnimalAssistanceTopBar.<anonymous> (AnimalAssistancePreferenceView.kt:198)");
                        }
                        Modifier titleModifier = h4_2.a(capturedModifier, "TOOL_BAR_TITLE");
                        String description = titleDescription;
                        // Semantics block is remembered and rebuilt only when the content
                        // description string changes, so an unchanged string keeps the same lambda
                        // and avoids semantic invalidation.
                        innerComposer.z(1157296644);
                        boolean descriptionChanged = innerComposer.R(description);
                        Object semanticsBlock = innerComposer.A();
                        if (descriptionChanged || semanticsBlock == Composer.Companion.a()) {
                            semanticsBlock = new ContentDescriptionSemantics(description);
                            innerComposer.s(semanticsBlock);
                        }
                        innerComposer.Q();
                        AppText.TitleText(u2.o_2.d(titleModifier, false, (Function1) semanticsBlock, 1, null), title, com.cabs.R.color.primaryConfigColor,
                                null, 1, 0, h3.t_2.a.b(), innerComposer, 1597824, 40);
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class NavigationIconContent extends Lambda implements Function2 {
                NavigationIconContent() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.U(379929317, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.AnimalAssistanceTopBar.<anonymous> (AnimalAssistancePreferenceView.kt:209)");
                        }
                        // Bits 3-5 of the outer dirty flags hold onClickAction's state; shifting
                        // them to 0-2 passes that state on as the first parameter of the icon
                        // button.
                        a0_2.a(onClickAction, h4_2.a(capturedModifier, "TOOLBAR_CLOSE_BUTTON"), false, null, null, AnimalAssistanceSingletons.INSTANCE.closeButtonIcon(), innerComposer,
                                dirtyFlags >> 3 & 0xe | 0x30000, 28);
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            // 390 marks title, modifier and navigation icon as static or changed to the callee;
            // the keys given to r1.c_2.b must match those in the slot bodies.
            h1.d_2.c((Function2) r1.c_2.b(composer, -1517050141, true, new TitleContent()), background,
                    (Function2) r1.c_2.b(composer, 379929317, true, new NavigationIconContent()), null, null, colors, scrollBehavior, composer, 390, 24);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // Re-run this composable when its scope is invalidated.
        l2_2 scope = composer.m();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            final class RestartTopBar extends Lambda implements Function2 {
                RestartTopBar() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    // Ors in 1 to force recomposition of this scope, while keeping the original
                    // defaults so omitted parameters are still treated as omitted.
                    AnimalAssistancePreferenceViewKt.AnimalAssistanceTopBar(restartModifier, onClickAction, innerComposer, b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartTopBar());
        }
    }

    /**
     * Screen scaffold: top bar, then the preference body with the remembered checked state and a
     * progress dialog driven by progressView.
     */
    public static final void AssistanceAnimalView(Modifier modifier, boolean initialChecked, Function0<Unit> onTopBarClickAction, ActionEvent progressView, Function1<? super Boolean, Unit> onCheckedChange,
            Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.j(1946936807);
        int modifierDefaulted = defaults & 1;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.a(initialChecked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.C(onTopBarClickAction) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.R(progressView) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.C(onCheckedChange) ? 16384 : 8192;
        }
        // Nothing changed since the last composition: skip.
        if ((0xb6db & dirty) == 9362 && composer.k()) {
            composer.J();
        } else {
            if (modifierDefaulted != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(1946936807, dirty, -1,
                        "com.landavo.base.v5.activity.user.view.AssistanceAnimalView (AnimalAssistancePreferenceView.kt:233)");
            }
            Modifier capturedModifier = currentModifier;
            int dirtyFlags = dirty;
            final class TopBarSurface extends Lambda implements Function2 {
                TopBarSurface() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.U(-107706453, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.AssistanceAnimalView.<anonymous> (AnimalAssistancePreferenceView.kt:238)");
                        }
                        w0_2.a(null, null, 0L, 0L, 0.0F, t2.f_2.a(com.cabs.R.dimen.cabs_spacing_smallest, innerComposer, 6), null,
                                (Function2) r1.c_2.b(innerComposer, -592712762, true, new AnimalAssistanceContent(capturedModifier, onTopBarClickAction, dirtyFlags)), innerComposer, 12582912, 95);
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class ScaffoldContent extends Lambda implements Function3 {
                ScaffoldContent() {
                    super(3);
                }

                public final void render(z_2 innerPadding, Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xe) == 0) {
                        innerChanged |= innerComposer.R(innerPadding) ? 4 : 2;
                    }
                    if ((innerChanged & 0x5b) == 18 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.U(-2134051274, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.AssistanceAnimalView.<anonymous> (AnimalAssistancePreferenceView.kt:248)");
                        }
                        Modifier paddedModifier = androidx.compose.foundation.layout.k_2.h(Modifier.Companion, innerPadding);
                        // initialChecked is only read on first composition; later changes to it do
                        // not reset the remembered state, since the remember block has no key.
                        boolean initialValue = initialChecked;
                        innerComposer.z(-492369756);
                        Object rememberedChecked = innerComposer.A();
                        Composer.Companion composerCompanion = Composer.Companion;
                        if (rememberedChecked == composerCompanion.a()) {
                            rememberedChecked = y2_2.i(initialValue, null, 2, null);
                            innerComposer.s(rememberedChecked);
                        }
                        innerComposer.Q();
                        MutableState checkedState = (MutableState) rememberedChecked;
                        innerComposer.z(-492369756);
                        Object rememberedProgress = innerComposer.A();
                        if (rememberedProgress == composerCompanion.a()) {
                            // The progress flag starts hidden and also lives across
                            // recompositions.
                            rememberedProgress = y2_2.i(Boolean.FALSE, null, 2, null);
                            innerComposer.s(rememberedProgress);
                        }
                        innerComposer.Q();
                        MutableState showProgress = (MutableState) rememberedProgress;
                        // Moves onCheckedChange's bits (12-14) into the third parameter's slot
                        // (6-8); 0x30 marks the state object as static.
                        AnimalAssistancePreferenceViewKt.DisplayAnimalAssistanceView(paddedModifier, checkedState, onCheckedChange, innerComposer, dirtyFlags >> 6 & 0x380 | 0x30, 0);
                        ComposeProgressDialogsKt.ProgressDialog(showProgress, innerComposer, 6);
                        ActionEvent currentEvent = progressView;
                        Boolean progressVisible;
                        // Only Show and Hide change the dialog; any other event leaves the last
                        // visibility in place. The state is set during composition, so an event
                        // that stays Show or Hide keeps re-applying the same value.
                        if (Intrinsics.areEqual(currentEvent, ActionEvent.Show.INSTANCE)) {
                            progressVisible = Boolean.TRUE;
                            showProgress.setValue(progressVisible);
                        } else if (Intrinsics.areEqual(currentEvent, ActionEvent.Hide.INSTANCE)) {
                            progressVisible = Boolean.FALSE;
                            showProgress.setValue(progressVisible);
                        }
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second, Object third) {
                    render((z_2) first, (Composer) second, ((Number) third).intValue());
                    return Unit.INSTANCE;
                }
            }
            p0_2.b(currentModifier, (Function2) r1.c_2.b(composer, -107706453, true, new TopBarSurface()), null, null, null, 0, 0L, 0L, null,
                    (Function3) r1.c_2.b(composer, -2134051274, true, new ScaffoldContent()), composer, dirty & 0xe | 0x30000030, 508);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // Re-run this composable when its scope is invalidated.
        l2_2 scope = composer.m();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            final class RestartAssistanceAnimalView extends Lambda implements Function2 {
                RestartAssistanceAnimalView() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    AnimalAssistancePreferenceViewKt.AssistanceAnimalView(restartModifier, initialChecked, onTopBarClickAction, progressView, onCheckedChange, innerComposer, b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartAssistanceAnimalView());
        }
    }

    /**
     * Toggle row with a question label and a switch. checkedState is written before
     * onCheckedChange is called, so the caller sees the switch already in its new state.
     */
    public static final void AssistanceTopSection(Modifier modifier, MutableState<Boolean> checkedState, Function1<? super Boolean, Unit> onCheckedChange, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.j(967681519);
        int modifierDefaulted = defaults & 1;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.R(checkedState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.C(onCheckedChange) ? 256 : 128;
        }
        // Nothing changed since the last composition: skip.
        if ((dirty & 0x2db) == 146 && composer.k()) {
            composer.J();
        } else {
            if (modifierDefaulted != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(967681519, dirty, -1,
                        "com.landavo.base.v5.activity.user.view.AssistanceTopSection (AnimalAssistancePreferenceView.kt:62)");
            }
            // Spoken state word used in the row's accessibility label, e.g. "Question, ON".
            String stateLabel;
            if (checkedState.getValue().booleanValue()) {
                stateLabel = "ON";
            } else {
                stateLabel = "OFF";
            }
            String questionLabel = t2.i_2.a(com.cabs.R.string.preference_question_label, composer, 6);
            Context context = composer.e(AndroidCompositionLocals_androidKt.g());
            // With accessibility on, the whole row is announced and toggled, so the children are hidden.
            Modifier questionModifier = BookingHomeScreenKt.isAccessibilityEnabled(context) ? u2.o_2.a(Modifier.Companion, EmptySemanticsBlockOne.INSTANCE) : Modifier.Companion;
            Modifier switchModifier = BookingHomeScreenKt.isAccessibilityEnabled(context) ? u2.o_2.a(Modifier.Companion, EmptySemanticsBlockTwo.INSTANCE) : Modifier.Companion;
            Modifier rowBackground = androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.n_2.b(androidx.compose.foundation.layout.n_2.h(currentModifier,
                    0.0F, 1, null), 0.0F, t2.f_2.a(com.cabs.R.dimen.min_height_50, composer, 6), 1, null),
                    t2.b_2.a(com.cabs.R.color.destination_background_color, composer, 6), null, 2, null);
            boolean checkedValue = checkedState.getValue().booleanValue();
            boolean accessibilityEnabled = BookingHomeScreenKt.isAccessibilityEnabled(context);
            // The switch role is set on the row only when accessibility is on; otherwise it stays
            // null and the switch handles input itself.
            u2.i_2 role = BookingHomeScreenKt.isAccessibilityEnabled(context) ? u2.i_2.h(u2.i_2.b.f()) : null;
            composer.z(511388516);
            // Both captured values are keys, so a new state object or callback replaces the
            // remembered lambda rather than invoking a stale one.
            boolean toggleInputsChanged = composer.R(checkedState) | composer.R(onCheckedChange);
            Object toggleCallback = composer.A();
            if (toggleInputsChanged || toggleCallback == Composer.Companion.a()) {
                final class ToggleCallback extends Lambda implements Function1 {
                    ToggleCallback() {
                        super(1);
                    }

                    public final void onToggle(boolean isChecked) {
                        checkedState.setValue(isChecked);
                        onCheckedChange.invoke(isChecked);
                    }

                    @Override
                    public Object invoke(Object value) {
                        onToggle((Boolean) value);
                        return Unit.INSTANCE;
                    }
                }
                toggleCallback = new ToggleCallback();
                composer.s(toggleCallback);
            }
            composer.Q();
            // The whole row is toggleable; the accessibility flag is passed as the enabled
            // argument, so when accessibility is off the row ignores taps and only the switch
            // reacts.
            Modifier toggleModifier = h4_2.a(y0.a_2.b(rowBackground, checkedValue, accessibilityEnabled, role, (Function1) toggleCallback), "SUBSIDY_TITLE_BOX");
            composer.z(511388516);
            boolean labelsChanged = composer.R(questionLabel) | composer.R(stateLabel);
            Object semanticsBlock = composer.A();
            if (labelsChanged || semanticsBlock == Composer.Companion.a()) {
                String announcedState = stateLabel;
                final class RowSemantics extends Lambda implements Function1 {
                    RowSemantics() {
                        super(1);
                    }

                    public final void apply(x_2 $this$semantics) {
                        // Overrides the row's content description with label and state joined by a
                        // comma, e.g. "Question, OFF".
                        v_2.J($this$semantics, questionLabel + ", " + announcedState);
                    }

                    @Override
                    public Object invoke(Object receiver) {
                        apply((x_2) receiver);
                        return Unit.INSTANCE;
                    }
                }
                semanticsBlock = new RowSemantics();
                composer.s(semanticsBlock);
            }
            composer.Q();
            Modifier semanticsModifier = u2.o_2.d(toggleModifier, false, (Function1) semanticsBlock, 1, null);
            // Box and Row node creation: each z() start must be closed by the matching Q()/u()
            // calls at the end, in reverse order.
            composer.z(733328855);
            w1.b_2.a_2 alignment = w1.b_2.a;
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.b_2.g(alignment.l(), false, composer, 0);
            composer.z(-1323940314);
            int boxKeyHash = j1.i_2.a(composer, 0);
            CompositionLocalMap boxLocalMap = composer.q();
            q2.g_2.a_2 uiNode = q2.g_2.i0;
            Function0<q2.g_2> boxFactory = uiNode.a();
            Function3<n2_2<q2.g_2>, Composer, Integer, Unit> boxContent = o2.w_2.b(semanticsModifier);
            // Guards that the composer is backed by a UI-node applier before nodes are created.
            if (!(composer.l() instanceof Applier)) {
                j1.i_2.c();
            }
            composer.H();
            // While inserting, a new node is created; on recomposition the existing node is
            // reused.
            if (composer.g()) {
                composer.f(boxFactory);
            } else {
                composer.r();
            }
            Composer boxUpdater = Updater.a(composer);
            Updater.c(boxUpdater, boxMeasurePolicy, uiNode.c());
            Updater.c(boxUpdater, boxLocalMap, uiNode.e());
            Function2 setBoxKeyHash = uiNode.b();
            // The composite key hash is written only when it differs, to avoid needless node
            // updates.
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.A(), boxKeyHash)) {
                boxUpdater.s(boxKeyHash);
                boxUpdater.E(boxKeyHash, setBoxKeyHash);
            }
            boxContent.invoke(n2_2.a(n2_2.b(composer)), composer, 0);
            composer.z(2058660585);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowPadding = androidx.compose.foundation.layout.k_2.i(modifierCompanion,
                    t2.f_2.a(com.cabs.R.dimen.cabs_spacing_largest, composer, 6));
            composer.z(693286680);
            MeasurePolicy rowMeasurePolicy = v0.g0_2.a(v0.b_2.a.e(), alignment.j(), composer, 0);
            composer.z(-1323940314);
            int rowKeyHash = j1.i_2.a(composer, 0);
            CompositionLocalMap rowLocalMap = composer.q();
            Function0<q2.g_2> rowFactory = uiNode.a();
            Function3<n2_2<q2.g_2>, Composer, Integer, Unit> rowContent = o2.w_2.b(rowPadding);
            if (!(composer.l() instanceof Applier)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(rowFactory);
            } else {
                composer.r();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowMeasurePolicy, uiNode.c());
            Updater.c(rowUpdater, rowLocalMap, uiNode.e());
            Function2 setRowKeyHash = uiNode.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.A(), rowKeyHash)) {
                rowUpdater.s(rowKeyHash);
                rowUpdater.E(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(n2_2.a(n2_2.b(composer)), composer, 0);
            composer.z(2058660585);
            h0_2 rowScope = i0_2.a;
            // Row weights 0.7, 0.05 spacer and 0.2 split width between label, gap and switch;
            // about 5% is left unweighted.
            AppText.LabelText(h4_2.a(h0_2.b(rowScope, rowScope.c(questionModifier, alignment.g()), 0.7F, false, 2, null), "SUBSIDY_TITLE_LABEL"), questionLabel,
                    com.cabs.R.color.black, h3.j_2.h(h3.j_2.b.f()), 0, 0, 0, composer, 384, 112);
            k0_2.a(h0_2.b(rowScope, modifierCompanion, 0.05F, false, 2, null), composer, 0);
            Modifier switchTagged = h4_2.a(androidx.compose.foundation.layout.k_2.m(h0_2.b(rowScope, rowScope.c(switchModifier, alignment.g()), 0.2F, false, 2,
                    null), t2.f_2.a(com.cabs.R.dimen.cabs_spacing_small, composer, 6), 0.0F, 0.0F, 0.0F, 14, null),
                    "SUBSIDY_SWITCH");
            boolean switchChecked = checkedState.getValue().booleanValue();
            composer.z(-1643530154);
            // The switch only reacts itself when the row is not the toggle target.
            Function1 switchCallback;
            if (!BookingHomeScreenKt.isAccessibilityEnabled(context)) {
                composer.z(511388516);
                boolean switchInputsChanged = composer.R(checkedState) | composer.R(onCheckedChange);
                Object rememberedSwitchCallback = composer.A();
                if (switchInputsChanged || rememberedSwitchCallback == Composer.Companion.a()) {
                    final class SwitchCallback extends Lambda implements Function1 {
                        SwitchCallback() {
                            super(1);
                        }

                        public final void onToggle(boolean isChecked) {
                            checkedState.setValue(isChecked);
                            onCheckedChange.invoke(isChecked);
                        }

                        @Override
                        public Object invoke(Object value) {
                            onToggle((Boolean) value);
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedSwitchCallback = new SwitchCallback();
                    composer.s(rememberedSwitchCallback);
                }
                composer.Q();
                switchCallback = (Function1) rememberedSwitchCallback;
            } else {
                // A null callback makes the switch non-interactive, so the accessible row is the
                // only toggle target and a toggle is not applied twice.
                switchCallback = null;
            }
            composer.Q();
            y0_2 switchDefaults = y0_2.a;
            long checkedThumbColor = t2.b_2.a(com.cabs.R.color.primaryConfigColor, composer, 6);
            long uncheckedThumbColor = t2.b_2.a(com.cabs.R.color.white, composer, 6);
            p1_2.a_2 colorCompanion = p1_2.b;
            long checkedBorderColor = colorCompanion.f();
            long uncheckedBorderColor = colorCompanion.f();
            long checkedTrackBase = t2.b_2.a(com.cabs.R.color.primaryConfigColor, composer, 6);
            u5.a_2 contentAlpha = u5.a_2.a;
            int contentAlphaStable = u5.a_2.b;
            z0_2.a(switchChecked, switchCallback, switchTagged, null, true,
                    switchDefaults.b(checkedThumbColor, p1_2.q(checkedTrackBase, contentAlpha.b(composer, contentAlphaStable | 0), 0.0F, 0.0F, 0.0F, 14, null), checkedBorderColor, 0L, uncheckedThumbColor,
                    p1_2.q(t2.b_2.a(com.cabs.R.color.light_grey, composer, 6), contentAlpha.b(composer, contentAlphaStable | 0), 0.0F, 0.0F, 0.0F, 14,
                    null), uncheckedBorderColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 1573248, (0 | y0_2.c) << 18, 65416), null, composer,
                    24576, 72);
            // Closes, in order, the groups opened for the switch callback, row content, row node,
            // row, box content, box node and box.
            composer.Q();
            composer.u();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.u();
            composer.Q();
            composer.Q();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // Re-run this composable when its scope is invalidated.
        l2_2 scope = composer.m();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            final class RestartTopSection extends Lambda implements Function2 {
                RestartTopSection() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    AnimalAssistancePreferenceViewKt.AssistanceTopSection(restartModifier, checkedState, onCheckedChange, innerComposer, b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartTopSection());
        }
    }

    /**
     * Constraint layout: the toggle section pinned to the top of the parent, with the description
     * text below it.
     */
    public static final void DisplayAnimalAssistanceView(Modifier modifier, MutableState<Boolean> initialCheckState, Function1<? super Boolean, Unit> onCheckedChange, Composer parentComposer, int changed,
            int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.j(-1529260584);
        int modifierDefaulted = defaults & 1;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.R(initialCheckState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.C(onCheckedChange) ? 256 : 128;
        }
        int dirtyFlags = dirty;
        // Nothing changed since the last composition: skip.
        if ((dirtyFlags & 0x2db) == 146 && composer.k()) {
            composer.J();
        } else {
            if (modifierDefaulted != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(-1529260584, dirtyFlags, -1,
                        "com.landavo.base.v5.activity.user.view.DisplayAnimalAssistanceView (AnimalAssistancePreferenceView.kt:133)");
            }
            Modifier background = androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.n_2.f(currentModifier, 0.0F, 1, null),
                    t2.b_2.a(com.cabs.R.color.white, composer, 6), null, 2, null);
            composer.z(-270267587);
            composer.z(-3687241);
            // Measurer, constraint scope and remeasure flag are remembered without keys so they
            // live as long as this composable.
            Object rememberedMeasurer = composer.A();
            Composer.Companion composerCompanion = Composer.Companion;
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
            Object rememberedRemeasure = composer.A();
            if (rememberedRemeasure == composerCompanion.a()) {
                rememberedRemeasure = y2_2.i(Boolean.FALSE, null, 2, null);
                composer.s(rememberedRemeasure);
            }
            composer.Q();
            // 257 is passed as the optimization level; 4544 marks the remembered arguments as
            // static.
            Pair<MeasurePolicy, Function0<Unit>> measureResult = l3.j_2.f(257, constraintScope, (MutableState) rememberedRemeasure, measurer, composer, 4544);
            MeasurePolicy measurePolicy = measureResult.a();
            Function0 onHelpersChanged = measureResult.b();
            final class DesignInfoSemantics extends Lambda implements Function1 {
                public DesignInfoSemantics() {
                    super(1);
                }

                public final void apply(x_2 $this$semantics) {
                    l3.z_2.a($this$semantics, measurer);
                }

                @Override
                public Object invoke(Object receiver) {
                    apply((x_2) receiver);
                    return Unit.INSTANCE;
                }
            }
            final class ConstraintContent extends Lambda implements Function2 {
                public ConstraintContent() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    // Same skip test as elsewhere, written with XOR: bits equal 2 means nothing
                    // changed.
                    if ((innerChanged & 0xb ^ 2) == 0 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        // The helpers hash is read before reset so a change made during this
                        // composition can be detected below.
                        int previousHelpersHash = constraintScope.b();
                        constraintScope.c();
                        l3.l_2 scope = constraintScope;
                        l3.l_2.b_2 references = scope.f();
                        l3.f_2 topReference = references.a();
                        l3.f_2 descriptionReference = references.b();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier topSectionModifier = scope.d(modifierCompanion, topReference, ParentConstraints.INSTANCE);
                        MutableState checkState = initialCheckState;
                        Function1 checkedCallback = onCheckedChange;
                        int flags = dirtyFlags;
                        // Forwards only the bits of the state and callback; the modifier is built
                        // here, so its slot is left 0 (uncertain).
                        AnimalAssistancePreferenceViewKt.AssistanceTopSection(topSectionModifier, checkState, checkedCallback, innerComposer, flags & 0x70 | flags & 0x380, 0);
                        innerComposer.z(1157296644);
                        boolean topReferenceChanged = innerComposer.R(topReference);
                        Object descriptionConstraints = innerComposer.A();
                        // Constraint block rebuilt only when the top reference object changes.
                        if (topReferenceChanged || descriptionConstraints == Composer.Companion.a()) {
                            descriptionConstraints = new ReferenceConstraints(topReference);
                            innerComposer.s(descriptionConstraints);
                        }
                        innerComposer.Q();
                        Modifier descriptionModifier = androidx.compose.foundation.layout.k_2.m(androidx.compose.foundation.layout.n_2.d(scope.d(modifierCompanion,
                                descriptionReference, (Function1) descriptionConstraints), 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                                t2.f_2.a(com.cabs.R.dimen.cabs_spacing_large, innerComposer, 6), 7, null);
                        innerComposer.z(733328855);
                        w1.b_2.a_2 alignment = w1.b_2.a;
                        MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.b_2.g(alignment.l(), false, innerComposer, 0);
                        innerComposer.z(-1323940314);
                        int boxKeyHash = j1.i_2.a(innerComposer, 0);
                        CompositionLocalMap boxLocalMap = innerComposer.q();
                        q2.g_2.a_2 uiNode = q2.g_2.i0;
                        Function0<q2.g_2> boxFactory = uiNode.a();
                        Function3<n2_2<q2.g_2>, Composer, Integer, Unit> boxContent = o2.w_2.b(descriptionModifier);
                        if (!(innerComposer.l() instanceof Applier)) {
                            j1.i_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.f(boxFactory);
                        } else {
                            innerComposer.r();
                        }
                        Composer boxUpdater = Updater.a(innerComposer);
                        Updater.c(boxUpdater, boxMeasurePolicy, uiNode.c());
                        Updater.c(boxUpdater, boxLocalMap, uiNode.e());
                        Function2 setBoxKeyHash = uiNode.b();
                        if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.A(), boxKeyHash)) {
                            boxUpdater.s(boxKeyHash);
                            boxUpdater.E(boxKeyHash, setBoxKeyHash);
                        }
                        boxContent.invoke(n2_2.a(n2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.z(2058660585);
                        androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
                        Modifier columnPadding = androidx.compose.foundation.layout.k_2.m(modifierCompanion,
                                t2.f_2.a(com.cabs.R.dimen.cabs_spacing_largest, innerComposer, 6), 0.0F,
                                t2.f_2.a(com.cabs.R.dimen.cabs_spacing_largest, innerComposer, 6), 0.0F, 10, null);
                        innerComposer.z(-483455358);
                        MeasurePolicy columnMeasurePolicy = v0.g_2.a(v0.b_2.a.f(), alignment.i(), innerComposer, 0);
                        innerComposer.z(-1323940314);
                        int columnKeyHash = j1.i_2.a(innerComposer, 0);
                        CompositionLocalMap columnLocalMap = innerComposer.q();
                        Function0<q2.g_2> columnFactory = uiNode.a();
                        Function3<n2_2<q2.g_2>, Composer, Integer, Unit> columnContent = o2.w_2.b(columnPadding);
                        if (!(innerComposer.l() instanceof Applier)) {
                            j1.i_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.f(columnFactory);
                        } else {
                            innerComposer.r();
                        }
                        Composer columnUpdater = Updater.a(innerComposer);
                        Updater.c(columnUpdater, columnMeasurePolicy, uiNode.c());
                        Updater.c(columnUpdater, columnLocalMap, uiNode.e());
                        Function2 setColumnKeyHash = uiNode.b();
                        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.A(), columnKeyHash)) {
                            columnUpdater.s(columnKeyHash);
                            columnUpdater.E(columnKeyHash, setColumnKeyHash);
                        }
                        columnContent.invoke(n2_2.a(n2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.z(2058660585);
                        v0.i_2 columnScope = v0.i_2.a;
                        AppText.BodyText(h4_2.a(androidx.compose.foundation.layout.k_2.k(androidx.compose.foundation.layout.n_2.h(modifierCompanion,
                                0.0F, 1, null), 0.0F, t2.f_2.a(com.cabs.R.dimen.cabs_spacing_large, innerComposer, 6), 1, null),
                                "SUBSIDY_QUESTION_LABEL"),
                                t2.i_2.a(com.cabs.R.string.preference_description_label, innerComposer, 6), com.cabs.R.color.black,
                                h3.j_2.h(h3.j_2.b.f()), 0, 0, 0, innerComposer, 384, 112);
                        // Closes the column and box groups in reverse order of opening.
                        innerComposer.Q();
                        innerComposer.u();
                        innerComposer.Q();
                        innerComposer.Q();
                        innerComposer.Q();
                        innerComposer.u();
                        innerComposer.Q();
                        innerComposer.Q();
                        // Helper constraints changed during composition: request a new measure pass.
                        if (constraintScope.b() != previousHelpersHash) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The design-info semantics expose the measurer to tooling; 48 marks the content
            // lambda as static.
            o2.w_2.a(u2.o_2.d(background, false, new DesignInfoSemantics(), 1, null), (Function2) r1.c_2.b(composer, -819894182, true, new ConstraintContent()), measurePolicy,
                    composer, 48, 0);
            composer.Q();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // Re-run this composable when its scope is invalidated.
        l2_2 scope = composer.m();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            final class RestartDisplayView extends Lambda implements Function2 {
                RestartDisplayView() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    AnimalAssistancePreferenceViewKt.DisplayAnimalAssistanceView(restartModifier, initialCheckState, onCheckedChange, innerComposer, b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartDisplayView());
        }
    }
}

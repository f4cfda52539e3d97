/*
 * Builds the animal-assistance preference screen in Compose. AssistanceAnimalView lays out a
 * Scaffold whose top bar is a Surface around AnimalAssistanceTopBar and whose body is
 * DisplayAnimalAssistanceView plus a progress dialog. DisplayAnimalAssistanceView uses
 * ConstraintLayout to place AssistanceTopSection above a description text. The checked state is a
 * MutableState remembered in AssistanceAnimalView from initialChecked and passed down; each toggle
 * writes it and calls onCheckedChange. Every function computes per-parameter dirty bits, skips
 * when all read unchanged, and otherwise emits content, then registers a lambda that reruns it
 * with the same arguments.
 */
package app.profile.view;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.graphics.Color;

import com.landavo.base.v5.activity.booking.homescreen.BookingHomeScreenKt;

import app.compose.AppText;
import app.compose.ComposeProgressDialogsKt;

import app.account.state.ActionEvent;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.material3.SwitchKt;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;
import app.compose.KotlinMembers;

public final class AnimalAssistancePreferenceViewKt {
    /**
     * Draws a pinned TopAppBar on a white background, with the title string resource and a back
     * IconButton that calls onClickAction. changed holds the caller's knowledge of each argument
     * in 3-bit slots: modifier in 0xe and onClickAction in 0x70. Bits 1 and 2 of defaults mark
     * those two arguments as omitted.
     */
    public static final void AnimalAssistanceTopBar(Modifier modifier, Function0<Unit> onClickAction,
            Composer parentComposer, int changed, int defaults) {
        // Starts as the caller's flags. Each slot the caller left at 0 is filled below by asking
        // the composer whether the argument differs from the previous composition.
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1296959263);
        int modifierDefaulted = defaults & 1;
        Modifier currentModifier;
        // An omitted modifier gets slot value 6, the static marker, so it is never compared. Its
        // default, Modifier.Companion, is applied only after the skip test.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            // 0x30 is 6 << 3, the static marker moved into the second slot.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // changedInstance compares by reference, so a new lambda object counts as changed. Its
            // slot becomes 32 when changed and 16 when the same.
            dirty |= composer.changedInstance(onClickAction) ? 32 : 16;
        }
        // The 0x5b mask keeps the force bit and two bits of each slot; 18 is 2 + (2 << 3), with
        // both slots unchanged. If the action changed, dirty is 2 + 32 = 34, and 34 & 0x5b is 2,
        // so the body runs.
        int dirtyFlags = dirty;
        // Nothing changed since the last composition: skip.
        if ((dirtyFlags & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                // The default is applied only past the skip test. A skipped pass therefore leaves
                // the original argument for the restart lambda, which passes it again with
                // defaults so the default is reapplied.
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1296959263, dirtyFlags, -1,
                        "com.landavo.base.v5.activity.user.view.AnimalAssistanceTopBar (AnimalAssistancePreferenceView.kt:190)");
            }
            // The app-bar state is remembered, so its offsets persist across recompositions.
            // pinnedScrollBehavior builds on it so the bar stays in place.
            TopAppBarState topAppBarState = androidx.compose.material3.AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, composer, 0, 7);
            TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
            int topAppBarDefaultsStable = TopAppBarDefaults.$stable;
            TopAppBarScrollBehavior scrollBehavior = topAppBarDefaults.pinnedScrollBehavior(topAppBarState, null, composer, (topAppBarDefaultsStable | 0) << 6, 2);
            // The visible title text.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.assistance_animal_title, composer, 6);
            // A separate accessibility string, set below as the title's content description
            // through a remembered semantics block.
            String titleDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.assistance_animal_title_content_description, composer, 6);
            // The caller's modifier gets a white background, and the same white resource is the
            // container color in the TopAppBar colors.
            Modifier background = KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", currentModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.white, composer, 6), null, 2, null);
            TopAppBarColors colors = KotlinMembers.callOn(topAppBarDefaults, "topAppBarColors-zjMxDiM", androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.white, composer, 6), 0L, 0L, 0L, 0L, composer, (topAppBarDefaultsStable | 0) << 15, 30);
            // The same caller modifier is also the base of the title's and close button's test-tag
            // modifiers, so any size or padding the caller passes applies to those children too.
            Modifier capturedModifier = currentModifier;
            // Title slot. It renders the title through AppText.TitleText with a remembered
            // semantics block, the primaryConfigColor color resource, 1 and TextOverflow.Ellipsis.
            final class TitleContent extends Lambda implements Function2 {
                TitleContent() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1517050141, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.AnimalAssistanceTopBar.<anonymous> (AnimalAssistancePreferenceView.kt:198)");
                        }
                        Modifier titleModifier = TestTagKt.testTag(capturedModifier, "TOOL_BAR_TITLE");
                        String description = titleDescription;
                        // Caches a ContentDescriptionSemantics keyed on the description string. It
                        // is rebuilt only when the string changes or on first composition, so the
                        // semantics modifier stays equal across recompositions.
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean descriptionChanged = innerComposer.changed(description);
                        Object semanticsBlock = innerComposer.rememberedValue();
                        if (descriptionChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                            semanticsBlock = new ContentDescriptionSemantics(description);
                            innerComposer.updateRememberedValue(semanticsBlock);
                        }
                        innerComposer.endReplaceableGroup();
                        AppText.TitleText(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(titleModifier, false, (Function1) semanticsBlock), title, com.cabs.R.color.primaryConfigColor,
                                null, 1, 0, KotlinMembers.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis-gIe3tQ8"), innerComposer, 1597824, 40);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Navigation slot: an IconButton tagged TOOLBAR_CLOSE_BUTTON that calls onClickAction
            // and shows the back icon composable from AnimalAssistancePreferenceComposables.
            final class NavigationIconContent extends Lambda implements Function2 {
                NavigationIconContent() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(379929317, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.AnimalAssistanceTopBar.<anonymous> (AnimalAssistancePreferenceView.kt:209)");
                        }
                        // dirtyFlags >> 3 & 0xe moves onClickAction's slot from 0x70 down to the
                        // first slot, IconButton's onClick; for example, 0x20 becomes 0x4. 0x30000
                        // is 6 << 15, the static marker for the sixth argument, the icon content.
                        IconButtonKt.IconButton(onClickAction, TestTagKt.testTag(capturedModifier, "TOOLBAR_CLOSE_BUTTON"), false, null, null, AnimalAssistancePreferenceComposables.INSTANCE.getBackIconComposable(), innerComposer,
                                dirtyFlags >> 3 & 0xe | 0x30000, 28);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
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
            // the keys given to androidx.compose.runtime.internal.ComposableLambdaKt.b must match those in the slot bodies.
            KotlinMembers.call(androidx.compose.material3.AppBarKt.class, "TopAppBar", (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1517050141, true, new TitleContent()), background,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 379929317, true, new NavigationIconContent()), null, null, colors, scrollBehavior, composer, 390, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Re-run this composable when its scope is invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope leaves nothing to register. Otherwise the restart lambda replays this call
        // with the same captured arguments.
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            final class RestartTopBar extends Lambda implements Function2 {
                RestartTopBar() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    // Passes the original changed flags with bit 0 set, a bit included in every
                    // skip mask in this file. defaults is passed as received, so an omitted
                    // modifier is defaulted again on the rerun.
                    AnimalAssistancePreferenceViewKt.AnimalAssistanceTopBar(restartModifier, onClickAction, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartTopBar());
        }
    }

    /**
     * Screen entry: a Scaffold with the top bar in its topBar slot and the preference body in its
     * content slot. initialChecked seeds the switch state, and progressView drives a progress
     * dialog. Bits 1, 2, 4, 8 and 16 of defaults mark the five leading parameters as omitted, and
     * each omitted one gets the static marker in its slot.
     */
    public static final void AssistanceAnimalView(Modifier modifier, boolean initialChecked, Function0<Unit> onTopBarClickAction, ActionEvent progressView, Function1<? super Boolean, Unit> onCheckedChange,
            Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1946936807);
        int modifierDefaulted = defaults & 1;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // initialChecked is compared by value, giving 32 (changed) or 16 (same) in the second
            // slot.
            dirty |= composer.changed(initialChecked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // The third slot, 0x380, is 256 when the top-bar action is a different instance and
            // 128 when it is the same.
            dirty |= composer.changedInstance(onTopBarClickAction) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // progressView is compared with composer.changed in the fourth slot, 0x1c00, giving
            // 2048 (changed) or 1024 (same).
            dirty |= composer.changed(progressView) ? 2048 : 1024;
        }
        // The fifth slot is 0xe000, and 0x6000 = 6 << 12 marks it static when omitted. With all
        // five slots the same, dirty & 0xb6db is 2 + 16 + 128 + 1024 + 8192 = 9362, the skip
        // value.
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 16384 : 8192;
        }
        // Nothing changed since the last composition: skip.
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1946936807, dirty, -1,
                        "com.landavo.base.v5.activity.user.view.AssistanceAnimalView (AnimalAssistancePreferenceView.kt:233)");
            }
            // These copies are captured by the nested lambdas, which read the modifier and the
            // action slot from dirtyFlags when the Scaffold runs them.
            Modifier capturedModifier = currentModifier;
            int dirtyFlags = dirty;
            // topBar slot: a Surface, given a spacing dimension resource, wrapping
            // AnimalAssistanceContent, which draws the top bar.
            final class TopBarSurface extends Lambda implements Function2 {
                TopBarSurface() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-107706453, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.AssistanceAnimalView.<anonymous> (AnimalAssistancePreferenceView.kt:238)");
                        }
                        // 12582912 is 6 << 21, the static marker for the eighth argument, the
                        // content lambda. The key given to composableLambda is the same one
                        // AnimalAssistanceContent uses in its trace call.
                        KotlinMembers.call(SurfaceKt.class, "Surface-T9BRK9s", null, null, 0L, 0L, 0.0F, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_smallest, innerComposer, 6), null,
                                (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(innerComposer, -592712762, true, new AnimalAssistanceContent(capturedModifier, onTopBarClickAction, dirtyFlags)), innerComposer, 12582912, 95);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Content slot, given the Scaffold's inner padding. It pads the body, keeps the
            // checked and progress states, renders DisplayAnimalAssistanceView and
            // ProgressIndicatorDialog, then applies progressView to the progress state.
            final class ScaffoldContent extends Lambda implements Function3 {
                ScaffoldContent() {
                    super(3);
                }

                public final void render(PaddingValues innerPadding, Composer innerComposer, int innerChanged) {
                    // Slot 0 holds innerPadding. If the caller left it unknown, it is compared
                    // here and gets 4 (changed) or 2 (same).
                    if ((innerChanged & 0xe) == 0) {
                        innerChanged |= innerComposer.changed(innerPadding) ? 4 : 2;
                    }
                    if ((innerChanged & 0x5b) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2134051274, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.AssistanceAnimalView.<anonymous> (AnimalAssistancePreferenceView.kt:248)");
                        }
                        Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, innerPadding);
                        boolean initialValue = initialChecked;
                        // This state is remembered with no key. It is created from initialChecked
                        // on first composition and kept after that, so a different initialChecked
                        // on a later pass does not reset the switch.
                        innerComposer.startReplaceableGroup(-492369756);
                        Object rememberedChecked = innerComposer.rememberedValue();
                        Composer.Companion composerCompanion = Composer.Companion;
                        if (rememberedChecked == composerCompanion.getEmpty()) {
                            rememberedChecked = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
                            innerComposer.updateRememberedValue(rememberedChecked);
                        }
                        innerComposer.endReplaceableGroup();
                        MutableState checkedState = (MutableState) rememberedChecked;
                        // Progress visibility starts false. ProgressIndicatorDialog reads it, and
                        // the branch below sets it.
                        innerComposer.startReplaceableGroup(-492369756);
                        Object rememberedProgress = innerComposer.rememberedValue();
                        if (rememberedProgress == composerCompanion.getEmpty()) {
                            rememberedProgress = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            innerComposer.updateRememberedValue(rememberedProgress);
                        }
                        innerComposer.endReplaceableGroup();
                        MutableState showProgress = (MutableState) rememberedProgress;
                        // dirtyFlags >> 6 & 0x380 moves onCheckedChange from 0xe000, the fifth
                        // slot, to 0x380, DisplayAnimalAssistanceView's third slot; for example,
                        // 0x4000 becomes 0x100. 0x30 marks the state object, the second argument,
                        // as static. The modifier slot is left 0 for the callee to compare.
                        AnimalAssistancePreferenceViewKt.DisplayAnimalAssistanceView(paddedModifier, checkedState, onCheckedChange, innerComposer, dirtyFlags >> 6 & 0x380 | 0x30, 0);
                        ComposeProgressDialogsKt.ProgressIndicatorDialog(showProgress, innerComposer, 6);
                        // This runs during each composition of the body, so the dialog follows the
                        // latest progressView. Show sets true, Hide sets false, and any other
                        // value, null included, keeps the previous visibility.
                        ActionEvent currentEvent = progressView;
                        Boolean progressVisible;
                        if (Intrinsics.areEqual(currentEvent, ActionEvent.Show.INSTANCE)) {
                            progressVisible = Boolean.TRUE;
                            showProgress.setValue(progressVisible);
                        } else if (Intrinsics.areEqual(currentEvent, ActionEvent.Hide.INSTANCE)) {
                            progressVisible = Boolean.FALSE;
                            showProgress.setValue(progressVisible);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second, Object third) {
                    render((PaddingValues) first, (Composer) second, ((Number) third).intValue());
                    return Unit.INSTANCE;
                }
            }
            // dirty & 0xe forwards the modifier slot. 0x30 marks topBar, the second argument, as
            // static, and 0x30000000 = 6 << 27 does the same for content, the tenth. The mask 508
            // = 4 + 8 + ... + 256 sets bits 2 to 8, so the seven arguments between them take
            // Scaffold's defaults.
            KotlinMembers.call(ScaffoldKt.class, "Scaffold-TvnljyQ", currentModifier, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -107706453, true, new TopBarSurface()), null, null, null, 0, 0L, 0L, null,
                    (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -2134051274, true, new ScaffoldContent()), composer, dirty & 0xe | 0x30000030, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Re-run this composable when its scope is invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            final class RestartAssistanceAnimalView extends Lambda implements Function2 {
                RestartAssistanceAnimalView() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    // Replays with the captured initialChecked as well, which the remembered
                    // checked state ignores after the first composition.
                    AnimalAssistancePreferenceViewKt.AssistanceAnimalView(restartModifier, initialChecked, onTopBarClickAction, progressView, onCheckedChange, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartAssistanceAnimalView());
        }
    }

    /**
     * Draws the preference row: a full-width, minimum-height, colored Box made toggleable, holding
     * a Row with the question label, a spacer and a Switch. Reading checkedState.getValue here
     * subscribes this function to the state, so a write from either callback recomposes the row.
     * Which element handles taps depends on BookingHomeScreenKt.isAccessibilityEnabled, which is
     * called several times on the same context.
     */
    public static final void AssistanceTopSection(Modifier modifier, MutableState<Boolean> checkedState, Function1<? super Boolean, Unit> onCheckedChange, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(967681519);
        int modifierDefaulted = defaults & 1;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(checkedState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 256 : 128;
        }
        // Nothing changed since the last composition: skip.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(967681519, dirty, -1,
                        "com.landavo.base.v5.activity.user.view.AssistanceTopSection (AnimalAssistancePreferenceView.kt:62)");
            }
            // stateLabel is used only in the row's content description below.
            String stateLabel;
            if (checkedState.getValue().booleanValue()) {
                stateLabel = "ON";
            } else {
                stateLabel = "OFF";
            }
            String questionLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.preference_question_label, composer, 6);
            // The context is read from the composition local and used only for the accessibility
            // checks.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // With accessibility on, the whole row is announced and toggled, so the children are hidden.
            Modifier questionModifier = BookingHomeScreenKt.isAccessibilityEnabled(context) ? androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(Modifier.Companion, EmptySemanticsBlockOne.INSTANCE) : Modifier.Companion;
            Modifier switchModifier = BookingHomeScreenKt.isAccessibilityEnabled(context) ? androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(Modifier.Companion, EmptySemanticsBlockTwo.INSTANCE) : Modifier.Companion;
            // The chain runs from the caller modifier to full width, then a minimum height from
            // the min_height_50 dimension, then the destination_background_color background. A
            // minimum height only raises the lower bound, so taller content still grows the row.
            Modifier rowBackground = KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", KotlinMembers.call(androidx.compose.foundation.layout.SizeKt.class, "defaultMinSize-VpY3zN4$default", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier,
                    1.0F), 0.0F, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.min_height_50, composer, 6), 1, null),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.destination_background_color, composer, 6), null, 2, null);
            boolean checkedValue = checkedState.getValue().booleanValue();
            boolean accessibilityEnabled = BookingHomeScreenKt.isAccessibilityEnabled(context);
            // The row gets Role.Switch only when accessibility is on; otherwise the role is null.
            androidx.compose.ui.semantics.Role role = BookingHomeScreenKt.isAccessibilityEnabled(context) ? KotlinMembers.call(androidx.compose.ui.semantics.Role.class, "box-impl", KotlinMembers.callOn(androidx.compose.ui.semantics.Role.Companion, "getSwitch-o7Vup1c")) : null;
            // The toggle callback is remembered under both checkedState and onCheckedChange. A
            // change in either rebuilds it, so it calls the current state and callback.
            composer.startReplaceableGroup(511388516);
            boolean toggleInputsChanged = composer.changed(checkedState) | composer.changed(onCheckedChange);
            Object toggleCallback = composer.rememberedValue();
            if (toggleInputsChanged || toggleCallback == Composer.Companion.getEmpty()) {
                final class ToggleCallback extends Lambda implements Function1 {
                    ToggleCallback() {
                        super(1);
                    }

                    /**
                     * Writes the local state first so the row and switch redraw, then reports the
                     * new value to the caller.
                     */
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
                composer.updateRememberedValue(toggleCallback);
            }
            composer.endReplaceableGroup();
            // toggleable receives accessibilityEnabled as its enabled flag. With accessibility
            // off, the row does not toggle, and the Switch's own callback handles taps.
            Modifier toggleModifier = TestTagKt.testTag(KotlinMembers.call(androidx.compose.foundation.selection.ToggleableKt.class, "toggleable-XHw0xAI", rowBackground, checkedValue, accessibilityEnabled, role, (Function1) toggleCallback), "SUBSIDY_TITLE_BOX");
            // The row description is cached on both labels. Flipping from OFF to ON changes
            // stateLabel, which rebuilds the block so the announcement updates.
            composer.startReplaceableGroup(511388516);
            boolean labelsChanged = composer.changed(questionLabel) | composer.changed(stateLabel);
            Object semanticsBlock = composer.rememberedValue();
            if (labelsChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                String announcedState = stateLabel;
                final class RowSemantics extends Lambda implements Function1 {
                    RowSemantics() {
                        super(1);
                    }

                    public final void apply(SemanticsPropertyReceiver $this$semantics) {
                        // For example, with questionLabel "Q" and the switch on, the description
                        // becomes "Q, ON".
                        SemanticsPropertiesKt.setContentDescription($this$semantics, questionLabel + ", " + announcedState);
                    }

                    @Override
                    public Object invoke(Object receiver) {
                        apply((SemanticsPropertyReceiver) receiver);
                        return Unit.INSTANCE;
                    }
                }
                semanticsBlock = new RowSemantics();
                composer.updateRememberedValue(semanticsBlock);
            }
            composer.endReplaceableGroup();
            // Semantics are added after toggleable, on the same modifier that the Box below
            // materializes.
            Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(toggleModifier, false, (Function1) semanticsBlock);
            // Inline Box layout. The groups and nodes opened from here must be closed in reverse
            // order by the end calls near the bottom. The node is created while inserting and
            // reused afterwards, and its measure policy, composition locals and key hash are set
            // through the updater.
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> boxFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(semanticsModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids redundant node updates.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            boxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The inner Row is padded on all sides by a spacing dimension resource.
            Modifier rowPadding = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", modifierCompanion,
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_largest, composer, 6));
            // Inline Row with start arrangement and top alignment. The label and switch override
            // their vertical position with align(CenterVertically).
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<androidx.compose.ui.node.ComposeUiNode> rowFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowPadding);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Weights are relative: 0.7, 0.05 and 0.2 sum to 0.95. The label therefore gets 0.7 /
            // 0.95 ≈ 74% of the width, the spacer about 5% and the switch about 21%.
            AppText.LabelText(TestTagKt.testTag(rowScope.weight(rowScope.align(questionModifier, alignment.getCenterVertically()), 0.7F, true), "SUBSIDY_TITLE_LABEL"), questionLabel,
                    com.cabs.R.color.black, KotlinMembers.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", KotlinMembers.callOn(androidx.compose.ui.text.style.TextAlign.Companion, "getStart-e0LSkKk")), 0, 0, 0, composer, 384, 112);
            SpacerKt.Spacer(rowScope.weight(modifierCompanion, 0.05F, true), composer, 0);
            // Only the start padding is given. The mask 14 = 2 + 4 + 8 leaves top, end and bottom
            // at their defaults.
            Modifier switchTagged = TestTagKt.testTag(KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", rowScope.weight(rowScope.align(switchModifier, alignment.getCenterVertically()), 0.2F, true), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_small, composer, 6), 0.0F, 0.0F, 0.0F, 14, null),
                    "SUBSIDY_SWITCH");
            boolean switchChecked = checkedState.getValue().booleanValue();
            // This group wraps the conditional, so the nested remember group exists only in the
            // accessibility-off branch.
            composer.startReplaceableGroup(-1643530154);
            // The switch only reacts itself when the row is not the toggle target.
            Function1 switchCallback;
            // With accessibility on, the Switch gets a null onCheckedChange and only displays the
            // state, while the row handles toggling.
            if (!BookingHomeScreenKt.isAccessibilityEnabled(context)) {
                composer.startReplaceableGroup(511388516);
                boolean switchInputsChanged = composer.changed(checkedState) | composer.changed(onCheckedChange);
                Object rememberedSwitchCallback = composer.rememberedValue();
                if (switchInputsChanged || rememberedSwitchCallback == Composer.Companion.getEmpty()) {
                    // Same body as ToggleCallback, kept in its own remembered slot inside the
                    // nested group.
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
                    composer.updateRememberedValue(rememberedSwitchCallback);
                }
                composer.endReplaceableGroup();
                switchCallback = (Function1) rememberedSwitchCallback;
            } else {
                switchCallback = null;
            }
            composer.endReplaceableGroup();
            // Checked state uses a primaryConfigColor thumb, a primaryConfigColor track at
            // ContentAlpha.disabled alpha and a transparent border. Unchecked state uses a white
            // thumb, a light_grey track at the same alpha and a transparent border. The remaining
            // colors are 0L arguments.
            SwitchDefaults switchDefaults = SwitchDefaults.INSTANCE;
            long checkedThumbColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.primaryConfigColor, composer, 6);
            long uncheckedThumbColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.white, composer, 6);
            Color.Companion colorCompanion = Color.Companion;
            long checkedBorderColor = KotlinMembers.callOn(colorCompanion, "getTransparent-0d7_KjU");
            long uncheckedBorderColor = KotlinMembers.callOn(colorCompanion, "getTransparent-0d7_KjU");
            long checkedTrackBase = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.primaryConfigColor, composer, 6);
            androidx.compose.material.ContentAlpha contentAlpha = androidx.compose.material.ContentAlpha.INSTANCE;
            int contentAlphaStable = androidx.compose.material.ContentAlpha.$stable;
            // The Switch is given true as its enabled flag and colors built from the values above.
            SwitchKt.Switch(switchChecked, switchCallback, switchTagged, null, true,
                    KotlinMembers.callOn(switchDefaults, "colors-V1nXRL4", checkedThumbColor, KotlinMembers.call(Color.class, "copy-wmQWz5c$default", checkedTrackBase, contentAlpha.getDisabled(composer, contentAlphaStable | 0), 0.0F, 0.0F, 0.0F, 14, null), checkedBorderColor, 0L, uncheckedThumbColor,
                    KotlinMembers.call(Color.class, "copy-wmQWz5c$default", androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.light_grey, composer, 6), contentAlpha.getDisabled(composer, contentAlphaStable | 0), 0.0F, 0.0F, 0.0F, 14,
                    null), uncheckedBorderColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 1573248, (0 | SwitchDefaults.$stable) << 18, 65416), null, composer,
                    24576, 72);
            // These close, in order, the Row content group, the Row node, the Row's two layout
            // groups, then the Box content group, the Box node and the Box's two layout groups.
            // They must stay balanced with the starts above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Re-run this composable when its scope is invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            final class RestartTopSection extends Lambda implements Function2 {
                RestartTopSection() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    // Reruns with the same captured state and callback, bit 0 set in changed, and
                    // defaults as received.
                    AnimalAssistancePreferenceViewKt.AssistanceTopSection(restartModifier, checkedState, onCheckedChange, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartTopSection());
        }
    }

    /**
     * Fills its area with white and uses ConstraintLayout to place AssistanceTopSection against
     * the parent's top and sides. Below it sits a Box filling the height, with a padded column
     * holding the description text. A Measurer, a ConstraintLayoutScope and a remeasure flag are
     * remembered once and handed to rememberConstraintLayoutMeasurePolicy, which returns the
     * measure policy and a callback. The checked state and callback pass through to
     * AssistanceTopSection.
     */
    public static final void DisplayAnimalAssistanceView(Modifier modifier, MutableState<Boolean> initialCheckState, Function1<? super Boolean, Unit> onCheckedChange, Composer parentComposer, int changed,
            int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-1529260584);
        int modifierDefaulted = defaults & 1;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(initialCheckState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 256 : 128;
        }
        int dirtyFlags = dirty;
        // Nothing changed since the last composition: skip.
        if ((dirtyFlags & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1529260584, dirtyFlags, -1,
                        "com.landavo.base.v5.activity.user.view.DisplayAnimalAssistanceView (AnimalAssistancePreferenceView.kt:133)");
            }
            // Applies fill-max-size before the white background, so the background covers the full
            // area.
            Modifier background = KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", androidx.compose.foundation.layout.SizeKt.fillMaxSize(currentModifier, 1.0F),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.white, composer, 6), null, 2, null);
            // This outer group stays open until the end call after MultiMeasureLayout.
            composer.startReplaceableGroup(-270267587);
            composer.startReplaceableGroup(-3687241);
            Object rememberedMeasurer = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The Measurer is remembered with no key, so it keeps the density current at first
            // composition.
            if (rememberedMeasurer == composerCompanion.getEmpty()) {
                rememberedMeasurer = new androidx.constraintlayout.compose.Measurer(composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                composer.updateRememberedValue(rememberedMeasurer);
            }
            composer.endReplaceableGroup();
            androidx.constraintlayout.compose.Measurer measurer = (androidx.constraintlayout.compose.Measurer) rememberedMeasurer;
            composer.startReplaceableGroup(-3687241);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == composerCompanion.getEmpty()) {
                // The scope is reused across recompositions; the content lambda resets it on each
                // run before creating references again.
                rememberedScope = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                composer.updateRememberedValue(rememberedScope);
            }
            composer.endReplaceableGroup();
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) rememberedScope;
            composer.startReplaceableGroup(-3687241);
            Object rememberedRemeasure = composer.rememberedValue();
            // A remembered false flag, passed with the scope and measurer into
            // rememberConstraintLayoutMeasurePolicy.
            if (rememberedRemeasure == composerCompanion.getEmpty()) {
                rememberedRemeasure = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedRemeasure);
            }
            composer.endReplaceableGroup();
            Pair<MeasurePolicy, Function0<Unit>> measureResult = app.compose.ConstraintLayoutPolicyKt.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (MutableState) rememberedRemeasure, measurer, composer, 4544);
            MeasurePolicy measurePolicy = measureResult.component1();
            // The second result is invoked from the content lambda when the helpers hash changes
            // during a pass.
            Function0 onHelpersChanged = measureResult.component2();
            // Sets the measurer as design info on the layout's semantics through ToolingUtilsKt.
            final class DesignInfoSemantics extends Lambda implements Function1 {
                public DesignInfoSemantics() {
                    super(1);
                }

                public final void apply(SemanticsPropertyReceiver $this$semantics) {
                    androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
                }

                @Override
                public Object invoke(Object receiver) {
                    apply((SemanticsPropertyReceiver) receiver);
                    return Unit.INSTANCE;
                }
            }
            // Constraint content: resets the scope, creates two references, places
            // AssistanceTopSection with ParentConstraints and the description Box with
            // ReferenceConstraints below it, and compares the helpers hash before and after.
            final class ConstraintContent extends Lambda implements Function2 {
                public ConstraintContent() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    // In Java, & binds tighter than ^, so this is (innerChanged & 0xb) ^ 2. It is
                    // zero exactly when the masked value is 2, the same test as == 2 in the other
                    // lambdas.
                    if ((innerChanged & 0xb ^ 2) == 0 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // The hash is taken before reset so that any change made by this pass can
                        // be detected at the end.
                        int previousHelpersHash = constraintScope.getHelpersHashCode();
                        constraintScope.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope scope = constraintScope;
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences references = scope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference topReference = references.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference descriptionReference = references.component2();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier topSectionModifier = scope.constrainAs(modifierCompanion, topReference, ParentConstraints.INSTANCE);
                        MutableState checkState = initialCheckState;
                        Function1 checkedCallback = onCheckedChange;
                        int flags = dirtyFlags;
                        // flags & 0x70 | flags & 0x380 forwards the state and callback slots
                        // unchanged, because they hold the same positions in AssistanceTopSection.
                        // The modifier slot is left 0, so the callee compares it itself.
                        AnimalAssistancePreferenceViewKt.AssistanceTopSection(topSectionModifier, checkState, checkedCallback, innerComposer, flags & 0x70 | flags & 0x380, 0);
                        // The description constraints are remembered per topReference; a new
                        // reference builds a new ReferenceConstraints.
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean topReferenceChanged = innerComposer.changed(topReference);
                        Object descriptionConstraints = innerComposer.rememberedValue();
                        if (topReferenceChanged || descriptionConstraints == Composer.Companion.getEmpty()) {
                            descriptionConstraints = new ReferenceConstraints(topReference);
                            innerComposer.updateRememberedValue(descriptionConstraints);
                        }
                        innerComposer.endReplaceableGroup();
                        // The description Box fills the maximum height and gets bottom padding
                        // only. The mask 7 = 1 + 2 + 4 leaves start, top and end at their
                        // defaults.
                        Modifier descriptionModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", androidx.compose.foundation.layout.SizeKt.fillMaxHeight(scope.constrainAs(modifierCompanion,
                                descriptionReference, (Function1) descriptionConstraints), 1.0F), 0.0F, 0.0F, 0.0F,
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, innerComposer, 6), 7, null);
                        innerComposer.startReplaceableGroup(733328855);
                        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                        MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, innerComposer, 0);
                        innerComposer.startReplaceableGroup(-1323940314);
                        int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        CompositionLocalMap boxLocalMap = innerComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                        Function0<androidx.compose.ui.node.ComposeUiNode> boxFactory = uiNode.getConstructor();
                        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(descriptionModifier);
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(boxFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", innerComposer);
                        KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
                        KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
                        Function2 setBoxKeyHash = uiNode.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                            boxUpdater.updateRememberedValue(boxKeyHash);
                            boxUpdater.apply(boxKeyHash, setBoxKeyHash);
                        }
                        boxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", innerComposer)), innerComposer, 0);
                        innerComposer.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        // The column is padded at start and end by a spacing dimension resource.
                        // The mask 10 = 2 + 8 leaves top and bottom at their defaults.
                        Modifier columnPadding = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", modifierCompanion,
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_largest, innerComposer, 6), 0.0F,
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_largest, innerComposer, 6), 0.0F, 10, null);
                        innerComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment.getStart(), innerComposer, 0);
                        innerComposer.startReplaceableGroup(-1323940314);
                        int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        CompositionLocalMap columnLocalMap = innerComposer.getCurrentCompositionLocalMap();
                        Function0<androidx.compose.ui.node.ComposeUiNode> columnFactory = uiNode.getConstructor();
                        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnPadding);
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(columnFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        Composer columnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", innerComposer);
                        KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
                        KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
                        Function2 setColumnKeyHash = uiNode.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                        }
                        columnContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", innerComposer)), innerComposer, 0);
                        innerComposer.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        // The description text is full width with vertical padding from a spacing
                        // dimension. The mask 1 leaves horizontal padding at its default.
                        AppText.BodyText(TestTagKt.testTag(KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                                1.0F), 0.0F, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, innerComposer, 6), 1, null),
                                "SUBSIDY_QUESTION_LABEL"),
                                androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.preference_description_label, innerComposer, 6), com.cabs.R.color.black,
                                KotlinMembers.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", KotlinMembers.callOn(androidx.compose.ui.text.style.TextAlign.Companion, "getStart-e0LSkKk")), 0, 0, 0, innerComposer, 384, 112);
                        // These close the column content, the column node and the column's layout
                        // groups, then the same for the Box, mirroring the starts above.
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        // Helper constraints changed during composition: request a new measure pass.
                        if (constraintScope.getHelpersHashCode() != previousHelpersHash) {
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
            // 48 is 6 << 3, the static marker for the second argument, the content lambda.
            androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(background, false, new DesignInfoSemantics()), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -819894182, true, new ConstraintContent()), measurePolicy,
                    composer, 48, 0);
            // Closes the group opened before the remembered measurer, scope and flag.
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Re-run this composable when its scope is invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            final class RestartDisplayView extends Lambda implements Function2 {
                RestartDisplayView() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    // Reruns with the captured state and callback, bit 0 set in changed, and
                    // defaults as received.
                    AnimalAssistancePreferenceViewKt.DisplayAnimalAssistanceView(restartModifier, initialCheckState, onCheckedChange, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartDisplayView());
        }
    }
}

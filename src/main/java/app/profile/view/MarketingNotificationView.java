/*
 * Builds a marketing-notification preferences screen with Jetpack Compose. marketingView lays out
 * a Scaffold: its top bar is marketingTopBar inside a Surface, reached through
 * MarketingViewContent. Its body remembers a checked flag and a progress flag, then draws
 * displayMarketingView and a progress dialog. displayMarketingView runs a ConstraintLayout with
 * marketingTopSection at the top (FillParentConstraints) and a padded label below it
 * (LinkedConstraints). A toggle in marketingTopSection writes the shared MutableState before
 * calling onCheckedChange. Each function computes dirty flags, skips when nothing changed,
 * otherwise emits its UI, then registers a restart lambda.
 */
package app.profile.view;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;

import app.account.state.ProgressViewState;
import app.compose.AppTextKt;
import app.compose.ComposeProgressDialogsKt;

import androidx.compose.ui.graphics.Color;

import com.landavo.base.v5.activity.booking.homescreen.BookingHomeScreenKt;
import com.cabs.R;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarColors;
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

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.KotlinMembers;
import androidx.compose.ui.Modifier;

public final class MarketingNotificationView {
    /**
     * Draws the white body: the top toggle section and, under it, a padded label. Bit 1 of
     * defaults means modifier was not supplied, and Modifier.Companion is used instead.
     */
    public static final void displayMarketingView(Modifier modifier, final MutableState<Boolean> initialCheckState, final Function1<? super Boolean, Unit> onCheckedChange, Composer composer, final int changed, final int defaults) {
        // dirty starts from the caller's flags. Each parameter owns a 3-bit slot above force bit
        // 0: modifier bits 1-3, initialCheckState bits 4-6, onCheckedChange bits 7-9. Where the
        // caller left a slot at 0, the composer is asked, and the slot gets "changed" (4, 32, 256)
        // or "same" (2, 16, 128).
        int dirty = changed;
        Intrinsics.checkNotNullParameter(initialCheckState, "initialCheckState");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Composer startedComposer = composer.startRestartGroup(-689120810);
        // A defaulted modifier's slot is marked static (6) so it never blocks skipping; the
        // Modifier.Companion value itself is swapped in further down, only in the branch that
        // composes.
        int modifierDefault = defaults & 1;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= startedComposer.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(initialCheckState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // changedInstance compares the lambda by identity, so a caller that builds a new
            // lambda on every pass always marks this slot changed.
            dirty |= startedComposer.changedInstance(onCheckedChange) ? 256 : 128;
        }
        final int flags = dirty;
        // Mask 731 keeps bit 0 and the outer two bits of each slot; 146 (2+16+128) means every
        // argument is "same" or static and no force bit is set. Example: with all three defaulted,
        // dirty is 438, and 438 & 731 = 146, so a skipping composer jumps to the group end. A
        // changed modifier (4 in the first slot) gives 436 & 731 = 144, so the layout is composed
        // again.
        if ((flags & 731) == 146 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-689120810, flags, -1, "com.landavo.base.v5.activity.user.view.DisplayMarketingView (MarketingNotificationView.kt:134)");
            }
            // Fills the incoming size and paints it with the white color resource; the 2 in the
            // mask leaves the background shape at its default.
            Modifier background = KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", androidx.compose.foundation.layout.SizeKt.fillMaxSize(currentModifier, 1.0F), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, startedComposer, 6), null, 2, null);
            // Every startReplaceableGroup from here on is closed by a matching endReplaceableGroup
            // in reverse order; unbalanced groups break composition.
            startedComposer.startReplaceableGroup(-270267587);
            startedComposer.startReplaceableGroup(-3687241);
            Object rememberedMeasurer = startedComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // On the first pass the slot holds Composer.Empty, and a Measurer is built from the
            // current LocalDensity. Later passes reuse that Measurer, so this code does not
            // rebuild it for a new density.
            if (rememberedMeasurer == composerCompanion.getEmpty()) {
                rememberedMeasurer = new Measurer(startedComposer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                startedComposer.updateRememberedValue(rememberedMeasurer);
            }
            startedComposer.endReplaceableGroup();
            final Measurer measurer = (Measurer) rememberedMeasurer;
            startedComposer.startReplaceableGroup(-3687241);
            Object rememberedScope = startedComposer.rememberedValue();
            if (rememberedScope == composerCompanion.getEmpty()) {
                // A single ConstraintLayoutScope lives across recompositions; LayoutContent resets
                // and refills it on each content pass rather than creating a new one.
                rememberedScope = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                startedComposer.updateRememberedValue(rememberedScope);
            }
            startedComposer.endReplaceableGroup();
            final androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) rememberedScope;
            startedComposer.startReplaceableGroup(-3687241);
            Object rememberedState = startedComposer.rememberedValue();
            if (rememberedState == composerCompanion.getEmpty()) {
                // Remembered Boolean state starting false, handed to the measure-policy helper
                // together with the scope and the measurer.
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                startedComposer.updateRememberedValue(rememberedState);
            }
            startedComposer.endReplaceableGroup();
            // The app.compose helper returns the measure policy used by MultiMeasureLayout below,
            // plus a callback that LayoutContent invokes when the constraint helpers change.
            Pair<MeasurePolicy, Function0<Unit>> measurePolicyAndRemeasure = app.compose.ConstraintLayoutPolicyKt.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (MutableState) rememberedState, measurer, startedComposer, 4544);
            MeasurePolicy measurePolicy = measurePolicyAndRemeasure.component1();
            final Function0 onHelpersChanged = measurePolicyAndRemeasure.component2();
            // Semantics block that publishes the remembered measurer as the layout's design-info
            // provider for tooling.
            final class LayoutSemantics extends Lambda implements Function1 {
                LayoutSemantics() {
                    super(1);
                }

                public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                }

                @Override // kotlin.jvm.functions.Function1
                public Object invoke(Object obj) {
                    applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
                    return Unit.INSTANCE;
                }
            }
            final class LayoutContent extends Lambda implements Function2 {
                LayoutContent() {
                    super(2);
                }

                public final void compose(Composer composer2, int changed2) {
                    // Skips only when the composer allows it and no force bit is set; otherwise
                    // every reference and constraint block below is rebuilt in the same order.
                    if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    // The helpers hash is read before reset so that the value after rebuilding can
                    // be compared at the end of this method.
                    int helpersHashCode = constraintScope.getHelpersHashCode();
                    constraintScope.reset();
                    androidx.constraintlayout.compose.ConstraintLayoutScope scope = constraintScope;
                    // After reset, createRefs supplies the two references destructured below: the
                    // first for the top section, the second for the body.
                    androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences references = scope.createRefs();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference topSectionRef = references.component1();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference bodyRef = references.component2();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier topSectionModifier = scope.constrainAs(companion, topSectionRef, FillParentConstraints.INSTANCE);
                    final MutableState mutableState = initialCheckState;
                    final Function1 function1 = onCheckedChange;
                    final int parentFlags = flags;
                    // Only the initialCheckState (bits 4-6) and onCheckedChange (bits 7-9) slots
                    // carry over, and they sit at the same positions in marketingTopSection. The
                    // modifier slot is left at 0 because a freshly constrained modifier is passed,
                    // so marketingTopSection asks its own composer about it.
                    MarketingNotificationView.marketingTopSection(topSectionModifier, mutableState, function1, composer2, (parentFlags & 112) | (parentFlags & 896), 0);
                    composer2.startReplaceableGroup(1157296644);
                    boolean refChanged = composer2.changed(topSectionRef);
                    Object rememberedConstraints = composer2.rememberedValue();
                    // Keyed on topSectionRef: a LinkedConstraints is built on the first pass or
                    // when the reference compares as changed; otherwise the remembered block is
                    // reused, so constrainAs sees the same instance.
                    if (refChanged || rememberedConstraints == Composer.Companion.getEmpty()) {
                        rememberedConstraints = new LinkedConstraints(topSectionRef);
                        composer2.updateRememberedValue(rememberedConstraints);
                    }
                    composer2.endReplaceableGroup();
                    // The body fills the remaining height under the top section; mask 7 defaults
                    // start, top and end padding, so only a bottom inset of cabs_spacing_large
                    // applies.
                    Modifier bodyModifier = KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", androidx.compose.foundation.layout.SizeKt.fillMaxHeight(scope.constrainAs(companion, bodyRef, (Function1) rememberedConstraints), 1.0F), 0.0f, 0.0f, 0.0f, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, composer2, 6), 7, null);
                    composer2.startReplaceableGroup(733328855);
                    androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                    // A Box is emitted inline: its policy places children at top-start without
                    // passing min constraints down, and the layout node is created on first
                    // insertion or reused on later passes.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                    Function0<androidx.compose.ui.node.ComposeUiNode> boxFactory = node.getConstructor();
                    Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(bodyModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(boxFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy and composition locals go through Updater.set, which writes
                    // only when inserting or when the value differs. The composite key hash
                    // follows the same test explicitly against the value remembered on the node.
                    Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer2);
                    KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                    KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
                    Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
                    if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                        boxUpdater.apply(Integer.valueOf(boxKeyHash), setBoxKeyHash);
                    }
                    // Materializes bodyModifier (constraints, height, bottom padding) onto the
                    // node just created or reused, before any child is emitted.
                    boxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // Mask 10 defaults top and bottom, so the column gets cabs_spacing_largest on
                    // start and end only.
                    Modifier columnModifier = KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", companion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_largest, composer2, 6), 0.0f, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_largest, composer2, 6), 0.0f, 10, null);
                    composer2.startReplaceableGroup(-483455358);
                    // Column stacks children from the top and aligns each to the start edge.
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                    Function0<androidx.compose.ui.node.ComposeUiNode> columnFactory = node.getConstructor();
                    Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(columnFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer columnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer2);
                    KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                    KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                    Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                        columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                    }
                    columnContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    // The label spans the width with cabs_spacing_large above and below (mask 1
                    // defaults the horizontal padding). It shows the you_will_receive string in
                    // black, start-aligned, tagged SUBSIDY_QUESTION_LABEL.
                    AppTextKt.labelText(TestTagKt.testTag(KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4$default", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 0.0f, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, composer2, 6), 1, null), "SUBSIDY_QUESTION_LABEL"), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.you_will_receive, composer2, 6), R.color.black, KotlinMembers.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", KotlinMembers.callOn(androidx.compose.ui.text.style.TextAlign.Companion, "getStart-e0LSkKk")), 0, 0, 0, composer2, 384, 112);
                    // These closings must reverse the openings exactly: column content group,
                    // column node, column layout groups, box content group, box node, box layout
                    // groups.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // The comparison runs only after every constrainAs call above, so any helper
                    // declared in this pass is counted; equal hashes skip the callback.
                    if (constraintScope.getHelpersHashCode() != helpersHashCode) {
                        onHelpersChanged.invoke();
                    }
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    compose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The white background plus the design-info semantics wraps a multi-measure layout.
            // Its content is LayoutContent, held in a composable lambda with key -819894182 so the
            // lambda keeps its identity across recompositions, and it is measured by the
            // remembered policy.
            androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(background, false, new LayoutSemantics()), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startedComposer, -819894182, true, new LayoutContent()), measurePolicy, startedComposer, 48, 0);
            // Closes the -270267587 group opened before the remembered Measurer.
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this group can be invalidated; a null result
        // means no restart lambda is registered.
        ScopeUpdateScope scopeUpdater = startedComposer.endRestartGroup();
        if (scopeUpdater != null) {
            // If the body was skipped, currentModifier still holds the caller's value. defaults is
            // passed back unchanged, so on restart a defaulted modifier is replaced by
            // Modifier.Companion again.
            final Modifier restartModifier = currentModifier;
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                public final void compose(Composer composer2, int changed2) {
                    // RecomposeScopeImplKt.updateChangedFlags(changed | 1) sets the force bit. The restarted call then always
                    // recomposes, using the originally captured arguments and defaults.
                    MarketingNotificationView.displayMarketingView(restartModifier, initialCheckState, onCheckedChange, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    compose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new RestartGroup());
        }
    }

    /**
     * Draws the white top app bar: a title from marketing_preferences in primaryConfigColor and a
     * close icon button that calls onClickAction. Its flags use the same slot scheme with two
     * parameters: modifier at bits 1-3 and onClickAction at bits 4-6.
     */
    public static final void marketingTopBar(Modifier modifier, final Function0<Unit> onClickAction, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        Composer startedComposer = composer.startRestartGroup(-1485029809);
        int modifierDefault = defaults & 1;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= startedComposer.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changedInstance(onClickAction) ? 32 : 16;
        }
        final int flags = dirty;
        // Mask 91 with target 18 (2+16) is the two-parameter form of the skip test. Example: a
        // fresh onClickAction adds 32 to a "same" modifier, giving 34 & 91 = 2, so the bar is
        // composed again.
        if ((flags & 91) == 18 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1485029809, flags, -1, "com.landavo.base.v5.activity.user.view.MarketingTopBar (MarketingNotificationView.kt:191)");
            }
            // Mask 7 takes the defaults for all three initial values of the remembered bar state.
            TopAppBarState appBarState = androidx.compose.material3.AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, startedComposer, 0, 7);
            androidx.compose.material3.TopAppBarDefaults appBarDefaults = androidx.compose.material3.TopAppBarDefaults.INSTANCE;
            int appBarDefaultsStable = androidx.compose.material3.TopAppBarDefaults.$stable;
            // Pinned behavior keeps the bar fixed while content scrolls; mask 2 leaves canScroll
            // at its default.
            TopAppBarScrollBehavior scrollBehavior = appBarDefaults.pinnedScrollBehavior(appBarState, null, startedComposer, (appBarDefaultsStable | 0) << 6, 2);
            final String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.marketing_preferences, startedComposer, 6);
            Modifier barModifier = KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", currentModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, startedComposer, 6), null, 2, null);
            // Mask 30 defaults every color except the container, which is set to white to match
            // the bar background.
            TopAppBarColors barColors = KotlinMembers.callOn(appBarDefaults, "topAppBarColors-zjMxDiM", androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, startedComposer, 6), 0L, 0L, 0L, 0L, startedComposer, (appBarDefaultsStable | 0) << 15, 30);
            // The caller's modifier is reused for the title and the icon button as well as the
            // bar, so size or padding on it applies to each of them.
            final Modifier contentModifier = currentModifier;
            final class TitleContent extends Lambda implements Function2 {
                TitleContent() {
                    super(2);
                }

                public final void compose(Composer composer2, int changed2) {
                    // Standard skip test for a parameterless composable lambda: it skips only when
                    // nothing forces a rerun and the composer is skipping.
                    if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1501586451, changed2, -1, "com.landavo.base.v5.activity.user.view.MarketingTopBar.<anonymous> (MarketingNotificationView.kt:199)");
                        }
                        // Title uses the marketing_preferences text in primaryConfigColor with
                        // Ellipsis passed for overflow, and is tagged TOOL_BAR_TITLE for tests.
                        AppTextKt.toolbarTitleText(TestTagKt.testTag(contentModifier, "TOOL_BAR_TITLE"), title, R.color.primaryConfigColor, null, 1, 0, KotlinMembers.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis-gIe3tQ8"), composer2, 1597824, 40);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    compose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class NavigationIconContent extends Lambda implements Function2 {
                NavigationIconContent() {
                    super(2);
                }

                public final void compose(Composer composer2, int changed2) {
                    if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1865052949, changed2, -1, "com.landavo.base.v5.activity.user.view.MarketingTopBar.<anonymous> (MarketingNotificationView.kt:209)");
                        }
                        // Shifting flags right by 3 moves onClickAction's slot (bits 4-6) into
                        // IconButton's first slot (bits 1-3), so an unchanged callback lets
                        // IconButton skip. 196608 marks the icon content (sixth slot, bits 16-18)
                        // static, and mask 28 defaults enabled, colors and interactionSource.
                        IconButtonKt.IconButton(onClickAction, TestTagKt.testTag(contentModifier, "TOOLBAR_CLOSE_BUTTON"), false, null, null, MarketingNotificationComposables.INSTANCE.getBackIconComposable(), composer2, 196608 | ((flags >> 3) & 14), 28);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    compose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // 390 marks the title (6) and navigationIcon (384) lambdas static, leaving the
            // modifier slot to be checked; mask 24 defaults actions and windowInsets. Both lambdas
            // come from composableLambda with fixed keys, so recompositions reuse them.
            KotlinMembers.call(androidx.compose.material3.AppBarKt.class, "TopAppBar", (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startedComposer, 1501586451, true, new TitleContent()), barModifier, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startedComposer, 1865052949, true, new NavigationIconContent()), null, null, barColors, scrollBehavior, startedComposer, 390, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdater = startedComposer.endRestartGroup();
        if (scopeUpdater != null) {
            final Modifier restartModifier = currentModifier;
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                public final void compose(Composer composer2, int changed2) {
                    // When the bar's scope is invalidated, only the bar reruns, with its captured
                    // modifier and callback and the force bit OR-ed into the flags.
                    MarketingNotificationView.marketingTopBar(restartModifier, onClickAction, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    compose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new RestartGroup());
        }
    }

    /**
     * Draws a tinted box, at least min_height_50 tall, holding a row with the marketing title and
     * a Switch. checkedState is both read for display and written on toggle, so the caller's
     * holder carries the on/off value. With accessibility on, the whole box is the toggle and the
     * inner label and switch are silenced; with it off, only the switch reacts.
     */
    public static final void marketingTopSection(Modifier modifier, final MutableState<Boolean> checkedState, final Function1<? super Boolean, Unit> onCheckedChange, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(checkedState, "checkedState");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Composer startedComposer = composer.startRestartGroup(423633223);
        int modifierDefault = defaults & 1;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= startedComposer.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(checkedState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.changedInstance(onCheckedChange) ? 256 : 128;
        }
        // Same three-slot skip test as displayMarketingView (mask 731, target 146); no separate
        // flags copy is kept because no nested lambda reads it.
        if ((dirty & 731) == 146 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(423633223, dirty, -1, "com.landavo.base.v5.activity.user.view.MarketingTopSection (MarketingNotificationView.kt:57)");
            }
            // The ON/OFF words feed only the content description built below, not any visible
            // text.
            String switchStateText = ((Boolean) checkedState.getValue()).booleanValue() ? "ON" : "OFF";
            final String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.receive_marketing_notification, startedComposer, 6);
            // Context comes from LocalContext; the four accessibility checks below each call
            // isAccessibilityEnabled on it separately.
            Context context = startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // With accessibility on, the label and switch get their semantics replaced by empty
            // sets, so a screen reader focuses the box alone; with it off, plain Modifier keeps
            // their default semantics.
            Modifier labelModifier = BookingHomeScreenKt.isAccessibilityEnabled(context) ? androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(Modifier.Companion, EmptySemanticsOn.INSTANCE) : Modifier.Companion;
            Modifier switchModifier = BookingHomeScreenKt.isAccessibilityEnabled(context) ? androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(Modifier.Companion, EmptySemanticsOff.INSTANCE) : Modifier.Companion;
            // The box spans the width, is at least min_height_50 tall (mask 1 defaults the minimum
            // width) and is painted destination_background_color.
            Modifier boxModifier = KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", KotlinMembers.call(androidx.compose.foundation.layout.SizeKt.class, "defaultMinSize-VpY3zN4$default", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 1.0F), 0.0f, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.min_height_50, startedComposer, 6), 1, null), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.destination_background_color, startedComposer, 6), null, 2, null);
            // This value and the accessibility flag are captured now for toggleable; booleanValue2
            // later reads the same state again for the Switch.
            final boolean booleanValue = ((Boolean) checkedState.getValue()).booleanValue();
            boolean isAccessibilityEnabled = BookingHomeScreenKt.isAccessibilityEnabled(context);
            // Role.Switch is reported only with accessibility on; otherwise the role is null.
            androidx.compose.ui.semantics.Role toggleRole = BookingHomeScreenKt.isAccessibilityEnabled(context) ? KotlinMembers.call(androidx.compose.ui.semantics.Role.class, "box-impl", KotlinMembers.callOn(androidx.compose.ui.semantics.Role.Companion, "getSwitch-o7Vup1c")) : null;
            startedComposer.startReplaceableGroup(511388516);
            // Keyed on both the state holder and the callback, so a new onCheckedChange rebuilds
            // the handler and the current callback is the one invoked.
            boolean toggleChanged = startedComposer.changed(checkedState) | startedComposer.changed(onCheckedChange);
            Object rememberedToggle = startedComposer.rememberedValue();
            if (toggleChanged || rememberedToggle == Composer.Companion.getEmpty()) {
                final class ToggleAction extends Lambda implements Function1 {
                    ToggleAction() {
                        super(1);
                    }

                    /**
                     * Writes the state first, then tells the caller. Example: tapping the box
                     * while OFF calls onToggle(true); checkedState becomes true, then
                     * onCheckedChange(true) runs.
                     */
                    public final void onToggle(boolean checked) {
                        checkedState.setValue(Boolean.valueOf(checked));
                        onCheckedChange.invoke(Boolean.valueOf(checked));
                    }

                    @Override // kotlin.jvm.functions.Function1
                    public Object invoke(Object obj) {
                        onToggle(((Boolean) obj).booleanValue());
                        return Unit.INSTANCE;
                    }
                }
                rememberedToggle = new ToggleAction();
                startedComposer.updateRememberedValue(rememberedToggle);
            }
            startedComposer.endReplaceableGroup();
            // toggleable's enabled argument is the accessibility flag. With accessibility off, the
            // box is disabled and only the Switch takes taps; with it on, the box flips the value
            // through ToggleAction.
            Modifier toggleModifier = TestTagKt.testTag(KotlinMembers.call(androidx.compose.foundation.selection.ToggleableKt.class, "toggleable-XHw0xAI", boxModifier, booleanValue, isAccessibilityEnabled, toggleRole, (Function1) rememberedToggle), "SUBSIDY_TITLE_BOX");
            startedComposer.startReplaceableGroup(511388516);
            // Rebuilt when the title or the ON/OFF word changes, so the description follows each
            // toggle.
            boolean descriptionChanged = startedComposer.changed(title) | startedComposer.changed(switchStateText);
            Object rememberedDescription = startedComposer.rememberedValue();
            if (descriptionChanged || rememberedDescription == Composer.Companion.getEmpty()) {
                final String stateText = switchStateText;
                final class DescriptionSemantics extends Lambda implements Function1 {
                    DescriptionSemantics() {
                        super(1);
                    }

                    public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
                        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                        // The description is the title, a comma and the state word, for example
                        // the receive_marketing_notification text followed by ", ON" once checked.
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, title + ", " + stateText);
                    }

                    @Override // kotlin.jvm.functions.Function1
                    public Object invoke(Object obj) {
                        applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
                        return Unit.INSTANCE;
                    }
                }
                rememberedDescription = new DescriptionSemantics();
                startedComposer.updateRememberedValue(rememberedDescription);
            }
            startedComposer.endReplaceableGroup();
            // With mergeDescendants false, the description is added to the box's own semantics
            // node alongside what toggleable sets, without merging children into it.
            Modifier describedModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(toggleModifier, false, (Function1) rememberedDescription);
            startedComposer.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The box is emitted inline with the described modifier, using the same
            // create-or-reuse node steps as the body box in displayMarketingView.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap boxLocals = startedComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> boxFactory = node.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(describedModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(boxFactory);
            } else {
                startedComposer.useNode();
            }
            Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", startedComposer);
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), setBoxKeyHash);
            }
            boxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The row is inset by cabs_spacing_largest on every side inside the box.
            Modifier rowModifier = KotlinMembers.call(PaddingKt.class, "padding-3ABfNKs", companion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_largest, startedComposer, 6));
            startedComposer.startReplaceableGroup(693286680);
            // The row's default alignment is top; the title and the switch override it with
            // centerVertically.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment.getTop(), startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap rowLocals = startedComposer.getCurrentCompositionLocalMap();
            Function0<androidx.compose.ui.node.ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(rowFactory);
            } else {
                startedComposer.useNode();
            }
            Composer rowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", startedComposer);
            KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            rowContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Weights 0.7, 0.05 and 0.2 sum to 0.95 and split the row's width in that ratio.
            // Example: 380dp of room gives the title 280dp, the spacer 20dp and the switch 80dp,
            // each filled because fill is true.
            AppTextKt.titleText(TestTagKt.testTag(rowScope.weight(rowScope.align(labelModifier, alignment.getCenterVertically()), 0.7f, true), "SUBSIDY_TITLE_LABEL"), title, R.color.black, KotlinMembers.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", KotlinMembers.callOn(androidx.compose.ui.text.style.TextAlign.Companion, "getStart-e0LSkKk")), 0, 0, 0, startedComposer, 384, 112);
            SpacerKt.Spacer(rowScope.weight(companion, 0.05f, true), startedComposer, 0);
            // The switch gets cabs_spacing_small of start padding inside its weighted width (mask
            // 14 defaults top, end and bottom) and is tagged SUBSIDY_SWITCH.
            Modifier switchTagged = TestTagKt.testTag(KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", rowScope.weight(rowScope.align(switchModifier, alignment.getCenterVertically()), 0.2f, true), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, startedComposer, 6), 0.0f, 0.0f, 0.0f, 14, null), "SUBSIDY_SWITCH");
            // Reads the state again so the Switch shows the current value.
            boolean booleanValue2 = ((Boolean) checkedState.getValue()).booleanValue();
            // Wraps the conditional remember, so the slot table stays aligned whether or not the
            // handler branch runs.
            startedComposer.startReplaceableGroup(-1078797010);
            // With accessibility on, the whole box toggles, so the switch itself gets no handler
            Function1 onSwitchChange;
            if (!BookingHomeScreenKt.isAccessibilityEnabled(context)) {
                startedComposer.startReplaceableGroup(511388516);
                boolean switchChanged = startedComposer.changed(checkedState) | startedComposer.changed(onCheckedChange);
                Object rememberedSwitch = startedComposer.rememberedValue();
                if (switchChanged || rememberedSwitch == Composer.Companion.getEmpty()) {
                    final class SwitchChange extends Lambda implements Function1 {
                        SwitchChange() {
                            super(1);
                        }

                        /**
                         * Same write-then-notify order as ToggleAction, reached from the Switch
                         * itself when accessibility is off.
                         */
                        public final void onToggle(boolean checked) {
                            checkedState.setValue(Boolean.valueOf(checked));
                            onCheckedChange.invoke(Boolean.valueOf(checked));
                        }

                        @Override // kotlin.jvm.functions.Function1
                        public Object invoke(Object obj) {
                            onToggle(((Boolean) obj).booleanValue());
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedSwitch = new SwitchChange();
                    startedComposer.updateRememberedValue(rememberedSwitch);
                }
                startedComposer.endReplaceableGroup();
                onSwitchChange = (Function1) rememberedSwitch;
            } else {
                onSwitchChange = null;
            }
            startedComposer.endReplaceableGroup();
            SwitchDefaults switchDefaults = SwitchDefaults.INSTANCE;
            // Checked state: a primaryConfigColor thumb over the same color at disabled content
            // alpha. Unchecked state: a white thumb over light_grey at that alpha. Both borders
            // are transparent.
            long checkedThumbColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.primaryConfigColor, startedComposer, 6);
            long uncheckedThumbColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, startedComposer, 6);
            Color.Companion colorCompanion = Color.Companion;
            long checkedBorderColor = KotlinMembers.callOn(colorCompanion, "getTransparent-0d7_KjU");
            long uncheckedBorderColor = KotlinMembers.callOn(colorCompanion, "getTransparent-0d7_KjU");
            long checkedTrackBase = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.primaryConfigColor, startedComposer, 6);
            androidx.compose.material.ContentAlpha alphas = androidx.compose.material.ContentAlpha.INSTANCE;
            int alphasStable = androidx.compose.material.ContentAlpha.$stable;
            // Colors mask 65416 defaults both icon colors and all eight disabled colors, and each
            // copy call uses mask 14 so only alpha changes. The Switch is always enabled (24576
            // marks that slot static), and mask 72 defaults thumbContent and interactionSource.
            SwitchKt.Switch(booleanValue2, onSwitchChange, switchTagged, null, true, KotlinMembers.callOn(switchDefaults, "colors-V1nXRL4", checkedThumbColor, KotlinMembers.call(Color.class, "copy-wmQWz5c$default", checkedTrackBase, alphas.getDisabled(startedComposer, alphasStable | 0), 0.0f, 0.0f, 0.0f, 14, null), checkedBorderColor, 0L, uncheckedThumbColor, KotlinMembers.call(Color.class, "copy-wmQWz5c$default", androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.light_grey, startedComposer, 6), alphas.getDisabled(startedComposer, alphasStable | 0), 0.0f, 0.0f, 0.0f, 14, null), uncheckedBorderColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, startedComposer, 1573248, (0 | SwitchDefaults.$stable) << 18, 65416), null, startedComposer, 24576, 72);
            // Closes row content, row node, row layout groups, box content, box node and box
            // layout groups, in reverse of the openings above.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdater = startedComposer.endRestartGroup();
        if (scopeUpdater != null) {
            final Modifier restartModifier = currentModifier;
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                public final void compose(Composer composer2, int changed2) {
                    // Invalidation reruns just this section with the original holder, callback and
                    // defaults, plus the force bit.
                    MarketingNotificationView.marketingTopSection(restartModifier, checkedState, onCheckedChange, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    compose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new RestartGroup());
        }
    }

    /**
     * Screen entry point: a Scaffold whose top bar is the marketing app bar inside an elevated
     * Surface, and whose body is the toggle view plus a progress dialog. The five parameters hold
     * slots from bits 1-3 (modifier) up to bits 13-15 (onCheckedChange).
     */
    public static final void marketingView(Modifier modifier, final boolean initialChecked, final Function0<Unit> onTopBarClickAction, final ProgressViewState progressView, final Function1<? super Boolean, Unit> onCheckedChange, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onTopBarClickAction, "onTopBarClickAction");
        Intrinsics.checkNotNullParameter(progressView, "progressView");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Composer startedComposer = composer.startRestartGroup(-1877623896);
        int modifierDefault = defaults & 1;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= startedComposer.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // initialChecked is a primitive compared by value; only the first value seeds the
            // body's state (see BodyContent).
            dirty |= startedComposer.changed(initialChecked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.changedInstance(onTopBarClickAction) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            // progressView is compared by equality; a changed value recomposes the body, where it
            // sets the dialog flag.
            dirty |= startedComposer.changed(progressView) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startedComposer.changedInstance(onCheckedChange) ? 16384 : 8192;
        }
        final int flags = dirty;
        // 9362 is "same" in each of the five slots (2+16+128+1024+8192) with no force bit; any
        // changed argument breaks the match and the scaffold is composed again.
        if ((flags & 46811) == 9362 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1877623896, flags, -1, "com.landavo.base.v5.activity.user.view.MarketingView (MarketingNotificationView.kt:233)");
            }
            // The caller's modifier goes both to the Scaffold and, through MarketingViewContent,
            // to the top bar.
            final Modifier topBarModifier = currentModifier;
            final class TopBarContent extends Lambda implements Function2 {
                TopBarContent() {
                    super(2);
                }

                public final void compose(Composer composer2, int changed2) {
                    if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1104138596, changed2, -1, "com.landavo.base.v5.activity.user.view.MarketingView.<anonymous> (MarketingNotificationView.kt:236)");
                    }
                    // Surface with shadow elevation cabs_spacing_smallest; mask 95 defaults
                    // modifier, shape, both colors, tonal elevation and border. 12582912 marks the
                    // content lambda (eighth slot, bits 22-24) static, and the lambda carries
                    // flags so MarketingViewContent can forward the change bits.
                    KotlinMembers.call(SurfaceKt.class, "Surface-T9BRK9s", null, null, 0L, 0L, 0.0f, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_smallest, composer2, 6), null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, -1266811415, true, new MarketingViewContent(topBarModifier, onTopBarClickAction, flags)), composer2, 12582912, 95);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    compose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class BodyContent extends Lambda implements Function3 {
                BodyContent() {
                    super(3);
                }

                public final void compose(androidx.compose.foundation.layout.PaddingValues innerPadding, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    // Adds innerPadding's change state when the caller left that slot unknown; a
                    // changed padding fails the skip test, and the body is rebuilt.
                    if ((changed2 & 14) == 0) {
                        changed2 |= composer2.changed(innerPadding) ? 4 : 2;
                    }
                    if ((changed2 & 91) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-69606023, changed2, -1, "com.landavo.base.v5.activity.user.view.MarketingView.<anonymous> (MarketingNotificationView.kt:246)");
                    }
                    // The Scaffold's inner padding keeps the body clear of the top bar.
                    Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, innerPadding);
                    boolean checked = initialChecked;
                    composer2.startReplaceableGroup(-492369756);
                    Object rememberedChecked = composer2.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (rememberedChecked == composerCompanion.getEmpty()) {
                        // Seeded from initialChecked only while the slot is empty; later values of
                        // initialChecked do not reset it, and only toggles change it. Example: a
                        // first pass with true gives state true, and a later false from the caller
                        // leaves it true.
                        rememberedChecked = SnapshotStateKt.mutableStateOf(Boolean.valueOf(checked), SnapshotStateKt.structuralEqualityPolicy());
                        composer2.updateRememberedValue(rememberedChecked);
                    }
                    composer2.endReplaceableGroup();
                    MutableState mutableState = (MutableState) rememberedChecked;
                    composer2.startReplaceableGroup(-492369756);
                    Object rememberedProgress = composer2.rememberedValue();
                    if (rememberedProgress == composerCompanion.getEmpty()) {
                        // The progress flag starts false and is owned by this body, shared with
                        // the dialog below.
                        rememberedProgress = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer2.updateRememberedValue(rememberedProgress);
                    }
                    composer2.endReplaceableGroup();
                    MutableState mutableState2 = (MutableState) rememberedProgress;
                    // 48 marks the remembered state holder static. (flags >> 6) & 896 moves
                    // onCheckedChange's slot from bits 13-15 to bits 7-9, so 16384 (changed)
                    // becomes 256. The modifier slot is left for displayMarketingView to check.
                    MarketingNotificationView.displayMarketingView(paddedModifier, mutableState, onCheckedChange, composer2, 48 | ((flags >> 6) & 896), 0);
                    ComposeProgressDialogsKt.ProgressIndicatorDialog(mutableState2, composer2, 6);
                    ProgressViewState state = progressView;
                    // Show sets the flag and Hide clears it; any other ProgressViewState leaves
                    // the previous value in place.
                    if (Intrinsics.areEqual(state, ProgressViewState.Show.INSTANCE)) {
                        mutableState2.setValue(Boolean.TRUE);
                    } else if (Intrinsics.areEqual(state, ProgressViewState.Hide.INSTANCE)) {
                        mutableState2.setValue(Boolean.FALSE);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override // kotlin.jvm.functions.Function3
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    compose((androidx.compose.foundation.layout.PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Mask 508 defaults bottomBar, snackbarHost, floatingActionButton, fab position,
            // container and content colors, and window insets. 805306416 marks the topBar (bits
            // 4-6) and content (bits 28-30) lambdas static, while flags & 14 forwards the modifier
            // slot.
            KotlinMembers.call(ScaffoldKt.class, "Scaffold-TvnljyQ", currentModifier, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startedComposer, 1104138596, true, new TopBarContent()), null, null, null, 0, 0L, 0L, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startedComposer, -69606023, true, new BodyContent()), startedComposer, (flags & 14) | 805306416, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdater = startedComposer.endRestartGroup();
        if (scopeUpdater != null) {
            final Modifier restartModifier = currentModifier;
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                public final void compose(Composer composer2, int changed2) {
                    // Invalidation reruns the whole scaffold with the captured five arguments and
                    // the force bit.
                    MarketingNotificationView.marketingView(restartModifier, initialChecked, onTopBarClickAction, progressView, onCheckedChange, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    compose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new RestartGroup());
        }
    }
}

/*
 * Builds a taxi subsidy settings screen in Jetpack Compose: a top bar, a section holding an on/off
 * switch and an info tooltip, a list of subsidy schemes, and a save button. The entry point is
 * taxiSubsidyView, which lays out a Scaffold, keeps screen-local state (switch value, loading
 * flag, tooltip flag, balloon window), and passes that state and the caller's callbacks down to
 * displaySubsidySchemesView. displaySubsidySchemesView builds a ConstraintLayout with
 * subsidyTopSection at the top, then the scheme list and the save button when the view state is
 * Success. Scheme selection lives in MutableState objects held by the composition:
 * nationalSchemeItem keeps its own flag, while state schemes share one map so that selecting one
 * clears the rest. Every function follows the Compose calling rules: it computes per-parameter
 * change bits, may skip, and registers a lambda that reruns it with the same arguments.
 */
package app.profile.view;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;

import accessibility.SchemeDescriber;

import androidx.compose.ui.graphics.Color;

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import com.landavo.base.v5.activity.booking.homescreen.AccessibilityUtilsKt;
import com.skydoves.balloon.compose.BalloonWindow;

import components.DialogComponentsKt;
import components.TextComponentsKt;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.material3.SwitchKt;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.Pair;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import viewstate.ProgressViewState;
import viewstate.SaveButtonViewState;
import viewstate.SubsidyUiViewState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.KotlinMembers;

/**
 * Holds only static composable functions and no fields, so every piece of screen state comes from
 * callers or from values the composer remembers.
 */
public final class TaxiSubsidyViewKt {
    /**
     * Lays out the screen body in a ConstraintLayout with three references: the top section
     * always, and the scheme list and save button only for SubsidyUiViewState.Success. changed and
     * changed1 carry 3 change bits per parameter starting at bit 1, with bit 0 as a force flag.
     * defaultFlags has one bit per parameter meaning "caller used the default". Only modifier has
     * a real default (Modifier.Companion).
     */
    public static final void displaySubsidySchemesView(androidx.compose.ui.Modifier modifier, MutableState<Boolean> initialCheckState,
            kotlin.jvm.functions.Function1<? super Boolean, Unit> onCheckedChange, SubsidyUiViewState uiViewState,
            SaveButtonViewState saveButtonViewState,
            kotlin.jvm.functions.Function2<? super Boolean, ? super SubsidySchemeModel, Unit> onStateItemClicked,
            kotlin.jvm.functions.Function2<? super Boolean, ? super SubsidySchemeModel, Unit> onNationalItemClicked,
            kotlin.jvm.functions.Function0<Unit> onSaveButtonClicked, kotlin.jvm.functions.Function0<Unit> onTssInfoIconClicked, kotlin.jvm.functions.Function0<Unit> onLogInfoIconClicked,
            kotlin.jvm.functions.Function1<? super BalloonWindow, Unit> onBalloonWindowInitialize, androidx.compose.runtime.Composer parentComposer, int changed, int changed1,
            int defaultFlags) {
        // dirty begins as the caller's bits and is widened slot by slot below. A slot the caller
        // left at 0 is resolved by asking the composer: 4 in the first slot means changed and 2
        // means the same, shifted left by 3 for each later slot. For example, uiViewState uses
        // bits 10–12, so 2048 means changed, 1024 means the same, and 0xc00 marks a default.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(initialCheckState, "initialCheckState");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Intrinsics.checkNotNullParameter(uiViewState, "uiViewState");
        Intrinsics.checkNotNullParameter(saveButtonViewState, "saveButtonViewState");
        Intrinsics.checkNotNullParameter(onStateItemClicked, "onStateItemClicked");
        Intrinsics.checkNotNullParameter(onNationalItemClicked, "onNationalItemClicked");
        Intrinsics.checkNotNullParameter(onSaveButtonClicked, "onSaveButtonClicked");
        Intrinsics.checkNotNullParameter(onTssInfoIconClicked, "onTssInfoIconClicked");
        Intrinsics.checkNotNullParameter(onLogInfoIconClicked, "onLogInfoIconClicked");
        Intrinsics.checkNotNullParameter(onBalloonWindowInitialize, "onBalloonWindowInitialize");
        // Opens the restart group that endRestartGroup closes at the bottom. Both the skip branch
        // and the full branch must reach that call, or the slot table goes out of step.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1125839171);
        int modifierDefault = defaultFlags & 1;
        // A defaulted modifier gets slot value 6 (both low slot bits set), which marks it as
        // static so it never blocks a skip.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(initialCheckState) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(uiViewState) ? 2048 : 1024;
        }
        if ((defaultFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(saveButtonViewState) ? 16384 : 8192;
        }
        int stateClickedFlag;
        if ((defaultFlags & 0x20) != 0) {
            stateClickedFlag = 196608;
            dirty |= stateClickedFlag;
        } else if ((0x70000 & changed) == 0) {
            // stateClickedFlag and the similar locals below only hold the slot value before it is
            // ORed into dirty. They are not read afterwards.
            stateClickedFlag = composer.changedInstance(onStateItemClicked) ? 131072 : 65536;
            dirty |= stateClickedFlag;
        }
        int nationalClickedFlag;
        if ((defaultFlags & 0x40) != 0) {
            nationalClickedFlag = 1572864;
            dirty |= nationalClickedFlag;
        } else if ((0x380000 & changed) == 0) {
            nationalClickedFlag = composer.changedInstance(onNationalItemClicked) ? 1048576 : 524288;
            dirty |= nationalClickedFlag;
        }
        int saveClickedFlag;
        if ((defaultFlags & 0x80) != 0) {
            saveClickedFlag = 12582912;
            dirty |= saveClickedFlag;
        } else if ((0x1c00000 & changed) == 0) {
            saveClickedFlag = composer.changedInstance(onSaveButtonClicked) ? 8388608 : 4194304;
            dirty |= saveClickedFlag;
        }
        int tssInfoFlag;
        if ((defaultFlags & 0x100) != 0) {
            tssInfoFlag = 100663296;
            dirty |= tssInfoFlag;
        } else if ((0xe000000 & changed) == 0) {
            tssInfoFlag = composer.changedInstance(onTssInfoIconClicked) ? 67108864 : 33554432;
            dirty |= tssInfoFlag;
        }
        int logInfoFlag;
        if ((defaultFlags & 0x200) != 0) {
            logInfoFlag = 805306368;
            dirty = logInfoFlag | dirty;
        } else if ((0x70000000 & changed) == 0) {
            logInfoFlag = composer.changedInstance(onLogInfoIconClicked) ? 536870912 : 268435456;
            dirty = logInfoFlag | dirty;
        }
        // Parameters past the tenth do not fit in changed, so onBalloonWindowInitialize occupies
        // bits 1–3 of changed1 and has default bit 0x400. dirty1 is built by the same rule as
        // dirty.
        int dirty1;
        if ((defaultFlags & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onBalloonWindowInitialize) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        androidx.compose.ui.Modifier currentModifier;
        // Skips when no argument changed since the last composition.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && composer.getSkipping()) {
            // On a skip the previously emitted UI stays as it is. currentModifier is still
            // assigned so the restart lambda below reruns with the caller's modifier and not null.
            composer.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            // When the caller used the modifier default, the empty Modifier.Companion replaces
            // whatever value came in the modifier argument.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            } else {
                currentModifier = modifier;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1125839171, dirty, dirty1,
                        "com.landavo.base.v5.activity.user.view.DisplaySubsidySchemesView (TaxiSubsidyView.kt:96)");
            }
            int flags1 = dirty1;
            // The root fills all available space and paints the white colour resource behind the
            // whole layout. The trailing default mask leaves the background shape at its default.
            androidx.compose.ui.Modifier backgroundModifier = KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", androidx.compose.foundation.layout.SizeKt.fillMaxSize(currentModifier, 1.0F),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.white, composer, 6), null, 2, null);
            // This replaceable group wraps the whole ConstraintLayout setup and is closed after
            // MultiMeasureLayout returns.
            composer.startReplaceableGroup(-270267587);
            composer.startReplaceableGroup(-3687241);
            // Each rememberedValue/updateRememberedValue pair acts as remember: the object is
            // built only when the slot still holds the composer's empty sentinel, on first
            // composition. The Measurer is created once, using the density current at that moment.
            Object measurerSlot = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion emptyHolder = androidx.compose.runtime.Composer.Companion;
            if (measurerSlot == emptyHolder.getEmpty()) {
                measurerSlot = new Measurer(composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                composer.updateRememberedValue(measurerSlot);
            }
            composer.endReplaceableGroup();
            Measurer measurer = (Measurer) measurerSlot;
            composer.startReplaceableGroup(-3687241);
            Object scopeSlot = composer.rememberedValue();
            int flags = dirty;
            if (scopeSlot == emptyHolder.getEmpty()) {
                // One ConstraintLayoutScope is kept across recompositions. ConstraintContent calls
                // reset() on it before creating references each time.
                scopeSlot = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                composer.updateRememberedValue(scopeSlot);
            }
            composer.endReplaceableGroup();
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeSlot;
            composer.startReplaceableGroup(-3687241);
            Object remeasureSlot = composer.rememberedValue();
            if (remeasureSlot == emptyHolder.getEmpty()) {
                // A remembered Boolean state, initially false, given to the measure policy helper
                // as its remeasure signal.
                remeasureSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remeasureSlot);
            }
            composer.endReplaceableGroup();
            // Returns the measure policy for the layout together with a callback.
            // ConstraintContent invokes that callback when the helper hash of the scope changes
            // between the start and end of content building.
            Pair<MeasurePolicy, kotlin.jvm.functions.Function0<Unit>> measureResult = app.compose.ConstraintLayoutPolicyKt.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (MutableState) remeasureSlot, measurer, composer, 4544);
            MeasurePolicy measurePolicy = measureResult.component1();
            kotlin.jvm.functions.Function0 onHelpersChanged = measureResult.component2();
            // Attaches the remembered Measurer to the root's semantics as a design-info provider.
            // This affects tooling only, not layout.
            final class MeasurerSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
                public MeasurerSemantics() {
                    super(1);
                }

                public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
                }

                @Override
                public Object invoke(Object value) {
                    applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) value);
                    return Unit.INSTANCE;
                }
            }
            // Emits the three constrained children. It runs as the content of MultiMeasureLayout,
            // so it can read the refs and callbacks captured from the enclosing call.
            final class ConstraintContent extends Lambda implements kotlin.jvm.functions.Function2 {
                public ConstraintContent() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    // The lambda's only parameter slot is the composer. It skips only when that
                    // slot reads "same" and the composer allows skipping.
                    if ((innerChanged & 0xb ^ 2) == 0 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // The helper hash is read before reset() so the comparison at the end can
                        // tell whether this pass changed the helpers.
                        int helpersHashCode = constraintScope.getHelpersHashCode();
                        constraintScope.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope scope = constraintScope;
                        // createRefs hands back references in order: the first constrains the top
                        // section, the second the list, the third the save button. Changing the
                        // order changes which child gets which constraints.
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference topSectionRef = refs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference listRef = refs.component2();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference saveButtonRef = refs.component3();
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        // The top section is constrained by FillParentConstraints.INSTANCE and is
                        // emitted whatever the view state is.
                        androidx.compose.ui.Modifier topSectionModifier = scope.constrainAs(modifierCompanion, topSectionRef, FillParentConstraints.INSTANCE);
                        MutableState checkState = initialCheckState;
                        kotlin.jvm.functions.Function1 checkedChange = onCheckedChange;
                        kotlin.jvm.functions.Function0 tssInfoClicked = onTssInfoIconClicked;
                        kotlin.jvm.functions.Function0 logInfoClicked = onLogInfoIconClicked;
                        kotlin.jvm.functions.Function1 windowInitialize = onBalloonWindowInitialize;
                        int sectionFlags = flags;
                        // Remaps this function's change bits into subsidyTopSection's slot layout.
                        // For example, onTssInfoIconClicked's slot 0xe000000 >> 15 becomes 0x1c00
                        // (its fourth slot), onLogInfoIconClicked's 0x70000000 >> 15 becomes
                        // 0xe000, and onBalloonWindowInitialize's 0xe from changed1 << 15 becomes
                        // 0x70000. initialCheckState and onCheckedChange keep slots 0x70 and
                        // 0x380. The modifier slot is 0, so subsidyTopSection checks it itself.
                        TaxiSubsidyViewKt.subsidyTopSection(topSectionModifier, checkState, checkedChange, tssInfoClicked,
                                logInfoClicked, windowInitialize, innerComposer,
                                flags1 << 15 & 0x70000
                                | (sectionFlags >> 15 & 0xe000 | (sectionFlags >> 15 & 0x1c00
                                | (sectionFlags & 0x70 | sectionFlags & 0x380))), 0);
                        // Wrapping the Success branch in a group keeps remembered slots aligned
                        // whether or not the branch runs on a given pass.
                        innerComposer.startReplaceableGroup(1808105862);
                        SubsidyUiViewState viewState = uiViewState;
                        if (viewState instanceof SubsidyUiViewState.Success) {
                            List<SubsidySchemeModel> schemes = ((SubsidyUiViewState.Success) viewState).getSchemes();
                            // The list's constraint block is remembered but rebuilt whenever the
                            // composer sees topSectionRef change, because the block anchors the
                            // list to that reference.
                            innerComposer.startReplaceableGroup(1157296644);
                            boolean refChanged = innerComposer.changed(topSectionRef);
                            Object constrainBlock = innerComposer.rememberedValue();
                            if (refChanged || constrainBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                constrainBlock = new AnchoredConstraints(topSectionRef);
                                innerComposer.updateRememberedValue(constrainBlock);
                            }
                            innerComposer.endReplaceableGroup();
                            // The list area takes 70% of the available height and gets bottom
                            // padding of cabs_spacing_large. Mask 7 leaves start, top and end
                            // padding at their defaults.
                            androidx.compose.ui.Modifier listModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", androidx.compose.foundation.layout.SizeKt.fillMaxHeight(scope.constrainAs(modifierCompanion,
                                    listRef, (kotlin.jvm.functions.Function1) constrainBlock), 0.7F), 0.0F, 0.0F, 0.0F,
                                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, innerComposer, 6), 7, null);
                            innerComposer.startReplaceableGroup(733328855);
                            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                            // From here to the matching endNode, a Box is emitted by hand: a
                            // measure policy, then a node that is created on first insertion or
                            // reused afterwards, then its modifier.
                            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, innerComposer, 0);
                            innerComposer.startReplaceableGroup(-1323940314);
                            int boxKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            CompositionLocalMap boxLocals = innerComposer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> boxConstructor = uiNode.getConstructor();
                            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> boxUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(listModifier);
                            // Nodes can only be emitted through the expected Applier type. With
                            // any other applier, invalidApplier is called before a node would be
                            // created.
                            if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                androidx.compose.runtime.ComposablesKt.invalidApplier();
                            }
                            // On first insertion a new node is created from the constructor. On
                            // later passes useNode moves on to the node already in the tree.
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(boxConstructor);
                            } else {
                                innerComposer.useNode();
                            }
                            androidx.compose.runtime.Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", innerComposer);
                            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
                            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocals, uiNode.getSetResolvedCompositionLocals());
                            kotlin.jvm.functions.Function2 boxSetKey = uiNode.getSetCompositeKeyHash();
                            // The composite key hash is written to the node only on insertion or
                            // when it differs from the value stored last time. This avoids a node
                            // update on every pass.
                            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKey)) {
                                boxUpdater.updateRememberedValue(boxKey);
                                boxUpdater.apply(boxKey, boxSetKey);
                            }
                            // Materializes listModifier (constraints, height fraction, padding)
                            // onto the node just created or reused.
                            boxUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", innerComposer)), innerComposer, 0);
                            innerComposer.startReplaceableGroup(2058660585);
                            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                            // Horizontal padding of cabs_spacing_largest on both sides. Mask 10
                            // leaves top and bottom padding at their defaults.
                            androidx.compose.ui.Modifier columnModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", modifierCompanion,
                                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_largest, innerComposer, 6), 0.0F,
                                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_largest, innerComposer, 6), 0.0F, 10, null);
                            innerComposer.startReplaceableGroup(-483455358);
                            // Column children stack from the top and align to the start edge.
                            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment.getStart(), innerComposer, 0);
                            innerComposer.startReplaceableGroup(-1323940314);
                            int columnKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            CompositionLocalMap columnLocals = innerComposer.getCurrentCompositionLocalMap();
                            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> columnConstructor = uiNode.getConstructor();
                            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> columnUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
                            if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                androidx.compose.runtime.ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(columnConstructor);
                            } else {
                                innerComposer.useNode();
                            }
                            androidx.compose.runtime.Composer columnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", innerComposer);
                            KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
                            KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
                            kotlin.jvm.functions.Function2 columnSetKey = uiNode.getSetCompositeKeyHash();
                            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKey)) {
                                columnUpdater.updateRememberedValue(columnKey);
                                columnUpdater.apply(columnKey, columnSetKey);
                            }
                            columnUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", innerComposer)), innerComposer, 0);
                            innerComposer.startReplaceableGroup(2058660585);
                            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                            // The question label spans the full width with vertical padding of
                            // cabs_spacing_large and is tagged SUBSIDY_QUESTION_LABEL for UI
                            // tests. It is drawn even when the scheme list is empty.
                            TextComponentsKt.labelText(TestTagKt.testTag(KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                                    1.0F), 0.0F, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, innerComposer, 6), 1, null),
                                    "SUBSIDY_QUESTION_LABEL"), androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.tss_question_label, innerComposer, 6),
                                    com.cabs.R.color.black, KotlinMembers.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", KotlinMembers.callOn(androidx.compose.ui.text.style.TextAlign.Companion, "getStart-e0LSkKk")), 0, 0, 0, innerComposer, 384, 112);
                            // Wraps the list so a null or empty scheme list emits nothing after
                            // the label while the groups stay balanced.
                            innerComposer.startReplaceableGroup(1668257716);
                            Collection<SubsidySchemeModel> collection = (Collection) schemes;
                            // The 0/1 expression is 0 only when schemes is non-null and has at
                            // least one element. A null or empty list skips the whole list block,
                            // and no selection states are remembered for it.
                            if ((collection != null && !collection.isEmpty() ? 0 : 1) == 0) {
                                Iterable<SubsidySchemeModel> iterable = (Iterable) schemes;
                                // Every scheme except the national one (id 1) is a state scheme.
                                ArrayList stateSchemes = new ArrayList<>();
                                // Keeps the order of schemes. A scheme whose schemeId is anything
                                // other than 1 lands in stateSchemes.
                                for (Object item : iterable) {
                                    Object candidate;
                                    Object element = candidate = item;
                                    if ((((SubsidySchemeModel) candidate).schemeId != 1 ? 1 : 0) != 0) {
                                        stateSchemes.add(element);
                                    }
                                }
                                // Walks schemes again for the first entry with schemeId 1. If none
                                // is found, nationalScheme is null. With several such entries,
                                // only the first becomes the national scheme.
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
                                // Maps each state scheme's id to its selection state.
                                // LinkedHashMap keeps the order of stateSchemes. If two schemes
                                // share an id, the later put replaces the earlier one, so the map
                                // holds fewer entries than the list.
                                Map selectionStates = new LinkedHashMap<>();
                                innerComposer.startReplaceableGroup(1558757491);
                                // Each iteration remembers through the same group key, so a
                                // selection state is tied to its position in the loop and not to
                                // the scheme id. If the list grows, shrinks or reorders, a slot
                                // keeps the value it held for whatever scheme was at that position
                                // before.
                                for (SubsidySchemeModel stateScheme : (ArrayList<SubsidySchemeModel>) stateSchemes) {
                                    Integer schemeId = stateScheme.schemeId;
                                    innerComposer.startReplaceableGroup(-492369756);
                                    Object stateSlot = innerComposer.rememberedValue();
                                    if (stateSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                        // A state is seeded from getSchemeSelected only when its
                                        // slot is new. Later changes to the model's flag are not
                                        // copied into an existing state.
                                        MutableState selectionState = SnapshotStateKt.mutableStateOf(stateScheme.getSchemeSelected(), SnapshotStateKt.structuralEqualityPolicy());
                                        innerComposer.updateRememberedValue(selectionState);
                                        stateSlot = selectionState;
                                    }
                                    innerComposer.endReplaceableGroup();
                                    selectionStates.put(schemeId, stateSlot);
                                }
                                innerComposer.endReplaceableGroup();
                                // The LazyColumn receives the filtered schemes, the national
                                // scheme (possibly null), the shared selection map, both click
                                // callbacks and dirty. SchemeListContent decides how the items are
                                // laid out.
                                androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "SUBSIDY_OPTIONS_LIST"), null, null, false, null, null,
                                        null, false, new SchemeListContent(stateSchemes, nationalScheme, selectionStates,
                                        onStateItemClicked, flags, onNationalItemClicked), innerComposer, 0, 254);
                            }
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endNode();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endNode();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                        }
                        // Closes the group opened before the Success check, whichever branch ran.
                        innerComposer.endReplaceableGroup();
                        innerComposer.startReplaceableGroup(385372750);
                        // The save button exists only for the Success state. For any other
                        // SubsidyUiViewState the screen shows the top section alone.
                        if (uiViewState instanceof SubsidyUiViewState.Success) {
                            // One rounded shape, with corner radius generic_stroke_width, is
                            // shared by the background and the border so both follow the same
                            // outline.
                            androidx.compose.foundation.shape.RoundedCornerShape buttonShape = KotlinMembers.call(androidx.compose.foundation.shape.RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.generic_stroke_width, innerComposer, 6));
                            String saveLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.save, innerComposer, 6);
                            androidx.compose.ui.Modifier.Companion buttonCompanion = androidx.compose.ui.Modifier.Companion;
                            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(buttonCompanion, 1.0F);
                            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                            // The modifier chain reads from the innermost call outwards: full
                            // width, bottom-anchored wrap height, minimum height min_height_100,
                            // the save-button constraints, heightIn with the same minimum, padding
                            // (horizontal cabs_spacing_largest, vertical
                            // cabs_spacing_extra_large), background, border. The background comes
                            // after the padding, so the filled area is inset by that padding.
                            // Enabled fills with primaryConfigColor with a matching border;
                            // otherwise the fill is white with an inactive_btn_text_color border.
                            androidx.compose.ui.Modifier buttonModifier = KotlinMembers.call(androidx.compose.foundation.BorderKt.class, "border-xT4_qwU", KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU", KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4", KotlinMembers.call(androidx.compose.foundation.layout.SizeKt.class, "heightIn-VpY3zN4$default", scope.constrainAs(KotlinMembers.call(androidx.compose.foundation.layout.SizeKt.class, "defaultMinSize-VpY3zN4$default", androidx.compose.foundation.layout.SizeKt.wrapContentHeight(fullWidth,
                                    alignment.getBottom(), false), 0.0F, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.min_height_100, innerComposer, 6), 1,
                                    null), saveButtonRef, LabelConstraints.INSTANCE), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.min_height_100, innerComposer, 6), 0.0F, 2,
                                    null), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_largest, innerComposer, 6),
                                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_extra_large, innerComposer, 6)),
                                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(saveButtonViewState instanceof SaveButtonViewState.Enabled ? com.cabs.R.color.primaryConfigColor
                                    : com.cabs.R.color.white, innerComposer, 0), buttonShape),
                                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.generic_stroke_width, innerComposer, 6),
                                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(!(saveButtonViewState instanceof SaveButtonViewState.Enabled) ? com.cabs.R.color.inactive_btn_text_color
                                    : com.cabs.R.color.primaryConfigColor, innerComposer, 0), buttonShape);
                            // Only SaveButtonViewState.Enabled makes the box clickable. Every
                            // other save-button state leaves clicks disabled, while the box and
                            // its styling stay in place.
                            boolean enabled = saveButtonViewState instanceof SaveButtonViewState.Enabled;
                            // The click action is remembered and rebuilt only when the composer
                            // sees a different onSaveButtonClicked instance.
                            innerComposer.startReplaceableGroup(1157296644);
                            boolean clickChanged = innerComposer.changed(onSaveButtonClicked);
                            Object clickAction = innerComposer.rememberedValue();
                            if (clickChanged || clickAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                clickAction = new InvokeAction(onSaveButtonClicked);
                                innerComposer.updateRememberedValue(clickAction);
                            }
                            innerComposer.endReplaceableGroup();
                            // After clickable and the test tag, clearAndSetSemantics replaces the
                            // semantics of the box and its text with the block built by
                            // SubsidySemantics. Accessibility therefore sees whatever that block
                            // sets, not the button's text node.
                            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(TestTagKt.testTag(KotlinMembers.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", buttonModifier, enabled, null, null,
                                    (kotlin.jvm.functions.Function0) clickAction, 6, null), "SUBSIDY_SAVE_BUTTON_BOX"),
                                    new SubsidySemantics(saveLabel, onSaveButtonClicked, saveButtonViewState));
                            innerComposer.startReplaceableGroup(733328855);
                            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, innerComposer, 0);
                            innerComposer.startReplaceableGroup(-1323940314);
                            int boxKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            CompositionLocalMap boxLocals = innerComposer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> boxConstructor = uiNode.getConstructor();
                            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> boxUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
                            if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                androidx.compose.runtime.ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(boxConstructor);
                            } else {
                                innerComposer.useNode();
                            }
                            androidx.compose.runtime.Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", innerComposer);
                            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
                            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocals, uiNode.getSetResolvedCompositionLocals());
                            kotlin.jvm.functions.Function2 boxSetKey = uiNode.getSetCompositeKeyHash();
                            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKey)) {
                                boxUpdater.updateRememberedValue(boxKey);
                                boxUpdater.apply(boxKey, boxSetKey);
                            }
                            boxUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", innerComposer)), innerComposer, 0);
                            innerComposer.startReplaceableGroup(2058660585);
                            // The label is centred inside the button box through BoxScope.align.
                            androidx.compose.ui.Modifier labelModifier = TestTagKt.testTag(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(buttonCompanion, alignment.getCenter()),
                                    "SUBSIDY_SAVE_BUTTON_LABEL");
                            int textAlign = KotlinMembers.callOn(androidx.compose.ui.text.style.TextAlign.Companion, "getCenter-e0LSkKk");
                            // Text colour follows the same rule as the fill: white on the primary
                            // fill when Enabled, inactive_btn_text_color otherwise, so the text
                            // stays readable on both backgrounds.
                            TextComponentsKt.buttonText(labelModifier, saveLabel,
                                    saveButtonViewState instanceof SaveButtonViewState.Enabled ? com.cabs.R.color.white
                                    : com.cabs.R.color.inactive_btn_text_color, KotlinMembers.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", textAlign), 0, 0, 0, innerComposer, 0, 112);
                            innerComposer.endReplaceableGroup();
                            innerComposer.endNode();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                        }
                        innerComposer.endReplaceableGroup();
                        // If building the children changed the scope's helpers (compared by hash
                        // with the value read at the start), the measure policy's callback runs so
                        // layout is recomputed.
                        if (constraintScope.getHelpersHashCode() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(backgroundModifier, false, new MeasurerSemantics()),
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -819894182, true, new ConstraintContent()), measurePolicy,
                    composer, 48, 0);
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope when the runtime may need to rerun this function. The
        // lambda given to it calls the function again with the captured arguments.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            androidx.compose.ui.Modifier recomposeModifier = currentModifier;
            final class ScopeRecomposer extends Lambda implements kotlin.jvm.functions.Function2 {
                ScopeRecomposer() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    // changed | 1 sets bit 0. The skip test masks bit 0 and compares with an even
                    // constant, so a rerun started here never skips. changed1 is passed on without
                    // that bit.
                    TaxiSubsidyViewKt.displaySubsidySchemesView(recomposeModifier, initialCheckState, onCheckedChange,
                            uiViewState, saveButtonViewState, onStateItemClicked, onNationalItemClicked,
                            onSaveButtonClicked, onTssInfoIconClicked, onLogInfoIconClicked, onBalloonWindowInitialize,
                            innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaultFlags);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new ScopeRecomposer());
        }
    }

    /**
     * Draws the national scheme as a row with a check icon and the scheme name. It has no skip
     * test, so its body runs on every call. Its selected flag is private to this call site and is
     * not in the shared map, so toggling it never clears state schemes.
     */
    public static final void nationalSchemeItem(SubsidySchemeModel schemeItem,
            kotlin.jvm.functions.Function2<? super Boolean, ? super SubsidySchemeModel, Unit> onItemClicked, androidx.compose.runtime.Composer parentComposer,
            int changed) {
        Intrinsics.checkNotNullParameter(schemeItem, "schemeItem");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-218388459);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-218388459, changed, -1,
                    "com.landavo.base.v5.activity.user.view.NationalSchemeItem (TaxiSubsidyView.kt:303)");
        }
        // The selected flag is remembered once and seeded from schemeItem.getSchemeSelected().
        // Later changes to the model's flag do not reach an existing state.
        composer.startReplaceableGroup(-492369756);
        Object stateSlot = composer.rememberedValue();
        if (stateSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            stateSlot = SnapshotStateKt.mutableStateOf(schemeItem.getSchemeSelected(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(stateSlot);
        }
        composer.endReplaceableGroup();
        MutableState selectedState = (MutableState) stateSlot;
        // The accessibility click label is the toggle_hint string with ", checkbox" appended.
        String toggleHint = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.toggle_hint, composer, 6) + ", checkbox";
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        final class ToggleClick extends Lambda implements kotlin.jvm.functions.Function0 {
            ToggleClick() {
                super(0);
            }

            /**
             * Flips the local flag first, then reports the new value. Starting from false, a tap
             * sets true and calls onItemClicked(true, schemeItem).
             */
            public final void toggle() {
                MutableState<Boolean> state = selectedState;
                state.setValue(!state.getValue().booleanValue());
                onItemClicked.invoke((Boolean) selectedState.getValue(), schemeItem);
            }

            @Override
            public Object invoke() {
                toggle();
                return Unit.INSTANCE;
            }
        }
        final class ItemSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
            ItemSemantics() {
                super(1);
            }

            public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$clearAndSetSemantics) {
                Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                // The spoken description is SchemeDescriber's text for the scheme, then ", ", then
                // "Checked" or "Not Checked", then a period. It is rebuilt from the current flag
                // each time semantics are read.
                String checkedText = ((Boolean) selectedState.getValue()).booleanValue() ? "Checked" : "Not Checked";
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, SchemeDescriber.Companion.describe(schemeItem) + ", " + checkedText + ".");
                // Registers an accessibility click action labelled with toggleHint. The action is
                // ToggleSchemeAction built from the same state, callback and scheme; what it does
                // is decided in that class.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.onClick($this$clearAndSetSemantics, toggleHint, new ToggleSchemeAction(selectedState, onItemClicked, schemeItem));
            }

            @Override
            public Object invoke(Object value) {
                applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) value);
                return Unit.INSTANCE;
            }
        }
        // The row fills the width, wraps its height, and has bottom padding of cabs_spacing_large
        // (mask 7). It is always clickable through ToggleClick. clearAndSetSemantics then drops
        // the icon's and text's own semantics in favour of ItemSemantics.
        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(KotlinMembers.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", androidx.compose.foundation.layout.SizeKt.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                1.0F), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), 0.0F, 0.0F, 0.0F,
                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, composer, 6), 7, null), true, null, null, new ToggleClick(), 6, null),
                new ItemSemantics());
        composer.startReplaceableGroup(693286680);
        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // The row stacks from the start edge with top alignment. The icon and the label each
        // override this with centerVertically through RowScope.align.
        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int rowKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> rowConstructor = uiNode.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> rowUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        androidx.compose.runtime.Composer rowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
        KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 rowSetKey = uiNode.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKey)) {
            rowUpdater.updateRememberedValue(rowKey);
            rowUpdater.apply(rowKey, rowSetKey);
        }
        rowUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // The checked or unchecked drawable is picked from the remembered flag on each pass, so a
        // toggle redraws the icon. The content description is null because the row's semantics are
        // cleared. The tint is greyishBrown.
        KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", androidx.compose.ui.res.PainterResources_androidKt.painterResource(((Boolean) selectedState.getValue()).booleanValue() ? com.cabs.R.drawable.ic_icon_checked
                : com.cabs.R.drawable.ic_icon_unchecked, composer, 0), null,
                rowScope.align(androidx.compose.foundation.layout.SizeKt.wrapContentSize(modifierCompanion, androidx.compose.ui.Alignment.Companion.getCenter(), false), alignment.getCenterVertically()),
                androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.greyishBrown, composer, 6), composer, 56, 0);
        // The label takes the rest of the row width and has start padding of cabs_spacing_medium.
        // Mask 14 leaves top, end and bottom padding at their defaults.
        androidx.compose.ui.Modifier labelModifier = TestTagKt.testTag(KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", rowScope.align(androidx.compose.foundation.layout.SizeKt.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                1.0F), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), alignment.getCenterVertically()), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_medium, composer, 6),
                0.0F, 0.0F, 0.0F, 14, null), "SUBSIDY_LIST_ITEM_LABEL");
        String name = schemeItem.name;
        // checkNotNullExpressionValue throws if the model's name is null, so a scheme without a
        // name fails here rather than drawing an empty label.
        Intrinsics.checkNotNullExpressionValue(name, "name");
        TextComponentsKt.itemText(labelModifier, name, com.cabs.R.color.black, null, 2, 0, 0, composer, 24960, 104);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            final class ItemRecomposer extends Lambda implements kotlin.jvm.functions.Function2 {
                ItemRecomposer() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    // Reruns with the force bit set, though this function has no skip test to
                    // bypass.
                    TaxiSubsidyViewKt.nationalSchemeItem(schemeItem, onItemClicked, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new ItemRecomposer());
        }
    }

    /**
     * Draws one state scheme row whose selection lives in the shared stateSelectionList map. It
     * keeps at most one state scheme selected. Like nationalSchemeItem, it has no skip test and
     * recomposes its body on every call.
     */
    public static final void schemeItem(SubsidySchemeModel schemeItem, Map<Integer, MutableState<Boolean>> stateSelectionList,
            kotlin.jvm.functions.Function2<? super Boolean, ? super SubsidySchemeModel, Unit> onItemClicked, androidx.compose.runtime.Composer parentComposer,
            int changed) {
        Intrinsics.checkNotNullParameter(schemeItem, "schemeItem");
        Intrinsics.checkNotNullParameter(stateSelectionList, "stateSelectionList");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1682888909);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1682888909, changed, -1, "com.landavo.base.v5.activity.user.view.SchemeItem (TaxiSubsidyView.kt:231)");
        }
        String toggleHint = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.toggle_hint, composer, 6) + ", checkbox";
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        final class ToggleClick extends Lambda implements kotlin.jvm.functions.Function0 {
            ToggleClick() {
                super(0);
            }

            public final void toggle() {
                // Looks up this scheme's state by schemeId. If the map has no entry for the id, no
                // value flips and onItemClicked is not called.
                MutableState selectionState = stateSelectionList.get(schemeItem.schemeId);
                if (selectionState != null) {
                    kotlin.jvm.functions.Function2 clickHandler = onItemClicked;
                    SubsidySchemeModel scheme = schemeItem;
                    // Flips the shared state and then reports the new value. Starting from false,
                    // a tap gives true and calls onItemClicked(true, schemeItem).
                    selectionState.setValue(!(Boolean) selectionState.getValue());
                    clickHandler.invoke(selectionState.getValue(), scheme);
                }
                // Only one state scheme stays selected: clear all the others.
                Map<Integer, MutableState<Boolean>> selections = stateSelectionList;
                SubsidySchemeModel scheme = schemeItem;
                // Collects every entry except this scheme's. With map {2: true, 3: false}, tapping
                // scheme 3 collects only entry 2.
                Map others = new LinkedHashMap<>();
                for (Map.Entry entry : selections.entrySet()) {
                    if ((((Number) entry.getKey()).intValue() != scheme.schemeId ? 1 : 0) != 0) {
                        others.put(entry.getKey(), entry.getValue());
                    }
                }
                // Sets every collected entry to false. In the example, scheme 3 ends true and
                // scheme 2 ends false. Tapping an already selected scheme turns it off and leaves
                // the others off. The clearing runs even when this scheme had no entry.
                for (Map.Entry entry : (Set<Map.Entry>) others.entrySet()) {
                    ((MutableState) entry.getValue()).setValue(Boolean.FALSE);
                }
            }

            @Override
            public Object invoke() {
                toggle();
                return Unit.INSTANCE;
            }
        }
        final class ItemSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
            ItemSemantics() {
                super(1);
            }

            public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$clearAndSetSemantics) {
                Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                // A scheme with no entry in the map is announced as "Not Checked", matching the
                // unchecked icon drawn below.
                MutableState selectionState = stateSelectionList.get(schemeItem.schemeId);
                String checkedText = (selectionState != null && ((Boolean) selectionState.getValue()).booleanValue() ? 1 : 0) != 0 ? "Checked"
                        : "Not Checked";
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, SchemeDescriber.Companion.describe(schemeItem) + ", " + checkedText + ".");
                // The accessibility click action is an ExclusiveSchemeAction over the shared map,
                // this scheme and the callback. Its behaviour is defined in that class.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.onClick($this$clearAndSetSemantics, toggleHint, new ExclusiveSchemeAction(stateSelectionList, schemeItem, onItemClicked));
            }

            @Override
            public Object invoke(Object value) {
                applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) value);
                return Unit.INSTANCE;
            }
        }
        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(KotlinMembers.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", androidx.compose.foundation.layout.SizeKt.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                1.0F), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), 0.0F, 0.0F, 0.0F,
                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, composer, 6), 7, null), true, null, null, new ToggleClick(), 6, null),
                new ItemSemantics());
        composer.startReplaceableGroup(693286680);
        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int rowKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> rowConstructor = uiNode.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> rowUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        androidx.compose.runtime.Composer rowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
        KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 rowSetKey = uiNode.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKey)) {
            rowUpdater.updateRememberedValue(rowKey);
            rowUpdater.apply(rowKey, rowSetKey);
        }
        rowUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // Reading the MutableState during composition subscribes this row to it. Clearing another
        // scheme's state from a tap elsewhere therefore redraws that row's icon.
        MutableState<Boolean> currentSelection = stateSelectionList.get(schemeItem.schemeId);
        KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", androidx.compose.ui.res.PainterResources_androidKt.painterResource((currentSelection != null ? currentSelection.getValue().booleanValue() : false) ? com.cabs.R.drawable.ic_icon_checked
                : com.cabs.R.drawable.ic_icon_unchecked, composer, 0), null,
                rowScope.align(androidx.compose.foundation.layout.SizeKt.wrapContentSize(modifierCompanion, androidx.compose.ui.Alignment.Companion.getCenter(), false), alignment.getCenterVertically()),
                androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.greyishBrown, composer, 6), composer, 56, 0);
        androidx.compose.ui.Modifier labelModifier = TestTagKt.testTag(KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", rowScope.align(androidx.compose.foundation.layout.SizeKt.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                1.0F), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), alignment.getCenterVertically()), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_medium, composer, 6),
                0.0F, 0.0F, 0.0F, 14, null), "SUBSIDY_LIST_ITEM_LABEL");
        String name = schemeItem.name;
        Intrinsics.checkNotNullExpressionValue(name, "name");
        TextComponentsKt.itemText(labelModifier, name, com.cabs.R.color.black, null, 2, 0, 0, composer, 24960, 104);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            final class ItemRecomposer2 extends Lambda implements kotlin.jvm.functions.Function2 {
                ItemRecomposer2() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    TaxiSubsidyViewKt.schemeItem(schemeItem, stateSelectionList, onItemClicked, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new ItemRecomposer2());
        }
    }

    /**
     * Draws the Material 3 top app bar: the toolbar title on a white background and a navigation
     * icon button that calls onClickAction. It tracks two parameter slots: modifier and
     * onClickAction.
     */
    public static final void subsidyTopBar(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0<Unit> onClickAction, androidx.compose.runtime.Composer parentComposer,
            int changed, int defaultFlags) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1660412178);
        int modifierDefault = defaultFlags & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onClickAction) ? 32 : 16;
        }
        int finalDirty = dirty;
        // Mask 0x5b covers bit 0 and both parameter slots. The value 18 means both slots read
        // "same" and the force bit is clear.
        if ((finalDirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1660412178, finalDirty, -1,
                        "com.landavo.base.v5.activity.user.view.SubsidyTopBar (TaxiSubsidyView.kt:499)");
            }
            // The app bar state is remembered with zero initial offsets. The pinned scroll
            // behaviour keeps the bar fixed in place.
            TopAppBarState topAppBarState = androidx.compose.material3.AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, composer, 0, 7);
            androidx.compose.material3.TopAppBarDefaults topAppBarDefaults = androidx.compose.material3.TopAppBarDefaults.INSTANCE;
            int defaultsStable = androidx.compose.material3.TopAppBarDefaults.$stable;
            TopAppBarScrollBehavior scrollBehavior = topAppBarDefaults.pinnedScrollBehavior(topAppBarState, null, composer, (defaultsStable | 0) << 6, 2);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.tss_toolbar_title, composer, 6);
            // A separate string resource supplies what accessibility announces for the title,
            // apart from the visible title text.
            String titleDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.tss_toolbar_title_content_description, composer, 6);
            // The caller's modifier gets a white background here. TitleContent and
            // NavigationContent also reuse that caller modifier for their own elements.
            androidx.compose.ui.Modifier barModifier = KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", currentModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.white, composer, 6), null, 2, null);
            // Only the container colour is set (white). The zeros ask the defaults for the other
            // colours.
            TopAppBarColors barColors = KotlinMembers.callOn(topAppBarDefaults, "topAppBarColors-zjMxDiM", androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.white, composer, 6), 0L, 0L, 0L, 0L, composer, (defaultsStable | 0) << 15, 30);
            androidx.compose.ui.Modifier baseModifier = currentModifier;
            final class TitleContent extends Lambda implements kotlin.jvm.functions.Function2 {
                TitleContent() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    // The title lambda skips only when its composer slot reads "same" and skipping
                    // is allowed.
                    if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-1646015822, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.SubsidyTopBar.<anonymous> (TaxiSubsidyView.kt:507)");
                        }
                        androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(baseModifier, "TOOL_BAR_TITLE");
                        String description = titleDescription;
                        // The semantics block is rebuilt only when the description string changes,
                        // such as after a locale change.
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean descriptionChanged = innerComposer.changed(description);
                        Object semanticsBlock = innerComposer.rememberedValue();
                        if (descriptionChanged || semanticsBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            semanticsBlock = new TopBarTitleSemantics(description);
                            innerComposer.updateRememberedValue(semanticsBlock);
                        }
                        innerComposer.endReplaceableGroup();
                        // The title is drawn in primaryConfigColor and truncated with an ellipsis
                        // when too long. The semantics block is attached on top of the test-tagged
                        // modifier.
                        TextComponentsKt.titleText(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(titleModifier, false, (kotlin.jvm.functions.Function1) semanticsBlock), title, com.cabs.R.color.primaryConfigColor,
                                null, 1, 0, KotlinMembers.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis-gIe3tQ8"), innerComposer, 1597824, 40);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class NavigationContent extends Lambda implements kotlin.jvm.functions.Function2 {
                NavigationContent() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-1157968716, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.SubsidyTopBar.<anonymous> (TaxiSubsidyView.kt:518)");
                        }
                        // finalDirty >> 3 & 0xe moves onClickAction's slot (0x70) into the
                        // IconButton's first slot (0xe), so the button sees whether the callback
                        // changed. The icon comes from
                        // TaxiSubsidyComposables.getBackIconComposable().
                        androidx.compose.material3.IconButtonKt.IconButton(onClickAction, TestTagKt.testTag(baseModifier, "TOOLBAR_CLOSE_BUTTON"), false, null, null,
                                TaxiSubsidyComposables.INSTANCE.getBackIconComposable(), innerComposer,
                                finalDirty >> 3 & 0xe | 0x30000, 28);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Gives TopAppBar the title lambda, the background modifier, the navigation lambda,
            // the colours and the pinned scroll behaviour. The null arguments leave the other
            // slots at their defaults.
            KotlinMembers.call(androidx.compose.material3.AppBarKt.class, "TopAppBar", (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1646015822, true, new TitleContent()), barModifier,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1157968716, true, new NavigationContent()), null, null, barColors, scrollBehavior, composer, 390, 24);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            androidx.compose.ui.Modifier recomposeModifier = currentModifier;
            final class TopBarRecomposer extends Lambda implements kotlin.jvm.functions.Function2 {
                TopBarRecomposer() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    // Reruns with the force bit so the 0x5b test fails and the body runs again.
                    TaxiSubsidyViewKt.subsidyTopBar(recomposeModifier, onClickAction, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new TopBarRecomposer());
        }
    }

    /**
     * Draws the top section: a coloured box holding the label, an info icon inside a balloon
     * tooltip, a spacer and a switch. Both the box and the switch write checkedState and then call
     * onCheckedChange. Which of the two accepts input depends on whether a screen reader is on,
     * checked on each composition.
     */
    public static final void subsidyTopSection(androidx.compose.ui.Modifier modifier, MutableState<Boolean> checkedState,
            kotlin.jvm.functions.Function1<? super Boolean, Unit> onCheckedChange, kotlin.jvm.functions.Function0<Unit> onTssInfoIconClicked,
            kotlin.jvm.functions.Function0<Unit> onLogInfoIconClicked, kotlin.jvm.functions.Function1<? super BalloonWindow, Unit> onInitialize, androidx.compose.runtime.Composer parentComposer,
            int changed, int defaultFlags) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(checkedState, "checkedState");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Intrinsics.checkNotNullParameter(onTssInfoIconClicked, "onTssInfoIconClicked");
        Intrinsics.checkNotNullParameter(onLogInfoIconClicked, "onLogInfoIconClicked");
        Intrinsics.checkNotNullParameter(onInitialize, "onInitialize");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-431036491);
        int modifierDefault = defaultFlags & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(checkedState) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onTssInfoIconClicked) ? 2048 : 1024;
        }
        if ((defaultFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.changedInstance(onLogInfoIconClicked) ? 16384 : 8192;
        }
        int initializeFlag;
        if ((defaultFlags & 0x20) != 0) {
            initializeFlag = 196608;
            dirty |= initializeFlag;
        } else if ((0x70000 & changed) == 0) {
            initializeFlag = composer.changedInstance(onInitialize) ? 131072 : 65536;
            dirty |= initializeFlag;
        }
        // 0x5b6db masks bit 0 and the six parameter slots. 74898 is the pattern where every slot
        // reads "same", so any changed argument or the force bit prevents the skip.
        if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-431036491, dirty, -1,
                        "com.landavo.base.v5.activity.user.view.SubsidyTopSection (TaxiSubsidyView.kt:361)");
            }
            String stateText;
            // "ON"/"OFF" is the state word added to the box's spoken description. It follows
            // checkedState's value on each pass.
            if (checkedState.getValue().booleanValue()) {
                stateText = "ON";
            } else {
                stateText = "OFF";
            }
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.tss_label, composer, 6);
            String tooltipDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.tss_tooltip_content_description, composer, 6);
            String learnMoreHint = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.learn_more_hint, composer, 6);
            // The Android context is read from the composition. It is used for the screen-reader
            // checks and passed to the info icon's action and semantics.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // With a screen reader the whole title box is announced, so label and switch drop their own semantics.
            androidx.compose.ui.Modifier labelBase = AccessibilityUtilsKt.isScreenReaderOn(context) ? androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(androidx.compose.ui.Modifier.Companion, ClearSemanticsNoop.INSTANCE) : androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier switchBase = AccessibilityUtilsKt.isScreenReaderOn(context) ? androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(androidx.compose.ui.Modifier.Companion, EmptySemanticsNoop.INSTANCE) : androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier titleBackground = KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", KotlinMembers.call(androidx.compose.foundation.layout.SizeKt.class, "defaultMinSize-VpY3zN4$default", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier,
                    1.0F), 0.0F, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.min_height_50, composer, 6), 1, null),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.destination_background_color, composer, 6), null, 2, null);
            // checked, the screen-reader flag and the role are read once per composition. Turning
            // a screen reader on or off only takes effect at the next recomposition.
            boolean checked = checkedState.getValue().booleanValue();
            boolean screenReaderOn = AccessibilityUtilsKt.isScreenReaderOn(context);
            androidx.compose.ui.semantics.Role role = AccessibilityUtilsKt.isScreenReaderOn(context) ? KotlinMembers.call(androidx.compose.ui.semantics.Role.class, "box-impl", KotlinMembers.callOn(androidx.compose.ui.semantics.Role.Companion, "getSwitch-o7Vup1c")) : null;
            // Shifting dirty right by 3 lines onInitialize's slot (0x70000) up with the Balloon
            // call's slot 0xe000.
            int shiftedDirty = dirty >> 3;
            composer.startReplaceableGroup(511388516);
            // The toggle handler is rebuilt only when checkedState or onCheckedChange changes.
            // Otherwise the remembered instance is reused, so the toggleable modifier stays
            // stable.
            boolean toggleChanged = composer.changed(checkedState) | composer.changed(onCheckedChange);
            Object toggleBlock = composer.rememberedValue();
            if (toggleChanged || toggleBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class ToggleHandler extends Lambda implements kotlin.jvm.functions.Function1 {
                    ToggleHandler() {
                        super(1);
                    }

                    /**
                     * The local state is written before the callback runs, so the UI reflects the
                     * new value even if the callback does nothing. Tapping while off writes true
                     * and calls onCheckedChange(true).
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
                toggleBlock = new ToggleHandler();
                composer.updateRememberedValue(toggleBlock);
            }
            composer.endReplaceableGroup();
            // The third argument is the enabled flag, set to screenReaderOn. The whole box
            // therefore toggles, with the Switch role, only while a screen reader is on. Otherwise
            // taps on the box do nothing and the switch handles input.
            androidx.compose.ui.Modifier toggleableModifier = TestTagKt.testTag(KotlinMembers.call(androidx.compose.foundation.selection.ToggleableKt.class, "toggleable-XHw0xAI", titleBackground, checked, screenReaderOn, role, (kotlin.jvm.functions.Function1) toggleBlock), "SUBSIDY_TITLE_BOX");
            composer.startReplaceableGroup(511388516);
            // The semantics block is rebuilt when the label or the ON/OFF word changes, so the
            // spoken description never lags behind the switch.
            boolean labelChanged = composer.changed(label) | composer.changed(stateText);
            Object semanticsBlock = composer.rememberedValue();
            if (labelChanged || semanticsBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                String announcedState = stateText;
                final class TitleBoxSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
                    TitleBoxSemantics() {
                        super(1);
                    }

                    public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics) {
                        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                        // The description is the tss_label string, a comma and a space, then ON or
                        // OFF. With the switch on it ends in ", ON".
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription($this$semantics, label + ", " + announcedState);
                    }

                    @Override
                    public Object invoke(Object value) {
                        applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) value);
                        return Unit.INSTANCE;
                    }
                }
                semanticsBlock = new TitleBoxSemantics();
                composer.updateRememberedValue(semanticsBlock);
            }
            composer.endReplaceableGroup();
            // semantics (not clearAndSetSemantics) adds the description to the toggleable's own
            // semantics instead of replacing them.
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(toggleableModifier, false, (kotlin.jvm.functions.Function1) semanticsBlock);
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> boxConstructor = uiNode.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> boxUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocals, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 boxSetKey = uiNode.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKey)) {
                boxUpdater.updateRememberedValue(boxKey);
                boxUpdater.apply(boxKey, boxSetKey);
            }
            boxUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The row inside the box is padded by cabs_spacing_largest on all four sides.
            androidx.compose.ui.Modifier rowModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", modifierCompanion,
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_largest, composer, 6));
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> rowConstructor = uiNode.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> rowUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer rowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 rowSetKey = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKey)) {
                rowUpdater.updateRememberedValue(rowKey);
                rowUpdater.apply(rowKey, rowSetKey);
            }
            rowUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The label takes 70% of the row's weighted width, centred vertically. labelBase
            // clears its semantics when a screen reader is on.
            TextComponentsKt.labelText(TestTagKt.testTag(rowScope.weight(rowScope.align(labelBase, alignment.getCenterVertically()), 0.7F, true), "SUBSIDY_TITLE_LABEL"), label,
                    com.cabs.R.color.black, KotlinMembers.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", KotlinMembers.callOn(androidx.compose.ui.text.style.TextAlign.Companion, "getStart-e0LSkKk")), 0, 0, 0, composer, 384, 112);
            // The balloon builder is remembered and configured by BalloonBuilderConfig.INSTANCE.
            // The nulls leave the other builder inputs at their defaults.
            com.skydoves.balloon.Balloon.Builder balloonBuilder = com.skydoves.balloon.compose.RememberBalloonBuilderKt.rememberBalloonBuilder(null, null, BalloonBuilderConfig.INSTANCE, composer, 384, 3);
            androidx.compose.ui.Modifier balloonModifier = rowScope.align(modifierCompanion, alignment.getCenterVertically());
            final class InfoIconContent extends Lambda implements Function3 {
                InfoIconContent() {
                    super(3);
                }

                /**
                 * Receives the BalloonWindow from the Balloon composable. Its icon's click action
                 * and semantics both capture that window together with the two info callbacks.
                 */
                public final void content(BalloonWindow window, androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(window, "window");
                    // The window is this lambda's first parameter. Its slot is resolved through
                    // the composer so a new window forces the icon to be drawn again.
                    if ((innerChanged & 0xe) == 0) {
                        innerChanged |= innerComposer.changed(window) ? 4 : 2;
                    }
                    if ((innerChanged & 0x5b) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(146879078, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.SubsidyTopSection.<anonymous>.<anonymous>.<anonymous> (TaxiSubsidyView.kt:421)");
                        }
                        androidx.compose.ui.Modifier.Companion iconCompanion = androidx.compose.ui.Modifier.Companion;
                        // The icon is clickable through a BalloonDismissAction and carries
                        // BalloonSemantics built from the tooltip description and the learn-more
                        // hint. Both get the same context, callbacks and window, so the click and
                        // the spoken action go through these two objects.
                        androidx.compose.ui.Modifier iconModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(KotlinMembers.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", TestTagKt.testTag(iconCompanion, "SUBSIDY_INFO_ICON"),
                                false, null, null, new BalloonDismissAction(context, onTssInfoIconClicked, window, onLogInfoIconClicked), 7, null), false,
                                new BalloonSemantics(tooltipDescription, learnMoreHint, context, onTssInfoIconClicked, window, onLogInfoIconClicked));
                        innerComposer.startReplaceableGroup(733328855);
                        androidx.compose.ui.Alignment.Companion iconAlignment = androidx.compose.ui.Alignment.Companion;
                        MeasurePolicy iconPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(iconAlignment.getTopStart(), false, innerComposer, 0);
                        innerComposer.startReplaceableGroup(-1323940314);
                        int iconKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        CompositionLocalMap iconLocals = innerComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion iconNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> iconConstructor = iconNode.getConstructor();
                        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> iconUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(iconModifier);
                        if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(iconConstructor);
                        } else {
                            innerComposer.useNode();
                        }
                        androidx.compose.runtime.Composer iconUpdater = KotlinMembers.call(Updater.class, "constructor-impl", innerComposer);
                        KotlinMembers.call(Updater.class, "set-impl", iconUpdater, iconPolicy, iconNode.getSetMeasurePolicy());
                        KotlinMembers.call(Updater.class, "set-impl", iconUpdater, iconLocals, iconNode.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 iconSetKey = iconNode.getSetCompositeKeyHash();
                        if (iconUpdater.getInserting() || !Intrinsics.areEqual(iconUpdater.rememberedValue(), iconKey)) {
                            iconUpdater.updateRememberedValue(iconKey);
                            iconUpdater.apply(iconKey, iconSetKey);
                        }
                        iconUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", innerComposer)), innerComposer, 0);
                        innerComposer.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.BoxScope iconBoxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        // The alert_circle drawable is tinted greyishBrown. Its content
                        // description is null, so BalloonSemantics on the box describes it.
                        KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.cabs.R.drawable.alert_circle, innerComposer, 6), null,
                                iconBoxScope.align(androidx.compose.foundation.layout.SizeKt.wrapContentSize(iconCompanion, androidx.compose.ui.Alignment.Companion.getCenter(), false), iconAlignment.getCenterStart()),
                                androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.greyishBrown, innerComposer, 6), innerComposer, 56, 0);
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object windowArg, Object composerArg, Object changedArg) {
                    content((BalloonWindow) windowArg, (androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            InfoIconContent infoIconContent;
            infoIconContent = new InfoIconContent();
            // Hosts the info icon in a Balloon with the remembered builder and passes
            // onInitialize, so the caller receives the BalloonWindow when it is set up.
            com.skydoves.balloon.compose.BalloonKt.Balloon(balloonModifier, balloonBuilder, null, null, onInitialize, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 146879078, true, infoIconContent),
                    composer, shiftedDirty & 0xe000 | 0x180000, 44);
            // The row's weights are label 0.7, spacer 0.05 and switch 0.2. The balloon has no
            // weight and keeps its measured size.
            SpacerKt.Spacer(rowScope.weight(modifierCompanion, 0.05F, true), composer, 0);
            androidx.compose.ui.Modifier switchModifier = TestTagKt.testTag(KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", rowScope.weight(rowScope.align(switchBase, alignment.getCenterVertically()), 0.2F, true), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_small, composer, 6), 0.0F, 0.0F, 0.0F, 14, null),
                    "SUBSIDY_SWITCH");
            boolean switchChecked = checkedState.getValue().booleanValue();
            // Keeps the slot table balanced whether or not the remembered switch handler below is
            // created on this pass.
            composer.startReplaceableGroup(-709581696);
            kotlin.jvm.functions.Function1 switchChange;
            // The switch gets a handler only when no screen reader is on. With a screen reader the
            // handler is null, the switch becomes display-only, and input goes through the
            // toggleable box.
            if (!AccessibilityUtilsKt.isScreenReaderOn(context)) {
                composer.startReplaceableGroup(511388516);
                boolean switchHandlerChanged = composer.changed(checkedState) | composer.changed(onCheckedChange);
                Object switchBlock = composer.rememberedValue();
                if (switchHandlerChanged || switchBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    final class SwitchHandler extends Lambda implements kotlin.jvm.functions.Function1 {
                        SwitchHandler() {
                            super(1);
                        }

                        /**
                         * Same write-then-notify order as the box handler, so both paths leave
                         * checkedState and the caller in agreement.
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
                    switchBlock = new SwitchHandler();
                    composer.updateRememberedValue(switchBlock);
                }
                composer.endReplaceableGroup();
                switchChange = (kotlin.jvm.functions.Function1) switchBlock;
            } else {
                switchChange = null;
            }
            composer.endReplaceableGroup();
            SwitchDefaults switchDefaults = SwitchDefaults.INSTANCE;
            // Checked: primaryConfigColor thumb and the same colour at disabled alpha for the
            // track. Unchecked: white thumb and light_grey at disabled alpha for the track. Both
            // borders are transparent. The zeros keep the defaults for the disabled colours.
            long checkedThumb = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.primaryConfigColor, composer, 6);
            long uncheckedThumb = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.white, composer, 6);
            Color.Companion colorCompanion = Color.Companion;
            long checkedBorder = KotlinMembers.callOn(colorCompanion, "getTransparent-0d7_KjU");
            long uncheckedBorder = KotlinMembers.callOn(colorCompanion, "getTransparent-0d7_KjU");
            long checkedTrack = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.primaryConfigColor, composer, 6);
            androidx.compose.material.ContentAlpha contentAlpha = androidx.compose.material.ContentAlpha.INSTANCE;
            int contentAlphaStable = androidx.compose.material.ContentAlpha.$stable;
            // enabled is true in both modes. A null onCheckedChange is what stops the switch
            // accepting taps when a screen reader is on.
            SwitchKt.Switch(switchChecked, switchChange, switchModifier, null, true,
                    KotlinMembers.callOn(switchDefaults, "colors-V1nXRL4", checkedThumb, KotlinMembers.call(Color.class, "copy-wmQWz5c$default", checkedTrack, contentAlpha.getDisabled(composer, contentAlphaStable | 0), 0.0F, 0.0F, 0.0F, 14, null), checkedBorder, 0L, uncheckedThumb,
                    KotlinMembers.call(Color.class, "copy-wmQWz5c$default", androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.light_grey, composer, 6), contentAlpha.getDisabled(composer, contentAlphaStable | 0), 0.0F, 0.0F, 0.0F, 14,
                    null), uncheckedBorder, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 1573248, (SwitchDefaults.$stable | 0) << 18, 65416), null, composer,
                    24576, 72);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            androidx.compose.ui.Modifier recomposeModifier = currentModifier;
            final class SectionRecomposer extends Lambda implements kotlin.jvm.functions.Function2 {
                SectionRecomposer() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    // Reruns with the same arguments and the force bit set, so the six-slot skip
                    // test fails and the body runs again.
                    TaxiSubsidyViewKt.subsidyTopSection(recomposeModifier, checkedState, onCheckedChange, onTssInfoIconClicked,
                            onLogInfoIconClicked, onInitialize, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new SectionRecomposer());
        }
    }

    /**
     * Entry composable for the screen. It owns the state that must survive recomposition (switch
     * value, loading flag, tooltip flag, balloon window) and places a Scaffold with a top bar slot
     * and a content slot around displaySubsidySchemesView, the tooltip dialog and the loading
     * dialog.
     */
    public static final void taxiSubsidyView(androidx.compose.ui.Modifier modifier, boolean saveEnabled, kotlin.jvm.functions.Function0<Unit> onTopBarClickAction,
            SubsidyUiViewState uiViewState, SaveButtonViewState saveButtonViewState, ProgressViewState progressView,
            kotlin.jvm.functions.Function1<? super Boolean, Unit> onCheckedChange,
            kotlin.jvm.functions.Function2<? super Boolean, ? super SubsidySchemeModel, Unit> onNationalItemClicked,
            kotlin.jvm.functions.Function2<? super Boolean, ? super SubsidySchemeModel, Unit> onStateItemClicked,
            kotlin.jvm.functions.Function0<Unit> onLogInfoIconClicked, kotlin.jvm.functions.Function0<Unit> onSaveButtonClicked, androidx.compose.runtime.Composer parentComposer,
            int changed, int changed1, int defaultFlags) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onTopBarClickAction, "onTopBarClickAction");
        Intrinsics.checkNotNullParameter(uiViewState, "uiViewState");
        Intrinsics.checkNotNullParameter(saveButtonViewState, "saveButtonViewState");
        Intrinsics.checkNotNullParameter(progressView, "progressView");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Intrinsics.checkNotNullParameter(onNationalItemClicked, "onNationalItemClicked");
        Intrinsics.checkNotNullParameter(onStateItemClicked, "onStateItemClicked");
        Intrinsics.checkNotNullParameter(onLogInfoIconClicked, "onLogInfoIconClicked");
        Intrinsics.checkNotNullParameter(onSaveButtonClicked, "onSaveButtonClicked");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(2127281319);
        int modifierDefault = defaultFlags & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changed & 0xe) == 0) {
                dirty = changed | (composer.changed(modifier) ? 4 : 2);
            }
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(saveEnabled) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onTopBarClickAction) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(uiViewState) ? 2048 : 1024;
        }
        if ((defaultFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(saveButtonViewState) ? 16384 : 8192;
        }
        int progressFlag;
        if ((defaultFlags & 0x20) != 0) {
            progressFlag = 196608;
            dirty |= progressFlag;
        } else if ((0x70000 & changed) == 0) {
            progressFlag = composer.changed(progressView) ? 131072 : 65536;
            dirty |= progressFlag;
        }
        int checkedChangeFlag;
        if ((defaultFlags & 0x40) != 0) {
            checkedChangeFlag = 1572864;
            dirty |= checkedChangeFlag;
        } else if ((0x380000 & changed) == 0) {
            checkedChangeFlag = composer.changedInstance(onCheckedChange) ? 1048576 : 524288;
            dirty |= checkedChangeFlag;
        }
        int nationalClickedFlag;
        if ((defaultFlags & 0x80) != 0) {
            nationalClickedFlag = 12582912;
            dirty |= nationalClickedFlag;
        } else if ((0x1c00000 & changed) == 0) {
            nationalClickedFlag = composer.changedInstance(onNationalItemClicked) ? 8388608 : 4194304;
            dirty |= nationalClickedFlag;
        }
        int stateClickedFlag;
        if ((defaultFlags & 0x100) != 0) {
            stateClickedFlag = 100663296;
            dirty |= stateClickedFlag;
        } else if ((0xe000000 & changed) == 0) {
            stateClickedFlag = composer.changedInstance(onStateItemClicked) ? 67108864 : 33554432;
            dirty |= stateClickedFlag;
        }
        int logInfoFlag;
        if ((defaultFlags & 0x200) != 0) {
            logInfoFlag = 805306368;
            dirty |= logInfoFlag;
        } else if ((0x70000000 & changed) == 0) {
            logInfoFlag = composer.changedInstance(onLogInfoIconClicked) ? 536870912 : 268435456;
            dirty |= logInfoFlag;
        }
        int dirty1;
        if ((defaultFlags & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onSaveButtonClicked) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // The skip needs all ten slots of dirty to read "same", the force bit to be clear, and
        // onSaveButtonClicked's slot in dirty1 to read "same" as well.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(2127281319, dirty, dirty1,
                        "com.landavo.base.v5.activity.user.view.TaxiSubsidyView (TaxiSubsidyView.kt:548)");
            }
            androidx.compose.ui.Modifier topBarModifier = currentModifier;
            int topBarDirty = dirty;
            // The top bar slot wraps SubsidyButtonContent in a Surface, passing
            // cabs_spacing_smallest as an elevation. The content captures the modifier, the
            // top-bar click action and the dirty bits.
            final class TopBarSlot extends Lambda implements kotlin.jvm.functions.Function2 {
                TopBarSlot() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-1510822557, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.TaxiSubsidyView.<anonymous> (TaxiSubsidyView.kt:553)");
                        }
                        KotlinMembers.call(SurfaceKt.class, "Surface-T9BRK9s", null, null, 0L, 0L, 0.0F, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_smallest, innerComposer, 6), null,
                                (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(innerComposer, -2120735704, true, new SubsidyButtonContent(topBarModifier, onTopBarClickAction, topBarDirty)), innerComposer, 12582912, 95);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            androidx.compose.runtime.internal.ComposableLambda topBar = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1510822557, true, new TopBarSlot());
            int contentDirty = dirty;
            int contentDirty1 = dirty1;
            final class ContentSlot extends Lambda implements Function3 {
                ContentSlot() {
                    super(3);
                }

                /**
                 * Writes a BalloonWindow into a MutableState through updateWindow. No call in this
                 * function uses it; the balloon window reaches its state through
                 * BalloonStateSetter instead.
                 */
                public static final void setWindow(MutableState windowState, BalloonWindow window) {
                    updateWindow(windowState, window);
                }

                private static final void updateWindow(MutableState<BalloonWindow> windowState, BalloonWindow window) {
                    windowState.setValue(window);
                }

                /**
                 * Content of the Scaffold. innerPadding, the space left by the top bar, is applied
                 * to the body so it does not draw under the bar.
                 */
                public final void content(androidx.compose.foundation.layout.PaddingValues innerPadding, androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    if ((innerChanged & 0xe) == 0) {
                        innerChanged |= innerComposer.changed(innerPadding) ? 4 : 2;
                    }
                    if ((innerChanged & 0x5b) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(789626808, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.TaxiSubsidyView.<anonymous> (TaxiSubsidyView.kt:563)");
                        }
                        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.ui.Modifier.Companion, innerPadding);
                        // The switch state is seeded from saveEnabled only when the slot is first
                        // created. A later saveEnabled value from the caller does not reset a
                        // value the user has already changed.
                        boolean initialChecked = saveEnabled;
                        innerComposer.startReplaceableGroup(-492369756);
                        Object checkSlot = innerComposer.rememberedValue();
                        androidx.compose.runtime.Composer.Companion emptyHolder = androidx.compose.runtime.Composer.Companion;
                        if (checkSlot == emptyHolder.getEmpty()) {
                            checkSlot = SnapshotStateKt.mutableStateOf(initialChecked, SnapshotStateKt.structuralEqualityPolicy());
                            innerComposer.updateRememberedValue(checkSlot);
                        }
                        innerComposer.endReplaceableGroup();
                        MutableState checkState = (MutableState) checkSlot;
                        innerComposer.startReplaceableGroup(-492369756);
                        // The loading flag starts false and is driven from progressView further
                        // down.
                        Object progressSlot = innerComposer.rememberedValue();
                        if (progressSlot == emptyHolder.getEmpty()) {
                            progressSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            innerComposer.updateRememberedValue(progressSlot);
                        }
                        innerComposer.endReplaceableGroup();
                        MutableState progressState = (MutableState) progressSlot;
                        innerComposer.startReplaceableGroup(-492369756);
                        // The tooltip flag starts false. tooltipDialog reads it, and the action
                        // built from it below is wired in as the info-icon callback.
                        Object tooltipSlot = innerComposer.rememberedValue();
                        if (tooltipSlot == emptyHolder.getEmpty()) {
                            tooltipSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            innerComposer.updateRememberedValue(tooltipSlot);
                        }
                        innerComposer.endReplaceableGroup();
                        MutableState tooltipState = (MutableState) tooltipSlot;
                        innerComposer.startReplaceableGroup(-492369756);
                        // Holds the current BalloonWindow, null until the balloon reports one
                        // through the setter built below.
                        Object windowSlot = innerComposer.rememberedValue();
                        if (windowSlot == emptyHolder.getEmpty()) {
                            windowSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                            innerComposer.updateRememberedValue(windowSlot);
                        }
                        innerComposer.endReplaceableGroup();
                        MutableState balloonWindow = (MutableState) windowSlot;
                        kotlin.jvm.functions.Function1<? super Boolean, Unit> checkedChange = onCheckedChange;
                        SubsidyUiViewState viewState = uiViewState;
                        SaveButtonViewState buttonState = saveButtonViewState;
                        kotlin.jvm.functions.Function2<? super Boolean, ? super SubsidySchemeModel, Unit> stateClicked = onStateItemClicked;
                        kotlin.jvm.functions.Function2<? super Boolean, ? super SubsidySchemeModel, Unit> nationalClicked = onNationalItemClicked;
                        kotlin.jvm.functions.Function0<Unit> saveClicked = onSaveButtonClicked;
                        innerComposer.startReplaceableGroup(1157296644);
                        // The info-icon action is a SetFlagTrueAction over tooltipState, rebuilt
                        // only if the composer sees a different tooltipState. It goes to
                        // displaySubsidySchemesView as onTssInfoIconClicked.
                        boolean tooltipChanged = innerComposer.changed(tooltipState);
                        Object showTooltipBlock = innerComposer.rememberedValue();
                        if (tooltipChanged || showTooltipBlock == emptyHolder.getEmpty()) {
                            showTooltipBlock = new SetFlagTrueAction(tooltipState);
                            innerComposer.updateRememberedValue(showTooltipBlock);
                        }
                        innerComposer.endReplaceableGroup();
                        kotlin.jvm.functions.Function0 showTooltip = (kotlin.jvm.functions.Function0) showTooltipBlock;
                        kotlin.jvm.functions.Function0<Unit> logInfoClicked = onLogInfoIconClicked;
                        innerComposer.startReplaceableGroup(1157296644);
                        // The balloon-initialize callback is a BalloonStateSetter over the window
                        // state and is rebuilt only if that state object changes.
                        boolean windowChanged = innerComposer.changed(balloonWindow);
                        Object windowBlock = innerComposer.rememberedValue();
                        if (windowChanged || windowBlock == emptyHolder.getEmpty()) {
                            windowBlock = new BalloonStateSetter(balloonWindow);
                            innerComposer.updateRememberedValue(windowBlock);
                        }
                        innerComposer.endReplaceableGroup();
                        kotlin.jvm.functions.Function1 windowInitialize = (kotlin.jvm.functions.Function1) windowBlock;
                        int flags = contentDirty;
                        // Remaps this screen's slots into displaySubsidySchemesView's layout. For
                        // example, onCheckedChange at 0x380000 >> 12 lands in 0x380,
                        // onStateItemClicked at 0xe000000 >> 9 in 0x70000, onNationalItemClicked
                        // at 0x1c00000 >> 3 in 0x380000, and onSaveButtonClicked from dirty1 << 21
                        // in 0x1c00000. uiViewState, saveButtonViewState and onLogInfoIconClicked
                        // keep their slots, and 0x30 marks the remembered check state. The padded
                        // modifier and the tooltip action get 0 so the callee checks them itself.
                        TaxiSubsidyViewKt.displaySubsidySchemesView(paddedModifier, checkState, checkedChange, viewState,
                                buttonState, stateClicked, nationalClicked, saveClicked, showTooltip, logInfoClicked,
                                windowInitialize, innerComposer,
                                flags >> 12 & 0x380 | 0x30 | flags & 0x1c00 | 0xe000 & flags | flags >> 9 & 0x70000
                                | flags >> 3 & 0x380000 | contentDirty1 << 21 & 0x1c00000 | flags & 0x70000000, 0, 0);
                        // The tooltip dialog is bound to tooltipState and shows the tss_tooltip
                        // text with a close button label.
                        DialogComponentsKt.tooltipDialog(tooltipState, androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.tss_tooltip, innerComposer, 6),
                                androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.btn_close, innerComposer, 6), innerComposer, 6);
                        // The loading dialog is bound to progressState, which the next lines
                        // update from progressView.
                        DialogComponentsKt.loadingDialog(progressState, innerComposer, 6);
                        ProgressViewState progress = progressView;
                        Boolean visible;
                        // Visible sets the loading flag true and Hidden sets it false. Any other
                        // ProgressViewState leaves the flag as it was, so the dialog keeps its
                        // current state.
                        if (Intrinsics.areEqual(progress, ProgressViewState.Visible.INSTANCE)) {
                            visible = Boolean.TRUE;
                            progressState.setValue(visible);
                        } else if (Intrinsics.areEqual(progress, ProgressViewState.Hidden.INSTANCE)) {
                            visible = Boolean.FALSE;
                            progressState.setValue(visible);
                        }
                        // On every pass of this content, the analytics manager receives a
                        // one-entry map linking the current Android view to the "fs-unmask" class.
                        com.landavo.base.v5.analytics.AnalyticsManager.INSTANCE.setViewClasses(MapsKt.mapOf(TuplesKt.to(innerComposer.consume(AndroidCompositionLocals_androidKt.getLocalView()),
                                "fs-unmask")));
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                    content((androidx.compose.foundation.layout.PaddingValues) paddingArg, (androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Only the modifier's change bits pass through to the Scaffold's first slot, with
            // fixed bits ORed in for the other arguments. The top bar and content lambdas are
            // given under fixed keys, and the nulls and zeros keep the Scaffold's defaults.
            KotlinMembers.call(ScaffoldKt.class, "Scaffold-TvnljyQ", currentModifier, (kotlin.jvm.functions.Function2) topBar, null, null, null, 0, 0L, 0L, null,
                    (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 789626808, true, new ContentSlot()), composer, 0x30000030 | contentDirty & 0xe, 508);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            androidx.compose.ui.Modifier recomposeModifier = currentModifier;
            final class ViewRecomposer extends Lambda implements kotlin.jvm.functions.Function2 {
                ViewRecomposer() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    // Reruns the screen with the captured arguments. changed gets the force bit,
                    // while changed1 and defaultFlags pass through unchanged.
                    TaxiSubsidyViewKt.taxiSubsidyView(recomposeModifier, saveEnabled, onTopBarClickAction, uiViewState,
                            saveButtonViewState, progressView, onCheckedChange, onNationalItemClicked, onStateItemClicked,
                            onLogInfoIconClicked, onSaveButtonClicked, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags(changed1), defaultFlags);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new ViewRecomposer());
        }
    }
}

/*
 * Builds the replace-driver screens with Jetpack Compose. ReplaceDriverScreen lays out a Scaffold
 * whose top bar wraps ReplaceDriverAppBar and whose body picks a view from the CityDriversState it
 * receives: ReplaceDriverProgressScreen for the loading and no-driver states, or
 * ReplaceDriverListView, whose LazyColumn renders one ReplacePreferredDriverItem and a divider per
 * DriverDetails. Tapping a row passes its driver to selectDriverToDelete and raises that row's own
 * remembered flag, which opens the delete dialog; confirming calls onDeleteConfirmed. The body
 * also maps a DeleteDriverAction to a progress flag and to deleteDriverClosure, and maps a
 * ReplaceDriverResult of DriverReplacedSuccessfully to a success message that calls
 * statusCompletion. Each composable packs per-parameter change state into 3-bit slots of its
 * changed int and registers a restart lambda; all but ReplaceDriverListView and
 * ReplacePreferredDriverItem skip when every slot reports unchanged.
 */
package app.driver.view;

import app.compose.KotlinMembers;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;

import app.compose.AppText;
import app.compose.ComposeProgressDialogsKt;
import app.compose.ListDividerKt;

import app.driver.state.CityDriversState;
import app.driver.state.ReplaceDriverResult;

import androidx.compose.ui.graphics.Color;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.cabs.R;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SurfaceKt;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplaceDriverViewKt {
    /**
     * Pinned top app bar on a white background. Its title text is tagged TOOL_BAR_TITLE and
     * carries an accessibility description, and its back IconButton is tagged TOOL_BAR_BACK_BUTTON
     * and calls onClickAction. Bit 0 of defaults means the caller omitted modifier and bit 1 means
     * it omitted onClickAction. The changed int holds the caller's knowledge of each parameter in
     * 3-bit slots starting at bit 1, with bit 0 reserved as the force flag.
     */
    public static final void ReplaceDriverAppBar(androidx.compose.ui.Modifier modifier, final kotlin.jvm.functions.Function0<Unit> onClickAction, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        // dirty starts as the caller's flags. Each parameter whose slot the caller left at 0 gains
        // a value from the composer's own comparison below, so the skip test sees a value for
        // every slot.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        // Opens this function's restart group. Both the skip path and the full path must reach
        // endRestartGroup at the bottom, or the composer's group stack would be left unbalanced.
        androidx.compose.runtime.Composer started = composer.startRestartGroup(-47147840);
        // Nonzero when the caller omitted modifier. In that case slot 0 is marked static (6), and
        // Modifier.Companion is substituted only inside the non-skip branch.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        // changed-flag bits per parameter: 2 = unchanged, 4 = changed, 6 = static or defaulted
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (started.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // onClickAction uses slot 1 (mask 112, bits 4-6). It is compared by instance, so a new
        // lambda object on each pass counts as changed (32) even if it behaves the same; an equal
        // instance records 16.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= started.changedInstance(onClickAction) ? 32 : 16;
        }
        // Made final so that AppBarBackButton can forward onClickAction's slot to IconButton after
        // the skip test.
        final int appBarDirty = dirty;
        // Mask 91 keeps the force bit plus, for both slots, the low bit (set for 2 and 6) and the
        // 8 bit. The result equals 18 only when nothing forces a run and both slots read 2 or 6.
        // Example: a static modifier (6) and an unchanged callback (16) give dirty 22, and 22 & 91
        // = 18, so the pass skips. A changed modifier (4) with the same callback gives 20, and 20
        // & 91 = 16, so the bar recomposes.
        if ((appBarDirty & 91) == 18 && started.getSkipping()) {
            started.skipToGroupEnd();
        } else {
            // The default is substituted only after the skip test. A skipped pass therefore keeps
            // the layout from the previous pass untouched.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            // The trace calls run only while a composition trace is being recorded. The label
            // string names this function for tooling and has no effect on layout.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-47147840, appBarDirty, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverAppBar (ReplaceDriverView.kt:394)");
            }
            // Both strings are read from resources on each full pass. The first is the visible
            // title, and the second becomes the title's content description through
            // ContentDescriptionSemantics.
            final String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.delete_driver_app_bar_title, started, 6);
            final String accessibilityTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.delete_driver_app_bar_accessibility, started, 6);
            // Remembered scroll state for the bar. The trailing 7 sets defaults bits 0-2, so all
            // three offset arguments take the library defaults.
            TopAppBarState appBarState = androidx.compose.material3.AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, started, 0, 7);
            TopAppBarDefaults appBarDefaults = TopAppBarDefaults.INSTANCE;
            int appBarDefaultsChanged = TopAppBarDefaults.$stable;
            // The pinned behavior keeps the bar in place while content scrolls. Defaults mask 2
            // leaves the behavior's second argument at the library value.
            TopAppBarScrollBehavior scrollBehavior = appBarDefaults.pinnedScrollBehavior(appBarState, null, started, (appBarDefaultsChanged | 0) << 6, 2);
            // Gives the caller's modifier a white background. Mask 2 leaves the background shape
            // at its default.
            androidx.compose.ui.Modifier appBarModifier = KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", currentModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, started, 6), null, 2, null);
            // White container color. Mask 30 sets bits 1-4, so the four remaining color arguments,
            // passed as 0L, all take their defaults.
            TopAppBarColors appBarColors = KotlinMembers.callOn(appBarDefaults, "topAppBarColors-zjMxDiM", androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, started, 6), 0L, 0L, 0L, 0L, started, (appBarDefaultsChanged | 0) << 15, 30);
            // The same caller modifier is reused by both slot lambdas below. Anything the caller
            // adds, such as size or padding, therefore also applies to the title text and to the
            // back button, not only to the bar.
            final androidx.compose.ui.Modifier contentModifier = currentModifier;
            // Title slot content. composableLambda below wraps it under a fixed key so that its
            // identity and its remembered values survive recomposition.
            final class AppBarTitle extends Lambda implements Function2 {
                AppBarTitle() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer titleComposer, int titleChanged) {
                    // Mask 11 covers the force bit, slot 0's low bit and its 8 bit. A result of 2
                    // means the parent reported no change, so the title can keep the output of its
                    // last pass.
                    if ((titleChanged & 11) == 2 && titleComposer.getSkipping()) {
                        titleComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(902848388, titleChanged, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverAppBar.<anonymous> (ReplaceDriverView.kt:401)");
                        }
                        androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(contentModifier, "TOOL_BAR_TITLE");
                        String description = accessibilityTitle;
                        // remember(description): the semantics lambda is rebuilt only when
                        // accessibilityTitle changes or when the slot is still empty on the first
                        // composition; otherwise the cached instance is reused.
                        titleComposer.startReplaceableGroup(1157296644);
                        boolean descriptionChanged = titleComposer.changed(description);
                        Object cachedSemantics = titleComposer.rememberedValue();
                        if (descriptionChanged || cachedSemantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            cachedSemantics = new ContentDescriptionSemantics(description);
                            titleComposer.updateRememberedValue(cachedSemantics);
                        }
                        titleComposer.endReplaceableGroup();
                        // Draws the visible title in primaryConfigColor with ellipsis overflow.
                        // The cached semantics block replaces the spoken text with the
                        // accessibility string.
                        AppText.TitleText(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(titleModifier, false, (kotlin.jvm.functions.Function1) cachedSemantics), title, R.color.primaryConfigColor,
                                null, 1, 0, KotlinMembers.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis-gIe3tQ8"), titleComposer, 1597824, 40);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    content((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Navigation icon slot: an IconButton that calls onClickAction and draws the back-icon
            // lambda held by ReplaceDriverViewSingletons.instance.
            final class AppBarBackButton extends Lambda implements Function2 {
                AppBarBackButton() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer buttonComposer, int buttonChanged) {
                    if ((buttonChanged & 11) == 2 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1764681990, buttonChanged, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverAppBar.<anonymous> (ReplaceDriverView.kt:412)");
                        }
                        // appBarDirty >> 3 & 14 moves onClickAction's slot 1 (bits 4-6) into
                        // IconButton's slot 0, the onClick argument. 0x30000 puts 6 in bits 16-18,
                        // marking the sixth argument (the icon content) static. Example: an
                        // unchanged callback holds 16 in appBarDirty, and 16 >> 3 = 2, which reads
                        // as unchanged for slot 0.
                        IconButtonKt.IconButton(onClickAction, TestTagKt.testTag(contentModifier, "TOOL_BAR_BACK_BUTTON"), false, null, null,
                                ReplaceDriverViewSingletons.instance.getBackIconLambda(), buttonComposer, appBarDirty >> 3 & 14 | 0x30000, 28);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    content((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            // TopAppBar receives the title lambda, the background modifier, the back-button
            // lambda, the colors and the scroll behavior. 390 is 6 in slot 0 plus 6 in slot 2,
            // marking both lambdas static, and 24 sets defaults bits 3 and 4 for the two null
            // arguments.
            KotlinMembers.call(androidx.compose.material3.AppBarKt.class, "TopAppBar", (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(started, 902848388, true, new AppBarTitle()), appBarModifier,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(started, 1764681990, true, new AppBarBackButton()), null, null, appBarColors, scrollBehavior, started, 390, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when something read during this pass can invalidate
        // it. The lambda stored in that scope re-runs the whole function.
        ScopeUpdateScope scope = started.endRestartGroup();
        if (scope != null) {
            // Holds the modifier as resolved on this pass, which is Modifier.Companion when the
            // caller omitted it and the bar did not skip, so the restart passes that value
            // explicitly while defaults still marks it as omitted.
            final androidx.compose.ui.Modifier restartModifier = currentModifier;
            final class AppBarRestart extends Lambda implements Function2 {
                AppBarRestart() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // Re-invokes the bar with the captured arguments. changed | 1 sets the force
                    // bit so the rerun cannot take the skip path, and updateChangedFlags adapts
                    // the remaining slot bits for the rerun.
                    ReplaceDriverViewKt.ReplaceDriverAppBar(restartModifier, onClickAction, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    restart((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new AppBarRestart());
        }
    }

    /**
     * Shows a success message naming the added and the replaced driver while showDialog is true,
     * and in that same pass invokes statusCompletion. Slots: showDialog 0 (mask 14), uiViewState 1
     * (mask 112), statusCompletion 2 (mask 896). There is no defaults parameter, so every argument
     * is required.
     */
    public static final void ReplaceDriverSuccessFul(final androidx.compose.runtime.MutableState<Boolean> showDialog, final ReplaceDriverResult uiViewState, final kotlin.jvm.functions.Function0<Unit> statusCompletion, androidx.compose.runtime.Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(showDialog, "showDialog");
        Intrinsics.checkNotNullParameter(uiViewState, "uiViewState");
        Intrinsics.checkNotNullParameter(statusCompletion, "statusCompletion");
        androidx.compose.runtime.Composer started = composer.startRestartGroup(-853189753);
        int dirty;
        // showDialog is compared by equality only when the caller left slot 0 at 0.
        // ReplaceDriverScreen passes 6 for it, so from there this comparison never runs.
        if ((changed & 14) == 0) {
            dirty = (started.changed(showDialog) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= started.changed(uiViewState) ? 32 : 16;
        }
        // The callback is compared by instance: a new lambda gives 256 and the same object gives
        // 128.
        if ((changed & 896) == 0) {
            dirty |= started.changedInstance(statusCompletion) ? 256 : 128;
        }
        // 731 extends mask 91 to a third slot by adding bits 7 and 9, and 146 = 2 + 16 + 128 puts
        // "unchanged" in all three slots. The pass skips only when all three slots read 2 or 6 and
        // nothing forces it.
        if ((dirty & 731) == 146 && started.getSkipping()) {
            started.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-853189753, dirty, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverSuccessFul (ReplaceDriverView.kt:370)");
            }
            // Reading the state here subscribes this restart scope to it. Later writes to
            // showDialog can then re-run this function through the scope registered at the end.
            if (showDialog.getValue().booleanValue()) {
                String driverAdded;
                String driverReplaced;
                // Only DriverReplacedSuccessfully carries names. Any other result formats the
                // message with two empty strings.
                if (uiViewState instanceof ReplaceDriverResult.DriverReplacedSuccessfully) {
                    ReplaceDriverResult.DriverReplacedSuccessfully driverReplacedSuccessfully = (ReplaceDriverResult.DriverReplacedSuccessfully) uiViewState;
                    driverAdded = driverReplacedSuccessfully.getDriverAdded();
                    driverReplaced = driverReplacedSuccessfully.getDriverReplaced();
                } else {
                    driverAdded = "";
                    driverReplaced = "";
                }
                // remember(showDialog) for the setter handed to DisplayMessage. The same lambda
                // object is reused until a different state object arrives.
                started.startReplaceableGroup(1157296644);
                boolean dialogStateChanged = started.changed(showDialog);
                Object cachedSetter = started.rememberedValue();
                if (dialogStateChanged || cachedSetter == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Setter lambda: whatever Boolean DisplayMessage passes is written straight
                    // into showDialog, which is the caller's remembered state.
                    final class SuccessDialogVisibility extends Lambda implements kotlin.jvm.functions.Function1 {
                        SuccessDialogVisibility() {
                            super(1);
                        }

                        public final void setShown(boolean shown) {
                            showDialog.setValue(shown);
                        }

                        @Override
                        public Object invoke(Object value) {
                            setShown((Boolean) value);
                            return Unit.INSTANCE;
                        }
                    }
                    cachedSetter = new SuccessDialogVisibility();
                    started.updateRememberedValue(cachedSetter);
                }
                started.endReplaceableGroup();
                // replace_driver_confirmation is formatted with driverAdded as its first format
                // argument and driverReplaced as its second.
                ComposeProgressDialogsKt.DisplayMessage((kotlin.jvm.functions.Function1) cachedSetter,
                        androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.replace_driver_confirmation, new Object[]{driverAdded, driverReplaced}, started, 70), started, 0, 0);
                // This call runs on every composition pass in which showDialog is true, directly
                // after DisplayMessage is emitted, rather than in response to a user action.
                statusCompletion.invoke();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = started.endRestartGroup();
        if (scope != null) {
            // Restart lambda: re-runs the success view with the same state object, result and
            // callback, forced by bit 0.
            final class SuccessFulRestart extends Lambda implements Function2 {
                SuccessFulRestart() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    ReplaceDriverViewKt.ReplaceDriverSuccessFul(showDialog, uiViewState, statusCompletion, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    restart((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new SuccessFulRestart());
        }
    }

    /**
     * Fills the available space with a white column that holds ReplaceDriverDescriptionView, an
     * optional city header and a LazyColumn of driver rows. It has no skip branch, so every call
     * recomposes its whole column, and the incoming changed int is only forwarded to children.
     * Slots: modifier 0, cityName 1, driverList 2, selectDriverToDelete 3, onDeleteConfirmed 4.
     * cityName may be null.
     */
    public static final void ReplaceDriverListView(androidx.compose.ui.Modifier modifier, final String cityName, final List<? extends DriverDetails> driverList, final kotlin.jvm.functions.Function1<? super DriverDetails, Unit> selectDriverToDelete, final kotlin.jvm.functions.Function0<Unit> onDeleteConfirmed, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(driverList, "driverList");
        Intrinsics.checkNotNullParameter(selectDriverToDelete, "selectDriverToDelete");
        Intrinsics.checkNotNullParameter(onDeleteConfirmed, "onDeleteConfirmed");
        androidx.compose.runtime.Composer started = composer.startRestartGroup(1370137961);
        androidx.compose.ui.Modifier currentModifier;
        // The default modifier is substituted at once because no skip path here needs the original
        // null.
        if ((defaults & 1) != 0) {
            currentModifier = androidx.compose.ui.Modifier.Companion;
        } else {
            currentModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1370137961, changed, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverListView (ReplaceDriverView.kt:133)");
        }
        // The column fills the available space on a white background. Its children stack from the
        // top, aligned by alignments.getStart().
        androidx.compose.ui.Modifier columnModifier = KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", SizeKt.fillMaxSize(currentModifier, 1.0F),
                androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, started, 6), null, 2, null);
        // Column layout group. Its measure policy stacks the children from the top, each aligned
        // to the start edge. The groups opened here and below are closed in reverse order after
        // the LazyColumn.
        started.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignments.getStart(), started, 0);
        // Node group: the steps that follow emit one layout node, creating it on the first
        // composition and reusing it on later passes.
        started.startReplaceableGroup(-1323940314);
        // The key hash of the current composition position, written into the node below.
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(started, 0);
        CompositionLocalMap localMap = started.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructor = uiNode.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> skippableUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
        // A node can only be emitted through an Applier. If the composer's applier is not one,
        // invalidApplier reports it before any node is created.
        if (!(started.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // getInserting is true only when this position has no node yet. In that case createNode
        // builds a node from the constructor; otherwise useNode takes the node made on an earlier
        // pass.
        started.startReusableNode();
        if (started.getInserting()) {
            started.createNode(constructor);
        } else {
            started.useNode();
        }
        // Through the Updater, the measure policy and the composition-local map are written to the
        // node. set-impl applies a value only on insertion or when it differs from the value
        // stored before.
        androidx.compose.runtime.Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", started);
        KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, uiNode.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", updater, localMap, uiNode.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
        // The key hash is pushed to the node only on insertion or when the remembered hash
        // differs, so an unchanged position does no work here.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Applies columnModifier to the node through a SkippableUpdater, so a changed modifier
        // updates the existing node rather than replacing it.
        skippableUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", started)), started, 0);
        started.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // Defaults bit 1 is set and changed is 0, so the description's modifier slot becomes 6.
        // Since 6 & 11 = 2, the description skips whenever its composer allows skipping.
        ReplaceDriverDescriptionView(null, started, 0, 1);
        // Keeps the optional header's slots in their own group. Switching between blank and
        // non-blank city names then inserts or removes only this block.
        started.startReplaceableGroup(-1478479417);
        // The header appears only for a non-null, non-blank name; null, "" and "   " all hide it.
        if (cityName != null && !kotlin.text.StringsKt.isBlank(cityName)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Full-width header strip on destination_background_color. Mask 2 leaves the
            // background shape at its default.
            androidx.compose.ui.Modifier headerModifier = KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.destination_background_color, started, 6), null, 2, null);
            started.startReplaceableGroup(733328855);
            // Box measure policy with TopStart alignment, remembered by the composer. Both
            // dividers and the header are children of this one box.
            MeasurePolicy headerMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, started, 0);
            started.startReplaceableGroup(-1323940314);
            int headerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(started, 0);
            CompositionLocalMap headerLocalMap = started.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> headerConstructor = uiNode.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> headerSkippableUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(headerModifier);
            if (!(started.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            started.startReusableNode();
            if (started.getInserting()) {
                started.createNode(headerConstructor);
            } else {
                started.useNode();
            }
            androidx.compose.runtime.Composer headerUpdater = KotlinMembers.call(Updater.class, "constructor-impl", started);
            KotlinMembers.call(Updater.class, "set-impl", headerUpdater, headerMeasurePolicy, uiNode.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", headerUpdater, headerLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setHeaderKeyHash = uiNode.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                headerUpdater.updateRememberedValue(headerKeyHash);
                headerUpdater.apply(headerKeyHash, setHeaderKeyHash);
            }
            headerSkippableUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", started)), started, 0);
            started.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The two dividers and the header are placed as children of one Box, each positioned
            // from the box's top-start corner.
            ListDividerKt.ListDivider(null, started, 0, 1);
            // changed & 112 forwards this function's own cityName slot into the header's slot 1,
            // and 6 marks the fillMaxWidth modifier built here as static.
            ReplaceDriverCityHeaderView(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), cityName, started, changed & 112 | 6, 0);
            ListDividerKt.ListDivider(null, started, 0, 1);
            started.endReplaceableGroup();
            started.endNode();
            started.endReplaceableGroup();
            started.endReplaceableGroup();
        }
        // Closes the optional-header group. It is opened on both branches, so its start and end
        // calls always pair.
        started.endReplaceableGroup();
        // The LazyColumn gets only the REPLACE_LIST_VIEW tag. It does not receive the caller's
        // modifier, which was applied to the outer column.
        androidx.compose.ui.Modifier listModifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "REPLACE_LIST_VIEW");
        // LazyColumn content builder. It registers driverList.size() items with no keys, a content
        // type from IndexedContentType, and DriverItemContent as the item body.
        final class DriverListContent extends Lambda implements kotlin.jvm.functions.Function1 {
            DriverListContent() {
                super(1);
            }

            public final void content(androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn) {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                List<? extends DriverDetails> drivers = driverList;
                kotlin.jvm.functions.Function1<? super DriverDetails, Unit> onSelect = selectDriverToDelete;
                kotlin.jvm.functions.Function0<Unit> onConfirmed = onDeleteConfirmed;
                // The outer changed int is captured so that DriverItemContent can forward the two
                // callback slots to each row.
                int listChanged = changed;
                NullContentType contentType = NullContentType.INSTANCE;
                // With null keys, lazy items are identified by index. State remembered inside a
                // row, such as its dialog flag, stays with the index; when an earlier driver
                // leaves the list, that state moves to whichever driver then sits at the same
                // index.
                $this$LazyColumn.items(drivers.size(), null, new IndexedContentType(contentType, drivers),
                        (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new DriverItemContent(drivers, onSelect, onConfirmed, listChanged)));
            }

            @Override
            public Object invoke(Object value) {
                content((androidx.compose.foundation.lazy.LazyListScope) value);
                return Unit.INSTANCE;
            }
        }
        DriverListContent listContent = new DriverListContent();
        // Captured before the column closes. It is the resolved modifier that the restart lambda
        // passes back in.
        final androidx.compose.ui.Modifier restartModifier = currentModifier;
        // 254 sets defaults bits 1-7, so only the first argument (listModifier) and the ninth
        // (listContent) are used. Changed 0 leaves every comparison to LazyColumn itself.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, listContent, started, 0, 254);
        // Closes, in order, the column's content group, its node, the node group and the column
        // layout group opened above.
        started.endReplaceableGroup();
        started.endNode();
        started.endReplaceableGroup();
        started.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers a restart that rebuilds the whole list view from the captured arguments,
        // forced by bit 0.
        ScopeUpdateScope scope = started.endRestartGroup();
        if (scope != null) {
            final class ListViewRestart extends Lambda implements Function2 {
                ListViewRestart() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    ReplaceDriverViewKt.ReplaceDriverListView(restartModifier, cityName, driverList, selectDriverToDelete, onDeleteConfirmed, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    restart((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ListViewRestart());
        }
    }

    /**
     * Padded, content-sized box holding the act_delete_driver_main_lbl text in black, tagged
     * DESCRIPTION_VIEW. modifier is its only parameter, so only slot 0 (mask 11) takes part in the
     * skip test.
     */
    public static final void ReplaceDriverDescriptionView(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        androidx.compose.runtime.Composer started = composer.startRestartGroup(-383572639);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (started.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same test as the two-slot case, but for a single slot. With a defaulted modifier, dirty
        // is at least 6, and 6 & 11 = 2.
        if ((dirty & 11) == 2 && started.getSkipping()) {
            started.skipToGroupEnd();
        } else {
            // The parameter itself is overwritten after the skip test. When this branch runs,
            // restartModifier below therefore captures Modifier.Companion rather than null.
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-383572639, dirty, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverDescriptionView (ReplaceDriverView.kt:107)");
            }
            // Horizontal padding cabs_spacing_large and vertical padding cabs_spacing_largest
            // around the tagged modifier, then wrapContentSize with both options defaulted by mask
            // 3.
            androidx.compose.ui.Modifier boxModifier = KotlinMembers.call(SizeKt.class, "wrapContentSize$default", KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4", TestTagKt.testTag(modifier, "DESCRIPTION_VIEW"),
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, started, 6),
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_largest, started, 6)), null, false, 3, null);
            started.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, started, 0);
            started.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(started, 0);
            CompositionLocalMap localMap = started.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructor = uiNode.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> skippableUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(started.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            started.startReusableNode();
            if (started.getInserting()) {
                started.createNode(constructor);
            } else {
                started.useNode();
            }
            androidx.compose.runtime.Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", started);
            KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, uiNode.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", started)), started, 0);
            started.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // 121 sets defaults bits 0 and 3-6, so only the text (argument 1) and the color
            // (argument 2) are used. 384 puts 6 in slot 2, marking the color resource static.
            AppText.BodyText(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.act_delete_driver_main_lbl, started, 6), R.color.black, null, 0, 0, 0, started, 384, 121);
            started.endReplaceableGroup();
            started.endNode();
            started.endReplaceableGroup();
            started.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = started.endRestartGroup();
        if (scope != null) {
            // Holds the modifier as it stands after this pass for the restart lambda.
            final androidx.compose.ui.Modifier restartModifier = modifier;
            final class DescriptionRestart extends Lambda implements Function2 {
                DescriptionRestart() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    ReplaceDriverViewKt.ReplaceDriverDescriptionView(restartModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    restart((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new DescriptionRestart());
        }
    }

    /**
     * Top-level screen: a Scaffold whose top bar is a Surface around ReplaceDriverAppBar and whose
     * body switches on uiViewState, shows the progress and success overlays, and reports the
     * delete state through deleteDriverClosure. The nine parameters use slots 0 to 8 of changed,
     * each three bits wide starting at bit 1, and defaults bits 0 to 8 mark omitted parameters.
     */
    public static final void ReplaceDriverScreen(androidx.compose.ui.Modifier modifier, final CityDriversState uiViewState, final DeleteDriverAction deleteDialogViewState, final ReplaceDriverResult driverReplacedState, final kotlin.jvm.functions.Function0<Unit> onTopBarClickAction, final kotlin.jvm.functions.Function1<? super DriverDetails, Unit> selectDriverToDelete, final kotlin.jvm.functions.Function0<Unit> onDeleteConfirmed, final Function2<? super Boolean, ? super Boolean, Unit> deleteDriverClosure, final kotlin.jvm.functions.Function0<Unit> statusCompletion, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(uiViewState, "uiViewState");
        Intrinsics.checkNotNullParameter(deleteDialogViewState, "deleteDialogViewState");
        Intrinsics.checkNotNullParameter(driverReplacedState, "driverReplacedState");
        Intrinsics.checkNotNullParameter(onTopBarClickAction, "onTopBarClickAction");
        Intrinsics.checkNotNullParameter(selectDriverToDelete, "selectDriverToDelete");
        Intrinsics.checkNotNullParameter(onDeleteConfirmed, "onDeleteConfirmed");
        Intrinsics.checkNotNullParameter(deleteDriverClosure, "deleteDriverClosure");
        Intrinsics.checkNotNullParameter(statusCompletion, "statusCompletion");
        androidx.compose.runtime.Composer started = composer.startRestartGroup(-1742841166);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (started.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // Each following block repeats one pattern per slot. A defaults bit sets the whole slot to
        // 6; otherwise the parameter is compared when the caller left its slot at 0. Slot n uses
        // mask 14 << 3n, so slot 3 (driverReplacedState) uses 14 << 9 = 7168.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= started.changed(uiViewState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= started.changed(deleteDialogViewState) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            // The two state objects are compared by equality with changed(); the four callbacks
            // below are compared by instance with changedInstance().
            dirty |= started.changed(driverReplacedState) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= started.changedInstance(onTopBarClickAction) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= started.changedInstance(selectDriverToDelete) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= started.changedInstance(onDeleteConfirmed) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= started.changedInstance(deleteDriverClosure) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= started.changedInstance(statusCompletion) ? 67108864 : 33554432;
        }
        final int screenDirty = dirty;
        // 0xb6db6db repeats mask 11 over all nine slots, and 38347922 is 2 placed in every slot: 2
        // + 16 + 128 + ... + 33554432. A single changed parameter, or one whose 8 bit is set,
        // prevents the skip.
        if ((0xb6db6db & screenDirty) == 38347922 && started.getSkipping()) {
            started.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1742841166, screenDirty, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverScreen (ReplaceDriverView.kt:440)");
            }
            // The caller's modifier goes both to the Scaffold and, through TopBarContent, to the
            // app bar.
            final androidx.compose.ui.Modifier contentModifier = currentModifier;
            // Top bar slot: a Surface that hosts TopBarContent.
            final class ScreenTopBar extends Lambda implements Function2 {
                ScreenTopBar() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer topBarComposer, int topBarChanged) {
                    if ((topBarChanged & 11) == 2 && topBarComposer.getSkipping()) {
                        topBarComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-77279634, topBarChanged, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverScreen.<anonymous> (ReplaceDriverView.kt:443)");
                        }
                        // Only the sixth argument, a dimension from cabs_spacing_smallest, and the
                        // content lambda are supplied. 95 sets defaults bits 0-4 and 6 for the
                        // rest, and 12582912 puts 6 in bits 22-24, marking the content lambda
                        // static.
                        KotlinMembers.call(SurfaceKt.class, "Surface-T9BRK9s", null, null, 0L, 0L, 0.0F, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_smallest, topBarComposer, 6), null,
                                (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(topBarComposer, -1681564301, true, new TopBarContent(contentModifier, onTopBarClickAction, screenDirty)),
                                topBarComposer, 12582912, 95);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    content((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Body slot: receives the Scaffold's inner padding and a composer, and builds all
            // state-dependent content.
            final class ScreenBody extends Lambda implements Function3 {
                ScreenBody() {
                    super(3);
                }

                public final void content(PaddingValues innerPadding, androidx.compose.runtime.Composer bodyComposer, int bodyChanged) {
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    // innerPadding is slot 0 of this lambda's flags. It is compared only when the
                    // Scaffold left that slot at 0.
                    if ((bodyChanged & 14) == 0) {
                        bodyChanged |= bodyComposer.changed(innerPadding) ? 4 : 2;
                    }
                    if ((bodyChanged & 91) == 18 && bodyComposer.getSkipping()) {
                        bodyComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1990135043, bodyChanged, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverScreen.<anonymous> (ReplaceDriverView.kt:453)");
                        }
                        // Each body view is padded by innerPadding, so it starts below the top
                        // bar.
                        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.ui.Modifier.Companion, innerPadding);
                        // remember { mutableStateOf(false) }: the progress flag survives
                        // recomposition and is created only while its slot is still empty.
                        bodyComposer.startReplaceableGroup(-492369756);
                        Object cachedProgress = bodyComposer.rememberedValue();
                        androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
                        if (cachedProgress == composerCompanion.getEmpty()) {
                            cachedProgress = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            bodyComposer.updateRememberedValue(cachedProgress);
                        }
                        bodyComposer.endReplaceableGroup();
                        androidx.compose.runtime.MutableState<Boolean> showProgress = (androidx.compose.runtime.MutableState<Boolean>) cachedProgress;
                        // A second remembered flag, for the success message. It follows the same
                        // pattern in its own slot.
                        bodyComposer.startReplaceableGroup(-492369756);
                        Object cachedSuccess = bodyComposer.rememberedValue();
                        if (cachedSuccess == composerCompanion.getEmpty()) {
                            cachedSuccess = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            bodyComposer.updateRememberedValue(cachedSuccess);
                        }
                        bodyComposer.endReplaceableGroup();
                        androidx.compose.runtime.MutableState<Boolean> showSuccess = (androidx.compose.runtime.MutableState<Boolean>) cachedSuccess;
                        // Group around the optional progress dialog, so its presence or absence
                        // does not shift the slots that follow.
                        bodyComposer.startReplaceableGroup(1562278239);
                        // The flag is read here, before the delete-state block below writes it on
                        // this same pass, so the dialog follows the value the flag held when this
                        // read ran.
                        if (showProgress.getValue()) {
                            // remember(showProgress) for the setter passed to the dialog. It is
                            // rebuilt only if a different state object arrives.
                            bodyComposer.startReplaceableGroup(1157296644);
                            boolean progressStateChanged = bodyComposer.changed(showProgress);
                            Object cachedSetter = bodyComposer.rememberedValue();
                            if (progressStateChanged || cachedSetter == composerCompanion.getEmpty()) {
                                cachedSetter = new ProgressVisibilitySetter(showProgress);
                                bodyComposer.updateRememberedValue(cachedSetter);
                            }
                            bodyComposer.endReplaceableGroup();
                            // Progress dialog with pulsating dots and the fixed label. Its setter
                            // writes back into showProgress.
                            ComposeProgressDialogsKt.ProgressDialogWithPulsatingDots((kotlin.jvm.functions.Function1) cachedSetter, "Replacing...", bodyComposer, 48, 0);
                        }
                        bodyComposer.endReplaceableGroup();
                        // The single FALSE reused for every false that is written or passed below.
                        Boolean no = Boolean.FALSE;
                        // The success flag is cleared on every pass, before
                        // ReplaceDriverSuccessFul reads it. Only the check on driverReplacedState
                        // further down sets it to true again.
                        showSuccess.setValue(no);
                        // driverReplacedState's slot (bits 10-12) shifted right by 6 lands in slot
                        // 1 (mask 112), and statusCompletion's slot (bits 25-27) shifted right by
                        // 18 lands in slot 2 (mask 896). 6 marks the remembered showSuccess object
                        // as static. Example: an unchanged result holds 1024, and 1024 >> 6 = 16.
                        ReplaceDriverSuccessFul(showSuccess, driverReplacedState, statusCompletion, bodyComposer,
                                screenDirty >> 18 & 896 | (screenDirty >> 6 & 112 | 6));
                        // Each state type opens a group under its own key. Moving between the
                        // empty, loading and list states therefore replaces the previous subtree
                        // instead of reusing its slots.
                        if (uiViewState instanceof CityDriversState.NoCityDrivers) {
                            bodyComposer.startReplaceableGroup(1562278757);
                            String cityName = ((CityDriversState.NoCityDrivers) uiViewState).getCityName();
                            // No drivers: the shared progress layout without the loading bar. 48
                            // marks showLoading static, and cityName is compared inside.
                            ReplaceDriverProgressScreen(paddedModifier, false, cityName, bodyComposer, 48, 0);
                        } else if (uiViewState instanceof CityDriversState.LoadingCityDrivers) {
                            bodyComposer.startReplaceableGroup(1562279032);
                            String cityName = ((CityDriversState.LoadingCityDrivers) uiViewState).getCityName();
                            // Loading: the same layout with the linear progress bar shown.
                            ReplaceDriverProgressScreen(paddedModifier, true, cityName, bodyComposer, 48, 0);
                        } else if (uiViewState instanceof CityDriversState.DisplayCityDriversList) {
                            bodyComposer.startReplaceableGroup(1562279310);
                            CityDriversState.DisplayCityDriversList displayCityDriversList = (CityDriversState.DisplayCityDriversList) uiViewState;
                            // selectDriverToDelete (bits 16-18) and onDeleteConfirmed (bits 19-21)
                            // shift right by 6 into the list view's slots 3 (7168) and 4 (57344).
                            // 512 sets only the 8 bit of driverList's slot 2, and the modifier and
                            // cityName slots stay 0.
                            ReplaceDriverListView(paddedModifier, displayCityDriversList.getCityName(), displayCityDriversList.getDriversList(),
                                    selectDriverToDelete, onDeleteConfirmed, bodyComposer,
                                    screenDirty >> 6 & 7168 | 512 | screenDirty >> 6 & 57344, 0);
                        } else {
                            // Any other state opens an empty group, so the endReplaceableGroup
                            // below always has a partner and nothing is drawn.
                            bodyComposer.startReplaceableGroup(1562279674);
                        }
                        bodyComposer.endReplaceableGroup();
                        // Maps the delete state to the progress flag and to
                        // deleteDriverClosure(first, second). DeleteDriverSuccessful gives (true,
                        // false), DeleteDriverFailed gives (false, true), and ProgressDeleteDriver
                        // and NoAction give (false, false); only ProgressDeleteDriver turns
                        // progress on. Any other type leaves both untouched. The closure runs on
                        // every pass of this body, not once per state change.
                        DeleteDriverAction deleteDriverAction = deleteDialogViewState;
                        if (deleteDriverAction instanceof DeleteDriverAction.DeleteDriverFailed) {
                            showProgress.setValue(no);
                            deleteDriverClosure.invoke(no, Boolean.TRUE);
                        } else if (deleteDriverAction instanceof DeleteDriverAction.DeleteDriverSuccessful) {
                            showProgress.setValue(no);
                            deleteDriverClosure.invoke(Boolean.TRUE, no);
                        } else if (deleteDriverAction instanceof DeleteDriverAction.ProgressDeleteDriver) {
                            showProgress.setValue(Boolean.TRUE);
                            deleteDriverClosure.invoke(no, no);
                        } else if (deleteDriverAction instanceof DeleteDriverAction.NoAction) {
                            showProgress.setValue(no);
                            deleteDriverClosure.invoke(no, no);
                        }
                        // A DriverReplacedSuccessfully result sets the success flag here, after
                        // ReplaceDriverSuccessFul has already read the false written above on this
                        // pass.
                        ReplaceDriverResult replaceDriverResult = driverReplacedState;
                        if (replaceDriverResult instanceof ReplaceDriverResult.DriverReplacedSuccessfully) {
                            showSuccess.setValue(Boolean.TRUE);
                        } else if (replaceDriverResult instanceof ReplaceDriverResult.UnknownReplaceStatus) {
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second, Object third) {
                    content((PaddingValues) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Scaffold with the caller's modifier, the top bar and the body. screenDirty & 14
            // forwards the modifier's slot, 0x30000030 marks the topBar lambda (slot 1) and the
            // content lambda (slot 9) static, and 508 sets defaults bits 2-8.
            KotlinMembers.call(ScaffoldKt.class, "Scaffold-TvnljyQ", currentModifier, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(started, -77279634, true, new ScreenTopBar()), null, null, null, 0, 0L, 0L, null,
                    (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(started, 1990135043, true, new ScreenBody()), started, screenDirty & 14 | 0x30000030, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = started.endRestartGroup();
        if (scope != null) {
            // The resolved modifier captured for the restart lambda.
            final androidx.compose.ui.Modifier restartModifier = currentModifier;
            final class ScreenRestart extends Lambda implements Function2 {
                ScreenRestart() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // Restart lambda: re-invokes the screen with all nine captured arguments and
                    // the force bit set.
                    ReplaceDriverViewKt.ReplaceDriverScreen(restartModifier, uiViewState, deleteDialogViewState, driverReplacedState, onTopBarClickAction, selectDriverToDelete, onDeleteConfirmed, deleteDriverClosure, statusCompletion, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    restart((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ScreenRestart());
        }
    }

    /**
     * 60 dp driver photo, clipped by androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape() and drawn with a 2 dp border, loaded
     * asynchronously from imageUrl. Both the placeholder and the error image are the empty-profile
     * drawable.
     */
    public static final void ReplaceDriverListImageView(androidx.compose.ui.Modifier modifier, final String imageUrl, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        // Unlike most functions here, there is no null check on imageUrl, so null passes on to the
        // image request.
        int dirty = changed;
        androidx.compose.runtime.Composer started = composer.startRestartGroup(-609784505);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (started.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // The URL is compared by equality, giving 32 when it differs and 16 when it is the
            // same.
            dirty |= started.changed(imageUrl) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && started.getSkipping()) {
            started.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-609784505, dirty, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverListImageView (ReplaceDriverView.kt:295)");
            }
            // Only start padding of cabs_spacing_smallest is applied; mask 14 defaults the top,
            // end and bottom values.
            androidx.compose.ui.Modifier boxModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", currentModifier,
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_smallest, started, 6), 0.0F, 0.0F, 0.0F, 14, null);
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            // CenterStart alignment for the box. The flag 6 passed with it marks that alignment as
            // static.
            androidx.compose.ui.Alignment contentAlignment = alignments.getCenterStart();
            started.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, started, 6);
            started.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(started, 0);
            CompositionLocalMap localMap = started.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructor = uiNode.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> skippableUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(started.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            started.startReusableNode();
            if (started.getInserting()) {
                started.createNode(constructor);
            } else {
                started.useNode();
            }
            androidx.compose.runtime.Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", started);
            KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, uiNode.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", started)), started, 0);
            started.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // A new request is built on every full pass from the LocalContext, with the URL as its
            // data and crossfade enabled; it is not remembered.
            coil.request.ImageRequest imageRequest = new coil.request.ImageRequest.Builder(started.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(imageUrl).crossfade(true).build();
            androidx.compose.ui.graphics.painter.Painter placeholderPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.menu_ic_profile_empty_state, started, 6);
            androidx.compose.ui.graphics.painter.Painter errorPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.menu_ic_profile_empty_state, started, 6);
            // Crop scales the photo to fill the circle and trims whatever falls outside it.
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
            // The second argument, the content description, is null, so the image has no
            // accessibility label of its own. The modifier chain sizes the image to 60 dp, centers
            // it, clips it and adds the border.
            KotlinMembers.call(coil.compose.SingletonAsyncImageKt.class, "AsyncImage-Vb_qNX0", imageRequest, null,
                    KotlinMembers.call(androidx.compose.foundation.BorderKt.class, "border-xT4_qwU", androidx.compose.ui.draw.ClipKt.clip(SizeKt.wrapContentSize(KotlinMembers.call(SizeKt.class, "size-3ABfNKs", androidx.compose.ui.Modifier.Companion, androidx.compose.ui.unit.DpKt.getDp(60)), alignments.getCenter(), false), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()),
                            androidx.compose.ui.unit.DpKt.getDp(2), KotlinMembers.callOn(Color.Companion, "getWhite-0d7_KjU"), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), placeholderPainter, errorPainter, null, null, null, null, null, contentScale, 0.0F, null, 0,
                    false, null, started, 36920, 6, 64480);
            started.endReplaceableGroup();
            started.endNode();
            started.endReplaceableGroup();
            started.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = started.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.Modifier restartModifier = currentModifier;
            // Restart lambda: re-runs the image view with the same URL.
            final class ListImageRestart extends Lambda implements Function2 {
                ListImageRestart() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    ReplaceDriverViewKt.ReplaceDriverListImageView(restartModifier, imageUrl, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    restart((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ListImageRestart());
        }
    }

    /**
     * City strip: a box at least min_height_50 tall and centered vertically, whose merged
     * semantics are replaced by "City name: " plus cityName. It holds the name as HeaderText
     * tagged CITY_NAME.
     */
    public static final void ReplaceDriverCityHeaderView(androidx.compose.ui.Modifier modifier, final String cityName, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        // Both callers in this class call this only after checking that cityName is non-null and
        // non-blank.
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        androidx.compose.runtime.Composer started = composer.startRestartGroup(1044189022);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (started.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= started.changed(cityName) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && started.getSkipping()) {
            started.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1044189022, dirty, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverCityHeaderView (ReplaceDriverView.kt:347)");
            }
            // Mask 1 defaults minWidth, so only the minimum height comes from min_height_50.
            androidx.compose.ui.Modifier sizedModifier = KotlinMembers.call(SizeKt.class, "defaultMinSize-VpY3zN4$default", currentModifier, 0.0F, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.min_height_50, started, 6), 1, null);
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            // Merging semantics (true) with a block that sets nothing groups the children into one
            // node, which clearAndSetSemantics then overwrites.
            androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(SizeKt.wrapContentHeight(sizedModifier, alignments.getCenterVertically(), false), true, CityHeaderSemantics.INSTANCE);
            // remember(cityName): the name "Springfield" yields the description "City name:
            // Springfield", and the block is rebuilt only when the name changes.
            started.startReplaceableGroup(1157296644);
            boolean cityNameChanged = started.changed(cityName);
            Object cachedDescription = started.rememberedValue();
            if (cityNameChanged || cachedDescription == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class CityNameDescription extends Lambda implements kotlin.jvm.functions.Function1 {
                    CityNameDescription() {
                        super(1);
                    }

                    public final void apply(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
                        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                        SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, "City name: " + cityName);
                    }

                    @Override
                    public Object invoke(Object value) {
                        apply((SemanticsPropertyReceiver) value);
                        return Unit.INSTANCE;
                    }
                }
                cachedDescription = new CityNameDescription();
                started.updateRememberedValue(cachedDescription);
            }
            started.endReplaceableGroup();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(semanticsModifier, (kotlin.jvm.functions.Function1) cachedDescription);
            started.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, started, 0);
            started.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(started, 0);
            CompositionLocalMap localMap = started.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructor = uiNode.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> skippableUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(started.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            started.startReusableNode();
            if (started.getInserting()) {
                started.createNode(constructor);
            } else {
                started.useNode();
            }
            androidx.compose.runtime.Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", started);
            KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, uiNode.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", started)), started, 0);
            started.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Horizontal padding of cabs_spacing_large, with vertical padding defaulted by mask 2.
            // dirty & 112 forwards cityName's slot to the text, and 384 marks the color static.
            AppText.HeaderText(TestTagKt.testTag(KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", androidx.compose.ui.Modifier.Companion,
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, started, 6), 0.0F, 2, null), "CITY_NAME"), cityName,
                    R.color.black, null, 0, 0, 0, started, dirty & 112 | 384, 120);
            started.endReplaceableGroup();
            started.endNode();
            started.endReplaceableGroup();
            started.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = started.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.Modifier restartModifier = currentModifier;
            // Restart lambda: re-runs the header for the same name.
            final class CityHeaderRestart extends Lambda implements Function2 {
                CityHeaderRestart() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    ReplaceDriverViewKt.ReplaceDriverCityHeaderView(restartModifier, cityName, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    restart((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new CityHeaderRestart());
        }
    }

    /**
     * Layout for the loading and empty states: a full-size white column with an optional linear
     * progress bar tagged LOADING_VIEW, the description, and the city header when cityName is
     * non-blank. Slots: modifier 0, showLoading 1, cityName 2 (mask 896).
     */
    public static final void ReplaceDriverProgressScreen(androidx.compose.ui.Modifier modifier, final boolean showLoading, final String cityName, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        androidx.compose.runtime.Composer started = composer.startRestartGroup(-424558626);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (started.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // showLoading is compared by value: 32 when it flipped, 16 when it is the same.
            dirty |= started.changed(showLoading) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= started.changed(cityName) ? 256 : 128;
        }
        // Skips only when all three slots read 2 or 6 and nothing forces a run, using the same
        // 731/146 test as the success view.
        if ((dirty & 731) == 146 && started.getSkipping()) {
            started.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-424558626, dirty, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverProgressScreen (ReplaceDriverView.kt:72)");
            }
            androidx.compose.ui.Modifier columnModifier = KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", SizeKt.fillMaxSize(currentModifier, 1.0F),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, started, 6), null, 2, null);
            started.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignments.getStart(), started, 0);
            started.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(started, 0);
            CompositionLocalMap localMap = started.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructor = uiNode.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> skippableUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(started.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            started.startReusableNode();
            if (started.getInserting()) {
                started.createNode(constructor);
            } else {
                started.useNode();
            }
            androidx.compose.runtime.Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", started);
            KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, uiNode.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", started)), started, 0);
            started.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Group around the optional bar, so showing or hiding it keeps later slots aligned.
            started.startReplaceableGroup(1935025102);
            if (showLoading) {
                // The bar is aligned to the start edge through ColumnScope.align and tagged for
                // tests.
                ComposeProgressDialogsKt.LinearProgressBar(TestTagKt.testTag(columnScope.align(androidx.compose.ui.Modifier.Companion, alignments.getStart()), "LOADING_VIEW"), started, 0, 0);
            }
            started.endReplaceableGroup();
            ReplaceDriverDescriptionView(null, started, 0, 1);
            started.startReplaceableGroup(-1329526457);
            // The header appears only for a non-null, non-blank name, the same rule as in the list
            // view.
            if (cityName != null && !kotlin.text.StringsKt.isBlank(cityName)) {
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier headerModifier = KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                        androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.destination_background_color, started, 6), null, 2, null);
                started.startReplaceableGroup(733328855);
                MeasurePolicy headerMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, started, 0);
                started.startReplaceableGroup(-1323940314);
                int headerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(started, 0);
                CompositionLocalMap headerLocalMap = started.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> headerConstructor = uiNode.getConstructor();
                Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> headerSkippableUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(headerModifier);
                if (!(started.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                started.startReusableNode();
                if (started.getInserting()) {
                    started.createNode(headerConstructor);
                } else {
                    started.useNode();
                }
                androidx.compose.runtime.Composer headerUpdater = KotlinMembers.call(Updater.class, "constructor-impl", started);
                KotlinMembers.call(Updater.class, "set-impl", headerUpdater, headerMeasurePolicy, uiNode.getSetMeasurePolicy());
                KotlinMembers.call(Updater.class, "set-impl", headerUpdater, headerLocalMap, uiNode.getSetResolvedCompositionLocals());
                Function2 setHeaderKeyHash = uiNode.getSetCompositeKeyHash();
                if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                    headerUpdater.updateRememberedValue(headerKeyHash);
                    headerUpdater.apply(headerKeyHash, setHeaderKeyHash);
                }
                headerSkippableUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", started)), started, 0);
                started.startReplaceableGroup(2058660585);
                androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                ListDividerKt.ListDivider(null, started, 0, 1);
                // dirty >> 3 & 112 moves cityName's slot 2 (bits 7-9) down to the header's slot 1,
                // so 256 (changed) becomes 32; 6 marks the header's modifier static.
                ReplaceDriverCityHeaderView(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), cityName, started, dirty >> 3 & 112 | 6, 0);
                ListDividerKt.ListDivider(null, started, 0, 1);
                started.endReplaceableGroup();
                started.endNode();
                started.endReplaceableGroup();
                started.endReplaceableGroup();
            }
            // Closes the optional-header group, then the column's content group, its node, the
            // node group and the layout group, in reverse of the order they were opened.
            started.endReplaceableGroup();
            started.endReplaceableGroup();
            started.endNode();
            started.endReplaceableGroup();
            started.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = started.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.Modifier restartModifier = currentModifier;
            final class ProgressScreenRestart extends Lambda implements Function2 {
                ProgressScreenRestart() {
                    super(2);
                }

                /**
                 * Restart lambda: re-runs the layout with the same loading flag and city name.
                 */
                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    ReplaceDriverViewKt.ReplaceDriverProgressScreen(restartModifier, showLoading, cityName, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    restart((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ProgressScreenRestart());
        }
    }

    /**
     * Trailing delete icon: a full-size box with start padding cabs_spacing_medium and CenterEnd
     * alignment, holding delete_driver_icon tinted outline_red_color at a fixed square size.
     */
    public static final void ReplaceDriverDetailsDeleteImage(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        androidx.compose.runtime.Composer started = composer.startRestartGroup(858328792);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (started.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && started.getSkipping()) {
            started.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(858328792, dirty, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverDetailsDeleteImage (ReplaceDriverView.kt:320)");
            }
            // fillMaxSize lets the box take whatever space its parent leaves, and mask 14 keeps
            // only the start padding.
            androidx.compose.ui.Modifier boxModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", SizeKt.fillMaxSize(modifier, 1.0F),
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_medium, started, 6), 0.0F, 0.0F, 0.0F, 14, null);
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment contentAlignment = alignments.getCenterEnd();
            started.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, started, 6);
            started.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(started, 0);
            CompositionLocalMap localMap = started.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructor = uiNode.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> skippableUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(started.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            started.startReusableNode();
            if (started.getInserting()) {
                started.createNode(constructor);
            } else {
                started.useNode();
            }
            androidx.compose.runtime.Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", started);
            KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, uiNode.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", started)), started, 0);
            started.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // requiredSize forces cabs_spacing_extra_large on both sides regardless of incoming
            // constraints, and align(Center) overrides the box's CenterEnd for this one child. The
            // null second argument leaves the icon without a content description.
            KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.delete_driver_icon, started, 6), null,
                    KotlinMembers.call(SizeKt.class, "requiredSize-6HolHcs", boxScope.align(androidx.compose.ui.Modifier.Companion, alignments.getCenter()),
                            (Object) KotlinMembers.call(androidx.compose.ui.unit.DpKt.class, "DpSize-YgX7TsA", androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_extra_large, started, 6),
                                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_extra_large, started, 6))),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.outline_red_color, started, 6), started, 56, 0);
            started.endReplaceableGroup();
            started.endNode();
            started.endReplaceableGroup();
            started.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = started.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.Modifier restartModifier = modifier;
            final class DeleteImageRestart extends Lambda implements Function2 {
                DeleteImageRestart() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    ReplaceDriverViewKt.ReplaceDriverDetailsDeleteImage(restartModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    restart((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new DeleteImageRestart());
        }
    }

    /**
     * Caption showing the driver's last-used text, tagged REPLACE_LAST_USED_DATE, in
     * primaryConfigColor with ellipsis overflow.
     */
    public static final void ReplaceDriverLastUsedDateView(androidx.compose.ui.Modifier modifier, final String lastUsedDate, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(lastUsedDate, "lastUsedDate");
        androidx.compose.runtime.Composer started = composer.startRestartGroup(-465124537);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (started.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= started.changed(lastUsedDate) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && started.getSkipping()) {
            started.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-465124537, dirty, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverLastUsedDateView (ReplaceDriverView.kt:279)");
            }
            // Mask 13 defaults start, end and bottom, so only the top padding of
            // cabs_spacing_small is applied. dirty & 112 forwards the text's slot.
            AppText.CaptionText(TestTagKt.testTag(KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", modifier, 0.0F,
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, started, 6), 0.0F, 0.0F, 13, null),
                    "REPLACE_LAST_USED_DATE"), lastUsedDate, R.color.primaryConfigColor, null, 2, 0, KotlinMembers.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis-gIe3tQ8"), started,
                    dirty & 112 | 0x186180, 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = started.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.Modifier restartModifier = modifier;
            final class LastUsedDateRestart extends Lambda implements Function2 {
                LastUsedDateRestart() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    ReplaceDriverViewKt.ReplaceDriverLastUsedDateView(restartModifier, lastUsedDate, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    restart((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new LastUsedDateRestart());
        }
    }

    /**
     * Label text showing the driver's name in black with ellipsis overflow, tagged
     * REPLACE_DRIVER_NAME.
     */
    public static final void ReplaceDriverNameView(androidx.compose.ui.Modifier modifier, final String driverName, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(driverName, "driverName");
        androidx.compose.runtime.Composer started = composer.startRestartGroup(1266518289);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (started.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= started.changed(driverName) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && started.getSkipping()) {
            started.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1266518289, dirty, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverNameView (ReplaceDriverView.kt:264)");
            }
            // dirty & 112 forwards the name's slot, so an unchanged name lets the text skip as
            // well.
            AppText.LabelText(TestTagKt.testTag(modifier, "REPLACE_DRIVER_NAME"), driverName, R.color.black, null, 2, 0, KotlinMembers.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis-gIe3tQ8"), started,
                    dirty & 112 | 0x186180, 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = started.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.Modifier restartModifier = modifier;
            final class NameRestart extends Lambda implements Function2 {
                NameRestart() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    ReplaceDriverViewKt.ReplaceDriverNameView(restartModifier, driverName, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    restart((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new NameRestart());
        }
    }

    /**
     * One list row: a box at least 80 dp high holding a clickable Row of photo, name and last-used
     * column, and delete icon, plus the delete dialog while this row's flag is on. It has no skip
     * test. A tap or the accessibility click calls selectDriverToDelete(driver) and then sets the
     * flag; the dialog's setter writes the flag back, and the dialog receives onDeleteConfirmed.
     */
    public static final void ReplacePreferredDriverItem(androidx.compose.ui.Modifier modifier, final DriverDetails driver, final kotlin.jvm.functions.Function1<? super DriverDetails, Unit> selectDriverToDelete, final kotlin.jvm.functions.Function0<Unit> onDeleteConfirmed, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(driver, "driver");
        Intrinsics.checkNotNullParameter(selectDriverToDelete, "selectDriverToDelete");
        Intrinsics.checkNotNullParameter(onDeleteConfirmed, "onDeleteConfirmed");
        androidx.compose.runtime.Composer started = composer.startRestartGroup(-1662996795);
        // Resolved once before anything else, so the restart passes Modifier.Companion rather than
        // null.
        final androidx.compose.ui.Modifier itemModifier = (defaults & 1) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1662996795, changed, -1, "com.landavo.base.v5.chastel.view.ReplacePreferredDriverItem (ReplaceDriverView.kt:179)");
        }
        // A null or blank name becomes "", so later checks only need isBlank. The last-used text
        // below follows the same rule.
        String driver_name = driver.getDriver_name();
        String empty = "";
        String driverName;
        if (driver_name != null && !kotlin.text.StringsKt.isBlank(driver_name)) {
            driverName = driver.getDriver_name();
        } else {
            driverName = "";
        }
        String human_date_last_used = driver.getHuman_date_last_used();
        String lastUsedDate = human_date_last_used != null && !kotlin.text.StringsKt.isBlank(human_date_last_used)
                ? driver.getHuman_date_last_used() : empty;
        // Accessibility text built fresh on each pass. A name "N" and last-used text "T" give
        // "Driver name: N ,Last used on: T"; a missing name leaves only "Last used on: T", and if
        // both are missing the text is empty.
        final StringBuilder sb = new StringBuilder();
        if (driverName != null && !kotlin.text.StringsKt.isBlank(driverName)) {
            sb.append("Driver name: " + driverName + " ,");
        }
        if (lastUsedDate != null && !kotlin.text.StringsKt.isBlank(lastUsedDate)) {
            sb.append("Last used on: " + lastUsedDate);
        }
        // Per-row dialog flag, remembered at this row's position and false at first.
        started.startReplaceableGroup(-492369756);
        Object cachedState = started.rememberedValue();
        androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
        if (cachedState == composerCompanion.getEmpty()) {
            cachedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            started.updateRememberedValue(cachedState);
        }
        started.endReplaceableGroup();
        final androidx.compose.runtime.MutableState<Boolean> showDialog = (androidx.compose.runtime.MutableState<Boolean>) cachedState;
        // Group around the optional dialog, so its presence does not shift later slots.
        started.startReplaceableGroup(-1932423882);
        if (showDialog.getValue()) {
            // The dialog title is made from the raw driver_name field, camel-cased, not from the
            // blank-checked driverName above.
            String dialogDriverName = LibUtilities.toCamelCase(driver.driver_name);
            Intrinsics.checkNotNullExpressionValue(dialogDriverName, "toCamelCase(...)");
            // remember(showDialog) for the dialog's visibility setter.
            started.startReplaceableGroup(1157296644);
            boolean dialogStateChanged = started.changed(showDialog);
            Object cachedSetter = started.rememberedValue();
            if (dialogStateChanged || cachedSetter == composerCompanion.getEmpty()) {
                final class DeleteDialogVisibility extends Lambda implements kotlin.jvm.functions.Function1 {
                    DeleteDialogVisibility() {
                        super(1);
                    }

                    public final void setShown(boolean shown) {
                        showDialog.setValue(shown);
                    }

                    @Override
                    public Object invoke(Object value) {
                        setShown((Boolean) value);
                        return Unit.INSTANCE;
                    }
                }
                cachedSetter = new DeleteDialogVisibility();
                started.updateRememberedValue(cachedSetter);
            }
            started.endReplaceableGroup();
            // changed >> 3 & 896 moves onDeleteConfirmed's slot 3 (bits 10-12) into the dialog's
            // slot 2, so 2048 becomes 256.
            DeleteDriverDialogKt.DeleteDriverDialog(dialogDriverName, (kotlin.jvm.functions.Function1) cachedSetter, onDeleteConfirmed, started, changed >> 3 & 896);
        }
        started.endReplaceableGroup();
        // Outer box: tag on the row modifier, a minimum height of 80 dp (mask 1 defaults
        // minWidth), then wrapContentHeight with both options defaulted.
        androidx.compose.ui.Modifier boxModifier = KotlinMembers.call(SizeKt.class, "wrapContentHeight$default", KotlinMembers.call(SizeKt.class, "defaultMinSize-VpY3zN4$default", TestTagKt.testTag(itemModifier, "REPLACE_LIST_ITEM_VIEW"), 0.0F, androidx.compose.ui.unit.DpKt.getDp(80), 1, null), null, false, 3,
                null);
        started.startReplaceableGroup(733328855);
        androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, started, 0);
        started.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(started, 0);
        CompositionLocalMap localMap = started.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructor = uiNode.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> skippableUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(started.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        started.startReusableNode();
        if (started.getInserting()) {
            started.createNode(constructor);
        } else {
            started.useNode();
        }
        androidx.compose.runtime.Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", started);
        KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, uiNode.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", updater, localMap, uiNode.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        skippableUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", started)), started, 0);
        started.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // Click handler: selectDriverToDelete runs before the flag is raised, so the selected
        // driver is recorded before the dialog is requested.
        final class SelectDriver extends Lambda implements kotlin.jvm.functions.Function0 {
            SelectDriver() {
                super(0);
            }

            public final void select() {
                selectDriverToDelete.invoke(driver);
                showDialog.setValue(Boolean.TRUE);
            }

            @Override
            public Object invoke() {
                select();
                return Unit.INSTANCE;
            }
        }
        // Replaces the row's merged semantics with a click action labelled "replace driver" and
        // the built description. sb is read each time the block runs, after it was filled above.
        final class DriverDescription extends Lambda implements kotlin.jvm.functions.Function1 {
            DriverDescription() {
                super(1);
            }

            public final void apply(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
                Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                SemanticsPropertiesKt.onClick($this$clearAndSetSemantics, "replace driver", new ReplaceDriverAction(selectDriverToDelete, driver, showDialog));
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, string);
            }

            @Override
            public Object invoke(Object value) {
                apply((SemanticsPropertyReceiver) value);
                return Unit.INSTANCE;
            }
        }
        // Row modifier chain: the row modifier again, clickable with SelectDriver (mask 7 defaults
        // enabled, label and role), horizontal padding cabs_spacing_small, wrapContentHeight
        // centered vertically, merged semantics, then clearAndSetSemantics with DriverDescription.
        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(KotlinMembers.call(SizeKt.class, "wrapContentHeight$default", KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", KotlinMembers.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", itemModifier,
                false, null, null, new SelectDriver(), 7, null), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, started, 6), 0.0F, 2,
                null), alignments.getCenterVertically(), false, 2, null), true, DriverItemSemantics.INSTANCE), new DriverDescription());
        started.startReplaceableGroup(693286680);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        // Start arrangement and Top alignment for the row. Each child then aligns itself to
        // CenterVertically through RowScope.align.
        MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), alignments.getTop(), started, 0);
        started.startReplaceableGroup(-1323940314);
        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(started, 0);
        CompositionLocalMap rowLocalMap = started.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> rowConstructor = uiNode.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> rowSkippableUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(started.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        started.startReusableNode();
        if (started.getInserting()) {
            started.createNode(rowConstructor);
        } else {
            started.useNode();
        }
        androidx.compose.runtime.Composer rowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", started);
        KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2 setRowKeyHash = uiNode.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
        }
        rowSkippableUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", started)), started, 0);
        started.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // Photo centered vertically in the row. Changed 0 lets the image view compare imageUrl
        // itself.
        ReplaceDriverListImageView(SizeKt.wrapContentSize(rowScope.align(modifierCompanion, alignments.getCenterVertically()), androidx.compose.ui.Alignment.Companion.getCenter(), false), driver.driver_profile_image_url, started, 0, 0);
        // Text column: horizontal padding cabs_spacing_medium, a tag, wrapContentHeight, and 0.85
        // of the width it is offered, so 300 dp offered gives 255 dp.
        androidx.compose.ui.Modifier columnModifier = SizeKt.fillMaxWidth(KotlinMembers.call(SizeKt.class, "wrapContentHeight$default", TestTagKt.testTag(KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", rowScope.align(modifierCompanion, alignments.getCenterVertically()),
                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_medium, started, 6), 0.0F, 2, null), "REPLACE_LIST_DATA_COLUMN_VIEW"),
                null, false, 3, null), 0.85F);
        started.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), started, 0);
        started.startReplaceableGroup(-1323940314);
        int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(started, 0);
        CompositionLocalMap columnLocalMap = started.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> columnConstructor = uiNode.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> columnSkippableUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(started.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        started.startReusableNode();
        if (started.getInserting()) {
            started.createNode(columnConstructor);
        } else {
            started.useNode();
        }
        androidx.compose.runtime.Composer columnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", started);
        KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2 setColumnKeyHash = uiNode.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
        }
        columnSkippableUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", started)), started, 0);
        started.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // The name line is shown only for a non-blank name, camel-cased for display, while the
        // description text keeps the original form.
        started.startReplaceableGroup(-1925645011);
        if (driverName != null && !kotlin.text.StringsKt.isBlank(driverName)) {
            String camelCaseName = LibUtilities.toCamelCase(driverName);
            Intrinsics.checkNotNullExpressionValue(camelCaseName, "toCamelCase(...)");
            ReplaceDriverNameView(null, camelCaseName, started, 0, 1);
        }
        started.endReplaceableGroup();
        started.startReplaceableGroup(190350511);
        // The last-used line is shown only when that text is non-blank.
        if (lastUsedDate != null && !kotlin.text.StringsKt.isBlank(lastUsedDate)) {
            Intrinsics.checkNotNull(lastUsedDate);
            ReplaceDriverLastUsedDateView(null, lastUsedDate, started, 0, 1);
        }
        started.endReplaceableGroup();
        // Closes the column's content group, its node, the node group and the layout group, so the
        // delete icon that follows becomes the row's last child.
        started.endReplaceableGroup();
        started.endNode();
        started.endReplaceableGroup();
        started.endReplaceableGroup();
        // Delete icon centered vertically, sized by its own fillMaxSize within what the row
        // leaves.
        ReplaceDriverDetailsDeleteImage(rowScope.align(modifierCompanion, alignments.getCenterVertically()), started, 0, 0);
        // Closes the row's content, node and groups, then the outer box's content, node and
        // groups.
        started.endReplaceableGroup();
        started.endNode();
        started.endReplaceableGroup();
        started.endReplaceableGroup();
        started.endReplaceableGroup();
        started.endNode();
        started.endReplaceableGroup();
        started.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = started.endRestartGroup();
        if (scope != null) {
            final class DriverItemRestart extends Lambda implements Function2 {
                DriverItemRestart() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // Restart lambda: re-runs the row for the same driver and callbacks.
                    ReplaceDriverViewKt.ReplacePreferredDriverItem(itemModifier, driver, selectDriverToDelete, onDeleteConfirmed, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    restart((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new DriverItemRestart());
        }
    }

    /**
     * Semantics block for the app bar title. It sets the content description to the stored string,
     * and one instance is remembered per description value.
     */
    static final class ContentDescriptionSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
        final String description;

        ContentDescriptionSemantics(String description) {
            super(1);
            this.description = description;
        }

        public final void apply(SemanticsPropertyReceiver $this$semantics) {
            Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription($this$semantics, description);
        }

        @Override
        public Object invoke(Object value) {
            apply((SemanticsPropertyReceiver) value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Semantics block that sets no properties. ReplaceDriverCityHeaderView uses it with merging
     * turned on, and clearAndSetSemantics then supplies the description.
     */
    static final class CityHeaderSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
        public static final CityHeaderSemantics INSTANCE = new CityHeaderSemantics();

        CityHeaderSemantics() {
            super(1);
        }

        public final void apply(SemanticsPropertyReceiver $this$semantics) {
            Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        }

        @Override
        public Object invoke(Object value) {
            apply((SemanticsPropertyReceiver) value);
            return Unit.INSTANCE;
        }
    }

    // Content type for every list item: always null.
    public static final class NullContentType extends Lambda implements kotlin.jvm.functions.Function1 {
        /**
         * The single shared instance that DriverListContent passes to IndexedContentType.
         */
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
    public static final class IndexedContentType extends Lambda implements kotlin.jvm.functions.Function1 {
        /**
         * Function applied to the item found at each index.
         */
        final kotlin.jvm.functions.Function1 contentType;
        /**
         * The same list that DriverItemContent reads. Indices run from 0 to size - 1, as
         * registered with items().
         */
        final List items;

        public IndexedContentType(kotlin.jvm.functions.Function1 contentType, List items) {
            super(1);
            this.contentType = contentType;
            this.items = items;
        }

        /**
         * Looks up the item and then applies contentType. With NullContentType, index 2 fetches
         * drivers.get(2) and returns null.
         */
        public final Object forIndex(int index) {
            return contentType.invoke(items.get(index));
        }

        @Override
        public Object invoke(Object value) {
            return forIndex(((Number) value).intValue());
        }
    }

    /**
     * Body of each lazy item: composes ReplacePreferredDriverItem for drivers.get(index) followed
     * by a ListDivider, so N drivers produce N rows and N dividers.
     */
    public static final class DriverItemContent extends Lambda implements Function4 {
        final List<? extends DriverDetails> drivers;
        final kotlin.jvm.functions.Function1<? super DriverDetails, Unit> selectDriverToDelete;
        final kotlin.jvm.functions.Function0<Unit> onDeleteConfirmed;
        /**
         * The list view's changed int, used only to forward the two callback slots.
         */
        final int listChanged;

        public DriverItemContent(List<? extends DriverDetails> drivers, kotlin.jvm.functions.Function1<? super DriverDetails, Unit> selectDriverToDelete, kotlin.jvm.functions.Function0<Unit> onDeleteConfirmed, int listChanged) {
            super(4);
            this.drivers = drivers;
            this.selectDriverToDelete = selectDriverToDelete;
            this.onDeleteConfirmed = onDeleteConfirmed;
            this.listChanged = listChanged;
        }

        public final void content(androidx.compose.foundation.lazy.LazyItemScope itemScope, int index, androidx.compose.runtime.Composer composer, int changed) {
            int dirty;
            // Slot 0 is the item scope and slot 1 the index, which is compared as an int.
            if ((changed & 14) == 0) {
                dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 112) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            // Skips only when the scope and the index are both unchanged and nothing forces a run.
            // The captured drivers list is not part of this test.
            if ((dirty & 731) == 146 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
                }
                DriverDetails details = drivers.get(index);
                // listChanged >> 3 moves selectDriverToDelete (slot 3, bits 10-12) and
                // onDeleteConfirmed (slot 4, bits 13-15) into the row's slots 2 (896) and 3
                // (7168). 64 sets only the 8 bit of the driver slot, and defaults 1 gives the row
                // Modifier.Companion.
                ReplacePreferredDriverItem(null, details, selectDriverToDelete, onDeleteConfirmed, composer,
                        listChanged >> 3 & 896 | 64 | listChanged >> 3 & 7168, 1);
                ListDividerKt.ListDivider(null, composer, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object first, Object second, Object third, Object fourth) {
            content((androidx.compose.foundation.lazy.LazyItemScope) first, ((Number) second).intValue(), (androidx.compose.runtime.Composer) third, ((Number) fourth).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Content of the top bar inside the Surface: draws ReplaceDriverAppBar with the screen's
     * modifier and back callback.
     */
    static final class TopBarContent extends Lambda implements Function2 {
        final androidx.compose.ui.Modifier modifier;
        final kotlin.jvm.functions.Function0<Unit> onTopBarClickAction;
        /**
         * The screen's dirty word, kept so its slot flags can be forwarded to the app bar.
         */
        final int screenDirty;

        TopBarContent(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0<Unit> onTopBarClickAction, int screenDirty) {
            super(2);
            this.modifier = modifier;
            this.onTopBarClickAction = onTopBarClickAction;
            this.screenDirty = screenDirty;
        }

        public final void content(androidx.compose.runtime.Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1681564301, changed, -1, "com.landavo.base.v5.chastel.view.ReplaceDriverScreen.<anonymous>.<anonymous> (ReplaceDriverView.kt:444)");
                }
                // screenDirty >> 9 & 112 moves onTopBarClickAction's slot 4 (bits 13-15) into the
                // app bar's slot 1, and screenDirty & 14 keeps the modifier's slot 0. An unchanged
                // callback holds 8192, and 8192 >> 9 = 16.
                ReplaceDriverAppBar(modifier, onTopBarClickAction, composer, screenDirty >> 9 & 112 | screenDirty & 14, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object first, Object second) {
            content((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Setter given to the progress dialog. It writes whatever Boolean it receives into the
     * showProgress flag remembered by ReplaceDriverScreen's body.
     */
    static final class ProgressVisibilitySetter extends Lambda implements kotlin.jvm.functions.Function1 {
        final androidx.compose.runtime.MutableState<Boolean> showProgress;

        ProgressVisibilitySetter(androidx.compose.runtime.MutableState<Boolean> showProgress) {
            super(1);
            this.showProgress = showProgress;
        }

        public final void setShown(boolean shown) {
            showProgress.setValue(shown);
        }

        @Override
        public Object invoke(Object value) {
            setShown((Boolean) value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Empty semantics block for the row's merged semantics. DriverDescription then replaces the
     * contents.
     */
    static final class DriverItemSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
        public static final DriverItemSemantics INSTANCE = new DriverItemSemantics();

        DriverItemSemantics() {
            super(1);
        }

        public final void apply(SemanticsPropertyReceiver $this$semantics) {
            Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        }

        @Override
        public Object invoke(Object value) {
            apply((SemanticsPropertyReceiver) value);
            return Unit.INSTANCE;
        }
    }

    // Accessibility click action: selects the driver and opens the delete dialog.
    static final class ReplaceDriverAction extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        /**
         * The callback and the driver, captured so that the accessibility click repeats exactly
         * what a tap does.
         */
        final kotlin.jvm.functions.Function1<? super DriverDetails, Unit> selectDriverToDelete;
        final DriverDetails driver;
        final androidx.compose.runtime.MutableState<Boolean> showDialog;

        ReplaceDriverAction(kotlin.jvm.functions.Function1<? super DriverDetails, Unit> selectDriverToDelete, DriverDetails driver, androidx.compose.runtime.MutableState<Boolean> showDialog) {
            super(0);
            this.selectDriverToDelete = selectDriverToDelete;
            this.driver = driver;
            this.showDialog = showDialog;
        }

        /**
         * Returns TRUE to report the accessibility click as handled, after selecting the driver
         * and raising the dialog flag in the same order as SelectDriver.
         */
        @Override
        public final Boolean invoke() {
            selectDriverToDelete.invoke(driver);
            androidx.compose.runtime.MutableState<Boolean> state = showDialog;
            Boolean shown = Boolean.TRUE;
            state.setValue(shown);
            return shown;
        }
    }
}

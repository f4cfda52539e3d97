/*
 * Jetpack Compose screen that lists a user's trip bookings, written in the explicit
 * Composer-and-changed-flags calling form. TripsListView builds a Scaffold whose top bar is
 * AppTopBar and whose body switches on TripsUiState between a loading view, NoTripFullScreen and
 * TripsListSection. TripsListSection fills a LazyColumn with one TripItem plus ListDivider per
 * booking. Each TripItem lays out TripImage, a column of TripDateAndStatus, TripPickUp and
 * TripDropOff, and TripDetailsImage. Every composable opens a restart group, compares its
 * arguments against the changed flags to decide whether to skip, and on exit hands its scope a
 * lambda that calls it again with the same arguments.
 */
package app.tripdetails;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;

import app.address.AddressSuffixes;
import app.compose.AppText;
import app.compose.ComposeProgressDialogsKt;
import app.compose.CustomCanvasViewsKt;
import app.trips.TripsUiState;

import com.landavo.api.global.DispatchStatus;
import com.landavo.api.ro.BccBookingSummary;
import com.landavo.base.v5.analytics.AnalyticsTracker;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SurfaceKt;

import androidx.compose.ui.unit.Dp;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.Pair;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.collections.MapsKt;

import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;
import app.compose.KotlinMembers;
import androidx.compose.ui.unit.DpKt;

public final class TripsListViewsKt {
    /**
     * Top app bar of the trips screen. Argument slots in $changed are modifier at bits 1-3,
     * isSelectMode at 4-6 and onClickAction at 7-9. $default bit 0 defaults the modifier, bit 1
     * the select mode (false) and bit 2 the callback. The title, its spoken description and the
     * navigation icon all follow isSelectMode. The bar has a white container and a pinned scroll
     * behavior.
     */
    public static final void AppTopBar(Modifier modifier, boolean isSelectMode, kotlin.jvm.functions.Function0<Unit> onClickAction, Composer $composer,
            int $changed, int $default) {
        int dirty = $changed;
        // A null callback throws here, before startRestartGroup, so no group is left open by that
        // failure.
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        // The restart group opened here is closed by endRestartGroup on both the skip path and the
        // full path. The restart scope it yields is what allows this call to be rerun alone.
        Composer composer = $composer.startRestartGroup(1106843243);
        int modifierDefault = $default & 1;
        Modifier currentModifier;
        // A defaulted modifier marks its group with | 6. Modifier.Companion is swapped in only inside the
        // body, after the skip check.
        if (modifierDefault != 0) {
            dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
        }
        int selectModeDefault = $default & 2;
        if (selectModeDefault != 0) {
            // A defaulted select mode is marked static (0x30) in its slot, so it never counts as
            // changed.
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.changed(isSelectMode) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            // A defaulted callback is likewise marked static (0x180). Otherwise changedInstance
            // compares the lambda by identity: 256 means a new instance, 128 the same one.
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onClickAction) ? 256 : 128;
        }
        int dirtyFlags = dirty;
        // 0x2db keeps the force bit plus the same and stability bits of all three slots. 146 is 2
        // + 16 + 128, meaning modifier, select mode and callback were all reported same. Only
        // then, and if the composer allows it, is the previous bar kept.
        if ((dirtyFlags & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (selectModeDefault != 0) {
                // A defaulted select mode becomes false, which selects the my-trips title, the
                // plain trip description and the close icon.
                isSelectMode = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1106843243, dirtyFlags, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.AppTopBar (TripsListViews.kt:385)");
            }
            int titleRes;
            // The title and the description each sit in a replaceable group whose key depends on
            // the branch. Switching modes therefore swaps the remembered string resources instead
            // of reusing the other mode's slot.
            if (isSelectMode) {
                composer.startReplaceableGroup(998104278);
                titleRes = com.cabs.R.string.select_trip_title;
            } else {
                composer.startReplaceableGroup(998104331);
                titleRes = com.cabs.R.string.nav_item_my_trips;
            }
            String titleText = StringResources_androidKt.stringResource(titleRes, composer, 6);
            composer.endReplaceableGroup();
            String title = titleText;
            int descriptionRes;
            if (isSelectMode) {
                composer.startReplaceableGroup(998104434);
                descriptionRes = com.cabs.R.string.select_trip_title_description;
            } else {
                composer.startReplaceableGroup(998104499);
                descriptionRes = com.cabs.R.string.trip_title_description;
            }
            String description = StringResources_androidKt.stringResource(descriptionRes, composer, 6);
            composer.endReplaceableGroup();
            // Bar scroll state is remembered with all three offsets left at their defaults (mask
            // 7). pinnedScrollBehavior keeps the bar fixed while the list below scrolls.
            TopAppBarState topAppBarState = AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, composer, 0, 7);
            TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
            int defaultsFlags = TopAppBarDefaults.$stable;
            TopAppBarScrollBehavior scrollBehavior = topAppBarDefaults.pinnedScrollBehavior(topAppBarState, null, composer, (defaultsFlags | 0) << 6, 2);
            // The bar modifier adds a white background from the color resource on top of the
            // caller's modifier. Mask 2 leaves the background shape at its default.
            Modifier barModifier = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", currentModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.white, composer, 6), null, 2,
                    null);
            long white = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.white, composer, 6);
            boolean selectMode = isSelectMode;
            // Only the container color is supplied. Mask 30 defaults the scrolled container,
            // navigation icon, title and action colors, so the four 0L values are not used.
            TopAppBarColors colors = KotlinMembers.callOn(topAppBarDefaults, "topAppBarColors-zjMxDiM", white, 0L, 0L, 0L, 0L, composer, (defaultsFlags | 0) << 15, 30);
            // The caller's modifier is reused for the title and the icon button as well as for the
            // bar itself.
            Modifier appliedModifier = currentModifier;
            // Title text; its semantics carry the screen description
            final class TitleContent extends Lambda implements Function2 {
                TitleContent() {
                    super(2);
                }

                /**
                 * Both slot lambdas skip when (changed & 0xb) == 2 and the composer allows it,
                 * keeping their previous output.
                 */
                public final void invoke(Composer innerComposer, int changed) {
                    if ((changed & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(973679911, changed, -1,
                                    "com.landavo.base.v5.activity.booking.bookinghistory.view.AppTopBar.<anonymous> (TripsListViews.kt:392)");
                        }
                        // The title reuses the caller's modifier and adds the TOOL_BAR_TITLE test
                        // tag used to find it in UI tests.
                        Modifier titleModifier = TestTagKt.testTag(appliedModifier, "TOOL_BAR_TITLE");
                        String semanticsDescription = description;
                        // The semantics block is remembered and rebuilt only when the description
                        // string differs from the stored one. Recompositions with the same
                        // description therefore keep the same lambda instance, and the semantics
                        // modifier sees no change.
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean descriptionChanged = innerComposer.changed(semanticsDescription);
                        Object semantics = innerComposer.rememberedValue();
                        // Composer.Companion.getEmpty() marks a slot never written, so the first
                        // composition always creates the block.
                        if (descriptionChanged || semantics == Composer.Companion.getEmpty()) {
                            semantics = new AppTopBarTitleSemantics(semanticsDescription);
                            innerComposer.updateRememberedValue(semantics);
                        }
                        innerComposer.endReplaceableGroup();
                        // The title uses primaryConfigColor and ellipsis overflow, with the
                        // remembered semantics attached to its modifier.
                        AppText.TitleText(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(titleModifier, false, (kotlin.jvm.functions.Function1) semantics), title,
                                com.cabs.R.color.primaryConfigColor, null, 1, 0, KotlinMembers.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis-gIe3tQ8"), innerComposer, 1597824,
                                40);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class NavigationIconContent extends Lambda implements Function2 {
                NavigationIconContent() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int changed) {
                    // Same skip rule as the title lambda: only the force bit and the single slot
                    // are checked.
                    if ((changed & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(433250405, changed, -1,
                                    "com.landavo.base.v5.activity.booking.bookinghistory.view.AppTopBar.<anonymous> (TripsListViews.kt:403)");
                        }
                        // dirtyFlags >> 6 & 0xe moves the onClickAction group (0x380) into the
                        // first group of IconButtonKt.a, where onClickAction is the first argument. For
                        // example, 0x100 >> 6 = 0x4.
                        IconButtonKt.IconButton(onClickAction, TestTagKt.testTag(appliedModifier, "TOOL_BAR_BACK_BUTTON"), false, null, null,
                                (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(innerComposer, 1837496680, true, new AppTopBarBackIcon(selectMode)),
                                innerComposer, dirtyFlags >> 6 & 0xe | 0x30000, 28);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // TopAppBar receives the title lambda, the bar modifier, the navigation icon lambda,
            // the colors and the scroll behavior. Mask 24 leaves actions and window insets at
            // their library defaults.
            KotlinMembers.call(androidx.compose.material3.AppBarKt.class, "TopAppBar", (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 973679911, true, new TitleContent()), barModifier,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 433250405, true, new NavigationIconContent()), null, null, colors,
                    scrollBehavior, composer, 390, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // isSelectMode now holds the value after default substitution, and the restart lambda
            // below captures it.
            isSelectMode = selectMode;
        }
        // A non-null scope means Compose may recompose this group on its own. It is given a lambda
        // that calls AppTopBar again with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            boolean restartSelectMode = isSelectMode;
            final class AppTopBarRestart extends Lambda implements Function2 {
                AppTopBarRestart() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int changed) {
                    // $changed | 1 sets the force bit so the rerun does not skip.
                    // updateChangedFlags adapts the other slot bits for a call from a fresh scope.
                    // $default is passed on unchanged so defaulted arguments resolve the same way
                    // again.
                    TripsListViewsKt.AppTopBar(restartModifier, restartSelectMode, onClickAction, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new AppTopBarRestart());
        }
    }

    /**
     * Divider drawn under every trip row: a 1dp HorizontalDivider in the divider_grey color. Only
     * the modifier is an argument; $default bit 0 defaults it, and the body is skipped when the
     * modifier's slot reports same.
     */
    private static final void ListDivider(Modifier modifier, Composer $composer, int $changed, int $default) {
        Composer composer = $composer.startRestartGroup(-606909201);
        int modifierDefault = $default & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // The force bit must be clear and the modifier slot must report same and stable, that is
        // (dirty & 0xb) == 2, before the body can be skipped.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-606909201, dirty, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.ListDivider (TripsListViews.kt:349)");
            }
            // dirty & 0xe forwards the modifier group to the first slot of androidx.compose.material3.DividerKt.a.
            KotlinMembers.call(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo", modifier, DpKt.getDp(1), androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.divider_grey, composer, 6), composer,
                    dirty & 0xe | 0x30, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier;
            final class ListDividerRestart extends Lambda implements Function2 {
                ListDividerRestart() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int changed) {
                    // The restart goes through access$ListDivider, the public bridge to this
                    // private method, with the force bit set and the same default mask.
                    TripsListViewsKt.access$ListDivider(restartModifier, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ListDividerRestart());
        }
    }

    /**
     * Empty-state screen shown for TripsUiState.Empty. It is a full-size white box whose content
     * is centered, holding a column with a centered title and a centered message taken from string
     * resources. The box, title and message carry the NO_TRIP_VIEW, NO_TRIP_TITLE_VIEW and
     * NO_TRIP_DESCRIPTION_VIEW test tags.
     */
    private static final void NoTripFullScreen(Modifier modifier, Composer $composer, int $changed, int $default) {
        int dirty = $changed;
        Composer composer = $composer.startRestartGroup(1209158897);
        int modifierDefault = $default & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
        }
        // With a single modifier slot, (dirty & 0xb) == 2 means the modifier is unchanged and the
        // call is not forced.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1209158897, dirty, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.NoTripFullScreen (TripsListViews.kt:63)");
            }
            // fillMaxSize at fraction 1 followed by a centered wrapContentSize makes the box take
            // the whole area while its content is measured at its own size and placed in the
            // middle.
            Modifier fillWidth = SizeKt.fillMaxSize(TestTagKt.testTag(currentModifier, "NO_TRIP_VIEW"), 1.0F);
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            Modifier boxModifier = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", SizeKt.wrapContentSize(fillWidth, alignments.getCenter(), false),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.white, composer, 6), null, 2, null);
            // Every layout node follows the same order: z groups, read hash and locals, check l(),
            // H(), then f or Function4 depending on g(), then the updater writes policy, locals and hash.
            // Keep this order when adding nodes.
            composer.startReplaceableGroup(733328855);
            // The box policy places children top-start inside the already centered wrapper and
            // does not pass minimum constraints on to them (false).
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> boxConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a node is created from the factory constructor. On
            // recomposition useNode moves to the existing node, so the node keeps its identity
            // across updates.
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setBoxHash = nodeFactory.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered copy, which avoids rewriting it on every recomposition.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, setBoxHash);
            }
            // The materializer resolves the box modifier against the node's composition locals
            // before any child is emitted.
            boxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The column stacks its children from the top and aligns them at the start by default.
            // The title and message override that with their own center alignment.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignments.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> columnConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(emptyModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setColumnHash = nodeFactory.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, setColumnHash);
            }
            columnContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The padding mask 7 defaults start, top and end, so only the bottom gets the medium
            // spacing dimen, which separates the title from the message.
            Modifier titleModifier = KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default",
                    TestTagKt.testTag(columnScope.align(emptyModifier, alignments.getCenterHorizontally()), "NO_TRIP_TITLE_VIEW"), 0.0F, 0.0F,
                    0.0F, PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_medium, composer, 6), 7, null);
            String titleText = StringResources_androidKt.stringResource(com.cabs.R.string.trips_not_available_title, composer, 6);
            androidx.compose.ui.text.style.TextAlign.Companion textAligns = androidx.compose.ui.text.style.TextAlign.Companion;
            // Both texts pass TextAlign.Center in boxed form, so multi-line text is centered as
            // well as the text block itself.
            AppText.TitleText(titleModifier, titleText, com.cabs.R.color.primaryConfigColor,
                    KotlinMembers.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", KotlinMembers.callOn(textAligns, "getCenter-e0LSkKk")), 0, 0, 0, composer, 384, 112);
            AppText.BodyText(TestTagKt.testTag(columnScope.align(emptyModifier, alignments.getCenterHorizontally()), "NO_TRIP_DESCRIPTION_VIEW"),
                    StringResources_androidKt.stringResource(com.cabs.R.string.trips_not_available_message, composer, 6), com.cabs.R.color.black,
                    KotlinMembers.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", KotlinMembers.callOn(textAligns, "getCenter-e0LSkKk")), 0, 0, 0, composer, 384, 112);
            // The end calls unwind what was opened above in reverse order: column content group,
            // column node, column groups, box content group, box node and box groups. A missing or
            // extra end call corrupts the slot table.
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
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            final class NoTripFullScreenRestart extends Lambda implements Function2 {
                NoTripFullScreenRestart() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int changed) {
                    // The restart goes through the public access$NoTripFullScreen bridge with the
                    // force bit set and the original default mask.
                    TripsListViewsKt.access$NoTripFullScreen(restartModifier, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                            $default);
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new NoTripFullScreenRestart());
        }
    }

    /**
     * One line of a trip row. The date text sits on the left at 72% of the width, and the price or
     * status text on the right at 28%, end-aligned and drawn in priceColor. Both are placed with
     * ConstraintLayout inside a row inside a box. Slots in $changed are modifier at bits 1-3,
     * dateText at 4-6, priceText at 7-9 and priceColor at 10-12; $default bits 0-3 mark each as
     * defaulted. In the body only a defaulted modifier is replaced.
     */
    public static final void TripDateAndStatus(Modifier modifier, String dateText, String priceText, int priceColor,
            Composer $composer, int $changed, int $default) {
        int dirty = $changed;
        // Null date or price text throws before the restart group is opened.
        Intrinsics.checkNotNullParameter(dateText, "dateText");
        Intrinsics.checkNotNullParameter(priceText, "priceText");
        Composer composer = $composer.startRestartGroup(-863164377);
        int modifierDefault = $default & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.changed(dateText) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer.changed(priceText) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            // priceColor is a color resource id compared as an int: 2048 means changed, 1024 same.
            dirty |= composer.changed(priceColor) ? 2048 : 1024;
        }
        int dirtyFlags = dirty;
        // 0x16db keeps the force bit and all four slots. 1170 is 2 + 16 + 128 + 1024, meaning
        // every argument was reported same.
        if ((dirtyFlags & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-863164377, dirtyFlags, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.TripDateAndStatus (TripsListViews.kt:141)");
            }
            int modifierFlags = dirtyFlags & 0xe;
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment topStart = alignments.getTopStart();
            // Only the modifier slot feeds the layout calls below. For example, modifierFlags 4
            // shifted right by 3 gives 0, so the box policy receives 0.
            int boxPolicyFlags = modifierFlags >> 3;
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, boxPolicyFlags & 0x70 | boxPolicyFlags & 0xe);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> boxConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(currentModifier);
            // Example with modifierFlags 4: 4 << 3 & 0x70 is 32, 32 << 9 & 0x1c00 is 0, and OR 6
            // gives 6. The value 6 >> 3 & 0x70, passed to the materializer below, is 0.
            int boxContentFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setBoxHash = nodeFactory.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, setBoxHash);
            }
            boxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, boxContentFlags >> 3 & 0x70);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The row fills the box and centers its children vertically. It reuses the caller's
            // modifier, which therefore applies to the box, the row and the constraint layout.
            Modifier rowModifier = SizeKt.fillMaxSize(currentModifier, 1.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = alignments.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> rowConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setRowHash = nodeFactory.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, setRowHash);
            }
            rowContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier layoutModifier = SizeKt.fillMaxSize(currentModifier, 1.0F);
            // Three values are remembered in a fixed order. First the Measurer, created once with
            // the density current at first composition. Then the ConstraintLayoutScope that the
            // content writes into. Then a Boolean state that starts false and is shared with the
            // measure policy. Reordering these reads would hand each slot the wrong object on
            // recomposition.
            composer.startReplaceableGroup(-270267587);
            composer.startReplaceableGroup(-3687241);
            Object rememberedMeasurer = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedMeasurer == composerCompanion.getEmpty()) {
                rememberedMeasurer = new androidx.constraintlayout.compose.Measurer(composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                composer.updateRememberedValue(rememberedMeasurer);
            }
            composer.endReplaceableGroup();
            androidx.constraintlayout.compose.Measurer measurer = (androidx.constraintlayout.compose.Measurer) rememberedMeasurer;
            composer.startReplaceableGroup(-3687241);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == composerCompanion.getEmpty()) {
                rememberedScope = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                composer.updateRememberedValue(rememberedScope);
            }
            composer.endReplaceableGroup();
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) rememberedScope;
            composer.startReplaceableGroup(-3687241);
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == composerCompanion.getEmpty()) {
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            composer.endReplaceableGroup();
            // rememberConstraintLayoutMeasurePolicy returns the measure policy and a callback. The
            // content below invokes the callback when its helpers hash changes.
            Pair<MeasurePolicy, kotlin.jvm.functions.Function0<Unit>> measurePolicyAndHelpers = app.compose.ConstraintLayoutPolicyKt.rememberConstraintLayoutMeasurePolicy(257, constraintScope,
                    (androidx.compose.runtime.MutableState) rememberedState, measurer, composer, 4544);
            MeasurePolicy measurePolicy = measurePolicyAndHelpers.component1();
            kotlin.jvm.functions.Function0 helpersChanged = measurePolicyAndHelpers.component2();
            Modifier contentModifier = currentModifier;
            // Tooling semantics that expose the measurer as design information for layout
            // inspection; they do not affect what is drawn.
            final class MeasurerSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
                public MeasurerSemantics() {
                    super(1);
                }

                public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
                }

                @Override
                public Object invoke(Object o1) {
                    invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o1);
                    return Unit.INSTANCE;
                }
            }
            // Date on the left, price on the right, laid out with constraints
            final class DateAndPriceContent extends Lambda implements Function2 {
                public DateAndPriceContent() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int changed) {
                    // & binds before ^, so this is (changed & 0xb) == 2: nothing changed and
                    // skipping is allowed.
                    if ((changed & 0xb ^ 2) == 0 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // The helpers hash is read before reset so that a change made in this pass
                        // can be detected at the end. reset clears the references and constraints
                        // left from the previous pass before new ones are created.
                        int previousHelpersHash = constraintScope.getHelpersHashCode();
                        constraintScope.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope scope = constraintScope;
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference dateRef = refs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference priceRef = refs.component2();
                        // The date takes 72% of the width and is tied to the parent's start by
                        // DateConstraint. The price takes the other 28% and is tied to the
                        // parent's end by PriceConstraint, so together they span the full width.
                        Modifier dateModifier = scope.constrainAs(TestTagKt.testTag(SizeKt.fillMaxWidth(contentModifier, 0.72F), "DATE_VIEW"), dateRef,
                                DateConstraint.INSTANCE);
                        String date = dateText;
                        androidx.compose.ui.text.style.TextOverflow.Companion overflows = androidx.compose.ui.text.style.TextOverflow.Companion;
                        // dirtyFlags & 0x70 forwards dateText's slot unchanged, because the text
                        // is also DetailText's second argument. Mask 44 defaults the third, fourth
                        // and sixth arguments, so the 0 color and null alignment given here are
                        // not used.
                        AppText.DetailText(dateModifier, date, 0, null, 2, 0, KotlinMembers.callOn(overflows, "getEllipsis-gIe3tQ8"), innerComposer,
                                dirtyFlags & 0x70 | 0x186000, 44);
                        Modifier priceModifier = scope.constrainAs(TestTagKt.testTag(SizeKt.fillMaxWidth(contentModifier, 0.28F), "PRICE_VIEW"),
                                priceRef, PriceConstraint.INSTANCE);
                        String price = priceText;
                        int color = priceColor;
                        androidx.compose.ui.text.style.TextAlign textAlign = KotlinMembers.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", KotlinMembers.callOn(androidx.compose.ui.text.style.TextAlign.Companion, "getEnd-e0LSkKk"));
                        int ellipsis = KotlinMembers.callOn(overflows, "getEllipsis-gIe3tQ8");
                        int flags = dirtyFlags;
                        // flags >> 3 & 0x70 moves priceText's slot (bits 7-9) into DetailText's
                        // text slot, and flags >> 3 & 0x380 moves priceColor's slot (bits 10-12)
                        // into its color slot. For a changed price, 256 >> 3 gives 32. Mask 32
                        // defaults only the sixth argument.
                        AppText.DetailText(priceModifier, price, color, textAlign, 1, 0, ellipsis, innerComposer,
                                flags >> 3 & 0x70 | 0x186000 | flags >> 3 & 0x380, 32);
                        // If the helpers hash differs from the value read before reset, the
                        // callback returned with the measure policy is invoked.
                        if (constraintScope.getHelpersHashCode() != previousHelpersHash) {
                            helpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // MultiMeasureLayout runs the shared constraint policy over the content lambda. The
            // semantics attach the measurer for tooling.
            androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(layoutModifier, false, new MeasurerSemantics()),
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -819894182, true, new DateAndPriceContent()), measurePolicy, composer,
                    48, 0);
            // The end calls close, in reverse, the remember and content groups of the constraint
            // layout, the row node and groups, and the box node and groups.
            composer.endReplaceableGroup();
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
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            Modifier restartModifier = currentModifier;
            final class TripDateAndStatusRestart extends Lambda implements Function2 {
                TripDateAndStatusRestart() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int changed) {
                    TripsListViewsKt.TripDateAndStatus(restartModifier, dateText, priceText, priceColor, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new TripDateAndStatusRestart());
        }
    }

    /**
     * Right-pointing chevron at the end of a trip row. A box fills the given size with
     * small-spacing start padding and aligns center-end. Inside it, a light grey icon is forced to
     * a square of the large spacing dimen. The modifier has no default, so a null one throws.
     */
    public static final void TripDetailsImage(Modifier modifier, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer = $composer.startRestartGroup(-1656872146);
        int dirty;
        if (($changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // The single modifier slot must report same with the force bit clear, that is (dirty &
        // 0xb) == 2, for the chevron to be skipped.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1656872146, dirty, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.TripDetailsImage (TripsListViews.kt:112)");
            }
            // Padding mask 14 defaults top, end and bottom, so only the start edge gets the small
            // spacing dimen.
            Modifier boxModifier = KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", SizeKt.fillMaxSize(modifier, 1.0F),
                    PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_small, composer, 6), 0.0F, 0.0F, 0.0F, 14, null);
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment boxAlignment = alignments.getCenterEnd();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> boxConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setBoxHash = nodeFactory.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, setBoxHash);
            }
            boxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // requiredSize forces the icon to the large spacing dimen on both sides regardless of
            // incoming constraints. The content description is null, so the icon adds no spoken
            // text of its own.
            KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.cabs.R.drawable.icon_chevron_right, composer, 6), null,
                    KotlinMembers.call(SizeKt.class, "requiredSize-6HolHcs", boxScope.align(Modifier.Companion, alignments.getCenter()),
                    (Object) KotlinMembers.call(androidx.compose.ui.unit.DpKt.class, "DpSize-YgX7TsA", PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, composer, 6),
                    PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, composer, 6))),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.light_grey, composer, 6), composer, 56, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class TripDetailsImageRestart extends Lambda implements Function2 {
                TripDetailsImageRestart() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int changed) {
                    // The rerun reuses the captured modifier with the force bit set. This method
                    // has no $default, so nothing is resolved again.
                    TripsListViewsKt.TripDetailsImage(modifier, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TripDetailsImageRestart());
        }
    }

    /**
     * Drop-off line of a trip row: a black dot followed by the destination address on one line
     * with ellipsis, inside a box with 10dp top padding. Slots are modifier at bits 1-3 and
     * address at 4-6. The layout matches TripPickUp; only the dot color and the test tag differ.
     */
    public static final void TripDropOff(Modifier modifier, String address, Composer $composer, int $changed, int $default) {
        int dirty = $changed;
        // A null address throws before the restart group opens.
        Intrinsics.checkNotNullParameter(address, "address");
        Composer composer = $composer.startRestartGroup(-215310058);
        int modifierDefault = $default & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.changed(address) ? 32 : 16;
        }
        // 0x5b keeps the force bit and both slots. 18 is 2 + 16, meaning modifier and address were
        // both reported same.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-215310058, dirty, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.TripDropOff (TripsListViews.kt:214)");
            }
            float spacing = 10;
            // Padding mask 13 defaults start, end and bottom, so only the top gets the 10dp
            // spacing.
            Modifier boxModifier = KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", currentModifier, 0.0F, DpKt.getDp(spacing), 0.0F, 0.0F, 13, null);
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> boxConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setBoxHash = nodeFactory.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, setBoxHash);
            }
            boxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Alignment.Vertical centerVertically = alignments.getCenterVertically();
            // The row's vertical alignment slot is marked static (0x180) and the modifier slot is
            // copied from dirty. Example: a changed modifier gives 0x184, and shifted right by 3
            // that is 0x30. So the row policy receives 0x30 & 0x70 | 0x30 & 0xe, which is 0x30.
            int rowFlags = dirty & 0xe | 0x180;
            composer.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            int rowPolicyFlags = rowFlags >> 3;
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composer,
                    rowPolicyFlags & 0x70 | rowPolicyFlags & 0xe);
            composer.startReplaceableGroup(-1323940314);
            int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> rowConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(currentModifier);
            // Example with rowFlags 0x184: << 3 & 0x70 is 32, << 9 & 0x1c00 is 0, and OR 6 gives
            // 6. The materializer below then receives 6 >> 3 & 0x70, which is 0.
            int rowContentFlags = (rowFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setRowHash = nodeFactory.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, setRowHash);
            }
            rowContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, rowContentFlags >> 3 & 0x70);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Padding mask 10 defaults top and bottom, so the dot gets the smallest spacing dimen
            // at its start and 10dp at its end, separating it from the address. The dot is black.
            CustomCanvasViewsKt.CircleContent(KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", currentModifier,
                    PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_smallest, composer, 6), 0.0F, DpKt.getDp(spacing), 0.0F, 10, null),
                    com.cabs.R.color.black, 10.0F, composer, 432, 0);
            // dirty & 0x70 forwards the address slot into BodyText's text slot. Mask 44 defaults
            // the color, alignment and sixth argument, and overflow is ellipsis.
            AppText.BodyText(TestTagKt.testTag(currentModifier, "DESTINATION_ADDRESS_VIEW"), address, 0, null, 1, 0,
                    KotlinMembers.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis-gIe3tQ8"), composer, dirty & 0x70 | 0x186000, 44);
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
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            final class TripDropOffRestart extends Lambda implements Function2 {
                TripDropOffRestart() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int changed) {
                    // The rerun uses the modifier resolved in this pass and the same address, with
                    // the force bit set and the original default mask.
                    TripsListViewsKt.TripDropOff(restartModifier, address, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                            $default);
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TripDropOffRestart());
        }
    }

    /**
     * Leading icon of a trip row: hail_icon_black when showHailIcon is true, otherwise the
     * calendar drawable, in a box with 10dp end padding. TripItem passes false. The one slot holds
     * the boolean.
     */
    public static final void TripImage(boolean showHailIcon, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-119571687);
        int dirty;
        if (($changed & 0xe) == 0) {
            dirty = (composer.changed(showHailIcon) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // The icon is skipped when showHailIcon's slot reports same and the call is not forced,
        // that is (dirty & 0xb) == 2.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-119571687, dirty, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.TripImage (TripsListViews.kt:96)");
            }
            int iconRes = showHailIcon ? com.cabs.R.drawable.hail_icon_black : com.cabs.R.drawable.calendar;
            // Padding mask 11 defaults start, top and bottom, so only the end gets 10dp, spacing
            // the icon from the data column.
            Modifier boxModifier = KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", Modifier.Companion, 0.0F, 0.0F, DpKt.getDp(10), 0.0F, 11, null);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> boxConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setBoxHash = nodeFactory.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, setBoxHash);
            }
            boxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Mask 124 leaves modifier, alignment, content scale, alpha and color filter at their
            // defaults. The null description gives the image no spoken text.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class TripImageRestart extends Lambda implements Function2 {
                TripImageRestart() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int changed) {
                    TripsListViewsKt.TripImage(showHailIcon, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TripImageRestart());
        }
    }

    /**
     * One row of the trip list for a booking. It picks the background, formats the pickup time,
     * derives a status label and color, and builds a spoken summary. It then lays out a clickable
     * row of TripImage, a column of date and status, pickup and drop-off, and TripDetailsImage.
     * Unlike the other composables here it has no skip check, so each call runs the whole body.
     */
    public static final void TripItem(Modifier modifier, BccBookingSummary booking,
            kotlin.jvm.functions.Function1<? super BccBookingSummary, Unit> onClickItem, Composer $composer, int $changed, int $default) {
        // A null booking or callback throws before the restart group is opened.
        Intrinsics.checkNotNullParameter(booking, "booking");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        Composer composer = $composer.startRestartGroup(58861848);
        Modifier itemModifier;
        // The modifier default is resolved at once, since no skip check needs the caller's
        // original value.
        if (($default & 1) != 0) {
            itemModifier = Modifier.Companion;
        } else {
            itemModifier = modifier;
        }
        boolean traceEnabled = ComposerKt.isTraceInProgress();
        int statusIndex = -1;
        if (traceEnabled) {
            ComposerKt.traceEventStart(58861848, $changed, -1,
                    "com.landavo.base.v5.activity.booking.bookinghistory.view.TripItem (TripsListViews.kt:246)");
        }
        long white = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.white, composer, 6);
        // The conditional colorResource call sits in its own replaceable group, so the slot layout
        // after it is the same whether or not the booking is cancelled. Cancelled bookings use
        // destination_background_color and all others white.
        composer.startReplaceableGroup(29741890);
        long backgroundColor = booking.status == DispatchStatus.CANCELLED
                ? androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.destination_background_color, composer, 6)
                : white;
        composer.endReplaceableGroup();
        Locale locale;
        // Both formatters use Locale.US, so day and month names come out in English whatever the
        // device locale. The visible date uses short names and a two-digit year; the spoken date
        // uses full names and a four-digit year. pickUpTime must be non-null.
        String shortDate = new SimpleDateFormat("EEE d MMM yy, h:mm a", locale = Locale.US)
                .format(booking.pickUpTime.getTime());
        String longDate = new SimpleDateFormat("EEEE d MMMM yyyy, h:mm a", locale).format(booking.pickUpTime.getTime());
        // The label is held in an ObjectRef so the semantics lambda further down reads the final
        // value. It starts as Cancelled.
        kotlin.jvm.internal.Ref.ObjectRef statusText = new kotlin.jvm.internal.Ref.ObjectRef<>();
        statusText.element = "Cancelled";
        DispatchStatus status = booking.status;
        if (status != null) {
            // WhenMappings turns the status into a case number from 1 to 4. A null status keeps -1
            // and a status without a mapping reads 0; both reach the last branch.
            statusIndex = WhenMappings.$SwitchMap$com$bcc$api$global$DispatchStatus[status.ordinal()];
        }
        int statusColor;
        if (statusIndex != 1) {
            if (statusIndex != 2) {
                String label;
                if (statusIndex != 3) {
                    if (statusIndex != 4) {
                        // Any status other than the four mapped ones keeps the initial Cancelled
                        // label and uses the outline red color.
                        Unit unit = Unit.INSTANCE;
                        statusColor = com.cabs.R.color.outline_red_color;
                    } else {
                        label = "Picked Up";
                        statusText.element = label;
                        Unit unit = Unit.INSTANCE;
                        statusColor = com.cabs.R.color.dark_green;
                    }
                } else {
                    label = "Accepted";
                    statusText.element = label;
                    Unit unit = Unit.INSTANCE;
                    statusColor = com.cabs.R.color.dark_green;
                }
            } else {
                String label;
                // A completed booking shows its total when positive: total * 1.0 / 100 is
                // formatted with two decimals and prefixed with a dollar sign, so 1250 becomes
                // $12.50. A total of 0 or less shows Completed instead. Every completed booking
                // uses dark green.
                if (booking.total > 0) {
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    Object[] formatArgs = new Object[1];
                    formatArgs[0] = booking.total * 1.0 / 100;
                    String amount = String.format("%.2f", Arrays.copyOf(formatArgs, 1));
                    Intrinsics.checkNotNullExpressionValue(amount, "format(...)");
                    label = "$" + amount;
                } else {
                    label = "Completed";
                }
                statusText.element = label;
                Unit unit = Unit.INSTANCE;
                statusColor = com.cabs.R.color.dark_green;
            }
        } else {
            // Case 1 is CANCELLED: the same label as the default, with outline red.
            statusText.element = "Cancelled";
            Unit unit = Unit.INSTANCE;
            statusColor = com.cabs.R.color.outline_red_color;
        }
        String puAddress = booking.getPuAddress();
        String destAddress = booking.getDestAddress();
        String pickUpHint = StringResources_androidKt.stringResource(com.cabs.R.string.pick_up_hint, composer, 6);
        // getPuAddress and getDestAddress must return non-null values; checkNotNull throws
        // otherwise.
        Intrinsics.checkNotNull(puAddress);
        // The spoken pickup and drop-off descriptions join each hint with the address reformatted
        // by formatAddress. The visible lines below show the raw addresses.
        String pickUpDescription = pickUpHint + ", " + formatAddress(puAddress);
        String dropOffHint = StringResources_androidKt.stringResource(com.cabs.R.string.drop_off_hint, composer, 6);
        Intrinsics.checkNotNull(destAddress);
        String dropOffDescription = dropOffHint + ", " + formatAddress(destAddress);
        String selectHint = StringResources_androidKt.stringResource(com.cabs.R.string.select_hint, composer, 6);
        // The container is tagged LIST_VIEW_ITEM, takes its content height centered vertically,
        // then fills the maximum height, and is painted with the status background.
        Modifier containerModifier = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", SizeKt.fillMaxHeight(SizeKt.wrapContentHeight(TestTagKt.testTag(itemModifier, "LIST_VIEW_ITEM"), androidx.compose.ui.Alignment.Companion.getCenterVertically(),
                false), 1.0F), backgroundColor, null, 2, null);
        composer.startReplaceableGroup(733328855);
        androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> boxConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(containerModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxConstructor);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
        KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2 setBoxHash = nodeFactory.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
            boxUpdater.updateRememberedValue(boxHash);
            boxUpdater.apply(boxHash, setBoxHash);
        }
        boxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Click handler for the row's clickable modifier: it passes the captured booking to
        // onClickItem.
        final class ItemClick extends Lambda implements kotlin.jvm.functions.Function0 {
            ItemClick() {
                super(0);
            }

            public final void click() {
                onClickItem.invoke(booking);
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        // The click is attached to itemModifier with enabled, label and role defaulted (mask 7).
        // The row is then padded by the large spacing horizontally and the largest spacing
        // vertically, and its descendants are merged through the empty semantics block.
        Modifier clickableRow = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4", KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", itemModifier, false, null, null, new ItemClick(), 7, null),
                PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, composer, 6),
                PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_largest, composer, 6)), true, EmptySemanticsBlock.INSTANCE);
        Modifier restartModifier = itemModifier;
        // The whole row is read out as one item with a select action
        final class ItemSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
            ItemSemantics() {
                super(1);
            }

            public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$clearAndSetSemantics) {
                Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                // The spoken click action is labeled with the select hint and runs
                // TripItemClickAction, which calls the same callback as a tap.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.onClick($this$clearAndSetSemantics, selectHint, new TripItemClickAction(onClickItem, booking));
                // The spoken text is the full date, the status label, the pickup hint with its
                // address and the drop-off hint with its address, joined by a period and a space.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, longDate + ". " + (String) statusText.element + ". "
                        + pickUpDescription + ". " + dropOffDescription);
            }

            @Override
            public Object invoke(Object o1) {
                invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o1);
                return Unit.INSTANCE;
            }
        }
        // clearAndSetSemantics drops the children's own semantics, so accessibility services get
        // only this description and action, not each text separately.
        Modifier rowModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(clickableRow, new ItemSemantics());
        composer.startReplaceableGroup(693286680);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), alignments.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> rowConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
        KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2 setRowHash = nodeFactory.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
            rowUpdater.updateRememberedValue(rowHash);
            rowUpdater.apply(rowHash, setRowHash);
        }
        rowContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // TripImage receives false, so the row shows the calendar icon. The flags value 6 marks
        // the literal as static.
        TripImage(false, composer, 6);
        Modifier.Companion emptyModifier = Modifier.Companion;
        // The data column is tagged DATA_COLUMN_VIEW, wraps its content height centered vertically
        // and takes 95% of the available width, leaving room for the chevron after it.
        Modifier columnModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(TestTagKt.testTag(emptyModifier, "DATA_COLUMN_VIEW"), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false),
                0.95F);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> columnConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnConstructor);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
        KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2 setColumnHash = nodeFactory.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, setColumnHash);
        }
        columnContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        Intrinsics.checkNotNull(shortDate);
        // Each child gets null for its modifier and default mask 1, so each falls back to
        // Modifier.Companion. The date line shows the short date and the status label in its
        // color.
        TripDateAndStatus(null, shortDate, (String) statusText.element, statusColor, composer, 0, 1);
        TripPickUp(null, puAddress, composer, 0, 1);
        TripDropOff(null, destAddress, composer, 0, 1);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The chevron is aligned to the vertical center of the row.
        TripDetailsImage(rowScope.align(emptyModifier, alignments.getCenterVertically()), composer, 0);
        // These end calls close, in reverse, the row content group, the row node and groups, and
        // then the box content group, the box node and groups.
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
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class TripItemRestart extends Lambda implements Function2 {
                TripItemRestart() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int changed) {
                    // The rerun reuses the resolved modifier, the booking and the callback, with
                    // the force bit set.
                    TripsListViewsKt.TripItem(restartModifier, booking, onClickItem, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TripItemRestart());
        }
    }

    /**
     * Pickup line of a trip row, built the same way as TripDropOff. The differences are a
     * primaryConfigColor dot and the PICK_UP_ADDRESS_VIEW tag. Slots are modifier at bits 1-3 and
     * address at 4-6; a null address throws before any group opens.
     */
    public static final void TripPickUp(Modifier modifier, String address, Composer $composer, int $changed, int $default) {
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(address, "address");
        Composer composer = $composer.startRestartGroup(-150102348);
        int modifierDefault = $default & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.changed(address) ? 32 : 16;
        }
        // Skipped only when both slots report same (2 + 16) and the call is not forced.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-150102348, dirty, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.TripPickUp (TripsListViews.kt:185)");
            }
            float spacing = 10;
            // Padding mask 13 keeps only the top edge, set to the 10dp spacing.
            Modifier boxModifier = KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", currentModifier, 0.0F, DpKt.getDp(spacing), 0.0F, 0.0F, 13, null);
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> boxConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setBoxHash = nodeFactory.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, setBoxHash);
            }
            boxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Alignment.Vertical centerVertically = alignments.getCenterVertically();
            // The row's alignment slot is marked static and the modifier slot is copied from
            // dirty. For a same modifier, 0x182 >> 3 is 0x30, the value handed to the row policy.
            int rowFlags = dirty & 0xe | 0x180;
            composer.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            int rowPolicyFlags = rowFlags >> 3;
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composer,
                    rowPolicyFlags & 0x70 | rowPolicyFlags & 0xe);
            composer.startReplaceableGroup(-1323940314);
            int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> rowConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(currentModifier);
            int rowContentFlags = (rowFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setRowHash = nodeFactory.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, setRowHash);
            }
            rowContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, rowContentFlags >> 3 & 0x70);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The dot gets the smallest spacing dimen at its start and 10dp at its end (padding
            // mask 10), and is drawn in primaryConfigColor.
            CustomCanvasViewsKt.CircleContent(KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", currentModifier,
                    PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_smallest, composer, 6), 0.0F, DpKt.getDp(spacing), 0.0F, 10, null),
                    com.cabs.R.color.primaryConfigColor, 10.0F, composer, 432, 0);
            // The address slot is forwarded unchanged into BodyText's text slot. The text is a
            // single line with ellipsis.
            AppText.BodyText(TestTagKt.testTag(currentModifier, "PICK_UP_ADDRESS_VIEW"), address, 0, null, 1, 0,
                    KotlinMembers.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis-gIe3tQ8"), composer, dirty & 0x70 | 0x186000, 44);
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
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            final class TripPickUpRestart extends Lambda implements Function2 {
                TripPickUpRestart() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int changed) {
                    // The rerun reuses the resolved modifier and the address, with the force bit
                    // set and the same default mask.
                    TripsListViewsKt.TripPickUp(restartModifier, address, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                            $default);
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TripPickUpRestart());
        }
    }

    /**
     * Scrolling list of bookings: a LazyColumn with a white background tagged LIST_VIEW, where
     * each index composes a TripItem and a divider through ListItemContent. It has no skip check
     * of its own. Each row's content lambda checks its own scope and index flags.
     */
    public static final void TripsListSection(Modifier modifier, List<? extends BccBookingSummary> bookingList,
            kotlin.jvm.functions.Function1<? super BccBookingSummary, Unit> onClickItem, Composer $composer, int $changed, int $default) {
        // A null list or callback throws before the restart group opens.
        Intrinsics.checkNotNullParameter(bookingList, "bookingList");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        Composer composer = $composer.startRestartGroup(477186402);
        Modifier sectionModifier;
        if (($default & 1) != 0) {
            sectionModifier = Modifier.Companion;
        } else {
            sectionModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(477186402, $changed, -1,
                    "com.landavo.base.v5.activity.booking.bookinghistory.view.TripsListSection (TripsListViews.kt:362)");
        }
        Modifier listModifier = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", TestTagKt.testTag(sectionModifier, "LIST_VIEW"),
                androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.white, composer, 6), null, 2, null);
        // One trip item followed by a divider per booking
        final class ListContent extends Lambda implements kotlin.jvm.functions.Function1 {
            ListContent() {
                super(1);
            }

            public final void invoke(androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn) {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                List<? extends BccBookingSummary> list = bookingList;
                kotlin.jvm.functions.Function1<? super BccBookingSummary, Unit> clickListener = onClickItem;
                // The section's own $changed is handed to every row so the row can forward the
                // click callback's slot to TripItem.
                int changedFlags = $changed;
                ListItemKeyFactory contentType = ListItemKeyFactory.INSTANCE;
                // items receives the list size, no key, a per-index content type from
                // ListItemKeyLookup over ListItemKeyFactory (null for every row) and the row
                // content. With no key, rows are identified by their index.
                $this$LazyColumn.items(list.size(), null, new ListItemKeyLookup(contentType, list),
                        (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ListItemContent(list, clickListener, changedFlags)));
            }

            @Override
            public Object invoke(Object o1) {
                invoke((androidx.compose.foundation.lazy.LazyListScope) o1);
                return Unit.INSTANCE;
            }
        }
        ListContent listContent = new ListContent();
        Modifier restartModifier = sectionModifier;
        // Mask 254 leaves the list state, content padding, reverse layout, vertical arrangement,
        // horizontal alignment, fling behavior and user scrolling at their defaults.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, listContent, composer, 0, 254);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class TripsListSectionRestart extends Lambda implements Function2 {
                TripsListSectionRestart() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int changed) {
                    // The rerun passes the resolved modifier, the same list and callback, with the
                    // force bit set.
                    TripsListViewsKt.TripsListSection(restartModifier, bookingList, onClickItem, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TripsListSectionRestart());
        }
    }

    /**
     * Entry composable of the trips screen. Slots in $changed are isSelectMode at bits 1-3,
     * uiState at 4-6, modifier at 7-9, onTopBarIconClick at 10-12 and onTripItemClicked at 13-15.
     * $default bits 0-4 mark the same arguments, and only select mode (false) and modifier are
     * replaced in the body. The body shows a loading view, the empty screen or the list depending
     * on the state type.
     */
    public static final void TripsListView(boolean isSelectMode, TripsUiState uiState, Modifier modifier,
            kotlin.jvm.functions.Function0<Unit> onTopBarIconClick, kotlin.jvm.functions.Function1<? super BccBookingSummary, Unit> onTripItemClicked,
            Composer $composer, int $changed, int $default) {
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onTopBarIconClick, "onTopBarIconClick");
        Intrinsics.checkNotNullParameter(onTripItemClicked, "onTripItemClicked");
        Composer composer = $composer.startRestartGroup(-548631131);
        int selectModeDefault = $default & 1;
        if (selectModeDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            // When select mode is defaulted its slot is marked static (6). Otherwise, if the
            // caller left it uncertain, it is compared now: 4 changed, 2 same.
            dirty = (composer.changed(isSelectMode) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.changed(uiState) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if (($changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        if (($default & 8) != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            // Both callbacks are compared by identity with changedInstance: 2048 or 16384 for a
            // new instance, 1024 or 8192 for the same one.
            dirty |= composer.changedInstance(onTopBarIconClick) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            dirty |= composer.changedInstance(onTripItemClicked) ? 16384 : 8192;
        }
        // 0xb6db keeps the force bit and all five slots. 9362 is 2 + 16 + 128 + 1024 + 8192,
        // meaning every argument was reported same.
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (selectModeDefault != 0) {
                isSelectMode = false;
            }
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-548631131, dirty, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.TripsListView (TripsListViews.kt:427)");
            }
            // The values read by the slot lambdas are copied into locals first, so each lambda
            // captures the resolved modifier and select mode.
            Modifier topBarModifier = currentModifier;
            boolean selectMode = isSelectMode;
            int dirtyFlags = dirty;
            final class TopBar extends Lambda implements Function2 {
                TopBar() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int changed) {
                    // The top bar slot skips when its single slot reports same and the call is not
                    // forced.
                    if ((changed & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1281633175, changed, -1,
                                    "com.landavo.base.v5.activity.booking.bookinghistory.view.TripsListView.<anonymous> (TripsListViews.kt:430)");
                        }
                        // The top bar sits on a Surface with 4dp shadow elevation. Mask 95
                        // defaults its modifier, shape, colors, tonal elevation and border.
                        KotlinMembers.call(SurfaceKt.class, "Surface-T9BRK9s", null, null, 0L, 0L, 0.0F, DpKt.getDp(4), null,
                                (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(innerComposer, 337743428, true,
                                new TripsListViewContent(topBarModifier, selectMode, onTopBarIconClick, dirtyFlags)),
                                innerComposer, 12779520, 95);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Shows loading, the empty screen or the trip list depending on the state
            final class Body extends Lambda implements Function3 {
                Body() {
                    super(3);
                }

                public final void invoke(androidx.compose.foundation.layout.PaddingValues innerPadding, Composer innerComposer, int changed) {
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    // The inner padding's slot is compared only when the caller left it uncertain:
                    // 4 means changed, 2 means same.
                    if ((changed & 0xe) == 0) {
                        changed |= innerComposer.changed(innerPadding) ? 4 : 2;
                    }
                    if ((changed & 0x5b) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-274209612, changed, -1,
                                    "com.landavo.base.v5.activity.booking.bookinghistory.view.TripsListView.<anonymous> (TripsListViews.kt:441)");
                        }
                        // The Scaffold's inner padding is applied so the body is laid out below
                        // the top bar.
                        Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, innerPadding);
                        TripsUiState state = uiState;
                        // Each state opens a group with its own key, so switching states replaces
                        // the previous view's slots. Any other state opens an empty group so the
                        // single end call below stays balanced.
                        if (state instanceof TripsUiState.Loading) {
                            innerComposer.startReplaceableGroup(-1169755534);
                            ComposeProgressDialogsKt.FullScreenLoading(TestTagKt.testTag(paddedModifier, "LOADING_VIEW"),
                                    innerComposer, 0, 0);
                        } else if (state instanceof TripsUiState.Empty) {
                            innerComposer.startReplaceableGroup(-1169755297);
                            TripsListViewsKt.access$NoTripFullScreen(paddedModifier, innerComposer, 0, 0);
                        } else if (state instanceof TripsUiState.Content) {
                            innerComposer.startReplaceableGroup(-1169755177);
                            // dirtyFlags >> 6 & 0x380 moves onTripItemClicked's slot (bits 13-15)
                            // into TripsListSection's third slot; a changed callback, 16384,
                            // becomes 256. Default mask 0 means the padded modifier is used as
                            // given.
                            TripsListViewsKt.TripsListSection(paddedModifier,
                                    ((TripsUiState.Content) uiState).getBookings(), onTripItemClicked, innerComposer,
                                    dirtyFlags >> 6 & 0x380 | 0x40, 0);
                        } else {
                            innerComposer.startReplaceableGroup(-1169754945);
                        }
                        innerComposer.endReplaceableGroup();
                        // After the body content, the hosting Android View from LocalView is
                        // passed to AnalyticsTracker.tagViews with a fixed tag string. This runs
                        // on every composition of the body that is not skipped.
                        AnalyticsTracker.instance.tagViews(MapsKt.mapOf(TuplesKt.to(
                                innerComposer.consume(AndroidCompositionLocals_androidKt.getLocalView()), "fs-unmask")));
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o3, Object o4) {
                    invoke((androidx.compose.foundation.layout.PaddingValues) o1, (Composer) o3, ((Number) o4).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Scaffold receives the modifier, the top bar and the body. dirty >> 6 & 0xe forwards
            // the modifier slot into Scaffold's first slot. Mask 508 defaults the bottom bar,
            // snackbar host, floating action button and its position, container and content
            // colors, and window insets.
            KotlinMembers.call(ScaffoldKt.class, "Scaffold-TvnljyQ", currentModifier, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1281633175, true, new TopBar()), null, null, null, 0, 0L,
                    0L, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -274209612, true, new Body()), composer,
                    dirty >> 6 & 0xe | 0x30000030, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            boolean restartSelectMode = isSelectMode;
            Modifier restartModifier = currentModifier;
            final class TripsListViewRestart extends Lambda implements Function2 {
                TripsListViewRestart() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int changed) {
                    // The rerun passes the resolved select mode and modifier with the same state
                    // and callbacks. The force bit is set and the default mask is unchanged.
                    TripsListViewsKt.TripsListView(restartSelectMode, uiState, restartModifier, onTopBarIconClick,
                            onTripItemClicked, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TripsListViewRestart());
        }
    }

    /**
     * Public bridge to the private ListDivider, used by ListItemContent and by the divider's own
     * restart lambda.
     */
    public static final void access$ListDivider(Modifier modifier, Composer $composer, int $changed, int $default) {
        ListDivider(modifier, $composer, $changed, $default);
    }

    /**
     * Public bridge to the private NoTripFullScreen, used by the body lambda in TripsListView and
     * by its own restart lambda.
     */
    public static final void access$NoTripFullScreen(Modifier modifier, Composer $composer, int $changed, int $default) {
        NoTripFullScreen(modifier, $composer, $changed, $default);
    }

    // Replaces the last word of the address by its lookup result, if there is one
    private static final String formatAddress(String address) {
        // The address is trimmed and split on single spaces, so repeated spaces yield empty words.
        // Kotlin's split returns at least one element, so last() finds a word even for an empty
        // address.
        List words = kotlin.text.StringsKt.split(kotlin.text.StringsKt.trim(address).toString(), new String[]{" "}, false, 0);
        String lastWord = (String) kotlin.collections.CollectionsKt.last(words);
        String replacement;
        if (lastWord != null) {
            replacement = AddressSuffixes.Companion.lookup(kotlin.text.StringsKt.trim(lastWord).toString());
        } else {
            replacement = null;
        }
        int index = 0;
        // The rebuild happens only when the lookup returns a non-blank string. Otherwise the
        // original, untrimmed address is returned.
        if ((replacement != null && !kotlin.text.StringsKt.isBlank(replacement) ? 0 : 1) == 0) {
            StringBuilder builder = new StringBuilder();
            int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(words);
            // Every word except the last is appended with a trailing space, then a comma, a space
            // and the replacement. For the words 12, Main and X with lookup result R, this gives
            // "12 Main , R".
            for (; index < lastIndex; index++) {
                builder.append((String) words.get(index) + " ");
            }
            address = builder.append(", " + replacement).toString();
            Intrinsics.checkNotNull(address);
        }
        return address;
    }

    /**
     * Maps DispatchStatus ordinals to the case numbers TripItem switches on: CANCELLED 1,
     * COMPLETED 2, ACCEPTED 3 and PICKED_UP 4, with any other status reading 0. Each entry is
     * wrapped in a NoSuchFieldError catch, so an enum lacking one of those constants still builds
     * the table and leaves that case unmapped.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$bcc$api$global$DispatchStatus;

        static {
            // The array is sized from the enum as loaded at run time, so every present constant's
            // ordinal is a valid index.
            int[] mapping = new int[DispatchStatus.values().length];
            try {
                mapping[DispatchStatus.CANCELLED.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[DispatchStatus.COMPLETED.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[DispatchStatus.ACCEPTED.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[DispatchStatus.PICKED_UP.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$com$bcc$api$global$DispatchStatus = mapping;
        }
    }
}

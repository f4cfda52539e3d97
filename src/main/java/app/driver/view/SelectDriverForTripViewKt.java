/*
 * Draws the driver selection screen in Jetpack Compose. SelectDriverForTripView puts
 * SelectDriverAppBar in a Scaffold top bar and, for a Loaded view state, passes its drivers to
 * SelectDriverListView. That list shows a recently used section only for a non-empty list, then a
 * one-row list holding the picker's default professional driver. Each row is a SelectDriverItem
 * that combines the image, name, date and chevron views and sends its driver to the shared
 * onItemClick callback. Each function opens a restart group, reads change bits from changed and
 * default bits from defaults, and may register a lambda that reruns it.
 */
package app.driver.view;

import app.compose.KotlinMembers;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import coil.request.ImageRequest;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.base.v5.activity.booking.homescreen.PickerBottomSheet;
import com.cabs.R;

import app.compose.ListDividerKt;
import app.compose.AppText;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import viewstate.SelectDriverViewState;

/**
 * Static composable functions for the screen. Each takes a Composer, then an int of change bits
 * (bit 0 forces recomposition, followed by three bits per parameter), then an int whose bit n
 * marks parameter n as left at its default.
 */
public final class SelectDriverForTripViewKt {

    /**
     * Draws a full-width header with a minimum height. It shows driverType in upper case, tagged
     * with testTagName, while announcing the unconverted driverType to accessibility services.
     * Bits 0-2 of defaults mark modifier, testTagName and driverType as defaulted.
     */
    public static final void DriverHeaderView(Modifier modifier, String testTagName, String driverType, Composer parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(testTagName, "testTagName");
        Intrinsics.checkNotNullParameter(driverType, "driverType");
        // The key identifies this group in the composition. The group must be closed by
        // endRestartGroup below on both the skip path and the draw path.
        Composer composer = parentComposer.startRestartGroup(-1998944962);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        // Collects which arguments changed since the last composition
        if (modifierDefault != 0) {
            // A defaulted modifier gets the static pattern 6 in its slot, so it never counts as
            // changed. Modifier.Companion is substituted only after the skip decision, at the
            // start of the draw path.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            // Compared only when the caller left bits 1-3 at zero (uncertain): 4 means different
            // and 2 means same.
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            // A defaulted argument gets the static pattern in its slot: 0x30 for the second
            // parameter and 0x180 for the third.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(testTagName) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(driverType) ? 256 : 128;
        }
        // Mask 0x2db keeps bit 0 and the low two bits of each of three slots, and 146 means all
        // three read same. Example: a defaulted modifier (6), an unchanged tag (16) and an
        // unchanged type (128) give 150. 150 & 0x2db is 146, so the body is skipped whenever the
        // composer allows skipping.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // Trace events are emitted only while a trace is being recorded; the string labels
            // this function in that trace.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1998944962, dirty, -1,
                        "com.landavo.base.v5.chastel.view.DriverHeaderView (SelectDriverForTripView.kt:66)");
            }
            // defaultMinSize with its width bit in the mask leaves the minimum width at its
            // default and sets only a minimum height, taken from min_height_50.
            Modifier minHeightModifier = KotlinMembers.call(SizeKt.class, "defaultMinSize-VpY3zN4$default", currentModifier, 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.min_height_50, composer, 6), 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            // The content is centred vertically within the minimum height and stretched to full
            // width. Merging descendants gathers the child text into this node before the
            // description below replaces it.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(
                    SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(minHeightModifier, alignment.getCenterVertically(), false), 1.0F), true,
                    NoOpSemanticsBlock.INSTANCE);
            // Remembers the description block under this group, so it is rebuilt only when
            // driverType differs from the last composition.
            composer.startReplaceableGroup(1157296644);
            boolean descriptionChanged = composer.changed(driverType);
            Object descriptionBlock = composer.rememberedValue();
            // On first composition nothing is stored yet and rememberedValue returns the Empty
            // marker, which also triggers creation.
            if (descriptionChanged || descriptionBlock == Composer.Companion.getEmpty()) {
                final class HeaderDescription extends Lambda implements Function1 {
                    HeaderDescription() {
                        super(1);
                    }

                    public final void invoke(SemanticsPropertyReceiver receiver) {
                        Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                        SemanticsPropertiesKt.setContentDescription(receiver, driverType);
                    }

                    @Override
                    public Object invoke(Object receiver) {
                        invoke((SemanticsPropertyReceiver) receiver);
                        return Unit.INSTANCE;
                    }
                }
                descriptionBlock = new HeaderDescription();
                // Storing the new block makes later compositions with the same driverType reuse
                // it, which keeps the semantics modifier equal between passes.
                composer.updateRememberedValue(descriptionBlock);
            }
            composer.endReplaceableGroup();
            // clearAndSetSemantics hides the child text's own semantics and exposes only the
            // original-case driverType as the description, so the upper-cased text is not what
            // gets announced.
            Modifier boxModifier = SemanticsModifierKt.clearAndSetSemantics(semanticsModifier, (Function1) descriptionBlock);
            composer.startReplaceableGroup(733328855);
            // Box measure policy with top-start alignment. The calls that follow emit the layout
            // node: create or reuse it, then write the policy, the composition locals and the key
            // hash.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this position in the composition and is stored on
            // the node so saved state can be matched to it.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(boxModifier);
            // Layout nodes can only be emitted through an Applier; otherwise invalidApplier fails
            // the composition.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A node is created only while inserting new content. During recomposition the
            // existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = KotlinMembers.call(androidx.compose.runtime.Updater.class, "constructor-impl", composer);
            KotlinMembers.call(androidx.compose.runtime.Updater.class, "set-impl", updater, measurePolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(androidx.compose.runtime.Updater.class, "set-impl", updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids an update on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            // Applies the modifier chain to the node just emitted, before its children are
            // composed.
            materializer.invoke(KotlinMembers.call(androidx.compose.runtime.SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(androidx.compose.runtime.SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Horizontal padding of cabs_spacing_large, with the vertical padding left at its
            // default, plus the test tag chosen by the caller.
            Modifier textModifier = TestTagKt.testTag(KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4$default", Modifier.Companion,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, composer, 6), 0.0F, 2, null),
                    testTagName);
            // Locale.ROOT keeps the upper-casing independent of the device language. For example,
            // "i" becomes "I" even when the default locale is Turkish.
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String upperCaseType = driverType.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCaseType, "toUpperCase(...)");
            // The upper-cased text is drawn through AppText.HeaderText with the black colour
            // resource.
            AppText.HeaderText(textModifier, upperCaseType, R.color.black, null, 0, 0, 0, composer, 384, 120);
            // Closes in reverse order of opening: the box content group, the node, then the two
            // layout groups. A mismatched start and end pair corrupts the composition.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Non-null when the runtime may need to rerun this function on its own; the lambda
        // registered below repeats the call with the captured arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved modifier. defaults still has bit 0 set, so a rerun substitutes
            // Modifier.Companion again anyway.
            Modifier restartModifier = currentModifier;
            final class DriverHeaderRestart extends Lambda implements Function2 {
                DriverHeaderRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // Setting bit 0 forces the rerun to execute the body instead of skipping it;
                    // updateChangedFlags adapts the other bits for the new invocation.
                    SelectDriverForTripViewKt.DriverHeaderView(restartModifier, testTagName, driverType, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    invoke((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new DriverHeaderRestart());
        }
    }

    /**
     * Draws a pinned top app bar on a white background, with the screen title and a back
     * IconButton that calls onClickAction. Bits 0 and 1 of defaults mark modifier and
     * onClickAction as defaulted.
     */
    public static final void SelectDriverAppBar(Modifier modifier, Function0<Unit> onClickAction, Composer parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        Composer composer = parentComposer.startRestartGroup(-1791619218);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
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
            // Lambdas are compared by instance, so a new lambda object passed on each call reads
            // as changed (32).
            dirty |= composer.changedInstance(onClickAction) ? 32 : 16;
        }
        // Copied into an effectively final local so the navigation icon lambda can forward its
        // bits.
        int finalDirty = dirty;
        // Two slots are checked: 0x5b keeps bit 0 and the low bits of slots 0 and 1, and 18 (2 |
        // 16) means both read same.
        if ((finalDirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1791619218, finalDirty, -1,
                        "com.landavo.base.v5.chastel.view.SelectDriverAppBar (SelectDriverForTripView.kt:300)");
            }
            // The visible title and a separate spoken title. Only the spoken one becomes the
            // title's content description.
            String title = StringResources_androidKt.stringResource(R.string.select_driver_title, composer, 6);
            String accessibilityTitle = StringResources_androidKt.stringResource(R.string.select_driver_accessibility, composer, 6);
            // The bar state is remembered across recompositions. The pinned behaviour keeps the
            // bar fixed while content beneath it scrolls.
            TopAppBarState appBarState = AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, composer, 0, 7);
            TopAppBarDefaults appBarDefaults = TopAppBarDefaults.INSTANCE;
            int defaultsStable = TopAppBarDefaults.$stable;
            TopAppBarScrollBehavior scrollBehavior = appBarDefaults.pinnedScrollBehavior(appBarState, null, composer,
                    (defaultsStable | 0) << 6, 2);
            // The caller's modifier gets a white background here. The same modifier is reused for
            // the title and the back button below.
            Modifier appBarModifier = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", currentModifier,
                    ColorResources_androidKt.colorResource(R.color.white, composer, 6), null, 2, null);
            // Only the container colour is set, to white. Mask 30 leaves the other four colour
            // arguments at their defaults.
            TopAppBarColors colors = KotlinMembers.callOn(appBarDefaults, "topAppBarColors-zjMxDiM", ColorResources_androidKt.colorResource(R.color.white, composer, 6), 0L,
                    0L, 0L, 0L, composer, (defaultsStable | 0) << 15, 30);
            // Effectively final copy so both slot lambdas can apply the caller's modifier.
            Modifier contentModifier = currentModifier;
            final class AppBarTitle extends Lambda implements Function2 {
                AppBarTitle() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int flags) {
                    // A content lambda receives its own flags. (flags & 0xb) == 2 means nothing is
                    // forced and the first slot reads same, so the title is skipped.
                    if ((flags & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-379953366, flags, -1,
                                    "com.landavo.base.v5.chastel.view.SelectDriverAppBar.<anonymous> (SelectDriverForTripView.kt:309)");
                        }
                        // The outer modifier, already applied to the bar, is tagged TOOL_BAR_TITLE
                        // for tests.
                        Modifier titleModifier = TestTagKt.testTag(contentModifier, "TOOL_BAR_TITLE");
                        String description = accessibilityTitle;
                        // Keyed on the accessibility string: a new ContentDescriptionSemantics is
                        // made only when that string changes or nothing is remembered yet.
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean descriptionChanged = innerComposer.changed(description);
                        Object semanticsBlock = innerComposer.rememberedValue();
                        if (descriptionChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                            semanticsBlock = new ContentDescriptionSemantics(description);
                            innerComposer.updateRememberedValue(semanticsBlock);
                        }
                        innerComposer.endReplaceableGroup();
                        // The title text carries the remembered description without merging
                        // descendants, and overflowing text ends in an ellipsis.
                        AppText.TitleText(SemanticsModifierKt.semantics(titleModifier, false, (Function1) semanticsBlock), title, R.color.primaryConfigColor, null, 1, 0, KotlinMembers.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis-gIe3tQ8"), innerComposer, 1597824, 40);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object innerComposer, Object flags) {
                    invoke((Composer) innerComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class AppBarNavigationIcon extends Lambda implements Function2 {
                AppBarNavigationIcon() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int flags) {
                    if ((flags & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-964725016, flags, -1,
                                    "com.landavo.base.v5.chastel.view.SelectDriverAppBar.<anonymous> (SelectDriverForTripView.kt:320)");
                        }
                        // finalDirty >> 3 & 0xe moves onClickAction's change bits from this
                        // function's second slot into IconButton's first. 0x30000 marks the
                        // content lambda's slot as static.
                        IconButtonKt.IconButton(onClickAction, TestTagKt.testTag(contentModifier, "TOOL_BAR_BACK_BUTTON"), false,
                                null, null, SelectDriverForTripViewSingletons.instance.getBackIconLambda(),
                                innerComposer, finalDirty >> 3 & 0xe | 0x30000, 28);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object innerComposer, Object flags) {
                    invoke((Composer) innerComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            // composableLambda remembers a wrapper under the given key, so the title and icon
            // lambdas keep the same identity across recompositions while their block is refreshed.
            KotlinMembers.call(AppBarKt.class, "TopAppBar", (Function2) ComposableLambdaKt.composableLambda(composer, -379953366, true, new AppBarTitle()),
                    appBarModifier,
                    (Function2) ComposableLambdaKt.composableLambda(composer, -964725016, true, new AppBarNavigationIcon()), null,
                    null, colors, scrollBehavior, composer, 390, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            final class AppBarRestart extends Lambda implements Function2 {
                AppBarRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int flags) {
                    SelectDriverForTripViewKt.SelectDriverAppBar(restartModifier, onClickAction, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    invoke((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new AppBarRestart());
        }
    }

    /**
     * Screen entry point: a Scaffold whose top bar is an elevated surface holding the app bar, and
     * whose content depends on uiViewState. Bits 0-3 of defaults cover modifier,
     * onTopBarIconClick, uiViewState and onDriverItemSelected.
     */
    public static final void SelectDriverForTripView(Modifier modifier, Function0<Unit> onTopBarIconClick,
            SelectDriverViewState uiViewState, Function1<? super DriverDetails, Unit> onDriverItemSelected,
            Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onTopBarIconClick, "onTopBarIconClick");
        Intrinsics.checkNotNullParameter(uiViewState, "uiViewState");
        Intrinsics.checkNotNullParameter(onDriverItemSelected, "onDriverItemSelected");
        Composer composer = parentComposer.startRestartGroup(-186933640);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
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
            dirty |= composer.changedInstance(onTopBarIconClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // The view state is compared with changed, which uses equality, while both callbacks
            // are compared by instance.
            dirty |= composer.changed(uiViewState) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onDriverItemSelected) ? 2048 : 1024;
        }
        // Four slots are checked: 0x16db keeps bit 0 and the low bits of slots 0-3, and 1170 is 2
        // | 16 | 128 | 1024, meaning every slot reads same.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-186933640, dirty, -1,
                        "com.landavo.base.v5.chastel.view.SelectDriverForTripView (SelectDriverForTripView.kt:343)");
            }
            // Effectively final copies for the top bar and content lambdas. contentFlags lets the
            // content forward onDriverItemSelected's change bits.
            Modifier contentModifier = currentModifier;
            int contentFlags = dirty;
            final class TopBar extends Lambda implements Function2 {
                TopBar() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int flags) {
                    if ((flags & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1863697980, flags, -1,
                                    "com.landavo.base.v5.chastel.view.SelectDriverForTripView.<anonymous> (SelectDriverForTripView.kt:346)");
                        }
                        // A Surface with a shadow elevation of cabs_spacing_smallest. Mask 95
                        // keeps the other optional arguments at their defaults. Its content is
                        // SelectDriverAppBarContent, built from the modifier, the top bar callback
                        // and the flags.
                        KotlinMembers.call(SurfaceKt.class, "Surface-T9BRK9s", null, null, 0L, 0L, 0.0F,
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_smallest, innerComposer, 6),
                                null,
                                (Function2) ComposableLambdaKt.composableLambda(innerComposer, 1105607383, true,
                                        new SelectDriverAppBarContent(contentModifier, onTopBarIconClick, contentFlags)),
                                innerComposer, 12582912, 95);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object innerComposer, Object flags) {
                    invoke((Composer) innerComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class ScreenContent extends Lambda implements Function3 {
                ScreenContent() {
                    super(3);
                }

                public final void invoke(PaddingValues innerPadding, Composer innerComposer, int flags) {
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    // The Scaffold supplies innerPadding; its slot is compared only when the
                    // caller left it uncertain, giving 4 for different and 2 for same.
                    if ((flags & 0xe) == 0) {
                        flags |= innerComposer.changed(innerPadding) ? 4 : 2;
                    }
                    // Skipped when the masked slots read same (18), nothing is forced, and the
                    // composer allows skipping.
                    if ((flags & 0x5b) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(988769607, flags, -1,
                                    "com.landavo.base.v5.chastel.view.SelectDriverForTripView.<anonymous> (SelectDriverForTripView.kt:356)");
                        }
                        // Applying the Scaffold's padding keeps the list clear of the top bar.
                        Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, innerPadding);
                        SelectDriverViewState state = uiViewState;
                        // Only the Loaded state draws content. Any other state, Loading included,
                        // leaves the area under the bar empty.
                        if (state instanceof SelectDriverViewState.Loaded) {
                            // contentFlags >> 3 & 0x380 moves onDriverItemSelected's bits from
                            // slot 3 here into SelectDriverListView's slot 2, its onItemClick.
                            // 0x40 sets the high bit of the drivers slot.
                            SelectDriverForTripViewKt.SelectDriverListView(paddedModifier,
                                    ((SelectDriverViewState.Loaded) state).getDrivers(), onDriverItemSelected, innerComposer,
                                    contentFlags >> 3 & 0x380 | 0x40, 0);
                        } else {
                            boolean loading = state instanceof SelectDriverViewState.Loading;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object innerPadding, Object innerComposer, Object flags) {
                    invoke((PaddingValues) innerPadding, (Composer) innerComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The Scaffold receives the modifier's change bits (dirty & 0xe) plus fixed bits for
            // the two lambdas. Mask 508 leaves its other optional arguments at their defaults.
            KotlinMembers.call(ScaffoldKt.class, "Scaffold-TvnljyQ", currentModifier, (Function2) ComposableLambdaKt.composableLambda(composer, 1863697980, true, new TopBar()),
                    null, null, null, 0, 0L, 0L, null,
                    (Function3) ComposableLambdaKt.composableLambda(composer, 988769607, true, new ScreenContent()), composer,
                    dirty & 0xe | 0x30000030, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            final class ForTripViewRestart extends Lambda implements Function2 {
                ForTripViewRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // The rerun passes all four captured arguments again, so a restarted screen
                    // sees the same view state object it was last called with.
                    SelectDriverForTripViewKt.SelectDriverForTripView(restartModifier, onTopBarIconClick, uiViewState,
                            onDriverItemSelected, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    invoke((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ForTripViewRestart());
        }
    }

    /**
     * Draws a driver's photo, loaded asynchronously with Coil from imageUrl, as a circle with a 2
     * dp white border inside a box padded at the start. Professional drivers use one placeholder
     * drawable and other drivers use the empty-profile one.
     */
    public static final void SelectDriverImageView(Modifier modifier, boolean isProfessionalDriver, String imageUrl,
            Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1534048343);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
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
            // Booleans are compared by value, so this slot reads different only when the flag
            // flips.
            dirty |= composer.changed(isProfessionalDriver) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(imageUrl) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1534048343, dirty, -1,
                        "com.landavo.base.v5.chastel.view.SelectDriverImageView (SelectDriverForTripView.kt:90)");
            }
            // Mask 14 leaves top, end and bottom at their defaults, so only start padding
            // (cabs_spacing_smallest) is applied.
            Modifier paddedModifier = KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", currentModifier,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_smallest, composer, 6), 0.0F, 0.0F, 0.0F,
                    14, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment contentAlignment = alignment.getCenterStart();
            composer.startReplaceableGroup(733328855);
            // Passing 6 marks the alignment argument as static, which lets the remembered policy
            // be reused.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(paddedModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = KotlinMembers.call(androidx.compose.runtime.Updater.class, "constructor-impl", composer);
            KotlinMembers.call(androidx.compose.runtime.Updater.class, "set-impl", updater, measurePolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(androidx.compose.runtime.Updater.class, "set-impl", updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(KotlinMembers.call(androidx.compose.runtime.SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(androidx.compose.runtime.SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Placeholder choice: true gives R.drawable.thirteen and false gives
            // menu_ic_profile_empty_state.
            int placeholderRes = isProfessionalDriver ? R.drawable.thirteen : R.drawable.menu_ic_profile_empty_state;
            // The request takes the Android Context from LocalContext and crossfades the image in
            // once it loads. It is built anew each time this body runs.
            ImageRequest request = new ImageRequest.Builder(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    .data(imageUrl).crossfade(true).build();
            // The same resource is used as the placeholder while loading and as the error image
            // when loading fails.
            Painter placeholder = PainterResources_androidKt.painterResource(placeholderRes, composer, 0);
            Painter error = PainterResources_androidKt.painterResource(placeholderRes, composer, 0);
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
            // The modifier is applied inside-out: size min_height_50, fill that size, clip to a
            // circle, add a 2 dp white circular border, then centre in the box. Crop scales the
            // image to cover the circle.
            KotlinMembers.call(coil.compose.SingletonAsyncImageKt.class, "AsyncImage-Vb_qNX0", request, null,
                    boxScope.align(KotlinMembers.call(androidx.compose.foundation.BorderKt.class, "border-xT4_qwU", ClipKt.clip(KotlinMembers.call(SizeKt.class, "fillMaxSize$default", KotlinMembers.call(SizeKt.class, "size-3ABfNKs", Modifier.Companion,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.min_height_50, composer, 6)), 0.0F, 1, null),
                            androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), androidx.compose.ui.unit.DpKt.getDp(2), KotlinMembers.callOn(androidx.compose.ui.graphics.Color.Companion, "getWhite-0d7_KjU"), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), alignment.getCenter()),
                    placeholder, error, null, null, null, null, null, contentScale, 0.0F, null, 0, false, null, composer, 36920, 6,
                    64480);
            // Closes the box content group, the node and the layout groups in reverse order of
            // opening.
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
            final class ImageViewRestart extends Lambda implements Function2 {
                ImageViewRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // A rerun repeats the call with the captured flag and URL, with bit 0 forcing
                    // the body to run.
                    SelectDriverForTripViewKt.SelectDriverImageView(restartModifier, isProfessionalDriver, imageUrl,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    invoke((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ImageViewRestart());
        }
    }

    /**
     * Draws one clickable driver row in a box at least 80 dp tall: the image, a column with name
     * and last-used date, then a chevron. There is no skip test, so the body runs on every call;
     * changed is only traced and forwarded.
     */
    public static final void SelectDriverItem(Modifier modifier, boolean isProfessionalDriver, DriverDetails driver,
            Function1<? super DriverDetails, Unit> onItemClick, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(driver, "driver");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Composer composer = parentComposer.startRestartGroup(1407843960);
        Modifier itemModifier;
        // Bit 0 of defaults substitutes Modifier.Companion for the caller's modifier.
        if ((defaults & 1) != 0) {
            itemModifier = Modifier.Companion;
        } else {
            itemModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1407843960, changed, -1,
                    "com.landavo.base.v5.chastel.view.SelectDriverItem (SelectDriverForTripView.kt:154)");
        }
        String driverName = driver.getDriver_name();
        // 0 means the name is present and not blank. Null or blank names become the empty string.
        int nameBlank = driverName != null && !StringsKt.isBlank(driverName) ? 0 : 1;
        String emptyText = "";
        String displayName;
        if (nameBlank == 0) {
            displayName = driver.getDriver_name();
        } else {
            displayName = "";
        }
        String lastUsed = driver.getHuman_date_last_used();
        // The last-used date follows the same rule: null or blank becomes the empty string, so
        // later checks only need to test for blank.
        String lastUsedDate = (lastUsed != null && !StringsKt.isBlank(lastUsed) ? 0 : 1) == 0
                ? driver.getHuman_date_last_used() : emptyText;
        // The spoken description is "Driver name: A ," followed by "Last used on: B", each part
        // added only when non-blank. Name A with date B gives "Driver name: A ,Last used on: B";
        // if both are blank the description is empty.
        StringBuilder description = new StringBuilder();
        if ((displayName != null && !StringsKt.isBlank(displayName) ? 0 : 1) == 0) {
            description.append("Driver name: " + displayName + " ,");
        }
        if ((lastUsedDate != null && !StringsKt.isBlank(lastUsedDate) ? 0 : 1) == 0) {
            description.append("Last used on: " + lastUsedDate);
        }
        // The caller's modifier is tagged LIST_ITEM_VIEW and given an 80 dp minimum height, with
        // the minimum width left at its default; its height wraps the content.
        Modifier boxModifier = KotlinMembers.call(SizeKt.class, "wrapContentHeight$default", KotlinMembers.call(SizeKt.class, "defaultMinSize-VpY3zN4$default", TestTagKt.testTag(itemModifier, "LIST_ITEM_VIEW"), 0.0F, androidx.compose.ui.unit.DpKt.getDp(80), 1, null),
                null, false, 3, null);
        composer.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = node.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = KotlinMembers.call(androidx.compose.runtime.Updater.class, "constructor-impl", composer);
        KotlinMembers.call(androidx.compose.runtime.Updater.class, "set-impl", updater, measurePolicy, node.getSetMeasurePolicy());
        KotlinMembers.call(androidx.compose.runtime.Updater.class, "set-impl", updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
        }
        materializer.invoke(KotlinMembers.call(androidx.compose.runtime.SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(androidx.compose.runtime.SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Visible click handler for the row; it sends the captured driver to onItemClick.
        final class ItemClick extends Lambda implements Function0 {
            ItemClick() {
                super(0);
            }

            public final void onClick() {
                onItemClick.invoke(driver);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // Replaces every semantics property of the row's children with one node: a click action
        // labelled "select driver" that runs SelectDriverAction, plus the description built above.
        final class ItemSemantics extends Lambda implements Function1 {
            ItemSemantics() {
                super(1);
            }

            public final void invoke(SemanticsPropertyReceiver receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                SemanticsPropertiesKt.onClick(receiver, "select driver", new SelectDriverAction(onItemClick, driver));
                // The description text is read when this block runs, not when it is created.
                String contentDescription = description.toString();
                Intrinsics.checkNotNullExpressionValue(contentDescription, "toString(...)");
                SemanticsPropertiesKt.setContentDescription(receiver, contentDescription);
            }

            @Override
            public Object invoke(Object receiver) {
                invoke((SemanticsPropertyReceiver) receiver);
                return Unit.INSTANCE;
            }
        }
        // Built inside-out: clickable on the item modifier, horizontal padding of
        // cabs_spacing_small, content height centred vertically, merged semantics, then
        // clearAndSetSemantics. Because clearAndSetSemantics is outermost, the row exposes only
        // what ItemSemantics sets.
        Modifier rowModifier = SemanticsModifierKt.clearAndSetSemantics(SemanticsModifierKt.semantics(KotlinMembers.call(SizeKt.class, "wrapContentHeight$default", KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4$default",
                KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", itemModifier, false, null, null, new ItemClick(), 7, null),
                PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, composer, 6), 0.0F, 2, null),
                alignment.getCenterVertically(), false, 2, null), true, NoOpListItemSemantics.INSTANCE), new ItemSemantics());
        composer.startReplaceableGroup(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        // Children are laid out from the start edge. Top alignment applies unless a child sets its
        // own, as all three children here do.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowConstructor = node.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = KotlinMembers.call(androidx.compose.runtime.Updater.class, "constructor-impl", composer);
        KotlinMembers.call(androidx.compose.runtime.Updater.class, "set-impl", rowUpdater, rowPolicy, node.getSetMeasurePolicy());
        KotlinMembers.call(androidx.compose.runtime.Updater.class, "set-impl", rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        rowMaterializer.invoke(KotlinMembers.call(androidx.compose.runtime.SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(androidx.compose.runtime.SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        Modifier.Companion companionModifier = Modifier.Companion;
        // changed & 0x70 forwards the isProfessionalDriver slot, which is slot 1 in both
        // functions. The image wraps its size and is centred vertically.
        SelectDriverImageView(SizeKt.wrapContentSize(rowScope.align(companionModifier, alignment.getCenterVertically()), Alignment.Companion.getCenter(), false),
                isProfessionalDriver, driver.driver_profile_image_url, composer, changed & 0x70, 0);
        // A column with medium horizontal padding, vertically centred and tagged
        // LIST_DATA_COLUMN_VIEW, wrapping its height and taking 85% of the width offered; 400 px
        // offered gives 340 px.
        Modifier columnModifier = SizeKt.fillMaxWidth(KotlinMembers.call(SizeKt.class, "wrapContentHeight$default", TestTagKt.testTag(KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4$default", rowScope.align(companionModifier, alignment.getCenterVertically()),
                PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_medium, composer, 6), 0.0F, 2, null),
                "LIST_DATA_COLUMN_VIEW"), null, false, 3, null), 0.85F);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> columnConstructor = node.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnConstructor);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = KotlinMembers.call(androidx.compose.runtime.Updater.class, "constructor-impl", composer);
        KotlinMembers.call(androidx.compose.runtime.Updater.class, "set-impl", columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        KotlinMembers.call(androidx.compose.runtime.Updater.class, "set-impl", columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        columnMaterializer.invoke(KotlinMembers.call(androidx.compose.runtime.SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(androidx.compose.runtime.SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Each optional child sits in its own replaceable group, so the composition keeps the same
        // shape whether or not the child is drawn.
        composer.startReplaceableGroup(-1420379332);
        if ((displayName != null && !StringsKt.isBlank(displayName) ? 0 : 1) == 0) {
            String camelCaseName = LibUtilities.toCamelCase(displayName);
            Intrinsics.checkNotNullExpressionValue(camelCaseName, "toCamelCase(...)");
            // The name is converted with LibUtilities.toCamelCase for display, while the
            // description above keeps the unconverted name.
            SelectDriverNameView(null, camelCaseName, composer, 0, 1);
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(2127721533);
        if ((lastUsedDate != null && !StringsKt.isBlank(lastUsedDate) ? 0 : 1) == 0) {
            // Cannot fail here, because the blank check above already excluded null.
            Intrinsics.checkNotNull(lastUsedDate);
            SelectDriverLastUsedDateView(null, lastUsedDate, composer, 0, 1);
        }
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The chevron comes last in the row, centred vertically.
        SelectDriverNavigationImage(rowScope.align(companionModifier, alignment.getCenterVertically()), composer, 0, 0);
        // Closes innermost first: the row content group, the row node and the row layout groups,
        // then the box content group, the box node and the box layout groups. Each close must
        // match an earlier start.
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
        // When a restart scope exists, the lambda below repeats the call with the same driver and
        // callback.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = itemModifier;
            final class ItemRestart extends Lambda implements Function2 {
                ItemRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int flags) {
                    SelectDriverForTripViewKt.SelectDriverItem(restartModifier, isProfessionalDriver, driver, onItemClick,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    invoke((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ItemRestart());
        }
    }

    /**
     * Draws the last-used date text with a small top padding, tagged LAST_USED_DATE. Bits 0 and 1
     * of defaults mark modifier and lastUsedDate as defaulted.
     */
    public static final void SelectDriverLastUsedDateView(Modifier modifier, String lastUsedDate, Composer parentComposer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(lastUsedDate, "lastUsedDate");
        Composer composer = parentComposer.startRestartGroup(1987027453);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(lastUsedDate) ? 32 : 16;
        }
        // Two-slot skip test: 18 (2 | 16) means both the modifier and the date read same.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The parameter itself is overwritten, so the restart lambda below captures the
                // resolved modifier.
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1987027453, dirty, -1,
                        "com.landavo.base.v5.chastel.view.SelectDriverLastUsedDateView (SelectDriverForTripView.kt:136)");
            }
            // Mask 13 keeps only the top padding (cabs_spacing_small). dirty & 0x70 forwards the
            // date's change bits into the text call's second slot.
            AppText.dateText(TestTagKt.testTag(KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", modifier, 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, composer, 6), 0.0F, 0.0F, 13,
                    null), "LAST_USED_DATE"), lastUsedDate, R.color.primaryConfigColor, null, 2, 0, KotlinMembers.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis-gIe3tQ8"), composer,
                    dirty & 0x70 | 0x186180, 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A rerun with bit 0 of defaults still set substitutes Modifier.Companion again, so
            // passing the resolved modifier has no effect there.
            Modifier restartModifier = modifier;
            final class LastUsedDateRestart extends Lambda implements Function2 {
                LastUsedDateRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int flags) {
                    SelectDriverForTripViewKt.SelectDriverLastUsedDateView(restartModifier, lastUsedDate, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    invoke((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new LastUsedDateRestart());
        }
    }

    /**
     * Lists the drivers to choose from in a white column that fills the space offered. A null or
     * empty drivers list drops the recently used section but not the professional list. There is
     * no skip test, so the body runs on every call.
     */
    public static final void SelectDriverListView(Modifier modifier, List<? extends DriverDetails> drivers,
            Function1<? super DriverDetails, Unit> onItemClick, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Composer composer = parentComposer.startRestartGroup(-1921591628);
        Modifier listModifier;
        if ((defaults & 1) != 0) {
            listModifier = Modifier.Companion;
        } else {
            listModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1921591628, changed, -1,
                    "com.landavo.base.v5.chastel.view.SelectDriverListView (SelectDriverForTripView.kt:246)");
        }
        // A white background over the full available size.
        Modifier columnModifier = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", SizeKt.fillMaxSize(listModifier, 1.0F),
                ColorResources_androidKt.colorResource(R.color.white, composer, 6), null, 2, null);
        composer.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = node.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = KotlinMembers.call(androidx.compose.runtime.Updater.class, "constructor-impl", composer);
        KotlinMembers.call(androidx.compose.runtime.Updater.class, "set-impl", updater, columnPolicy, node.getSetMeasurePolicy());
        KotlinMembers.call(androidx.compose.runtime.Updater.class, "set-impl", updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
        }
        materializer.invoke(KotlinMembers.call(androidx.compose.runtime.SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(androidx.compose.runtime.SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // A group around the optional section keeps the composition's shape consistent whether or
        // not the section is drawn.
        composer.startReplaceableGroup(501354820);
        Collection<? extends DriverDetails> collection = drivers;
        // The recently used section is shown only when there are recent drivers
        if ((collection != null && !collection.isEmpty() ? 0 : 1) == 0) {
            Modifier.Companion companionModifier = Modifier.Companion;
            // A header strip spanning the width, with destination_background_color behind the
            // DriverHeaderView.
            Modifier headerModifier = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", SizeKt.fillMaxWidth(companionModifier, 1.0F),
                    ColorResources_androidKt.colorResource(R.color.destination_background_color, composer, 6), null, 2, null);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy headerPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> headerConstructor = node.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerMaterializer = LayoutKt.modifierMaterializerOf(
                    headerModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerConstructor);
            } else {
                composer.useNode();
            }
            Composer headerUpdater = KotlinMembers.call(androidx.compose.runtime.Updater.class, "constructor-impl", composer);
            KotlinMembers.call(androidx.compose.runtime.Updater.class, "set-impl", headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(androidx.compose.runtime.Updater.class, "set-impl", headerUpdater, headerLocalMap, node.getSetResolvedCompositionLocals());
            Function2 headerSetKeyHash = node.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                headerUpdater.updateRememberedValue(headerKeyHash);
                headerUpdater.apply(headerKeyHash, headerSetKeyHash);
            }
            headerMaterializer.invoke(KotlinMembers.call(androidx.compose.runtime.SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(androidx.compose.runtime.SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance headerScope = BoxScopeInstance.INSTANCE;
            // Tagged RECENTLY_USED_DRIVERS_HEADER; the recently_used_drivers string serves as both
            // the shown text and the spoken description.
            DriverHeaderView(null, "RECENTLY_USED_DRIVERS_HEADER",
                    StringResources_androidKt.stringResource(R.string.recently_used_drivers, composer, 6), composer, 0, 1);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            ListDividerKt.ListDivider(null, composer, 0, 1);
            // LazyColumn builder for recent drivers. Each row is a RecentDriverItem, so
            // isProfessionalDriver is false.
            final class RecentDriversList extends Lambda implements Function1 {
                RecentDriversList() {
                    super(1);
                }

                public final void invoke(LazyListScope listScope) {
                    Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                    List<? extends DriverDetails> list = drivers;
                    Function1<? super DriverDetails, Unit> itemClick = onItemClick;
                    // This function's own changed bits go to each row, which shifts them to
                    // forward onItemClick's state.
                    int flags = changed;
                    NullRecentItemKey contentType = NullRecentItemKey.INSTANCE;
                    // A null key keeps items keyed by position. Every row's content type is null,
                    // so all rows count as one type when compositions are reused.
                    listScope.items(list.size(), null, new RecentItemContentType(contentType, list),
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                                    new RecentDriverItem(list, itemClick, flags)));
                }

                @Override
                public Object invoke(Object listScope) {
                    invoke((LazyListScope) listScope);
                    return Unit.INSTANCE;
                }
            }
            // Tagged RECENTLY_USED_DRIVERS_LIST. Mask 254 leaves the other LazyColumn options,
            // such as state and padding, at their defaults.
            LazyDslKt.LazyColumn(TestTagKt.testTag(companionModifier, "RECENTLY_USED_DRIVERS_LIST"), null, null, false, null, null,
                    null, false, new RecentDriversList(), composer, 0, 254);
            Modifier otherHeaderModifier = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", SizeKt.fillMaxWidth(companionModifier, 1.0F),
                    ColorResources_androidKt.colorResource(R.color.destination_background_color, composer, 6), null, 2, null);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy otherHeaderPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int otherHeaderKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap otherHeaderLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> otherHeaderConstructor = node.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> otherHeaderMaterializer = LayoutKt.modifierMaterializerOf(
                    otherHeaderModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(otherHeaderConstructor);
            } else {
                composer.useNode();
            }
            Composer otherHeaderUpdater = KotlinMembers.call(androidx.compose.runtime.Updater.class, "constructor-impl", composer);
            KotlinMembers.call(androidx.compose.runtime.Updater.class, "set-impl", otherHeaderUpdater, otherHeaderPolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(androidx.compose.runtime.Updater.class, "set-impl", otherHeaderUpdater, otherHeaderLocalMap, node.getSetResolvedCompositionLocals());
            Function2 otherHeaderSetKeyHash = node.getSetCompositeKeyHash();
            if (otherHeaderUpdater.getInserting()
                    || !Intrinsics.areEqual(otherHeaderUpdater.rememberedValue(), otherHeaderKeyHash)) {
                otherHeaderUpdater.updateRememberedValue(otherHeaderKeyHash);
                otherHeaderUpdater.apply(otherHeaderKeyHash, otherHeaderSetKeyHash);
            }
            otherHeaderMaterializer.invoke(KotlinMembers.call(androidx.compose.runtime.SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(androidx.compose.runtime.SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The second header, tagged ANY_PROFESSIONAL_DRIVER_HEADER, shows the or_title string
            // below the recent list.
            DriverHeaderView(null, "ANY_PROFESSIONAL_DRIVER_HEADER",
                    StringResources_androidKt.stringResource(R.string.or_title, composer, 6), composer, 0, 1);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            ListDividerKt.ListDivider(null, composer, 0, 1);
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(501356135);
        // Takes the picker's default driver and sets its driver_name to the
        // another_professional_driver string, so the professional row shows that label. The write
        // happens each time this body runs.
        DriverDetails anyDriver = PickerBottomSheet.Companion.getDefaultDriver();
        anyDriver.driver_name = StringResources_androidKt.stringResource(R.string.another_professional_driver, composer, 6);
        composer.endReplaceableGroup();
        // A one-element list, so the professional LazyColumn holds exactly one row.
        List professionalDrivers = CollectionsKt.listOf(anyDriver);
        final class ProfessionalDriversList extends Lambda implements Function1 {
            ProfessionalDriversList() {
                super(1);
            }

            public final void invoke(LazyListScope listScope) {
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                List<DriverDetails> list = professionalDrivers;
                Function1<? super DriverDetails, Unit> itemClick = onItemClick;
                int flags = changed;
                NullProfessionalItemKey contentType = NullProfessionalItemKey.INSTANCE;
                // The same wiring as the recent list, but through ProfessionalDriverItem, which
                // marks the row as professional and so picks that placeholder image.
                listScope.items(list.size(), null, new ProfessionalItemContentType(contentType, list),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                                new ProfessionalDriverItem(list, itemClick, flags)));
            }

            @Override
            public Object invoke(Object listScope) {
                invoke((LazyListScope) listScope);
                return Unit.INSTANCE;
            }
        }
        // Drawn whether or not recent drivers exist, tagged PROFESSIONAL_DRIVERS_LIST.
        LazyDslKt.LazyColumn(TestTagKt.testTag(Modifier.Companion, "PROFESSIONAL_DRIVERS_LIST"), null, null, false, null, null,
                null, false, new ProfessionalDriversList(), composer, 0, 254);
        // Closes the column content group, the column node and the layout groups opened at the top
        // of this function.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = listModifier;
            final class ListViewRestart extends Lambda implements Function2 {
                ListViewRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // A rerun reuses the captured drivers list and callback, with bit 0 forcing
                    // the body to run.
                    SelectDriverForTripViewKt.SelectDriverListView(restartModifier, drivers, onItemClick, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    invoke((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ListViewRestart());
        }
    }

    /**
     * Draws the driver name as body text in the black colour resource, tagged DRIVER_NAME.
     * SelectDriverItem calls it only with a non-blank, camel-cased name.
     */
    public static final void SelectDriverNameView(Modifier modifier, String driverName, Composer parentComposer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(driverName, "driverName");
        Composer composer = parentComposer.startRestartGroup(1957203015);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(driverName) ? 32 : 16;
        }
        // Two-slot skip test: 18 means the modifier and the name both read same.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1957203015, dirty, -1,
                        "com.landavo.base.v5.chastel.view.SelectDriverNameView (SelectDriverForTripView.kt:121)");
            }
            // dirty & 0x70 forwards the name's change bits to the text call's second slot, and
            // overflowing text ends in an ellipsis.
            AppText.BodyText(TestTagKt.testTag(modifier, "DRIVER_NAME"), driverName, R.color.black, null, 2, 0, KotlinMembers.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis-gIe3tQ8"),
                    composer, dirty & 0x70 | 0x186180, 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier;
            final class NameViewRestart extends Lambda implements Function2 {
                NameViewRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int flags) {
                    SelectDriverForTripViewKt.SelectDriverNameView(restartModifier, driverName, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    invoke((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new NameViewRestart());
        }
    }

    /**
     * Draws a right-pointing chevron icon at the centre end of a box that fills the space offered,
     * with medium start padding.
     */
    public static final void SelectDriverNavigationImage(Modifier modifier, Composer parentComposer, int changed, int defaults) {
        Composer composer = parentComposer.startRestartGroup(-666407695);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Single-slot skip test: 0xb keeps bit 0 and the low bits of slot 0, and 2 means the
        // modifier reads same.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-666407695, dirty, -1,
                        "com.landavo.base.v5.chastel.view.SelectDriverNavigationImage (SelectDriverForTripView.kt:218)");
            }
            // fillMaxSize is applied first, then start padding of cabs_spacing_medium; mask 14
            // leaves the other sides at their defaults.
            Modifier paddedModifier = KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", SizeKt.fillMaxSize(modifier, 1.0F),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_medium, composer, 6), 0.0F, 0.0F, 0.0F, 14,
                    null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment contentAlignment = alignment.getCenterEnd();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(paddedModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = KotlinMembers.call(androidx.compose.runtime.Updater.class, "constructor-impl", composer);
            KotlinMembers.call(androidx.compose.runtime.Updater.class, "set-impl", updater, measurePolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(androidx.compose.runtime.Updater.class, "set-impl", updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(KotlinMembers.call(androidx.compose.runtime.SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(androidx.compose.runtime.SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The icon is exactly cabs_spacing_large on each side through requiredSize and is
            // tinted with the black colour resource. Its null content description means it adds no
            // accessibility label.
            KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", PainterResources_androidKt.painterResource(R.drawable.icon_chevron_right, composer, 6), null,
                    KotlinMembers.call(SizeKt.class, "requiredSize-6HolHcs", boxScope.align(Modifier.Companion, alignment.getCenter()),
                            (Object) KotlinMembers.call(androidx.compose.ui.unit.DpKt.class, "DpSize-YgX7TsA", PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, composer, 6),
                                    PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, composer, 6))),
                    ColorResources_androidKt.colorResource(R.color.black, composer, 6), composer, 56, 0);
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
            Modifier restartModifier = modifier;
            final class NavigationImageRestart extends Lambda implements Function2 {
                NavigationImageRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // A rerun needs only the modifier and flags, since the chevron has no other
                    // inputs.
                    SelectDriverForTripViewKt.SelectDriverNavigationImage(restartModifier, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    invoke((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new NavigationImageRestart());
        }
    }
}

/*
 * Builds the driver list screen with Jetpack Compose. MyDriverListView places a Scaffold with
 * MyDriverAppBar in the top bar and picks its body from DriversListState: an empty-state screen, a
 * progress screen, or DriverListView. DriverListView groups the drivers into a map sorted by key
 * and fills a LazyColumn with one DriverListHeaderItem per group and one DriverItem row per
 * driver; each row combines DriverImageView, DriverNameView, LastUsedDateView and
 * DriverDetailsNavigationImage. Every function follows one runtime contract: open a restart group,
 * pack 3-bit change marks per argument into an int, skip when allowed, emit layout nodes with
 * balanced group starts and ends, then register a restart lambda.
 */
package app.driver.view;

import app.compose.KotlinMembers;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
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
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import app.compose.AppText;
import app.compose.ComposeProgressDialogsKt;
import app.drivers.DriverGroupsKt;
import app.driver.state.DriversListState;

import coil.compose.SingletonAsyncImageKt;
import coil.request.ImageRequest;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.base.v5.analytics.AnalyticsTracker;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

import kotlin.TuplesKt;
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

public final class MyDriverListViewKt {

    /**
     * Draws one city heading: a box at least min_height_50 tall holding the name as body text
     * tagged CITY_NAME. Its semantics are merged and then cleared, so assistive tools hear only
     * the text "City name: " followed by cityName. Bit 1 of defaults marks the modifier as omitted
     * and bit 2 marks cityName as defaulted.
     */
    public static final void CityHeaderView(Modifier modifier, String cityName, Composer composer, int changed, int defaults) {
        // dirty starts from the caller's marks. Bits 1-3 describe the modifier and bits 4-6
        // describe cityName. Each slot holds 2 for same, 4 for different or 6 for static, and bit
        // 0 forces the body to run.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        Composer current = composer.startRestartGroup(-229944296);
        int noModifier = defaults & 1;
        Modifier mod;
        // An omitted modifier is marked static (6), because the Modifier.Companion that replaces
        // it is the same on every call.
        if (noModifier != 0) {
            dirty = changed | 6;
            mod = modifier;
        } else if ((changed & 0xe) == 0) {
            mod = modifier;
            dirty = (current.changed(modifier) ? 4 : 2) | changed;
        } else {
            mod = modifier;
        }
        // A defaulted cityName is marked static (0x30 = 3 << 4). Otherwise the same
        // compare-or-keep rule applies, with 16 for same and 32 for different.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.changed(cityName) ? 32 : 16;
        }
        // 0x5b selects the force bit and the same and top bits of both slots. 18 = 2 + 16 means
        // both arguments are same or static and nothing is forced. For example, modifier 6 and
        // cityName 16 give 22, and 22 & 0x5b = 18, so the body is skipped when the composer is
        // skipping.
        if ((dirty & 0x5b) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            // The default is filled in only after the skip test. A skipped pass never needs it,
            // and the restart lambda still receives defaults so the rerun applies it again.
            if (noModifier != 0) {
                mod = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-229944296, dirty, -1, "com.landavo.base.v5.chastel.view.CityHeaderView (MyDriverListView.kt:236)");
            }
            // Sets only the minimum height, to the min_height_50 dimension. Mask 1 leaves the
            // minimum width at its default.
            Modifier minHeight = KotlinMembers.call(SizeKt.class, "defaultMinSize-VpY3zN4$default", mod, 0.0F, PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.min_height_50, current, 6), 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            // wrapContentHeight centres the content vertically inside the minimum height.
            // semantics with mergeDescendants true then gathers the children's semantics into this
            // node.
            Modifier merged = SemanticsModifierKt.semantics(SizeKt.wrapContentHeight(minHeight, alignment.getCenterVertically(), false), true, EmptySemanticsOne.INSTANCE);
            // The semantics lambda is remembered and rebuilt only when cityName changes or nothing
            // is stored yet. The lambda it captures therefore always holds the current name, while
            // repeated passes reuse a single instance.
            current.startReplaceableGroup(1157296644);
            boolean cityChanged = current.changed(cityName);
            Object semantics = current.rememberedValue();
            if (cityChanged || semantics == Composer.Companion.getEmpty()) {
                final class CityNameSemantics extends Lambda implements Function1 {
                    CityNameSemantics() {
                        super(1);
                    }

                    public final void applySemantics(SemanticsPropertyReceiver receiver) {
                        Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                        // For example, cityName "Paris" is read out as "City name: Paris".
                        SemanticsPropertiesKt.setContentDescription(receiver, "City name: " + cityName);
                    }

                    @Override
                    public Object invoke(Object receiver) {
                        applySemantics((SemanticsPropertyReceiver) receiver);
                        return Unit.INSTANCE;
                    }
                }
                semantics = new CityNameSemantics();
                current.updateRememberedValue(semantics);
            }
            current.endReplaceableGroup();
            // clearAndSetSemantics drops the merged child semantics, so the text child is not
            // announced separately and only the description set above remains.
            Modifier boxModifier = SemanticsModifierKt.clearAndSetSemantics(merged, (Function1) semantics);
            current.startReplaceableGroup(733328855);
            // A box that places children at the top start. false means the box does not pass its
            // minimum constraints on to its children.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, current, 0);
            current.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(boxModifier);
            // This check fails only when getApplier returns null, because the declared type is
            // already Applier.
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The first composition creates the node and later passes reuse it. Both paths must
            // run inside startReusableNode and the endNode further down.
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            // Measure policy and composition locals are written on every pass. The key hash below
            // is written only when it is new or has changed.
            Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", current);
            KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            // The modifier chain is materialised onto the node after its policy and locals are in
            // place.
            materializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", current)), current, 0);
            // Content group for the box's children, closed first among the four ends below.
            current.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The text gets a horizontal padding of cabs_spacing_large, and mask 2 leaves the
            // vertical padding at its default. dirty & 0x70 hands cityName's own mark to the text
            // argument, since it is the second argument in both calls. 0x180 marks the third
            // argument, a colour resource id, static.
            AppText.bodyText(TestTagKt.testTag(KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4$default", Modifier.Companion,
                    PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, current, 6), 0.0F, 2, null), "CITY_NAME"), cityName,
                    com.cabs.R.color.black, null, 0, 0, 0, current, dirty & 0x70 | 0x180, 120);
            // The four ends close, in reverse order, the content group, the node, the key-hash
            // group and the box group.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when this group will not need to be recomposed on its own.
        // Otherwise the scope gets a lambda that calls CityHeaderView again with the same
        // arguments.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // mod is reassigned above, so it is not effectively final. This copy is what the local
            // class is allowed to capture.
            Modifier restartModifier = mod;
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int flags) {
                    // changed | 1 sets bit 0, the force bit, so the rerun executes the body
                    // instead of skipping on the old marks. defaults is passed unchanged, so
                    // omitted arguments are filled in again.
                    MyDriverListViewKt.CityHeaderView(restartModifier, cityName, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    recompose((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Recompose());
        }
    }

    /**
     * Draws the chevron at the end of a driver row. It is a box filling the space it is given,
     * with a start padding of cabs_spacing_medium, holding a black icon_chevron_right icon that is
     * cabs_spacing_large square and centred. Only the modifier is tracked, so the skip test covers
     * a single slot.
     */
    public static final void DriverDetailsNavigationImage(Modifier modifier, Composer composer, int changed, int defaults) {
        Composer current = composer.startRestartGroup(-471323043);
        int noModifier = defaults & 1;
        int dirty;
        if (noModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0xb covers the force bit and the same and top bits of slot 0. The result 2 means the
        // modifier is same or static and nothing is forced. For example, an omitted modifier gives
        // 6, and 6 & 0xb = 2.
        if ((dirty & 0xb) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (noModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-471323043, dirty, -1,
                        "com.landavo.base.v5.chastel.view.DriverDetailsNavigationImage (MyDriverListView.kt:314)");
            }
            // padding-qDBjuR0 takes start, top, end and bottom. Mask 14 defaults the last three,
            // so only the start padding is set.
            Modifier boxModifier = KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", SizeKt.fillMaxSize(modifier, 1.0F),
                    PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_medium, current, 6), 0.0F, 0.0F, 0.0F, 14, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment contentAlignment = alignment.getCenterEnd();
            current.startReplaceableGroup(733328855);
            // CenterEnd places children at the vertical middle of the end edge. The flag 6 marks
            // that alignment argument static.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, current, 6);
            current.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", current);
            KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", current)), current, 0);
            current.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The icon's content description is null, so it adds no spoken label. requiredSize
            // fixes it at the square size whatever constraints arrive, and align(Center) overrides
            // the box's CenterEnd for this child alone.
            KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", PainterResources_androidKt.painterResource(com.cabs.R.drawable.icon_chevron_right, current, 6), null,
                    KotlinMembers.call(SizeKt.class, "requiredSize-6HolHcs", boxScope.align(Modifier.Companion, alignment.getCenter()),
                    (Object) KotlinMembers.call(DpKt.class, "DpSize-YgX7TsA", PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, current, 6),
                    PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, current, 6))),
                    ColorResources_androidKt.colorResource(com.cabs.R.color.black, current, 6), current, 56, 0);
            // The ends mirror the content group, the node, the key-hash group and the box group.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda is registered only when the runtime returns a scope for this group.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier;
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int flags) {
                    // The force bit set by changed | 1 makes the rerun compose the chevron again
                    // even if its modifier is unchanged.
                    MyDriverListViewKt.DriverDetailsNavigationImage(restartModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    recompose((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Recompose());
        }
    }

    /**
     * Shows a driver's photo as a 60 dp circle with a 2 dp white border, loaded asynchronously by
     * Coil from driverProfileImage. It sits in a box with a start padding of cabs_spacing_smallest
     * that aligns it at the centre start. The placeholder and the error image are the same
     * drawable, so a photo that is still loading, missing or failed shows the same empty-profile
     * picture.
     */
    public static final void DriverImageView(Modifier modifier, String driverProfileImage, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(1583179801);
        int noModifier = defaults & 1;
        Modifier mod;
        if (noModifier != 0) {
            dirty = changed | 6;
            mod = modifier;
        } else if ((changed & 0xe) == 0) {
            mod = modifier;
            dirty = (current.changed(modifier) ? 4 : 2) | changed;
        } else {
            mod = modifier;
        }
        // The URL is compared with changed, which uses equality. An equal string keeps the mark at
        // same (16) even when it is a different String object.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.changed(driverProfileImage) ? 32 : 16;
        }
        // Skips only when both the modifier and the URL are same or static and the force bit is
        // clear.
        if ((dirty & 0x5b) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (noModifier != 0) {
                mod = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1583179801, dirty, -1, "com.landavo.base.v5.chastel.view.DriverImageView (MyDriverListView.kt:258)");
            }
            // Mask 14 defaults top, end and bottom, leaving only the start padding set.
            Modifier boxModifier = KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", mod,
                    PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_smallest, current, 6), 0.0F, 0.0F, 0.0F, 14, null);
            Alignment.Companion alignment = Alignment.Companion;
            // CenterStart places the photo at the vertical middle of the box's start edge.
            Alignment contentAlignment = alignment.getCenterStart();
            current.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, current, 6);
            current.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", current);
            KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", current)), current, 0);
            current.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The request is built again on every pass that is not skipped, from LocalContext and
            // the URL. crossfade(true) fades the loaded image in over the placeholder.
            ImageRequest request = new ImageRequest.Builder(current.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(driverProfileImage).crossfade(true).build();
            // Shown while the image loads. The identical painter below is shown when loading
            // fails.
            Painter placeholder = PainterResources_androidKt.painterResource(com.cabs.R.drawable.menu_ic_profile_empty_state, current,
                    6);
            Painter error = PainterResources_androidKt.painterResource(com.cabs.R.drawable.menu_ic_profile_empty_state,
                    current, 6);
            ContentScale contentScale = ContentScale.Companion.getCrop();
            // The modifiers are applied in order: size fixes 60 dp, wrapContentSize centres that
            // square, clip cuts it to a circle, and border draws the white ring on the same
            // CircleShape. ContentScale.Crop fills the circle without empty bands. The content
            // description is null.
            KotlinMembers.call(SingletonAsyncImageKt.class, "AsyncImage-Vb_qNX0", request, null,
                    KotlinMembers.call(BorderKt.class, "border-xT4_qwU", ClipKt.clip(SizeKt.wrapContentSize(KotlinMembers.call(SizeKt.class, "size-3ABfNKs", Modifier.Companion, DpKt.getDp(60)), alignment.getCenter(), false), RoundedCornerShapeKt.getCircleShape()),
                    DpKt.getDp(2), KotlinMembers.callOn(Color.Companion, "getWhite-0d7_KjU"), RoundedCornerShapeKt.getCircleShape()), placeholder, error, null, null, null, null, null, contentScale, 0.0F, null, 0,
                    false, null, current, 36920, 6, 64480);
            // These ends balance the content, node, key-hash and box groups opened above.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = mod;
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int flags) {
                    MyDriverListViewKt.DriverImageView(restartModifier, driverProfileImage, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    recompose((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Recompose());
        }
    }

    /**
     * Draws one driver row: a box at least 80 dp tall tagged LIST_ITEM_VIEW that holds a clickable
     * row of photo, a name-and-date column and the chevron. It has no skip branch, so its body
     * runs on every call. driver and onItemClick must be non-null or the checks below fail before
     * any group is opened.
     */
    public static final void DriverItem(Modifier modifier, DriverDetails driver, Function1<? super DriverDetails, Unit> onItemClick, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(driver, "driver");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Composer current = composer.startRestartGroup(2004740944);
        Modifier mod;
        // An omitted modifier (bit 1 of defaults) becomes Modifier.Companion. Unlike the other
        // functions, its slot is never compared.
        if ((defaults & 1) != 0) {
            mod = Modifier.Companion;
        } else {
            mod = modifier;
        }
        // The trace uses the incoming changed flags as they are, because this function computes no
        // dirty value.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2004740944, changed, -1, "com.landavo.base.v5.chastel.view.DriverItem (MyDriverListView.kt:170)");
        }
        String driverName = driver.getDriver_name();
        // A null name, or one made only of whitespace, counts as blank (1). For example "  " gives
        // 1, and displayName becomes "".
        int nameBlank = driverName != null && !StringsKt.isBlank(driverName) ? 0 : 1;
        String empty = "";
        String displayName;
        if (nameBlank == 0) {
            displayName = driver.getDriver_name();
        } else {
            displayName = "";
        }
        String humanDateLastUsed = driver.getHuman_date_last_used();
        // The date follows the same rule: a null or blank value becomes the empty string, so
        // lastUsedDate is never null after this line.
        String lastUsedDate = (humanDateLastUsed != null && !StringsKt.isBlank(humanDateLastUsed) ? 0 : 1) == 0
                ? driver.getHuman_date_last_used() : empty;
        // Builds the row's spoken description. A name N and a date D give "Driver name: N ,Last
        // used on: D". A blank name gives only "Last used on: D", and both blank give "".
        StringBuilder description = new StringBuilder();
        if ((displayName != null && !StringsKt.isBlank(displayName) ? 0 : 1) == 0) {
            // Both parts are appended here, before the semantics lambda is created. The lambda
            // reads the builder later, when it is already complete.
            description.append("Driver name: " + displayName + " ,");
        }
        if ((lastUsedDate != null && !StringsKt.isBlank(lastUsedDate) ? 0 : 1) == 0) {
            description.append("Last used on: " + lastUsedDate);
        }
        // Outer box: test tag, a minimum height of 80 dp (mask 1 leaves the minimum width at its
        // default) and content centred vertically.
        Modifier outerModifier = SizeKt.wrapContentHeight(KotlinMembers.call(SizeKt.class, "defaultMinSize-VpY3zN4$default", TestTagKt.testTag(mod, "LIST_ITEM_VIEW"), 0.0F, DpKt.getDp(80), 1, null), Alignment.Companion.getCenterVertically(), false);
        current.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, current, 0);
        current.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(outerModifier);
        // This is the same null-applier guard used before every node this function emits: the box,
        // the row and the column.
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(constructor);
        } else {
            current.useNode();
        }
        Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", current);
        KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, node.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
        }
        materializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", current)), current, 0);
        // Content group for the box. Its end is the first of the last four ends in this method.
        current.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // ItemClick hands this row's driver to onItemClick. A new instance is made on every pass.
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
        // ItemSemantics replaces the row's merged semantics with a labelled click action and the
        // built description.
        final class ItemSemantics extends Lambda implements Function1 {
            ItemSemantics() {
                super(1);
            }

            public final void applySemantics(SemanticsPropertyReceiver receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                // The accessibility click is labelled "view driver". It calls the same callback as
                // a touch through ViewDriverAction, which reports the action as handled.
                SemanticsPropertiesKt.onClick(receiver, "view driver", new ViewDriverAction(onItemClick, driver));
                // The builder's text is read when the semantics are applied, so it holds both
                // parts appended above.
                String text = description.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                SemanticsPropertiesKt.setContentDescription(receiver, text);
            }

            @Override
            public Object invoke(Object receiver) {
                applySemantics((SemanticsPropertyReceiver) receiver);
                return Unit.INSTANCE;
            }
        }
        // The chain is applied from the inside out. First comes clickable on mod (mask 7 defaults
        // enabled, label and role), then a horizontal padding of cabs_spacing_small, then
        // wrapContentHeight centred (mask 2 defaults unbounded), then merged semantics, then
        // clearAndSetSemantics. The row's chain also starts from mod, so a caller's modifier
        // applies to both the outer box and the row.
        Modifier rowModifier = SemanticsModifierKt.clearAndSetSemantics(SemanticsModifierKt.semantics(KotlinMembers.call(SizeKt.class, "wrapContentHeight$default", KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4$default", KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", mod,
                false, null, null, new ItemClick(), 7, null), PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_small, current, 6), 0.0F, 2,
                null), alignment.getCenterVertically(), false, 2, null), true, EmptySemanticsTwo.INSTANCE), new ItemSemantics());
        // Row group. Its end is the fourth of the four ends that follow the chevron.
        current.startReplaceableGroup(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        // The row uses start arrangement and top alignment. Each child that should be centred asks
        // for it with align(CenterVertically).
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), current, 0);
        current.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap rowLocalMap = current.getCurrentCompositionLocalMap();
        // The row node is built and updated exactly like the box above it, using the same
        // ComposeUiNode.Companion setters.
        Function0<ComposeUiNode> rowConstructor = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(rowConstructor);
        } else {
            current.useNode();
        }
        Composer rowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", current);
        KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowPolicy, node.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        rowMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", current)), current, 0);
        current.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        // The photo is centred vertically in the row. Flags 0 leave both of its slots uncertain,
        // so DriverImageView compares the modifier and URL itself.
        DriverImageView(SizeKt.wrapContentSize(rowScope.align(companion, alignment.getCenterVertically()), Alignment.Companion.getCenter(), false), driver.driver_profile_image_url, current, 0, 0);
        // The column takes 85% of the width the row offers. It has a horizontal padding of
        // cabs_spacing_medium and the tag LIST_DATA_COLUMN_VIEW, and wrapContentHeight mask 3
        // keeps its default alignment and unbounded values.
        Modifier columnModifier = SizeKt.fillMaxWidth(KotlinMembers.call(SizeKt.class, "wrapContentHeight$default", TestTagKt.testTag(KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4$default", rowScope.align(companion, alignment.getCenterVertically()),
                PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_medium, current, 6), 0.0F, 2, null), "LIST_DATA_COLUMN_VIEW"), null,
                false, 3, null), 0.85F);
        // Column group with top arrangement and start alignment, nested inside the row's content
        // group.
        current.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), current, 0);
        current.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap columnLocalMap = current.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> columnConstructor = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(columnConstructor);
        } else {
            current.useNode();
        }
        Composer columnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", current);
        KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        columnMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", current)), current, 0);
        current.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The name sits in its own group, and the date uses the next one. Showing or hiding the
        // name therefore does not shift the date's slots.
        current.startReplaceableGroup(-856740851);
        if ((displayName != null && !StringsKt.isBlank(displayName) ? 0 : 1) == 0) {
            // toCamelCase changes the letter case of the name before it is shown, and its result
            // must be non-null.
            String camelCase = LibUtilities.toCamelCase(displayName);
            Intrinsics.checkNotNullExpressionValue(camelCase, "toCamelCase(...)");
            DriverNameView(null, camelCase, current, 0, 1);
        }
        current.endReplaceableGroup();
        // The date's own group. It is opened whether or not a date is shown.
        current.startReplaceableGroup(1145925384);
        if ((lastUsedDate != null && !StringsKt.isBlank(lastUsedDate) ? 0 : 1) == 0) {
            // lastUsedDate cannot be null here, because blank values were replaced by "". The
            // check only restates that.
            Intrinsics.checkNotNull(lastUsedDate);
            LastUsedDateView(null, lastUsedDate, current, 0, 1);
        }
        // The ends close the date group, then the column's content group, its node, its key-hash
        // group and the column group.
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        // The chevron is emitted after the column, so it comes last in the row, centred
        // vertically. Flags 0 let it compare its modifier itself.
        DriverDetailsNavigationImage(rowScope.align(companion, alignment.getCenterVertically()), current, 0, 0);
        // Row close: content group, node, key-hash group and the row group. The box's four ends
        // follow.
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart scope is taken only after every group above has been closed.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = mod;
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int flags) {
                    // The rerun passes the same driver and callback and sets the force bit, so the
                    // row composes again.
                    MyDriverListViewKt.DriverItem(restartModifier, driver, onItemClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    recompose((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Recompose());
        }
    }

    /**
     * Shows the description text followed by a LazyColumn of drivers grouped by key. It has no
     * skip branch. Its own changed flags are handed to every row through DriverItemContent, which
     * reads the click handler's slot from them.
     */
    public static final void DriverListView(Modifier modifier, List<? extends DriverDetails> driverList,
            Function1<? super DriverDetails, Unit> onItemClicked, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(driverList, "driverList");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Composer current = composer.startRestartGroup(-781164688);
        Modifier mod;
        // An omitted modifier becomes Modifier.Companion, and its slot is not compared.
        if ((defaults & 1) != 0) {
            mod = Modifier.Companion;
        } else {
            mod = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-781164688, changed, -1, "com.landavo.base.v5.chastel.view.DriverListView (MyDriverListView.kt:128)");
        }
        // groupDriversByCity returns a map. toSortedMap orders it by the keys' natural order, so
        // sections appear in ascending key order whatever the input order was.
        SortedMap groups = kotlin.collections.MapsKt.toSortedMap(DriverGroupsKt.groupDriversByCity(driverList));
        // The list fills all the space it is given, on a white background. Mask 2 keeps the
        // background's default shape.
        Modifier columnModifier = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", SizeKt.fillMaxSize(mod, 1.0F),
                ColorResources_androidKt.colorResource(com.cabs.R.color.white, current, 6), null, 2, null);
        // Outer column group. It holds the description and the list, and its end is the last of
        // the four ends below.
        current.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), current, 0);
        current.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(constructor);
        } else {
            current.useNode();
        }
        Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", current);
        KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, node.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
        }
        materializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", current)), current, 0);
        current.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The description sits in the column outside the LazyColumn, so it stays in place while
        // the list scrolls.
        MyDriverDescriptionView(null, current, 0, 1);
        // The list carries only a test tag. Its size comes from the column.
        Modifier listModifier = TestTagKt.testTag(Modifier.Companion, "LIST_VIEW");
        final class ListContent extends Lambda implements Function1 {
            ListContent() {
                super(1);
            }

            /**
             * Runs when the LazyColumn builds its content. For each sorted entry it adds one
             * header item and then one item per driver. For example, two keys with 3 drivers and 1
             * driver give 2 + 4 = 6 entries: header, 3 rows, header, 1 row.
             */
            public final void buildList(LazyListScope lazyColumn) {
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                Set<Map.Entry<String, List<DriverDetails>>> entries = groups.entrySet();
                Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");
                // Iterating the sorted map's entry set visits keys in ascending order, so index 0
                // is the smallest key.
                Iterable<Map.Entry<String, List<DriverDetails>>> iterable = (Iterable) entries;
                Function1<? super DriverDetails, Unit> clickHandler = onItemClicked;
                int changedFlags = changed;
                int index = 0;
                for (Object item : iterable) {
                    int nextIndex = index + 1;
                    // index only grows, so it turns negative only after passing Integer.MAX_VALUE.
                    // throwIndexOverflow then stops the loop.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    Map.Entry entry = (Map.Entry) item;
                    // Mask 3 leaves the header's key and content type null. The header receives
                    // this entry's position, so only the first header draws the divider above it.
                    KotlinMembers.call(LazyListScope.class, "item$default", lazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(-1966293723, true, new DriverListHeaderItem(index, entry)), 3, null);
                    Object value = entry.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
                    List list = (List) value;
                    NullKeyFunction contentType = NullKeyFunction.INSTANCE;
                    // The key is null, so rows are identified by position. The third argument is
                    // the content type, produced by ListItemKeyFunction over NullKeyFunction,
                    // which is null for every row. The row lambda captures this section's list and
                    // the caller's click handler.
                    lazyColumn.items(list.size(), null, new ListItemKeyFunction(contentType, list),
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new DriverItemContent(list, clickHandler, changedFlags)));
                    index = nextIndex;
                }
            }

            @Override
            public Object invoke(Object lazyColumn) {
                buildList((LazyListScope) lazyColumn);
                return Unit.INSTANCE;
            }
        }
        // The builder is created before the LazyColumn call and captures groups, onItemClicked and
        // changed. groups is rebuilt on every pass.
        ListContent content = new ListContent();
        Modifier restartModifier = mod;
        // Mask 254 defaults every argument between the modifier and the content: state, content
        // padding, reverse layout, arrangement, alignment, fling behaviour and user scrolling.
        LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, content, current, 0, 254);
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The column's groups are balanced above, so only the restart group is left open at this
        // point.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int flags) {
                    // The rerun passes the same list and callback. groups is sorted again from
                    // driverList.
                    MyDriverListViewKt.DriverListView(restartModifier, driverList, onItemClicked, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    recompose((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Recompose());
        }
    }

    /**
     * Shows the driver's name in black label text tagged DRIVER_NAME. Both the modifier and the
     * name are tracked, so the body is skipped when both are same or static.
     */
    public static final void DriverNameView(Modifier modifier, String driverName, Composer composer, int changed, int defaults) {
        // A null name fails here, before the restart group is opened.
        Intrinsics.checkNotNullParameter(driverName, "driverName");
        Composer current = composer.startRestartGroup(464409917);
        int noModifier = defaults & 1;
        int dirty;
        if (noModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted name is marked static; otherwise an equal string keeps the mark at same.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.changed(driverName) ? 32 : 16;
        }
        // Same two-slot test as CityHeaderView: 18 means both slots are marked same and nothing is
        // forced.
        if ((dirty & 0x5b) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            // The parameter itself is reassigned, which is why the restart lambda below captures a
            // final copy instead.
            if (noModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(464409917, dirty, -1, "com.landavo.base.v5.chastel.view.DriverNameView (MyDriverListView.kt:286)");
            }
            // maxLines is 2, and the overflow style comes from androidx.compose.ui.text.style.TextOverflow.Companion.b(). 0x186180 marks the
            // constant arguments as static.
            AppText.labelText(TestTagKt.testTag(modifier, "DRIVER_NAME"), driverName, com.cabs.R.color.black, null, 2, 0, KotlinMembers.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis-gIe3tQ8"), current,
                    dirty & 0x70 | 0x186180, 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda keeps the resolved modifier and passes defaults again.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier;
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int flags) {
                    MyDriverListViewKt.DriverNameView(restartModifier, driverName, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    recompose((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Recompose());
        }
    }

    /**
     * Shows the last-used date in the primary config colour, tagged LAST_USED_DATE and padded at
     * the top by cabs_spacing_small. It is placed below the name in the row's column.
     */
    public static final void LastUsedDateView(Modifier modifier, String lastUsedDate, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(lastUsedDate, "lastUsedDate");
        Composer current = composer.startRestartGroup(-264200433);
        int noModifier = defaults & 1;
        int dirty;
        if (noModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted date is marked static (0x30); otherwise the composer compares it with the
        // stored value.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.changed(lastUsedDate) ? 32 : 16;
        }
        // Skips when the modifier and the date are both same or static and nothing is forced.
        if ((dirty & 0x5b) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (noModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-264200433, dirty, -1, "com.landavo.base.v5.chastel.view.LastUsedDateView (MyDriverListView.kt:301)");
            }
            // Mask 13 (binary 1101) defaults start, end and bottom, so only the top padding is
            // set. dirty & 0x70 hands the date's mark to the text argument, which is also second.
            AppText.dateText(TestTagKt.testTag(KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", modifier, 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_small, current, 6), 0.0F, 0.0F, 13, null), "LAST_USED_DATE"), lastUsedDate,
                    com.cabs.R.color.primaryConfigColor, null, 2, 0, KotlinMembers.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis-gIe3tQ8"), current, dirty & 0x70 | 0x186180, 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier;
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int flags) {
                    MyDriverListViewKt.LastUsedDateView(restartModifier, lastUsedDate, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    recompose((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Recompose());
        }
    }

    /**
     * Builds a pinned top app bar on a white background. It has a title with its own spoken
     * description, a navigation icon button that calls onClickAction, and a clickable menu label
     * that calls onMenuItemClickAction. Three arguments are tracked, and the two callbacks are
     * compared by identity.
     */
    public static final void MyDriverAppBar(Modifier modifier, Function0<Unit> onClickAction, Function0<Unit> onMenuItemClickAction, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        Intrinsics.checkNotNullParameter(onMenuItemClickAction, "onMenuItemClickAction");
        Composer current = composer.startRestartGroup(-1771624130);
        int noModifier = defaults & 1;
        Modifier mod;
        if (noModifier != 0) {
            dirty = changed | 6;
            mod = modifier;
        } else if ((changed & 0xe) == 0) {
            mod = modifier;
            dirty = (current.changed(modifier) ? 4 : 2) | changed;
        } else {
            mod = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // changedInstance compares by identity. A new lambda object on each caller pass marks
            // the slot different (32) even if it does the same thing.
            dirty |= current.changedInstance(onClickAction) ? 32 : 16;
        }
        // Slot 2, bits 7-9, belongs to the menu callback: 0x180 marks it static, 128 same and 256
        // different.
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= current.changedInstance(onMenuItemClickAction) ? 256 : 128;
        }
        // dirty is reassigned above, so this copy is what the local classes can capture.
        int flags = dirty;
        // 0x2db and 146 extend the two-slot test to three slots: each slot needs its same bit (2,
        // 16 and 128) and the force bit must be clear. For example, modifier 6 with both callbacks
        // same gives 6 + 16 + 128 = 150, and 150 & 0x2db = 146.
        if ((flags & 0x2db) == 146 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (noModifier != 0) {
                mod = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1771624130, flags, -1, "com.landavo.base.v5.chastel.view.MyDriverAppBar (MyDriverListView.kt:371)");
            }
            // The title, its spoken description and the menu description are read from resources
            // on every pass that is not skipped.
            String title = StringResources_androidKt.stringResource(com.cabs.R.string.nav_item_my_drivers, current, 6);
            String titleDescription = StringResources_androidKt.stringResource(com.cabs.R.string.nav_item_my_driver_content_description, current, 6);
            String menuDescription = StringResources_androidKt.stringResource(com.cabs.R.string.my_driver_menu_item_accessibility, current, 6);
            // The bar's state is remembered with all three starting values left at their defaults
            // (mask 7).
            TopAppBarState state = AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, current, 0, 7);
            TopAppBarDefaults appBarDefaults = TopAppBarDefaults.INSTANCE;
            int stable = TopAppBarDefaults.$stable;
            // A pinned scroll behaviour keeps the bar in place when content scrolls. Mask 2 leaves
            // its second argument at the default.
            TopAppBarScrollBehavior scrollBehavior = appBarDefaults.pinnedScrollBehavior(state, null, current, (stable | 0) << 6, 2);
            // The bar's modifier chain adds only a white background. Mask 2 keeps the default
            // shape.
            Modifier barModifier = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", mod, ColorResources_androidKt.colorResource(com.cabs.R.color.white, current, 6), null, 2, null);
            // The container colour is white. Mask 30 (binary 11110) leaves the other four colours
            // at their defaults.
            TopAppBarColors colors = KotlinMembers.callOn(appBarDefaults, "topAppBarColors-zjMxDiM", ColorResources_androidKt.colorResource(com.cabs.R.color.white, current, 6), 0L, 0L, 0L, 0L, current, (stable | 0) << 15, 30);
            // The same caller modifier is used again for the title, the icon and the menu, each
            // with its own test tag. A copy is needed because mod is reassigned above.
            Modifier tagModifier = mod;
            final class Title extends Lambda implements Function2 {
                Title() {
                    super(2);
                }

                public final void compose(Composer titleComposer, int titleFlags) {
                    // The title lambda takes only the composer, so the one-slot test decides
                    // whether it can skip.
                    if ((titleFlags & 0xb) == 2 && titleComposer.getSkipping()) {
                        titleComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1864633854, titleFlags, -1,
                                    "com.landavo.base.v5.chastel.view.MyDriverAppBar.<anonymous> (MyDriverListView.kt:379)");
                        }
                        Modifier tagged = TestTagKt.testTag(tagModifier, "TOOL_BAR_TITLE");
                        String description = titleDescription;
                        // The remembered TitleSemantics is replaced only when the description
                        // string changes or nothing is stored yet.
                        titleComposer.startReplaceableGroup(1157296644);
                        boolean descriptionChanged = titleComposer.changed(description);
                        Object semantics = titleComposer.rememberedValue();
                        if (descriptionChanged || semantics == Composer.Companion.getEmpty()) {
                            semantics = new TitleSemantics(description);
                            titleComposer.updateRememberedValue(semantics);
                        }
                        titleComposer.endReplaceableGroup();
                        // mergeDescendants false puts the description on the text node itself. The
                        // flags 1597824 and the mask 40 are passed on to AppText as they are.
                        AppText.titleText(SemanticsModifierKt.semantics(tagged, false, (Function1) semantics), title, com.cabs.R.color.primaryConfigColor,
                                null, 1, 0, KotlinMembers.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis-gIe3tQ8"), titleComposer, 1597824, 40);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object titleComposer, Object titleFlags) {
                    compose((Composer) titleComposer, ((Number) titleFlags).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class NavigationIcon extends Lambda implements Function2 {
                NavigationIcon() {
                    super(2);
                }

                public final void compose(Composer iconComposer, int iconFlags) {
                    if ((iconFlags & 0xb) == 2 && iconComposer.getSkipping()) {
                        iconComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1995827844, iconFlags, -1,
                                    "com.landavo.base.v5.chastel.view.MyDriverAppBar.<anonymous> (MyDriverListView.kt:390)");
                        }
                        // flags >> 3 & 0xe moves onClickAction's mark from slot 1 to slot 0,
                        // IconButton's onClick. For example, 32 >> 3 = 4, which is still the
                        // different mark. 0x30000 marks slot 5, the shared icon content lambda,
                        // static, and mask 28 defaults enabled, colors and interactionSource.
                        IconButtonKt.IconButton(onClickAction, TestTagKt.testTag(tagModifier, "TOOL_BAR_BACK_BUTTON"), false, null, null, MyDriverListViewSingletons.instance.getCloseIconLambda(), iconComposer,
                                flags >> 3 & 0xe | 0x30000, 28);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object iconComposer, Object iconFlags) {
                    compose((Composer) iconComposer, ((Number) iconFlags).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class Actions extends Lambda implements Function3 {
                Actions() {
                    super(3);
                }

                public final void compose(RowScope topAppBar, Composer actionsComposer, int actionsFlags) {
                    Intrinsics.checkNotNullParameter(topAppBar, "$this$TopAppBar");
                    // 0x51 == 16 needs only slot 1's same bit. Slot 0, the RowScope receiver, is
                    // not checked.
                    if ((actionsFlags & 0x51) == 16 && actionsComposer.getSkipping()) {
                        actionsComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2093706349, actionsFlags, -1,
                                    "com.landavo.base.v5.chastel.view.MyDriverAppBar.<anonymous> (MyDriverListView.kt:402)");
                        }
                        // Without $default both paddings are given: horizontal and vertical are
                        // each cabs_spacing_small.
                        Modifier padded = KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4", TestTagKt.testTag(tagModifier, "TOOL_BAR_MENU"),
                                PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_small, actionsComposer, 6),
                                PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_small, actionsComposer, 6));
                        String description = menuDescription;
                        // The menu's semantics lambda is kept across passes and rebuilt only when
                        // menuDescription changes.
                        actionsComposer.startReplaceableGroup(1157296644);
                        boolean descriptionChanged = actionsComposer.changed(description);
                        Object semantics = actionsComposer.rememberedValue();
                        if (descriptionChanged || semantics == Composer.Companion.getEmpty()) {
                            semantics = new MenuItemSemantics(description);
                            actionsComposer.updateRememberedValue(semantics);
                        }
                        actionsComposer.endReplaceableGroup();
                        // The chain adds the description semantics and then a click handler that
                        // calls onMenuItemClickAction (mask 7 defaults enabled, label and role).
                        // The label text comes from my_driver_menu_item, and 384 marks its colour
                        // id static.
                        AppText.labelText(KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", SemanticsModifierKt.semantics(padded, false, (Function1) semantics), false,
                                null, null, onMenuItemClickAction, 7, null), StringResources_androidKt.stringResource(com.cabs.R.string.my_driver_menu_item, actionsComposer, 6),
                                com.cabs.R.color.black, null, 0, 0, 0, actionsComposer, 384, 120);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object topAppBar, Object actionsComposer, Object actionsFlags) {
                    compose((RowScope) topAppBar, (Composer) actionsComposer, ((Number) actionsFlags).intValue());
                    return Unit.INSTANCE;
                }
            }
            // 3462 = 6 + 384 + 3072 marks the title, navigation-icon and actions lambdas (slots 0,
            // 2 and 3) static and leaves the modifier uncertain. Mask 16 defaults only the window
            // insets.
            KotlinMembers.call(AppBarKt.class, "TopAppBar", (Function2) ComposableLambdaKt.composableLambda(current, -1864633854, true, new Title()), barModifier,
                    (Function2) ComposableLambdaKt.composableLambda(current, 1995827844, true, new NavigationIcon()), (Function3) ComposableLambdaKt.composableLambda(current, 2093706349, true, new Actions()),
                    null, colors, scrollBehavior, current, 3462, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = mod;
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int restartFlags) {
                    // The rerun keeps both callback instances and sets the force bit.
                    MyDriverListViewKt.MyDriverAppBar(restartModifier, onClickAction, onMenuItemClickAction, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartFlags) {
                    recompose((Composer) restartComposer, ((Number) restartFlags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Recompose());
        }
    }

    /**
     * Shows the introductory text act_view_driver_main_lbl_New in black, inside a box tagged
     * DESCRIPTION_VIEW. The box is padded horizontally by cabs_spacing_large and vertically by
     * cabs_spacing_largest. DriverListView and ProgressScreen both draw it above their other
     * content.
     */
    public static final void MyDriverDescriptionView(Modifier modifier, Composer composer, int changed, int defaults) {
        Composer current = composer.startRestartGroup(465986593);
        int noModifier = defaults & 1;
        int dirty;
        if (noModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only the modifier is tracked, so the one-slot test decides whether to skip. An omitted
        // modifier gives 6, which passes.
        if ((dirty & 0xb) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (noModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(465986593, dirty, -1,
                        "com.landavo.base.v5.chastel.view.MyDriverDescriptionView (MyDriverListView.kt:338)");
            }
            // Mask 3 keeps wrapContentSize's default alignment and unbounded values, so the box
            // shrinks to fit its padded text.
            Modifier boxModifier = KotlinMembers.call(SizeKt.class, "wrapContentSize$default", KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4", TestTagKt.testTag(modifier, "DESCRIPTION_VIEW"),
                    PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, current, 6),
                    PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_largest, current, 6)), null, false, 3, null);
            current.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, current, 0);
            current.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", current);
            KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", current)), current, 0);
            current.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Mask 121 (binary 1111001) defaults the first argument, the null modifier, and the
            // fourth to seventh arguments. 384 marks the colour id static.
            AppText.descriptionText(null, StringResources_androidKt.stringResource(com.cabs.R.string.act_view_driver_main_lbl_New, current, 6), com.cabs.R.color.black,
                    null, 0, 0, 0, current, 384, 121);
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier;
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int flags) {
                    MyDriverListViewKt.MyDriverDescriptionView(restartModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    recompose((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Recompose());
        }
    }

    /**
     * Top-level screen: a Scaffold whose top bar is MyDriverAppBar inside a Surface and whose body
     * depends on uiState. Five arguments are tracked, so dirty holds five 3-bit slots: modifier
     * (bits 1-3), uiState (4-6), onTopBarIconClick (7-9), onTopAppBarMenuItemClick (10-12) and
     * onDriverItemClicked (13-15).
     */
    public static final void MyDriverListView(Modifier modifier, DriversListState uiState, Function0<Unit> onTopBarIconClick, Function0<Unit> onTopAppBarMenuItemClick,
            Function1<? super DriverDetails, Unit> onDriverItemClicked, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onTopBarIconClick, "onTopBarIconClick");
        Intrinsics.checkNotNullParameter(onTopAppBarMenuItemClick, "onTopAppBarMenuItemClick");
        Intrinsics.checkNotNullParameter(onDriverItemClicked, "onDriverItemClicked");
        Composer current = composer.startRestartGroup(-1230548426);
        // All four required arguments are checked for null before the restart group opens. Only
        // the modifier can be omitted in a way that changes the body.
        int noModifier = defaults & 1;
        Modifier mod;
        if (noModifier != 0) {
            dirty = changed | 6;
            mod = modifier;
        } else if ((changed & 0xe) == 0) {
            mod = modifier;
            dirty = (current.changed(modifier) ? 4 : 2) | changed;
        } else {
            mod = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // uiState is compared with changed, which uses equality. The three callbacks below use
            // changedInstance, which compares identity.
            dirty |= current.changed(uiState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // For each callback slot n, the same mark is 2 << 3n and the different mark is 4 <<
            // 3n. For example, slot 2 gives 128 and 256.
            dirty |= current.changedInstance(onTopBarIconClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= current.changedInstance(onTopAppBarMenuItemClick) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= current.changedInstance(onDriverItemClicked) ? 16384 : 8192;
        }
        // 0xb6db masks the force bit and the same and top bits of all five slots. 9362 = 2 + 16 +
        // 128 + 1024 + 8192 means every argument is marked same, and only then can the body be
        // skipped.
        if ((0xb6db & dirty) == 9362 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (noModifier != 0) {
                mod = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1230548426, dirty, -1, "com.landavo.base.v5.chastel.view.MyDriverListView (MyDriverListView.kt:428)");
            }
            // mod and dirty are both reassigned above. These final copies are what TopBar and
            // Content capture.
            Modifier barModifier = mod;
            // Content later shifts these flags to hand the row-click callback's mark to
            // DriverListView.
            int flags = dirty;
            final class TopBar extends Lambda implements Function2 {
                TopBar() {
                    super(2);
                }

                public final void compose(Composer barComposer, int barFlags) {
                    if ((barFlags & 0xb) == 2 && barComposer.getSkipping()) {
                        barComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1484580110, barFlags, -1,
                                    "com.landavo.base.v5.chastel.view.MyDriverListView.<anonymous> (MyDriverListView.kt:431)");
                        }
                        // Surface with every argument defaulted (mask 95) except the sixth, which
                        // is set to cabs_spacing_smallest. 12582912 = 3 << 22 marks its content
                        // lambda, slot 7, static. The content is an AppBarContent carrying this
                        // function's five-slot flags.
                        KotlinMembers.call(SurfaceKt.class, "Surface-T9BRK9s", null, null, 0L, 0L, 0.0F, PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_smallest, barComposer, 6), null,
                                (Function2) ComposableLambdaKt.composableLambda(barComposer, 1100571575, true, new AppBarContent(barModifier, onTopBarIconClick, onTopAppBarMenuItemClick, flags)), barComposer, 12582912, 95);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object barComposer, Object barFlags) {
                    compose((Composer) barComposer, ((Number) barFlags).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class Content extends Lambda implements Function3 {
                Content() {
                    super(3);
                }

                public final void compose(PaddingValues innerPadding, Composer contentComposer, int contentFlags) {
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    // The Scaffold's inner padding is the only argument this lambda compares
                    // itself: 4 if it changed, 2 if it is the same.
                    if ((contentFlags & 0xe) == 0) {
                        contentFlags |= contentComposer.changed(innerPadding) ? 4 : 2;
                    }
                    // 0x5b checks slots 0 and 1. Only slot 0 is filled here, so slot 1's same bit
                    // must come from the Scaffold's flags.
                    if ((contentFlags & 0x5b) == 18 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1879023431, contentFlags, -1,
                                    "com.landavo.base.v5.chastel.view.MyDriverListView.<anonymous> (MyDriverListView.kt:442)");
                        }
                        // The body is padded by the Scaffold's inner padding, which keeps it clear
                        // of the top bar.
                        Modifier padded = PaddingKt.padding(Modifier.Companion, innerPadding);
                        DriversListState state = uiState;
                        // Each state opens a group with its own key, so switching state replaces
                        // the body instead of reusing slots laid out for another screen.
                        if (state instanceof DriversListState.NoDrivers) {
                            contentComposer.startReplaceableGroup(-534959217);
                            MyDriverListViewKt.NoPreferredDriversScreen(padded, contentComposer, 0, 0);
                        } else if (state instanceof DriversListState.LoadingDrivers) {
                            contentComposer.startReplaceableGroup(-534959080);
                            MyDriverListViewKt.ProgressScreen(padded, contentComposer, 0, 0);
                        } else if (state instanceof DriversListState.DisplayDriversList) {
                            contentComposer.startReplaceableGroup(-534958949);
                            // flags >> 6 & 0x380 moves onDriverItemClicked's mark from slot 4 to
                            // slot 2, DriverListView's onItemClicked. For example, 16384 >> 6 =
                            // 256, which is still the different mark. 0x40 sets the top bit of the
                            // list slot.
                            MyDriverListViewKt.DriverListView(padded, ((DriversListState.DisplayDriversList) uiState).getDriversList(), onDriverItemClicked, contentComposer, flags >> 6 & 0x380 | 0x40, 0);
                        } else {
                            // A state that matches none of the three opens an empty group and
                            // shows nothing in the body.
                            contentComposer.startReplaceableGroup(-534958794);
                        }
                        // This single end closes whichever of the four groups was opened above.
                        contentComposer.endReplaceableGroup();
                        // Tag the hosting view with the "fs-unmask" marker
                        AnalyticsTracker.Companion.tagViews(kotlin.collections.MapsKt.mapOf(TuplesKt.to(contentComposer.consume(AndroidCompositionLocals_androidKt.getLocalView()),
                                "fs-unmask")));
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object innerPadding, Object contentComposer, Object contentFlags) {
                    compose((PaddingValues) innerPadding, (Composer) contentComposer, ((Number) contentFlags).intValue());
                    return Unit.INSTANCE;
                }
            }
            // dirty & 0xe hands the modifier's mark to the Scaffold. 0x30000030 marks the top bar
            // (slot 1) and the content (slot 9) static, and mask 508 defaults arguments 2 to 8,
            // from the bottom bar to the content window insets.
            KotlinMembers.call(ScaffoldKt.class, "Scaffold-TvnljyQ", mod, (Function2) ComposableLambdaKt.composableLambda(current, -1484580110, true, new TopBar()), null, null, null, 0, 0L, 0L, null,
                    (Function3) ComposableLambdaKt.composableLambda(current, 1879023431, true, new Content()), current, dirty & 0xe | 0x30000030, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = mod;
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int restartFlags) {
                    // The rerun passes all five arguments unchanged and sets the force bit.
                    MyDriverListViewKt.MyDriverListView(restartModifier, uiState, onTopBarIconClick, onTopAppBarMenuItemClick, onDriverItemClicked, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartFlags) {
                    recompose((Composer) restartComposer, ((Number) restartFlags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Recompose());
        }
    }

    /**
     * Empty state: a white box filling the space, centring a column with the title
     * act_no_driver_main_lbl and the description act_no_driver_sub_lbl. Both texts are centred
     * horizontally and use centred text alignment.
     */
    public static final void NoPreferredDriversScreen(Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(2010285511);
        int noModifier = defaults & 1;
        Modifier mod;
        if (noModifier != 0) {
            dirty = changed | 6;
            mod = modifier;
        } else if ((changed & 0xe) == 0) {
            mod = modifier;
            dirty = (current.changed(modifier) ? 4 : 2) | changed;
        } else {
            mod = modifier;
        }
        if ((dirty & 0xb) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (noModifier != 0) {
                mod = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2010285511, dirty, -1,
                        "com.landavo.base.v5.chastel.view.NoPreferredDriversScreen (MyDriverListView.kt:85)");
            }
            // The test tag NO_DRIVER_VIEW is placed before fillMaxSize, on the outermost part of
            // the chain.
            Modifier tagged = SizeKt.fillMaxSize(TestTagKt.testTag(mod, "NO_DRIVER_VIEW"), 1.0F);
            Alignment.Companion alignment = Alignment.Companion;
            // After fillMaxSize, wrapContentSize(Center) centres what follows within the full
            // space. The white background is added after that, with its default shape (mask 2).
            Modifier boxModifier = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", SizeKt.wrapContentSize(tagged, alignment.getCenter(), false),
                    ColorResources_androidKt.colorResource(com.cabs.R.color.white, current, 6), null, 2, null);
            current.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, current, 0);
            current.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", current);
            KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", current)), current, 0);
            current.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Inner column group. It closes in the first set of four ends below, before the box's
            // four.
            current.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap columnLocalMap = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnConstructor = node.getConstructor();
            // The column has no modifier of its own; its position comes from the box's centring.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(companion);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(columnConstructor);
            } else {
                current.useNode();
            }
            Composer columnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", current);
            KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", current)), current, 0);
            current.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The title is centred in the column with align, tagged NO_DRIVER_TITLE_VIEW, and
            // given a horizontal padding of cabs_spacing_small (mask 2 defaults the vertical
            // padding).
            Modifier titleModifier = KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4$default", TestTagKt.testTag(columnScope.align(companion, alignment.getCenterHorizontally()), "NO_DRIVER_TITLE_VIEW"),
                    PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_small, current, 6), 0.0F, 2, null);
            String titleText = StringResources_androidKt.stringResource(com.cabs.R.string.act_no_driver_main_lbl, current, 6);
            // The title and the description use the same text alignment from androidx.compose.ui.text.style.TextAlign.
            androidx.compose.ui.text.style.TextAlign.Companion textAlign = androidx.compose.ui.text.style.TextAlign.Companion;
            // Mask 112 (binary 1110000) defaults the fifth to seventh arguments, and 384 marks the
            // colour id static. The centred alignment is passed as the fourth argument.
            AppText.titleText(titleModifier, titleText, com.cabs.R.color.primaryConfigColor, KotlinMembers.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", (Object) KotlinMembers.callOn(textAlign, "getCenter-e0LSkKk")), 0, 0, 0, current, 384, 112);
            // The description is padded horizontally by activity_horizontal_margin_largest and
            // vertically by cabs_spacing_large, and shares the title's horizontal centring and
            // text alignment.
            AppText.descriptionText(KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4", TestTagKt.testTag(columnScope.align(companion, alignment.getCenterHorizontally()), "NO_DRIVER_DESCRIPTION_VIEW"),
                    PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.activity_horizontal_margin_largest, current, 6),
                    PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, current, 6)),
                    StringResources_androidKt.stringResource(com.cabs.R.string.act_no_driver_sub_lbl, current, 6), com.cabs.R.color.black, KotlinMembers.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", (Object) KotlinMembers.callOn(textAlign, "getCenter-e0LSkKk")),
                    0, 0, 0, current, 384, 112);
            // These four ends close the column's content group, node, key-hash group and column
            // group.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // These four ends close the box's node, key-hash group and box group, after its
            // content group.
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = mod;
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int flags) {
                    MyDriverListViewKt.NoPreferredDriversScreen(restartModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    recompose((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Recompose());
        }
    }

    /**
     * Loading state: a white column filling the space, showing a linear progress bar tagged
     * LOADING_VIEW at the start, followed by the description text.
     */
    public static final void ProgressScreen(Modifier modifier, Composer composer, int changed, int defaults) {
        Composer current = composer.startRestartGroup(264034441);
        int noModifier = defaults & 1;
        int dirty;
        if (noModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (noModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(264034441, dirty, -1, "com.landavo.base.v5.chastel.view.ProgressScreen (MyDriverListView.kt:68)");
            }
            // The background is white with its default shape (mask 2), and fillMaxSize keeps its
            // default fraction (mask 1).
            Modifier columnModifier = KotlinMembers.call(SizeKt.class, "fillMaxSize$default", KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", modifier, ColorResources_androidKt.colorResource(com.cabs.R.color.white, current, 6), null, 2,
                    null), 0.0F, 1, null);
            current.startReplaceableGroup(-483455358);
            // Top arrangement stacks the progress bar and the description from the top, in the
            // order they are emitted.
            Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", current);
            KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", current)), current, 0);
            current.startReplaceableGroup(2058660585);
            // The progress bar is aligned to the column's start and called with all its own
            // arguments defaulted.
            ComposeProgressDialogsKt.LinearProgressBar(TestTagKt.testTag(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, alignment.getStart()), "LOADING_VIEW"), current, 0, 0);
            // The same description block that appears above the driver list is shown under the
            // progress bar.
            MyDriverDescriptionView(null, current, 0, 1);
            // These four ends close the column's content group, node, key-hash group and column
            // group.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier;
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int flags) {
                    MyDriverListViewKt.ProgressScreen(restartModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    recompose((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Recompose());
        }
    }
}

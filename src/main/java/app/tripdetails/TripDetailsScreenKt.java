/*
 * Builds the trip details screen with Jetpack Compose: a top bar whose back button finishes the
 * hosting activity, a status strip, then a scrolling column with the route, rebooking links,
 * payment method, driver card, help links and booking id. tripDetailsScreen narrows its three
 * state objects by type and derives the status text, its colour and a cancelled flag. That flag
 * hides the payment row, driver card and lost-property link. stopsListView draws the route as dots
 * joined by dottedLine segments, driverInfoView lays out name, cab, stars and photo, and
 * canRateDriver decides from the booking date text whether rating is still open.
 */
package app.tripdetails;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.booking.BccApiUtils;
import app.compose.VisbyFontKt;
import app.trips.TripDetailsUiState;
import app.trips.TripDriverState;
import app.trips.TripPricingState;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.graphics.Color;

import com.landavo.api.global.DispatchStatus;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.CardToDisplay;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.SurfaceKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;

import coil.compose.SingletonAsyncImagePainterKt;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;
import app.compose.KotlinMembers;
import androidx.compose.ui.unit.DpKt;

/**
 * The class has no fields. Whatever must survive between recompositions (click wrappers, draw
 * lambdas, the scroll position) is kept in the composer through rememberedValue and
 * updateRememberedValue, or through rememberScrollState.
 */
public final class TripDetailsScreenKt {
    /**
     * Composes the whole screen. The three state arguments and tripBookingHolder are not
     * null-checked and may be null, which reads the same as a state of the wrong type. The changed
     * bits are never tested for skipping here, so the body runs in full whenever this function is
     * invoked. They are only shifted and forwarded to driverInfoView for starClicked, and passed
     * on again by the restart lambda.
     */
    public static final void tripDetailsScreen(TripDetailsUiState uiState, TripDriverState driverState, TripPricingState pricingState, TripDetailsUiState.TripBookingHolder tripBookingHolder, Function0<Unit> onBookAgain, Function0<Unit> onBookReturnTrip, Function0<Unit> onFaq, Function0<Unit> lostProperty, Function0<Unit> reportIssue, Function0<Unit> starClicked, Composer composer, int changed) {
        TripPricingState.Card card;
        final boolean isCancelled;
        // The six callbacks are required. A null one makes checkNotNullParameter throw before any
        // group is opened, so the composer is never left with an unclosed group by it.
        Intrinsics.checkNotNullParameter(onBookAgain, "onBookAgain");
        Intrinsics.checkNotNullParameter(onBookReturnTrip, "onBookReturnTrip");
        Intrinsics.checkNotNullParameter(onFaq, "onFaq");
        Intrinsics.checkNotNullParameter(lostProperty, "lostProperty");
        Intrinsics.checkNotNullParameter(reportIssue, "reportIssue");
        Intrinsics.checkNotNullParameter(starClicked, "starClicked");
        // Opens the restart group that endRestartGroup closes at the bottom. Every replaceable
        // group and node opened in between must be closed in reverse order on every path,
        // conditional branches included. Otherwise the composer's group stack no longer matches
        // the slot table and composition fails.
        Composer restartGroup = composer.startRestartGroup(233743458);
        // traceEventStart runs only while tracing is active, and is paired with the traceEventEnd
        // under the same test near the end; the two checks must stay together.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(233743458, changed, -1, "com.landavo.base.v5.activity.booking.bookinghistory.view.TripDetailsScreen (TripDetailsScreen.kt:74)");
        }
        // Anything that is not TripDetailsUiState.Loaded, null included, leaves loaded null. Every
        // later read guards on it and falls back to the not_available string, an empty route, or a
        // booking request line ending in null.
        TripDetailsUiState.Loaded loaded = uiState instanceof TripDetailsUiState.Loaded ? (TripDetailsUiState.Loaded) uiState : null;
        // A driverState that is not TripDriverState.Driver leaves driver null, which later
        // switches the driver card to its not_available placeholder with no photo.
        TripDriverState.Driver driver = driverState instanceof TripDriverState.Driver ? (TripDriverState.Driver) driverState : null;
        // Only TripPricingState.Card yields a card. Any other pricing state leaves display null
        // further down, and a null display makes the payment text read as paying the driver
        // directly.
        if (pricingState instanceof TripPricingState.Card) {
            card = (TripPricingState.Card) pricingState;
        } else {
            card = null;
        }
        // Reads LocalContext through the composer. activity stays null when that context is not an
        // Activity, and then the back button does nothing.
        Context context = restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Activity activity = context instanceof Activity ? (Activity) context : null;
        Modifier.Companion companion = Modifier.Companion;
        // Root modifier: fill the whole window, paint the white colour resource, then pad by the
        // system bar insets so the top bar is not drawn under the status bar. The insets are read
        // through the composer, so a change in them recomposes this function.
        Modifier screenModifier = WindowInsetsPaddingKt.windowInsetsPadding(KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", SizeKt.fillMaxSize(companion, 1.0F), androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.white, restartGroup, 6), null, 2, null), WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, restartGroup, 8));
        // Opens the root Column. Every Row, Column and Box in this file repeats the same sequence:
        // a replaceable group, its measure policy, the composite key hash and current locals. Then
        // startReusableNode runs, with createNode on first composition or useNode when
        // recomposing. The set-impl calls hand the measure policy and locals to the node, and the
        // key hash is written only when inserting or when it differs from the remembered one.
        // Children run inside one more group, and everything closes in reverse order.
        restartGroup.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical screenArrangement = arrangement.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // Top arrangement with start alignment stacks the children from the top edge, each aligned
        // to the start side.
        MeasurePolicy screenPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(screenArrangement, alignment.getStart(), restartGroup, 0);
        restartGroup.startReplaceableGroup(-1323940314);
        int screenKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
        CompositionLocalMap screenLocals = restartGroup.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0<androidx.compose.ui.node.ComposeUiNode> screenFactory = node.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> screenContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(screenModifier);
        if (!(restartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(screenFactory);
        } else {
            restartGroup.useNode();
        }
        Composer screenUpdater = KotlinMembers.call(Updater.class, "constructor-impl", restartGroup);
        KotlinMembers.call(Updater.class, "set-impl", screenUpdater, screenPolicy, node.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", screenUpdater, screenLocals, node.getSetResolvedCompositionLocals());
        Function2 screenSetKey = node.getSetCompositeKeyHash();
        if (screenUpdater.getInserting() || !Intrinsics.areEqual(screenUpdater.rememberedValue(), Integer.valueOf(screenKey))) {
            screenUpdater.updateRememberedValue(Integer.valueOf(screenKey));
            screenUpdater.apply(Integer.valueOf(screenKey), screenSetKey);
        }
        // Runs after the node has been created or reused, because it applies the materialized
        // modifier to the node the composer currently points at.
        screenContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartGroup)), restartGroup, 0);
        restartGroup.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance screenScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // The 4dp value is used three times: for both dp arguments handed to the top bar Surface
        // and, much later, for the vertical padding of the booking request text.
        float space4 = 4;
        float barElevation = DpKt.getDp(space4);
        long barColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.white, restartGroup, 6);
        float barPadding = DpKt.getDp(space4);
        // Top bar: back button that finishes the hosting activity, plus the screen title
        final class TopBarContent extends Lambda implements Function2 {
            /**
             * Arity 2 matches the composer and changed arguments passed when the Surface invokes
             * its content.
             */
            TopBarContent() {
                super(2);
            }

            /**
             * Skips the bar only when the masked flags equal exactly 2 and the composer allows
             * skipping. With bit 0 or bit 3 set, or bit 1 clear, the bar content is composed
             * again.
             */
            public final void content(Composer barComposer, int barChanged) {
                if ((barChanged & 0xb) == 2 && barComposer.getSkipping()) {
                    barComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1747016051, barChanged, -1, "com.landavo.base.v5.activity.booking.bookinghistory.view.TripDetailsScreen.<anonymous>.<anonymous> (TripDetailsScreen.kt:94)");
                    }
                    Modifier.Companion barCompanion = Modifier.Companion;
                    // The bar row is full width and 60dp high. rowAlignment centres the back
                    // button and the title vertically in it.
                    Modifier rowModifier = KotlinMembers.call(SizeKt.class, "height-3ABfNKs", SizeKt.fillMaxWidth(barCompanion, 1.0F), DpKt.getDp(60));
                    androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    barComposer.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), rowAlignment, barComposer, 48);
                    barComposer.startReplaceableGroup(-1323940314);
                    int rowKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(barComposer, 0);
                    CompositionLocalMap rowLocals = barComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion barNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                    Function0<androidx.compose.ui.node.ComposeUiNode> rowFactory = barNode.getConstructor();
                    Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
                    if (!(barComposer.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    barComposer.startReusableNode();
                    if (barComposer.getInserting()) {
                        barComposer.createNode(rowFactory);
                    } else {
                        barComposer.useNode();
                    }
                    Composer rowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", barComposer);
                    KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowPolicy, barNode.getSetMeasurePolicy());
                    KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowLocals, barNode.getSetResolvedCompositionLocals());
                    Function2 rowSetKey = barNode.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKey))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowKey));
                        rowUpdater.apply(Integer.valueOf(rowKey), rowSetKey);
                    }
                    rowContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", barComposer)), barComposer, 0);
                    barComposer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    final class BackClick extends Lambda implements Function0 {
                        BackClick() {
                            super(0);
                        }

                        public final void onClick() {
                            // The tap finishes the hosting activity when one was found at
                            // composition time. With a null activity the tap is silently ignored.
                            if (activity != null) {
                                activity.finish();
                            }
                        }

                        @Override
                        public Object invoke() {
                            onClick();
                            return Unit.INSTANCE;
                        }
                    }
                    // The back icon comes from TripDetailsScreenSingletons. A new BackClick is
                    // built each time the bar content runs; it is not cached in the composer like
                    // the link wrappers further down.
                    IconButtonKt.IconButton(new BackClick(), null, false, null, null, TripDetailsScreenSingletons.INSTANCE.backIcon(), barComposer, 196608, 30);
                    String title = StringResources_androidKt.stringResource(com.cabs.R.string.trip_details, barComposer, 6);
                    androidx.compose.ui.text.TextStyle titleBase = MaterialTheme.INSTANCE.getTypography(barComposer, MaterialTheme.$stable | 0).getTitleLarge();
                    long titleColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.primaryConfigColor, barComposer, 6);
                    androidx.compose.ui.text.font.FontFamily titleFont = VisbyFontKt.getVisbyFontFamily();
                    // Title style is the theme's titleLarge copied with the primaryConfigColor
                    // resource, bold weight and the Visby family.
                    androidx.compose.ui.text.TextStyle titleStyle = KotlinMembers.call(androidx.compose.ui.text.TextStyle.class, "copy-p1EtxEg$default", titleBase, titleColor, 0L, FontWeight.Companion.getBold(), null, null, titleFont, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777178, null);
                    // The title gets 16dp padding on every side and follows the back button at the
                    // row start.
                    KotlinMembers.call(TextKt.class, "Text--4IGK_g", title, KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", barCompanion, DpKt.getDp(16)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, barComposer, 48, 0, 65532);
                    // Closes, innermost first, the bar row's content group, its node, and the two
                    // groups opened before the row's measure policy and key hash.
                    barComposer.endReplaceableGroup();
                    barComposer.endNode();
                    barComposer.endReplaceableGroup();
                    barComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                content((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        // composableLambda stores TopBarContent under the same key the content passes to
        // traceEventStart, which makes the bar a restartable scope of its own. The Surface,
        // coloured with the white resource, invokes it with its own composer.
        KotlinMembers.call(SurfaceKt.class, "Surface-T9BRK9s", null, null, barColor, 0L, barElevation, barPadding, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartGroup, 1747016051, true, new TopBarContent()), restartGroup, 12804096, 75);
        // A 1dp line in the lineColor resource separates the top bar from the status strip.
        KotlinMembers.call(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo", null, DpKt.getDp(1), androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.lineColor, restartGroup, 6), restartGroup, 48, 1);
        // The status text falls back to the not_available resource when the state isn't loaded or
        // has no status text. That stringResource call runs on only one branch, so it sits in its
        // own replaceable group. Without the group, the slots after it would shift between
        // recompositions.
        String status = loaded != null ? loaded.getStatusText() : null;
        restartGroup.startReplaceableGroup(2127744808);
        if (status == null) {
            status = StringResources_androidKt.stringResource(com.cabs.R.string.not_available, restartGroup, 6);
        }
        restartGroup.endReplaceableGroup();
        // dark_green is the default. Only the cancelled branch changes it, since the completed
        // branch sets the same resource again, so every status except cancelled is shown dark
        // green.
        long statusColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.dark_green, restartGroup, 6);
        restartGroup.startReplaceableGroup(2127744962);
        restartGroup.startReplaceableGroup(2127744966);
        // Status is matched against the localized cancelled string, exactly and case-sensitively.
        // The check therefore depends on getStatusText returning text in the same language as the
        // app's resources. Example: a status equal to that string turns the colour red and sets
        // isCancelled, which later hides the payment row, driver card and lost-property link.
        boolean matchesCancelled = Intrinsics.areEqual(status, StringResources_androidKt.stringResource(com.cabs.R.string.cancelled, restartGroup, 6));
        restartGroup.endReplaceableGroup();
        if (matchesCancelled) {
            statusColor = KotlinMembers.callOn(Color.Companion, "getRed-0d7_KjU");
            isCancelled = true;
        } else {
            restartGroup.startReplaceableGroup(2127745124);
            boolean matchesCompleted = Intrinsics.areEqual(status, StringResources_androidKt.stringResource(com.cabs.R.string.completed, restartGroup, 6));
            restartGroup.endReplaceableGroup();
            if (matchesCompleted) {
                restartGroup.startReplaceableGroup(2127745180);
                statusColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.dark_green, restartGroup, 6);
                restartGroup.endReplaceableGroup();
            }
            // Only the cancelled branch sets isCancelled to true. Completed, not_available and any
            // other status leave it false.
            isCancelled = false;
        }
        restartGroup.endReplaceableGroup();
        // The background is applied before the 12dp padding, so the cream colour fills the padded
        // area and the texts sit 12dp inside it.
        Modifier statusBackground = KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", SizeKt.fillMaxWidth(companion, 1.0F), androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.cream, restartGroup, 6), null, 2, null);
        float space12 = 12;
        Modifier statusModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", statusBackground, DpKt.getDp(space12));
        // SpaceBetween puts the date at the row start and the status at the end, both vertically
        // centred.
        androidx.compose.foundation.layout.Arrangement.Horizontal statusArrangement = arrangement.getSpaceBetween();
        androidx.compose.ui.Alignment.Vertical statusAlignment = alignment.getCenterVertically();
        restartGroup.startReplaceableGroup(693286680);
        MeasurePolicy statusPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(statusArrangement, statusAlignment, restartGroup, 54);
        restartGroup.startReplaceableGroup(-1323940314);
        int statusKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
        CompositionLocalMap statusLocals = restartGroup.getCurrentCompositionLocalMap();
        Function0<androidx.compose.ui.node.ComposeUiNode> statusFactory = node.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> statusContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(statusModifier);
        if (!(restartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(statusFactory);
        } else {
            restartGroup.useNode();
        }
        Composer statusUpdater = KotlinMembers.call(Updater.class, "constructor-impl", restartGroup);
        KotlinMembers.call(Updater.class, "set-impl", statusUpdater, statusPolicy, node.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", statusUpdater, statusLocals, node.getSetResolvedCompositionLocals());
        Function2 statusSetKey = node.getSetCompositeKeyHash();
        if (statusUpdater.getInserting() || !Intrinsics.areEqual(statusUpdater.rememberedValue(), Integer.valueOf(statusKey))) {
            statusUpdater.updateRememberedValue(Integer.valueOf(statusKey));
            statusUpdater.apply(Integer.valueOf(statusKey), statusSetKey);
        }
        statusContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartGroup)), restartGroup, 0);
        restartGroup.startReplaceableGroup(2058660585);
        RowScopeInstance statusScope = RowScopeInstance.INSTANCE;
        // The booking date is shown as provided. The same raw text is later passed to
        // canRateDriver, which parses it with a fixed pattern.
        String bookingDate = loaded != null ? loaded.getBookingDate() : null;
        restartGroup.startReplaceableGroup(561076781);
        String dateText = bookingDate == null ? StringResources_androidKt.stringResource(com.cabs.R.string.not_available, restartGroup, 6) : bookingDate;
        restartGroup.endReplaceableGroup();
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeFlags = MaterialTheme.$stable;
        androidx.compose.ui.text.TextStyle dateBase = theme.getTypography(restartGroup, themeFlags | 0).getTitleMedium();
        long dateColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.greyishBrown, restartGroup, 6);
        androidx.compose.ui.text.font.FontFamily dateFont = VisbyFontKt.getVisbyFontFamily();
        FontWeight.Companion weights = FontWeight.Companion;
        FontWeight dateWeight = weights.getBold();
        // Date style is titleMedium overridden with the greyishBrown resource, 16sp, bold weight
        // and the Visby family.
        KotlinMembers.call(TextKt.class, "Text--4IGK_g", dateText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, KotlinMembers.call(androidx.compose.ui.text.TextStyle.class, "copy-p1EtxEg$default", dateBase, dateColor, androidx.compose.ui.unit.TextUnitKt.getSp(16), dateWeight, null, null, dateFont, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null), restartGroup, 0, 0, 65534);
        float space8 = 8;
        // As the middle child of this SpaceBetween row, the 8dp-high spacer has zero width, so it
        // takes no horizontal room from the two texts.
        SpacerKt.Spacer(KotlinMembers.call(SizeKt.class, "height-3ABfNKs", companion, DpKt.getDp(space8)), restartGroup, 6);
        DispatchStatus dispatchStatus;
        String statusAlias;
        if (loaded != null && (dispatchStatus = loaded.getDispatchStatus()) != null) {
            statusAlias = dispatchStatus.statusAlias;
        } else {
            statusAlias = null;
        }
        System.out.println((Object) statusAlias);
        androidx.compose.ui.text.TextStyle statusBase = theme.getTypography(restartGroup, themeFlags | 0).getBodyMedium();
        androidx.compose.ui.text.font.FontFamily statusFont = VisbyFontKt.getVisbyFontFamily();
        // The statusColor decided above flows into this style, which is why cancelled text turns
        // red. The 16sp passed directly to Text sets its size.
        androidx.compose.ui.text.TextStyle statusStyle = KotlinMembers.call(androidx.compose.ui.text.TextStyle.class, "copy-p1EtxEg$default", statusBase, statusColor, 0L, weights.getBold(), null, null, statusFont, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777178, null);
        long statusSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
        TextAlign.Companion textAligns = TextAlign.Companion;
        // End alignment right-aligns the status within its own text bounds when it runs over
        // several lines.
        KotlinMembers.call(TextKt.class, "Text--4IGK_g", status, null, 0L, statusSize, null, null, null, 0L, null, KotlinMembers.call(TextAlign.class, "box-impl", KotlinMembers.callOn(textAligns, "getEnd-e0LSkKk")), 0L, 0, false, 0, 0, null, statusStyle, restartGroup, 3072, 0, 65014);
        restartGroup.endReplaceableGroup();
        restartGroup.endNode();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        // Only vertical padding is set: 8dp on each side of a zero-size spacer, giving a 16dp gap
        // between the strip and the scrolling content.
        SpacerKt.Spacer(KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", companion, 0.0F, DpKt.getDp(space8), 1, null), restartGroup, 6);
        // rememberScrollState(0) starts at the top and keeps the offset across recompositions.
        // Scroll comes before padding, so the 10dp side padding scrolls with the content.
        Modifier scrollModifier = ScrollKt.verticalScroll(companion, ScrollKt.rememberScrollState(0, restartGroup, 0, 1), true, null, false);
        float space10 = 10;
        // Only start and end are given, both 10dp; top and bottom stay 0.
        Modifier detailsModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", scrollModifier, DpKt.getDp(space10), 0.0F, DpKt.getDp(space10), 0.0F, 10, null);
        restartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy detailsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartGroup, 0);
        restartGroup.startReplaceableGroup(-1323940314);
        int detailsKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
        CompositionLocalMap detailsLocals = restartGroup.getCurrentCompositionLocalMap();
        Function0<androidx.compose.ui.node.ComposeUiNode> detailsFactory = node.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> detailsContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(detailsModifier);
        if (!(restartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(detailsFactory);
        } else {
            restartGroup.useNode();
        }
        Composer detailsUpdater = KotlinMembers.call(Updater.class, "constructor-impl", restartGroup);
        KotlinMembers.call(Updater.class, "set-impl", detailsUpdater, detailsPolicy, node.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", detailsUpdater, detailsLocals, node.getSetResolvedCompositionLocals());
        Function2 detailsSetKey = node.getSetCompositeKeyHash();
        if (detailsUpdater.getInserting() || !Intrinsics.areEqual(detailsUpdater.rememberedValue(), Integer.valueOf(detailsKey))) {
            detailsUpdater.updateRememberedValue(Integer.valueOf(detailsKey));
            detailsUpdater.apply(Integer.valueOf(detailsKey), detailsSetKey);
        }
        detailsContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartGroup)), restartGroup, 0);
        restartGroup.startReplaceableGroup(2058660585);
        // The route appears only for loaded state. A null pickup or destination becomes an empty
        // string to satisfy stopsListView's non-null checks. getMultiStops() is passed as is and
        // must not return null, or stopsListView throws; a null pickup note is allowed.
        restartGroup.startReplaceableGroup(561077966);
        if (loaded != null) {
            String pickup = loaded.getPickup();
            if (pickup == null) {
                pickup = "";
            }
            String destination = loaded.getDestination();
            stopsListView(pickup, destination == null ? "" : destination, loaded.getMultiStops(), loaded.getPickupNote(), restartGroup, 512);
        }
        restartGroup.endReplaceableGroup();
        // An 8dp gap separates the route from the action row.
        SpacerKt.Spacer(KotlinMembers.call(SizeKt.class, "height-3ABfNKs", companion, DpKt.getDp(space8)), restartGroup, 6);
        Modifier actionsFill = SizeKt.fillMaxWidth(companion, 1.0F);
        float space5 = 5;
        float actionsStart = DpKt.getDp(space5);
        float actionsEnd = DpKt.getDp(space5);
        // Action row padding is 5dp at the start and end, 10dp above and 2dp below.
        Modifier actionsModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0", actionsFill, actionsStart, DpKt.getDp(space10), actionsEnd, DpKt.getDp(2));
        // SpaceBetween sets Book again at the start and Book return trip at the end. Both links
        // are shown for every status, cancelled included.
        androidx.compose.foundation.layout.Arrangement.Horizontal actionsArrangement = arrangement.getSpaceBetween();
        androidx.compose.ui.Alignment.Vertical actionsAlignment = alignment.getCenterVertically();
        restartGroup.startReplaceableGroup(693286680);
        MeasurePolicy actionsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(actionsArrangement, actionsAlignment, restartGroup, 54);
        restartGroup.startReplaceableGroup(-1323940314);
        int actionsKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
        CompositionLocalMap actionsLocals = restartGroup.getCurrentCompositionLocalMap();
        Function0<androidx.compose.ui.node.ComposeUiNode> actionsFactory = node.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> actionsContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(actionsModifier);
        if (!(restartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(actionsFactory);
        } else {
            restartGroup.useNode();
        }
        Composer actionsUpdater = KotlinMembers.call(Updater.class, "constructor-impl", restartGroup);
        KotlinMembers.call(Updater.class, "set-impl", actionsUpdater, actionsPolicy, node.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", actionsUpdater, actionsLocals, node.getSetResolvedCompositionLocals());
        Function2 actionsSetKey = node.getSetCompositeKeyHash();
        if (actionsUpdater.getInserting() || !Intrinsics.areEqual(actionsUpdater.rememberedValue(), Integer.valueOf(actionsKey))) {
            actionsUpdater.updateRememberedValue(Integer.valueOf(actionsKey));
            actionsUpdater.apply(Integer.valueOf(actionsKey), actionsSetKey);
        }
        actionsContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartGroup)), restartGroup, 0);
        restartGroup.startReplaceableGroup(2058660585);
        String bookAgainText = StringResources_androidKt.stringResource(com.cabs.R.string.book_again, restartGroup, 6);
        long bookAgainColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.primaryConfigColor, restartGroup, 6);
        FontWeight bookAgainWeight = weights.getMedium();
        long bookAgainSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
        androidx.compose.ui.text.font.FontFamily bookAgainFont = VisbyFontKt.getVisbyFontFamily();
        // Moves the caller's three flag bits for starClicked, the tenth parameter, down 12 bits
        // into the slot driverInfoView uses for its starClicked. The & 0x70000 at the call
        // isolates them, letting driverInfoView reuse that knowledge instead of comparing the
        // lambda again.
        int shiftedChanged = changed >> 12;
        // The click wrapper is cached in the composer. A new BookAgainClick is built and stored
        // only on first composition (when the slot still holds Composer.Companion.getEmpty()) or
        // when onBookAgain is a different object than last time. Otherwise the stored instance is
        // reused, so the clickable modifier receives the same lambda across passes.
        restartGroup.startReplaceableGroup(1157296644);
        boolean bookAgainChanged = restartGroup.changed(onBookAgain);
        Object bookAgainClick = restartGroup.rememberedValue();
        if (bookAgainChanged || bookAgainClick == Composer.Companion.getEmpty()) {
            final class BookAgainClick extends Lambda implements Function0 {
                BookAgainClick() {
                    super(0);
                }

                public final void onClick() {
                    onBookAgain.invoke();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            // The wrapper reads onBookAgain at click time. That stays correct because a new
            // callback identity replaces the stored wrapper above.
            bookAgainClick = new BookAgainClick();
            restartGroup.updateRememberedValue(bookAgainClick);
        }
        restartGroup.endReplaceableGroup();
        // The text itself is the tap target through clickable. It is 15sp medium weight in the
        // primaryConfigColor resource.
        KotlinMembers.call(TextKt.class, "Text--4IGK_g", bookAgainText, KotlinMembers.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", companion, false, null, null, (Function0) bookAgainClick, 7, null), bookAgainColor, bookAgainSize, null, bookAgainWeight, bookAgainFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130960);
        String returnTripText = StringResources_androidKt.stringResource(com.cabs.R.string.book_return_trip, restartGroup, 6);
        long returnTripColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.primaryConfigColor, restartGroup, 6);
        long returnTripSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
        androidx.compose.ui.text.font.FontFamily returnTripFont = VisbyFontKt.getVisbyFontFamily();
        // Book return trip uses semi-bold where Book again uses medium weight; size, colour and
        // font match.
        FontWeight returnTripWeight = weights.getSemiBold();
        // Cached the same way as the Book again wrapper, keyed on the identity of
        // onBookReturnTrip.
        restartGroup.startReplaceableGroup(1157296644);
        boolean returnTripChanged = restartGroup.changed(onBookReturnTrip);
        Object returnTripClick = restartGroup.rememberedValue();
        if (returnTripChanged || returnTripClick == Composer.Companion.getEmpty()) {
            final class ReturnTripClick extends Lambda implements Function0 {
                ReturnTripClick() {
                    super(0);
                }

                public final void onClick() {
                    onBookReturnTrip.invoke();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            returnTripClick = new ReturnTripClick();
            restartGroup.updateRememberedValue(returnTripClick);
        }
        restartGroup.endReplaceableGroup();
        KotlinMembers.call(TextKt.class, "Text--4IGK_g", returnTripText, KotlinMembers.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", companion, false, null, null, (Function0) returnTripClick, 7, null), returnTripColor, returnTripSize, null, returnTripWeight, returnTripFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130960);
        restartGroup.endReplaceableGroup();
        restartGroup.endNode();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        float space16 = 16;
        // Divider in the divider_grey2 resource with 16dp above and below. The same call separates
        // the payment, driver and help sections further down.
        KotlinMembers.call(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo", KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", companion, 0.0F, DpKt.getDp(space16), 1, null), 0.0F, androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.divider_grey2, restartGroup, 6), restartGroup, 6, 2);
        Modifier paymentHeaderModifier = SizeKt.fillMaxWidth(companion, 1.0F);
        androidx.compose.foundation.layout.Arrangement.Horizontal paymentHeaderArrangement = arrangement.getSpaceBetween();
        androidx.compose.ui.Alignment.Vertical paymentHeaderAlignment = alignment.getCenterVertically();
        restartGroup.startReplaceableGroup(693286680);
        MeasurePolicy paymentHeaderPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(paymentHeaderArrangement, paymentHeaderAlignment, restartGroup, 54);
        restartGroup.startReplaceableGroup(-1323940314);
        int paymentHeaderKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
        CompositionLocalMap paymentHeaderLocals = restartGroup.getCurrentCompositionLocalMap();
        Function0<androidx.compose.ui.node.ComposeUiNode> paymentHeaderFactory = node.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> paymentHeaderContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(paymentHeaderModifier);
        if (!(restartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(paymentHeaderFactory);
        } else {
            restartGroup.useNode();
        }
        Composer paymentHeaderUpdater = KotlinMembers.call(Updater.class, "constructor-impl", restartGroup);
        KotlinMembers.call(Updater.class, "set-impl", paymentHeaderUpdater, paymentHeaderPolicy, node.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", paymentHeaderUpdater, paymentHeaderLocals, node.getSetResolvedCompositionLocals());
        Function2 paymentHeaderSetKey = node.getSetCompositeKeyHash();
        if (paymentHeaderUpdater.getInserting() || !Intrinsics.areEqual(paymentHeaderUpdater.rememberedValue(), Integer.valueOf(paymentHeaderKey))) {
            paymentHeaderUpdater.updateRememberedValue(Integer.valueOf(paymentHeaderKey));
            paymentHeaderUpdater.apply(Integer.valueOf(paymentHeaderKey), paymentHeaderSetKey);
        }
        paymentHeaderContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartGroup)), restartGroup, 0);
        restartGroup.startReplaceableGroup(2058660585);
        // Payment header shows a title at the start and, for cancelled trips, a red cancelled
        // label at the end. Without the label, SpaceBetween leaves the title alone at the start.
        String paymentTitle = StringResources_androidKt.stringResource(com.cabs.R.string.act_display_card_title, restartGroup, 6);
        androidx.compose.ui.text.font.FontFamily paymentTitleFont = VisbyFontKt.getVisbyFontFamily();
        FontWeight paymentTitleWeight = weights.getSemiBold();
        long paymentTitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
        long paymentTitleColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.black, restartGroup, 6);
        float paymentTitleStart = DpKt.getDp(space5);
        float space3 = 3;
        // Title padding is 5dp at the start and 3dp at the bottom only.
        KotlinMembers.call(TextKt.class, "Text--4IGK_g", paymentTitle, KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", companion, paymentTitleStart, 0.0F, 0.0F, DpKt.getDp(space3), 6, null), paymentTitleColor, paymentTitleSize, null, paymentTitleWeight, paymentTitleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772592, 0, 130960);
        restartGroup.startReplaceableGroup(561080331);
        // Repeats the string comparison behind isCancelled rather than reading the flag. The two
        // agree, because both compare the same status with the same resource during one
        // composition.
        if (Intrinsics.areEqual(status, StringResources_androidKt.stringResource(com.cabs.R.string.cancelled, restartGroup, 6))) {
            String cancelledText = StringResources_androidKt.stringResource(com.cabs.R.string.cancelled, restartGroup, 6);
            androidx.compose.ui.text.font.FontFamily cancelledFont = VisbyFontKt.getVisbyFontFamily();
            FontWeight cancelledWeight = weights.getSemiBold();
            long cancelledSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
            long cancelledColor = KotlinMembers.callOn(Color.Companion, "getRed-0d7_KjU");
            KotlinMembers.call(TextKt.class, "Text--4IGK_g", cancelledText, KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", companion, DpKt.getDp(space5), 0.0F, 0.0F, DpKt.getDp(space3), 6, null), cancelledColor, cancelledSize, null, cancelledWeight, cancelledFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772976, 0, 130960);
        }
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        restartGroup.endNode();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        // This group wraps the payment text derivation and the optional payment row; it closes
        // only after the row.
        restartGroup.startReplaceableGroup(561080848);
        // Payment text starts as not_available and is refined below. No card, or a blank cardId,
        // gives paying_driver_directly. A PayPal entry gives cardName, or the card type's display
        // name if cardName is blank. Any other card with a name gives that name, and one without a
        // name stays not_available.
        CardToDisplay display = card != null ? card.getCard() : null;
        String paymentText = StringResources_androidKt.stringResource(com.cabs.R.string.not_available, restartGroup, 6);
        restartGroup.startReplaceableGroup(561081000);
        String cardId = display != null ? display.cardId : null;
        // isBlank treats an empty or whitespace-only cardId the same as a missing one.
        if (cardId == null || kotlin.text.StringsKt.isBlank(cardId)) {
            paymentText = StringResources_androidKt.stringResource(com.cabs.R.string.paying_driver_directly, restartGroup, 6);
        } else if (display != null) {
            if (display.isPayPal()) {
                String cardName = display.cardName;
                if (cardName != null && !kotlin.text.StringsKt.isBlank(cardName)) {
                    paymentText = display.cardName;
                    // The isBlank test above has already ruled out null, so this check cannot fail
                    // here.
                    Intrinsics.checkNotNullExpressionValue(paymentText, "cardName");
                } else {
                    // For a PayPal entry with a blank name, cardType must be non-null, or the
                    // getDisplayName call throws a NullPointerException.
                    paymentText = display.cardType.getDisplayName();
                    Intrinsics.checkNotNullExpressionValue(paymentText, "getDisplayName(...)");
                }
            } else {
                String cardName = display.cardName;
                if (cardName != null && !kotlin.text.StringsKt.isBlank(cardName)) {
                    paymentText = display.cardName;
                    Intrinsics.checkNotNullExpressionValue(paymentText, "cardName");
                }
            }
        }
        restartGroup.endReplaceableGroup();
        restartGroup.startReplaceableGroup(561081684);
        BccBooking booking;
        // A booking flagged IsTSS overrides every earlier result with the tss_label text. A null
        // holder or booking counts as not TSS.
        boolean isTss = tripBookingHolder != null && (booking = tripBookingHolder.getBooking()) != null && booking.IsTSS;
        if (isTss) {
            paymentText = StringResources_androidKt.stringResource(com.cabs.R.string.tss_label, restartGroup, 6);
        }
        restartGroup.endReplaceableGroup();
        // The payment row appears only for trips that are not cancelled; the header above is shown
        // in both cases.
        if (!isCancelled) {
            SpacerKt.Spacer(KotlinMembers.call(SizeKt.class, "height-3ABfNKs", companion, DpKt.getDp(space8)), restartGroup, 6);
            androidx.compose.ui.Alignment.Vertical paymentAlignment = alignment.getCenterVertically();
            // Only horizontal padding of 5dp is set on the payment row.
            Modifier paymentModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", companion, DpKt.getDp(space5), 0.0F, 2, null);
            restartGroup.startReplaceableGroup(693286680);
            MeasurePolicy paymentPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), paymentAlignment, restartGroup, 48);
            restartGroup.startReplaceableGroup(-1323940314);
            int paymentKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap paymentLocals = restartGroup.getCurrentCompositionLocalMap();
            Function0<androidx.compose.ui.node.ComposeUiNode> paymentFactory = node.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> paymentContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(paymentModifier);
            if (!(restartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(paymentFactory);
            } else {
                restartGroup.useNode();
            }
            Composer paymentUpdater = KotlinMembers.call(Updater.class, "constructor-impl", restartGroup);
            KotlinMembers.call(Updater.class, "set-impl", paymentUpdater, paymentPolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", paymentUpdater, paymentLocals, node.getSetResolvedCompositionLocals());
            Function2 paymentSetKey = node.getSetCompositeKeyHash();
            if (paymentUpdater.getInserting() || !Intrinsics.areEqual(paymentUpdater.rememberedValue(), Integer.valueOf(paymentKey))) {
                paymentUpdater.updateRememberedValue(Integer.valueOf(paymentKey));
                paymentUpdater.apply(Integer.valueOf(paymentKey), paymentSetKey);
            }
            paymentContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartGroup)), restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            restartGroup.startReplaceableGroup(-1551990278);
            // A non-blank cardId picks the small icon that BccApiUtils maps from the card type.
            // Otherwise the text decides, case-insensitively, between the TSS icon and the cash
            // icon, with ic_card_group as the last resort. Because cardId is tested first, a TSS
            // booking that has a card shows the tss_label text next to the card's own icon.
            String iconCardId = display != null ? display.cardId : null;
            int paymentIcon;
            if (iconCardId != null && !kotlin.text.StringsKt.isBlank(iconCardId)) {
                paymentIcon = BccApiUtils.getSmallCardIconRes(display != null ? display.cardType : null);
            } else {
                restartGroup.startReplaceableGroup(-1551990096);
                boolean isTssLabel = kotlin.text.StringsKt.equals(paymentText, StringResources_androidKt.stringResource(com.cabs.R.string.tss_label, restartGroup, 6), true);
                restartGroup.endReplaceableGroup();
                if (isTssLabel) {
                    paymentIcon = com.cabs.R.drawable.icon_payment_tss_small;
                } else {
                    restartGroup.startReplaceableGroup(-1551989826);
                    boolean isCash = kotlin.text.StringsKt.equals(paymentText, StringResources_androidKt.stringResource(com.cabs.R.string.paying_driver_directly, restartGroup, 6), true);
                    restartGroup.endReplaceableGroup();
                    paymentIcon = isCash ? com.cabs.R.drawable.icon_payment_cash_small : com.cabs.R.drawable.ic_card_group;
                }
            }
            restartGroup.endReplaceableGroup();
            // The 30dp icon keeps its drawable colours because the tint is Color.Unspecified. The
            // payment text doubles as its content description.
            KotlinMembers.call(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", androidx.compose.ui.res.PainterResources_androidKt.painterResource(paymentIcon, restartGroup, 0), paymentText, KotlinMembers.call(SizeKt.class, "size-3ABfNKs", companion, DpKt.getDp(30)), KotlinMembers.callOn(Color.Companion, "getUnspecified-0d7_KjU"), restartGroup, 3464, 0);
            SpacerKt.Spacer(KotlinMembers.call(SizeKt.class, "width-3ABfNKs", companion, DpKt.getDp(space8)), restartGroup, 6);
            // statusScope is the shared RowScopeInstance singleton, so its weight works in this
            // row too. Weight 1 with fill true gives the payment text all leftover width, pushing
            // the status text to the row end.
            Modifier paymentTextModifier = statusScope.weight(companion, 1.0F, true);
            long paymentTextColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.greyishBrown, restartGroup, 6);
            androidx.compose.ui.text.font.FontFamily paymentTextFont = VisbyFontKt.getVisbyFontFamily();
            FontWeight paymentTextWeight = weights.getMedium();
            KotlinMembers.call(TextKt.class, "Text--4IGK_g", paymentText, paymentTextModifier, paymentTextColor, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, paymentTextWeight, paymentTextFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130960);
            restartGroup.startReplaceableGroup(-1551988646);
            // The trailing status uses statusColor only when it equals the completed text. Any
            // other status, not_available included, is greyishBrown here, even though the top
            // strip shows it dark green.
            long trailingColor = Intrinsics.areEqual(status, StringResources_androidKt.stringResource(com.cabs.R.string.completed, restartGroup, 6)) ? statusColor : androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.greyishBrown, restartGroup, 6);
            restartGroup.endReplaceableGroup();
            androidx.compose.ui.text.font.FontFamily trailingFont = VisbyFontKt.getVisbyFontFamily();
            FontWeight trailingWeight = weights.getMedium();
            // The status text is repeated at the end of the payment row, at 14sp medium weight.
            KotlinMembers.call(TextKt.class, "Text--4IGK_g", status, null, trailingColor, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, trailingWeight, trailingFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130962);
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
        }
        restartGroup.endReplaceableGroup();
        // Divider below the payment section; it is shown for cancelled trips too.
        KotlinMembers.call(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo", KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", companion, 0.0F, DpKt.getDp(space16), 1, null), 0.0F, androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.divider_grey2, restartGroup, 6), restartGroup, 6, 2);
        restartGroup.startReplaceableGroup(561084538);
        // The driver card and its divider appear only for trips that are not cancelled.
        if (!isCancelled) {
            restartGroup.startReplaceableGroup(561084632);
            // driverShown is only a marker. It is set when a Driver was present, and the fallback
            // below runs while it stays null. Each branch sits in its own group, so switching
            // between the real and the placeholder driver keeps the slot layout consistent.
            Unit driverShown;
            if (driver == null) {
                driverShown = null;
            } else {
                restartGroup.startReplaceableGroup(561084709);
                CharSequence driverName = driver.getName();
                // An empty or null driver name falls back to not_available.
                String nameText = (driverName != null && driverName.length() != 0) ? driver.getName() : StringResources_androidKt.stringResource(com.cabs.R.string.not_available, restartGroup, 6);
                restartGroup.endReplaceableGroup();
                String cabNumber = loaded != null ? loaded.getCabNumber() : null;
                restartGroup.startReplaceableGroup(561084987);
                if (cabNumber == null) {
                    cabNumber = StringResources_androidKt.stringResource(com.cabs.R.string.not_available, restartGroup, 6);
                }
                restartGroup.endReplaceableGroup();
                BccBooking ratedBooking;
                // The rating comes from the booking held in tripBookingHolder. With no holder or
                // booking it is 0, which driverInfoView treats as unrated.
                int driverRating = (tripBookingHolder == null || (ratedBooking = tripBookingHolder.getBooking()) == null) ? 0 : ratedBooking.driverRating;
                // status is passed as bookingText so that driverInfoView can disable star taps for
                // a cancelled trip.
                driverInfoView(nameText, cabNumber, driverRating, driver.getImageUrl(), loaded != null ? loaded.getBookingDate() : null, starClicked, status, restartGroup, shiftedChanged & 0x70000);
                driverShown = Unit.INSTANCE;
            }
            restartGroup.endReplaceableGroup();
            restartGroup.startReplaceableGroup(561084620);
            if (driverShown == null) {
                // Placeholder card: not_available for name and cab, rating 0 and no image URL. The
                // extra 0xd80 puts bits into the slots driverInfoView uses for rating (0x380) and
                // imageUrl (0x1c00), so it does not compare these constants itself. starClicked's
                // bits are forwarded as in the branch above.
                driverInfoView(StringResources_androidKt.stringResource(com.cabs.R.string.not_available, restartGroup, 6), StringResources_androidKt.stringResource(com.cabs.R.string.not_available, restartGroup, 6), 0, null, loaded != null ? loaded.getBookingDate() : null, starClicked, status, restartGroup, shiftedChanged & 0x70000 | 0xd80);
            }
            restartGroup.endReplaceableGroup();
            KotlinMembers.call(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo", KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", companion, 0.0F, DpKt.getDp(space16), 1, null), 0.0F, androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.divider_grey2, restartGroup, 6), restartGroup, 6, 2);
        }
        restartGroup.endReplaceableGroup();
        // Help row with 5dp start padding and top alignment. The title takes the free width and
        // the FAQ link sits at the end.
        Modifier helpModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", companion, DpKt.getDp(space5), 0.0F, 0.0F, 0.0F, 14, null);
        restartGroup.startReplaceableGroup(693286680);
        MeasurePolicy helpPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartGroup, 0);
        restartGroup.startReplaceableGroup(-1323940314);
        int helpKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
        CompositionLocalMap helpLocals = restartGroup.getCurrentCompositionLocalMap();
        Function0<androidx.compose.ui.node.ComposeUiNode> helpFactory = node.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> helpContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(helpModifier);
        if (!(restartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(helpFactory);
        } else {
            restartGroup.useNode();
        }
        Composer helpUpdater = KotlinMembers.call(Updater.class, "constructor-impl", restartGroup);
        KotlinMembers.call(Updater.class, "set-impl", helpUpdater, helpPolicy, node.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", helpUpdater, helpLocals, node.getSetResolvedCompositionLocals());
        Function2 helpSetKey = node.getSetCompositeKeyHash();
        if (helpUpdater.getInserting() || !Intrinsics.areEqual(helpUpdater.rememberedValue(), Integer.valueOf(helpKey))) {
            helpUpdater.updateRememberedValue(Integer.valueOf(helpKey));
            helpUpdater.apply(Integer.valueOf(helpKey), helpSetKey);
        }
        helpContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartGroup)), restartGroup, 0);
        restartGroup.startReplaceableGroup(2058660585);
        String helpTitle = StringResources_androidKt.stringResource(com.cabs.R.string.help_title, restartGroup, 6);
        // Weight through the shared singleton scope, as in the payment row.
        Modifier helpTitleModifier = statusScope.weight(companion, 1.0F, true);
        long helpTitleColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.black, restartGroup, 6);
        androidx.compose.ui.text.font.FontFamily helpTitleFont = VisbyFontKt.getVisbyFontFamily();
        FontWeight helpTitleWeight = weights.getSemiBold();
        // The help title is 18sp semi-bold in the black resource.
        KotlinMembers.call(TextKt.class, "Text--4IGK_g", helpTitle, helpTitleModifier, helpTitleColor, androidx.compose.ui.unit.TextUnitKt.getSp(18), null, helpTitleWeight, helpTitleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130960);
        String faqText = StringResources_androidKt.stringResource(com.cabs.R.string.faq, restartGroup, 6);
        // FAQ click wrapper cached the same way as the other links, keyed on onFaq.
        restartGroup.startReplaceableGroup(1157296644);
        boolean faqChanged = restartGroup.changed(onFaq);
        Object faqClick = restartGroup.rememberedValue();
        if (faqChanged || faqClick == Composer.Companion.getEmpty()) {
            final class FaqClick extends Lambda implements Function0 {
                FaqClick() {
                    super(0);
                }

                public final void onClick() {
                    onFaq.invoke();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            faqClick = new FaqClick();
            restartGroup.updateRememberedValue(faqClick);
        }
        restartGroup.endReplaceableGroup();
        // clickable comes before the padding, so the 10dp at the start and bottom belong to the
        // touch target; top and end padding stay 0.
        Modifier faqModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", KotlinMembers.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", companion, false, null, null, (Function0) faqClick, 7, null), DpKt.getDp(space10), 0.0F, 0.0F, DpKt.getDp(space10), 6, null);
        long faqColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.greyishBrown, restartGroup, 6);
        androidx.compose.ui.text.font.FontFamily faqFont = VisbyFontKt.getVisbyFontFamily();
        FontWeight faqWeight = weights.getMedium();
        // The FAQ text is end-aligned, 16sp medium weight, in greyishBrown.
        KotlinMembers.call(TextKt.class, "Text--4IGK_g", faqText, faqModifier, faqColor, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, faqWeight, faqFont, 0L, null, KotlinMembers.call(TextAlign.class, "box-impl", KotlinMembers.callOn(textAligns, "getEnd-e0LSkKk")), 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130448);
        restartGroup.endReplaceableGroup();
        restartGroup.endNode();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        // The links column stacks lost property and report an issue from the top.
        Modifier linksModifier = SizeKt.fillMaxSize(companion, 1.0F);
        restartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy linksPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartGroup, 0);
        restartGroup.startReplaceableGroup(-1323940314);
        int linksKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
        CompositionLocalMap linksLocals = restartGroup.getCurrentCompositionLocalMap();
        Function0<androidx.compose.ui.node.ComposeUiNode> linksFactory = node.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> linksContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(linksModifier);
        if (!(restartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(linksFactory);
        } else {
            restartGroup.useNode();
        }
        Composer linksUpdater = KotlinMembers.call(Updater.class, "constructor-impl", restartGroup);
        KotlinMembers.call(Updater.class, "set-impl", linksUpdater, linksPolicy, node.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", linksUpdater, linksLocals, node.getSetResolvedCompositionLocals());
        Function2 linksSetKey = node.getSetCompositeKeyHash();
        if (linksUpdater.getInserting() || !Intrinsics.areEqual(linksUpdater.rememberedValue(), Integer.valueOf(linksKey))) {
            linksUpdater.updateRememberedValue(Integer.valueOf(linksKey));
            linksUpdater.apply(Integer.valueOf(linksKey), linksSetKey);
        }
        linksContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartGroup)), restartGroup, 0);
        restartGroup.startReplaceableGroup(2058660585);
        restartGroup.startReplaceableGroup(-538664635);
        // Lost property is offered only for trips that are not cancelled; report an issue below is
        // always shown.
        if (!isCancelled) {
            SpacerKt.Spacer(KotlinMembers.call(SizeKt.class, "height-3ABfNKs", companion, DpKt.getDp(space10)), restartGroup, 6);
            String lostPropertyText = StringResources_androidKt.stringResource(com.cabs.R.string.lost_property, restartGroup, 6);
            // Wrapper cached against the identity of lostProperty, like the other links.
            restartGroup.startReplaceableGroup(1157296644);
            boolean lostPropertyChanged = restartGroup.changed(lostProperty);
            Object lostPropertyClick = restartGroup.rememberedValue();
            if (lostPropertyChanged || lostPropertyClick == Composer.Companion.getEmpty()) {
                final class LostPropertyClick extends Lambda implements Function0 {
                    LostPropertyClick() {
                        super(0);
                    }

                    public final void onClick() {
                        lostProperty.invoke();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                lostPropertyClick = new LostPropertyClick();
                restartGroup.updateRememberedValue(lostPropertyClick);
            }
            restartGroup.endReplaceableGroup();
            // Clickable comes before the 5dp padding on all sides, so the padding is part of the
            // tap area.
            Modifier lostPropertyModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", KotlinMembers.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", companion, false, null, null, (Function0) lostPropertyClick, 7, null), DpKt.getDp(space5));
            long lostPropertyColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.primaryConfigColor, restartGroup, 6);
            androidx.compose.ui.text.font.FontFamily lostPropertyFont = VisbyFontKt.getVisbyFontFamily();
            FontWeight lostPropertyWeight = weights.getSemiBold();
            KotlinMembers.call(TextKt.class, "Text--4IGK_g", lostPropertyText, lostPropertyModifier, lostPropertyColor, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, lostPropertyWeight, lostPropertyFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130960);
        }
        restartGroup.endReplaceableGroup();
        SpacerKt.Spacer(KotlinMembers.call(SizeKt.class, "height-3ABfNKs", companion, DpKt.getDp(space12)), restartGroup, 6);
        String reportIssueText = StringResources_androidKt.stringResource(com.cabs.R.string.report_an_issue, restartGroup, 6);
        // Same caching, keyed on reportIssue.
        restartGroup.startReplaceableGroup(1157296644);
        boolean reportIssueChanged = restartGroup.changed(reportIssue);
        Object reportIssueClick = restartGroup.rememberedValue();
        if (reportIssueChanged || reportIssueClick == Composer.Companion.getEmpty()) {
            final class ReportIssueClick extends Lambda implements Function0 {
                ReportIssueClick() {
                    super(0);
                }

                public final void onClick() {
                    reportIssue.invoke();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            reportIssueClick = new ReportIssueClick();
            restartGroup.updateRememberedValue(reportIssueClick);
        }
        restartGroup.endReplaceableGroup();
        Modifier reportIssueModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", KotlinMembers.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", companion, false, null, null, (Function0) reportIssueClick, 7, null), DpKt.getDp(space5));
        long reportIssueColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.primaryConfigColor, restartGroup, 6);
        androidx.compose.ui.text.font.FontFamily reportIssueFont = VisbyFontKt.getVisbyFontFamily();
        FontWeight reportIssueWeight = weights.getSemiBold();
        KotlinMembers.call(TextKt.class, "Text--4IGK_g", reportIssueText, reportIssueModifier, reportIssueColor, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, reportIssueWeight, reportIssueFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130960);
        restartGroup.endReplaceableGroup();
        restartGroup.endNode();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        // The final divider comes before the booking request line.
        KotlinMembers.call(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo", KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", companion, 0.0F, DpKt.getDp(space16), 1, null), 0.0F, androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.divider_grey2, restartGroup, 6), restartGroup, 6, 2);
        // Builds "Booking request: " followed by the booking id. StringBuilder.append of a null
        // object appends the text null, so state that isn't loaded shows "Booking request: null".
        StringBuilder requestBuilder = new StringBuilder();
        requestBuilder.append("Booking request: ");
        requestBuilder.append(loaded != null ? loaded.getBookingId() : null);
        String bookingRequest = requestBuilder.toString();
        long requestColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.greyishBrown, restartGroup, 6);
        androidx.compose.ui.text.font.FontFamily requestFont = VisbyFontKt.getVisbyFontFamily();
        FontWeight requestWeight = weights.getMedium();
        float requestVertical = DpKt.getDp(space4);
        // Full width with centred text alignment keeps the line in the middle; padding is 5dp
        // horizontal and 4dp vertical.
        KotlinMembers.call(TextKt.class, "Text--4IGK_g", bookingRequest, SizeKt.fillMaxWidth(KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4", companion, DpKt.getDp(space5), requestVertical), 1.0F), requestColor, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, requestWeight, requestFont, 0L, null, KotlinMembers.call(TextAlign.class, "box-impl", KotlinMembers.callOn(textAligns, "getCenter-e0LSkKk")), 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130448);
        // Closes the scroll column's content group, its node and its two groups, then the root
        // column's content group, node and two groups, in that order.
        restartGroup.endReplaceableGroup();
        restartGroup.endNode();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        restartGroup.endNode();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in this pass can trigger a recomposition.
        // Otherwise the scope gets a lambda that recomposes this screen on its own.
        ScopeUpdateScope restartScope = restartGroup.endRestartGroup();
        if (restartScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int restartChanged) {
                    // Re-runs the screen with the arguments captured from this call. changed | 1
                    // sets the low bit before updateChangedFlags adjusts the flags for the new
                    // pass.
                    TripDetailsScreenKt.tripDetailsScreen(uiState, driverState, pricingState, tripBookingHolder, onBookAgain, onBookReturnTrip, onFaq, lostProperty, reportIssue, starClicked, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new Restart());
        }
    }

    /**
     * Draws a vertical dashed line, 1dp wide and of the given height, in the outline_color
     * resource. Unlike tripDetailsScreen it can skip its body when the height is unchanged.
     * stopsListView calls it with 50dp between route markers.
     */
    public static final void dottedLine(float height, Composer composer, int changed) {
        Composer restartGroup = composer.startRestartGroup(1565618986);
        // When the caller left the height slot (bits 1 to 3) at 0, the composer compares the
        // height and sets 4 if it changed or 2 if not. A non-zero slot from the caller is kept as
        // given.
        int dirty = (changed & 0xe) == 0 ? (restartGroup.changed(height) ? 4 : 2) | changed : changed;
        // Skips when the masked bits equal 2 and the composer allows skipping: height reported
        // unchanged, with bits 0 and 3 clear. Example: an unchanged height and no forced pass give
        // dirty 2, so the previous drawing stays.
        if ((dirty & 0xb) == 2 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1565618986, dirty, -1, "com.landavo.base.v5.activity.booking.bookinghistory.view.DottedLine (TripDetailsScreen.kt:636)");
            }
            // The colour is read through the composer on every pass, so a change in the resource
            // reaches the cache key below.
            long lineColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.outline_color, restartGroup, 6);
            // Height is set first, then the 1dp width; the canvas is exactly that strip.
            Modifier lineModifier = KotlinMembers.call(SizeKt.class, "width-3ABfNKs", KotlinMembers.call(SizeKt.class, "height-3ABfNKs", Modifier.Companion, height), DpKt.getDp(1));
            Color colorKey = KotlinMembers.call(Color.class, "box-impl", lineColor);
            // The draw lambda is cached, keyed only on the line colour. Height need not be a key,
            // because the lambda reads the canvas size every time it draws.
            restartGroup.startReplaceableGroup(1157296644);
            boolean colorChanged = restartGroup.changed(colorKey);
            Object onDraw = restartGroup.rememberedValue();
            if (colorChanged || onDraw == Composer.Companion.getEmpty()) {
                // Draws 2dp dashes separated by 1dp gaps down the horizontal centre
                final class DashDrawer extends Lambda implements Function1 {
                    DashDrawer() {
                        super(1);
                    }

                    public final void invoke(DrawScope canvas) {
                        Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
                        // Dash (2dp) and gap (1dp) are converted to pixels at the current density,
                        // so dashes start every 3dp from y 0. Example: a 50dp line has dashes at
                        // 0, 3, up to 48dp, 17 in all, the last ending at 50dp.
                        float dash = KotlinMembers.callOn(canvas, "toPx-0680j_4", DpKt.getDp(2));
                        float gap = KotlinMembers.callOn(canvas, "toPx-0680j_4", DpKt.getDp(1));
                        for (float y = 0.0F; y < (float) KotlinMembers.call(androidx.compose.ui.geometry.Size.class, "getHeight-impl", KotlinMembers.callOn(canvas, "getSize-NH-jbRc")); y += dash + gap) {
                            // Each dash runs down the horizontal centre of the 1dp canvas with a
                            // 1dp stroke, from y to y + dash. When the height is not a multiple of
                            // 3dp, the last dash can extend up to 2dp past the bottom.
                            KotlinMembers.call(DrawScope.DefaultImpls.class, "drawLine-NGM6Ib0$default", canvas, lineColor, androidx.compose.ui.geometry.OffsetKt.Offset((float) KotlinMembers.call(androidx.compose.ui.geometry.Size.class, "getWidth-impl", KotlinMembers.callOn(canvas, "getSize-NH-jbRc")) / 2.0F, y), androidx.compose.ui.geometry.OffsetKt.Offset((float) KotlinMembers.call(androidx.compose.ui.geometry.Size.class, "getWidth-impl", KotlinMembers.callOn(canvas, "getSize-NH-jbRc")) / 2.0F, y + dash), KotlinMembers.callOn(canvas, "toPx-0680j_4", DpKt.getDp(1)), 0, null, 0.0F, null, 0, 496, null);
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        // Bridges the generic Function1 invoke to the typed one; Canvas calls it
                        // with its DrawScope.
                        invoke((DrawScope) o);
                        return Unit.INSTANCE;
                    }
                }
                onDraw = new DashDrawer();
                restartGroup.updateRememberedValue(onDraw);
            }
            restartGroup.endReplaceableGroup();
            // The Canvas, sized by lineModifier, runs the cached onDraw on each draw pass.
            androidx.compose.foundation.CanvasKt.Canvas(lineModifier, (Function1) onDraw, restartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart scope for dottedLine, re-running it with the same height.
        ScopeUpdateScope restartScope = restartGroup.endRestartGroup();
        if (restartScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int restartChanged) {
                    TripDetailsScreenKt.dottedLine(height, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new Restart());
        }
    }

    /**
     * Lays out the route as one row per entry: pickup, each extra stop in order, then destination.
     * Each row holds a marker column (a dot and, except after the last entry, a dotted connector),
     * then the stop's text, and for the first row the pickup note. pickup, destination and
     * multiStops must be non-null; pickupNote may be null.
     */
    public static final void stopsListView(String pickup, String destination, List<String> multiStops, String pickupNote, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(pickup, "pickup");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(multiStops, "multiStops");
        Composer restartGroup = composer.startRestartGroup(86034975);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(86034975, changed, -1, "com.landavo.base.v5.activity.booking.bookinghistory.view.StopsListView (TripDetailsScreen.kt:431)");
        }
        // Concatenates [pickup] + multiStops + [destination], so the list always has at least two
        // entries and keeps any duplicates. Example: pickup A, stops [B, C] and destination D give
        // A, B, C, D with last index 3.
        List stops = CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.listOf(pickup), (Iterable) multiStops), (Iterable) CollectionsKt.listOf(destination));
        androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        restartGroup.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Companion.getStart(), restartGroup, 6);
        restartGroup.startReplaceableGroup(-1323940314);
        int columnKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
        CompositionLocalMap columnLocals = restartGroup.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0<androidx.compose.ui.node.ComposeUiNode> columnFactory = node.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(companion);
        if (!(restartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(columnFactory);
        } else {
            restartGroup.useNode();
        }
        Composer columnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", restartGroup);
        KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        Function2 columnSetKey = node.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKey))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(columnKey));
            columnUpdater.apply(Integer.valueOf(columnKey), columnSetKey);
        }
        columnContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartGroup)), restartGroup, 0);
        restartGroup.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // This group wraps the whole loop. Each iteration opens its own row groups inside it, so
        // the number of stops may change between recompositions.
        restartGroup.startReplaceableGroup(-296188823);
        int index = 0;
        // The index < 0 check can only fire if the index overflows int. CollectionsKt.throwIndexOverflow() is then
        // called. A stop list never gets that long.
        for (Object item : stops) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String stop = (String) item;
            // Each stop row is full width with children aligned to the top, so long stop text
            // grows downward beside its marker.
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Vertical rowAlignment = alignment.getTop();
            restartGroup.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, restartGroup, 48);
            restartGroup.startReplaceableGroup(-1323940314);
            int rowKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap rowLocals = restartGroup.getCurrentCompositionLocalMap();
            Function0<androidx.compose.ui.node.ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(rowFactory);
            } else {
                restartGroup.useNode();
            }
            Composer rowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", restartGroup);
            KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKey = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKey))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKey));
                rowUpdater.apply(Integer.valueOf(rowKey), rowSetKey);
            }
            rowContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartGroup)), restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // First stop uses the brand colour, the last one black, stops in between grey
            int dotColorRes;
            if (index == 0) {
                restartGroup.startReplaceableGroup(809817535);
                // Since the list always has two or more entries, the index 0 branch and the
                // last-index branch never both apply to one row. Each branch opens a group with a
                // distinct key, and the single endReplaceableGroup after the colour lookup closes
                // whichever one ran.
                dotColorRes = com.cabs.R.color.primaryConfigColor;
            } else if (index == CollectionsKt.getLastIndex(stops)) {
                restartGroup.startReplaceableGroup(809817627);
                dotColorRes = com.cabs.R.color.black;
            } else {
                restartGroup.startReplaceableGroup(809817689);
                dotColorRes = com.cabs.R.color.newGrey;
            }
            long dotColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(dotColorRes, restartGroup, 6);
            restartGroup.endReplaceableGroup();
            // isLast picks a ring instead of a filled dot and suppresses the connector below the
            // marker.
            boolean isLast = index == CollectionsKt.getLastIndex(stops);
            // The marker column is 24dp wide with centred children, so the dot and its dotted line
            // share one vertical axis.
            Modifier markerModifier = KotlinMembers.call(SizeKt.class, "width-3ABfNKs", companion, DpKt.getDp(24));
            androidx.compose.ui.Alignment.Horizontal markerAlignment = alignment.getCenterHorizontally();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical markerArrangement = arrangement.getCenter();
            restartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy markerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(markerArrangement, markerAlignment, restartGroup, 54);
            restartGroup.startReplaceableGroup(-1323940314);
            int markerKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap markerLocals = restartGroup.getCurrentCompositionLocalMap();
            Function0<androidx.compose.ui.node.ComposeUiNode> markerFactory = node.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> markerContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(markerModifier);
            if (!(restartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(markerFactory);
            } else {
                restartGroup.useNode();
            }
            Composer markerUpdater = KotlinMembers.call(Updater.class, "constructor-impl", restartGroup);
            KotlinMembers.call(Updater.class, "set-impl", markerUpdater, markerPolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", markerUpdater, markerLocals, node.getSetResolvedCompositionLocals());
            Function2 markerSetKey = node.getSetCompositeKeyHash();
            if (markerUpdater.getInserting() || !Intrinsics.areEqual(markerUpdater.rememberedValue(), Integer.valueOf(markerKey))) {
                markerUpdater.updateRememberedValue(Integer.valueOf(markerKey));
                markerUpdater.apply(Integer.valueOf(markerKey), markerSetKey);
            }
            markerContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartGroup)), restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance markerScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            float space5 = 5;
            // A 5dp top gap comes before the 10dp dot, lowering it toward the first line of text.
            SpacerKt.Spacer(KotlinMembers.call(SizeKt.class, "height-3ABfNKs", companion, DpKt.getDp(space5)), restartGroup, 6);
            Modifier dotModifier = KotlinMembers.call(SizeKt.class, "size-3ABfNKs", companion, DpKt.getDp(10));
            // DotDrawer reads both isLast and the dot colour, so both are cache keys; a change in
            // either builds a new drawer.
            Boolean isLastKey = isLast;
            Color colorKey = KotlinMembers.call(Color.class, "box-impl", dotColor);
            restartGroup.startReplaceableGroup(511388516);
            boolean keysChanged = restartGroup.changed(isLastKey) | restartGroup.changed(colorKey);
            Object onDraw = restartGroup.rememberedValue();
            if (keysChanged || onDraw == Composer.Companion.getEmpty()) {
                // The last stop is drawn as a ring, the others as filled dots
                final class DotDrawer extends Lambda implements Function1 {
                    DotDrawer() {
                        super(1);
                    }

                    public final void invoke(DrawScope canvas) {
                        Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
                        long color = dotColor;
                        // A null style lets drawCircle use its default fill, giving a solid dot
                        // for every stop except the last.
                        androidx.compose.ui.graphics.drawscope.Stroke style = isLast ? KotlinMembers.construct(androidx.compose.ui.graphics.drawscope.Stroke.class, KotlinMembers.callOn(canvas, "toPx-0680j_4", DpKt.getDp(4)), 0.0F, 0, 0, null, 30, null) : null;
                        // drawCircle's defaults centre the circle in the 10dp canvas with a radius
                        // of half its smaller side, 5dp. For the last stop the 4dp stroke is
                        // centred on that radius, so the ring spans 3dp to 7dp from the centre.
                        KotlinMembers.call(DrawScope.DefaultImpls.class, "drawCircle-VaOC9Bg$default", canvas, color, 0.0F, 0L, 0.0F, style, null, 0, isLast ? 110 : 126, null);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((DrawScope) o);
                        return Unit.INSTANCE;
                    }
                }
                onDraw = new DotDrawer();
                restartGroup.updateRememberedValue(onDraw);
            }
            restartGroup.endReplaceableGroup();
            androidx.compose.foundation.CanvasKt.Canvas(dotModifier, (Function1) onDraw, restartGroup, 6);
            restartGroup.startReplaceableGroup(809818681);
            // Only rows before the last get a connector, so n stops draw n - 1 connectors, each a
            // 1dp gap and a 50dp dashed line. Example: four stops draw three connectors.
            if (index < CollectionsKt.getLastIndex(stops)) {
                SpacerKt.Spacer(KotlinMembers.call(SizeKt.class, "height-3ABfNKs", companion, DpKt.getDp(1)), restartGroup, 6);
                dottedLine(DpKt.getDp(50), restartGroup, 6);
            }
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            // The text column takes the width left after the marker and the note, with 5dp start
            // and 8dp end padding.
            Modifier weightedModifier = rowScope.weight(companion, 1.0F, true);
            float endPadding = DpKt.getDp(8);
            Modifier textColumnModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", weightedModifier, DpKt.getDp(space5), 0.0F, endPadding, 0.0F, 10, null);
            androidx.compose.foundation.layout.Arrangement.Vertical textArrangement = arrangement.getTop();
            restartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy textPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(textArrangement, alignment.getStart(), restartGroup, 6);
            restartGroup.startReplaceableGroup(-1323940314);
            int textKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap textLocals = restartGroup.getCurrentCompositionLocalMap();
            Function0<androidx.compose.ui.node.ComposeUiNode> textFactory = node.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> textContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(textColumnModifier);
            if (!(restartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(textFactory);
            } else {
                restartGroup.useNode();
            }
            Composer textUpdater = KotlinMembers.call(Updater.class, "constructor-impl", restartGroup);
            KotlinMembers.call(Updater.class, "set-impl", textUpdater, textPolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", textUpdater, textLocals, node.getSetResolvedCompositionLocals());
            Function2 textSetKey = node.getSetCompositeKeyHash();
            if (textUpdater.getInserting() || !Intrinsics.areEqual(textUpdater.rememberedValue(), Integer.valueOf(textKey))) {
                textUpdater.updateRememberedValue(Integer.valueOf(textKey));
                textUpdater.apply(Integer.valueOf(textKey), textSetKey);
            }
            textContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartGroup)), restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            // A stop containing line breaks is split on "\n", and each piece becomes its own Text;
            // a stop without breaks gives a one-element list. Example: "Gate A\nLevel 2" becomes
            // two lines in the same column.
            List lines = kotlin.text.StringsKt.split(stop, new String[]{"\n"}, false, 0);
            restartGroup.startReplaceableGroup(809819222);
            for (String line : (List<String>) lines) {
                androidx.compose.ui.text.TextStyle lineBase = MaterialTheme.INSTANCE.getTypography(restartGroup, MaterialTheme.$stable | 0).getBodyMedium();
                long lineColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.greyishBrown, restartGroup, 6);
                androidx.compose.ui.text.font.FontFamily lineFont = VisbyFontKt.getVisbyFontFamily();
                FontWeight lineWeight = FontWeight.Companion.getMedium();
                androidx.compose.ui.text.TextStyle lineStyle = KotlinMembers.call(androidx.compose.ui.text.TextStyle.class, "copy-p1EtxEg$default", lineBase, lineColor, androidx.compose.ui.unit.TextUnitKt.getSp(15), lineWeight, null, null, lineFont, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
                int overflow = KotlinMembers.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis-gIe3tQ8");
                // Each line is start-aligned, greyishBrown, 15sp medium weight, and truncated with
                // an ellipsis.
                KotlinMembers.call(TextKt.class, "Text--4IGK_g", line, null, 0L, 0L, null, null, null, 0L, null, KotlinMembers.call(TextAlign.class, "box-impl", KotlinMembers.callOn(TextAlign.Companion, "getStart-e0LSkKk")), 0L, overflow, false, 2, 0, null, lineStyle, restartGroup, 0, 3120, 54782);
            }
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            String note;
            // Only the first row, the pickup, can show a note; other rows use "" and skip it.
            if (index == 0 && pickupNote != null) {
                note = pickupNote;
            } else {
                note = "";
            }
            restartGroup.startReplaceableGroup(-1462261591);
            // A blank or whitespace-only note draws nothing.
            if (!kotlin.text.StringsKt.isBlank(note)) {
                androidx.compose.ui.text.TextStyle noteBase = MaterialTheme.INSTANCE.getTypography(restartGroup, MaterialTheme.$stable | 0).getBodyMedium();
                long noteColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.greyishBrown, restartGroup, 6);
                androidx.compose.ui.text.font.FontFamily noteFont = VisbyFontKt.getVisbyFontFamily();
                FontWeight noteWeight = FontWeight.Companion.getMedium();
                androidx.compose.ui.text.TextStyle noteStyle = KotlinMembers.call(androidx.compose.ui.text.TextStyle.class, "copy-p1EtxEg$default", noteBase, noteColor, androidx.compose.ui.unit.TextUnitKt.getSp(15), noteWeight, null, null, noteFont, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
                // The note is unweighted, so the Row measures it before the weighted text column,
                // which then gets the remaining width. It is aligned to the row top.
                KotlinMembers.call(TextKt.class, "Text--4IGK_g", note, rowScope.align(Modifier.Companion, androidx.compose.ui.Alignment.Companion.getTop()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, restartGroup, 0, 0, 65532);
            }
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            // nextIndex was computed at the top of the loop, so the overflow check there saw the
            // old value.
            index = nextIndex;
        }
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        restartGroup.endNode();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Restart scope for stopsListView, re-running it with the same four arguments.
        ScopeUpdateScope restartScope = restartGroup.endRestartGroup();
        if (restartScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int restartChanged) {
                    TripDetailsScreenKt.stopsListView(pickup, destination, multiStops, pickupNote, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new Restart());
        }
    }

    /**
     * Shows the driver card: name and rating label on the left, cab number and five stars (or an
     * empty placeholder) in the centre, and the photo on the right. Star taps call starClicked
     * only for an unrated trip that is not cancelled and whose rating period, per canRateDriver,
     * is still open. changed carries the caller's knowledge of each argument, three bits per
     * parameter.
     */
    public static final void driverInfoView(String name, String cabNumber, int rating, String imageUrl, String bookingDate, Function0<Unit> starClicked, String bookingText, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cabNumber, "cabNumber");
        Intrinsics.checkNotNullParameter(starClicked, "starClicked");
        Intrinsics.checkNotNullParameter(bookingText, "bookingText");
        Composer restartGroup = composer.startRestartGroup(-215068285);
        // For each parameter whose slot the caller left at 0, the composer compares the argument
        // with its previous value and records a changed or unchanged value in that slot. These are
        // 4 or 2 for name, 32 or 16 for cabNumber, and so on up to 1048576 or 524288 for
        // bookingText. starClicked is compared by instance.
        if ((changed & 0xe) == 0) {
            dirty = (restartGroup.changed(name) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartGroup.changed(cabNumber) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartGroup.changed(rating) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartGroup.changed(imageUrl) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= restartGroup.changed(bookingDate) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= restartGroup.changedInstance(starClicked) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= restartGroup.changed(bookingText) ? 1048576 : 524288;
        }
        // 599186 is the sum of the seven unchanged values: 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288. A changed argument sets a bit of its slot that the 0x2db6db mask drops, and bit
        // 0 is kept by the mask. So any change or forced pass breaks the equality, and the body
        // runs again.
        if ((0x2db6db & dirty) == 599186 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-215068285, dirty, -1, "com.landavo.base.v5.activity.booking.bookinghistory.view.DriverInfoView (TripDetailsScreen.kt:527)");
            }
            // The context serves only the image request further down.
            Context context = restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int ratingTextRes;
            // Rating label: an unrated trip outside the window reads trip_not_rated, an unrated
            // one inside it reads rate_driver, and a positive rating reads rated. A negative
            // rating is handled like 0. canRateDriver parses the date again on each call. Each
            // branch opens its own group, closed after the string is read.
            if (rating <= 0 && !canRateDriver(bookingDate)) {
                restartGroup.startReplaceableGroup(1068078863);
                ratingTextRes = com.cabs.R.string.trip_not_rated;
            } else if (rating <= 0 && canRateDriver(bookingDate)) {
                restartGroup.startReplaceableGroup(1068078975);
                ratingTextRes = com.cabs.R.string.rate_driver;
            } else {
                restartGroup.startReplaceableGroup(1068079033);
                ratingTextRes = com.cabs.R.string.rated;
            }
            String ratingLabel = StringResources_androidKt.stringResource(ratingTextRes, restartGroup, 6);
            restartGroup.endReplaceableGroup();
            // Stars are shown for any rated trip and for unrated trips still in the window;
            // otherwise an empty text stands in.
            boolean showStars = rating > 0 || canRateDriver(bookingDate);
            // Stars can only be tapped for an unrated, not cancelled trip that is still within the rating period
            boolean starsClickable = rating <= 0 && !Intrinsics.areEqual(bookingText, StringResources_androidKt.stringResource(com.cabs.R.string.cancelled, restartGroup, 6)) && canRateDriver(bookingDate);
            Modifier.Companion companion = Modifier.Companion;
            // IntrinsicSize.Min makes the Box as tall as its children's minimum intrinsic height,
            // so the three children share one height. The Box overlays them and positions each one
            // only by its align modifier.
            Modifier boxModifier = androidx.compose.foundation.layout.IntrinsicKt.height(SizeKt.fillMaxWidth(companion, 1.0F), androidx.compose.foundation.layout.IntrinsicSize.Min);
            restartGroup.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartGroup, 0);
            restartGroup.startReplaceableGroup(-1323940314);
            int boxKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap boxLocals = restartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> boxFactory = node.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(restartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(boxFactory);
            } else {
                restartGroup.useNode();
            }
            Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", restartGroup);
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetKey = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKey))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKey));
                boxUpdater.apply(Integer.valueOf(boxKey), boxSetKey);
            }
            boxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartGroup)), restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Alignment.Horizontal infoAlignment = alignment.getCenterHorizontally();
            // The centre column holds the cab label and then the stars, centred horizontally and
            // placed in the middle of the Box.
            Modifier infoModifier = boxScope.align(companion, alignment.getCenter());
            restartGroup.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            MeasurePolicy infoPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), infoAlignment, restartGroup, 48);
            restartGroup.startReplaceableGroup(-1323940314);
            int infoKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap infoLocals = restartGroup.getCurrentCompositionLocalMap();
            Function0<androidx.compose.ui.node.ComposeUiNode> infoFactory = node.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> infoContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(infoModifier);
            if (!(restartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(infoFactory);
            } else {
                restartGroup.useNode();
            }
            Composer infoUpdater = KotlinMembers.call(Updater.class, "constructor-impl", restartGroup);
            KotlinMembers.call(Updater.class, "set-impl", infoUpdater, infoPolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", infoUpdater, infoLocals, node.getSetResolvedCompositionLocals());
            Function2 infoSetKey = node.getSetCompositeKeyHash();
            if (infoUpdater.getInserting() || !Intrinsics.areEqual(infoUpdater.rememberedValue(), Integer.valueOf(infoKey))) {
                infoUpdater.updateRememberedValue(Integer.valueOf(infoKey));
                infoUpdater.apply(Integer.valueOf(infoKey), infoSetKey);
            }
            infoContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartGroup)), restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance infoScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The cab label is "Cab - " plus the number, e.g. "Cab - 42". The placeholder card
            // shows the not_available text after the prefix.
            String cabLabel = "Cab - " + cabNumber;
            long cabSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            androidx.compose.ui.text.font.FontFamily cabFont = VisbyFontKt.getVisbyFontFamily();
            FontWeight cabWeight = FontWeight.Companion.getMedium();
            KotlinMembers.call(TextKt.class, "Text--4IGK_g", cabLabel, null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.greyishBrown, restartGroup, 6), cabSize, null, cabWeight, cabFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130962);
            float space14 = 14;
            SpacerKt.Spacer(KotlinMembers.call(SizeKt.class, "height-3ABfNKs", companion, DpKt.getDp(space14)), restartGroup, 6);
            if (showStars) {
                restartGroup.startReplaceableGroup(1536844853);
                // Stars are spaced 4dp apart and vertically centred.
                androidx.compose.foundation.layout.Arrangement.Horizontal starsArrangement = KotlinMembers.callOn(arrangement, "spacedBy-0680j_4", DpKt.getDp(4));
                androidx.compose.ui.Alignment.Vertical starsAlignment = alignment.getCenterVertically();
                restartGroup.startReplaceableGroup(693286680);
                MeasurePolicy starsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(starsArrangement, starsAlignment, restartGroup, 54);
                restartGroup.startReplaceableGroup(-1323940314);
                int starsKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
                CompositionLocalMap starsLocals = restartGroup.getCurrentCompositionLocalMap();
                Function0<androidx.compose.ui.node.ComposeUiNode> starsFactory = node.getConstructor();
                Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> starsContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(companion);
                if (!(restartGroup.getApplier() instanceof Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                restartGroup.startReusableNode();
                if (restartGroup.getInserting()) {
                    restartGroup.createNode(starsFactory);
                } else {
                    restartGroup.useNode();
                }
                Composer starsUpdater = KotlinMembers.call(Updater.class, "constructor-impl", restartGroup);
                KotlinMembers.call(Updater.class, "set-impl", starsUpdater, starsPolicy, node.getSetMeasurePolicy());
                KotlinMembers.call(Updater.class, "set-impl", starsUpdater, starsLocals, node.getSetResolvedCompositionLocals());
                Function2 starsSetKey = node.getSetCompositeKeyHash();
                if (starsUpdater.getInserting() || !Intrinsics.areEqual(starsUpdater.rememberedValue(), Integer.valueOf(starsKey))) {
                    starsUpdater.updateRememberedValue(Integer.valueOf(starsKey));
                    starsUpdater.apply(Integer.valueOf(starsKey), starsSetKey);
                }
                starsContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartGroup)), restartGroup, 0);
                restartGroup.startReplaceableGroup(2058660585);
                RowScopeInstance starsScope = RowScopeInstance.INSTANCE;
                restartGroup.startReplaceableGroup(1536845055);
                // Always five stars: each index below rating is filled in primaryConfigColor, and
                // the rest are empty in greyishBrown. Example: rating 3 fills stars 0 to 2 and
                // leaves 3 and 4 empty; a rating above 5 fills all five.
                for (int starIndex = 0; starIndex < 5; starIndex++) {
                    int starIcon;
                    if (starIndex < rating) {
                        restartGroup.startReplaceableGroup(-1873967084);
                        starIcon = com.cabs.R.drawable.rating_star_filled;
                    } else {
                        restartGroup.startReplaceableGroup(-1873966971);
                        starIcon = com.cabs.R.drawable.star_empty;
                    }
                    androidx.compose.ui.graphics.painter.Painter starPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(starIcon, restartGroup, 6);
                    restartGroup.endReplaceableGroup();
                    String starDescription = StringResources_androidKt.stringResource(com.cabs.R.string.star, restartGroup, 6);
                    long starTint;
                    if (starIndex < rating) {
                        restartGroup.startReplaceableGroup(-1873966617);
                        starTint = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.primaryConfigColor, restartGroup, 6);
                    } else {
                        restartGroup.startReplaceableGroup(-1873966505);
                        starTint = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.greyishBrown, restartGroup, 6);
                    }
                    restartGroup.endReplaceableGroup();
                    Modifier starModifier = KotlinMembers.call(SizeKt.class, "size-3ABfNKs", Modifier.Companion, DpKt.getDp(20));
                    // Each star's click wrapper is cached against starsClickable and starClicked.
                    // Every iteration has its own slot position, so five wrappers are stored.
                    Boolean clickableKey = starsClickable;
                    restartGroup.startReplaceableGroup(511388516);
                    boolean keysChanged = restartGroup.changed(clickableKey) | restartGroup.changed(starClicked);
                    Object onStarClick = restartGroup.rememberedValue();
                    if (keysChanged || onStarClick == Composer.Companion.getEmpty()) {
                        final class StarClick extends Lambda implements Function0 {
                            StarClick() {
                                super(0);
                            }

                            public final void onClick() {
                                // Taps are gated twice: the clickable modifier is disabled when
                                // starsClickable is false, and the wrapper checks the flag again
                                // before calling starClicked.
                                if (starsClickable) {
                                    starClicked.invoke();
                                }
                            }

                            @Override
                            public Object invoke() {
                                onClick();
                                return Unit.INSTANCE;
                            }
                        }
                        onStarClick = new StarClick();
                        restartGroup.updateRememberedValue(onStarClick);
                    }
                    restartGroup.endReplaceableGroup();
                    // The painter is tinted with starTint, and every star uses the same star text
                    // as its content description.
                    KotlinMembers.call(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", starPainter, starDescription, KotlinMembers.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", starModifier, starsClickable, null, null, (Function0) onStarClick, 6, null), starTint, restartGroup, 8, 0);
                }
                restartGroup.endReplaceableGroup();
                restartGroup.endReplaceableGroup();
                restartGroup.endNode();
                restartGroup.endReplaceableGroup();
                restartGroup.endReplaceableGroup();
            } else {
                restartGroup.startReplaceableGroup(1536846106);
                // With the stars hidden, an empty 14sp text takes their place, so the centre
                // column still has a second line.
                KotlinMembers.call(TextKt.class, "Text--4IGK_g", "", null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 3078, 0, 131062);
            }
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical nameArrangement = arrangement.getCenter();
            // The name column is anchored at the Box's centre start, with the name above the
            // rating label, 14dp apart.
            Modifier nameModifier = boxScope.align(companion, alignment.getCenterStart());
            restartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy namePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(nameArrangement, alignment.getStart(), restartGroup, 6);
            restartGroup.startReplaceableGroup(-1323940314);
            int nameKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap nameLocals = restartGroup.getCurrentCompositionLocalMap();
            Function0<androidx.compose.ui.node.ComposeUiNode> nameFactory = node.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> nameContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(nameModifier);
            if (!(restartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(nameFactory);
            } else {
                restartGroup.useNode();
            }
            Composer nameUpdater = KotlinMembers.call(Updater.class, "constructor-impl", restartGroup);
            KotlinMembers.call(Updater.class, "set-impl", nameUpdater, namePolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", nameUpdater, nameLocals, node.getSetResolvedCompositionLocals());
            Function2 nameSetKey = node.getSetCompositeKeyHash();
            if (nameUpdater.getInserting() || !Intrinsics.areEqual(nameUpdater.rememberedValue(), Integer.valueOf(nameKey))) {
                nameUpdater.updateRememberedValue(Integer.valueOf(nameKey));
                nameUpdater.apply(Integer.valueOf(nameKey), nameSetKey);
            }
            nameContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartGroup)), restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance nameScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            long nameSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            androidx.compose.ui.text.font.FontFamily nameFont = VisbyFontKt.getVisbyFontFamily();
            FontWeight.Companion weights = FontWeight.Companion;
            FontWeight nameWeight = weights.getSemiBold();
            // dirty & 0xe passes this function's knowledge of name on to Text's first slot, so
            // Text can reuse the comparison already made.
            KotlinMembers.call(TextKt.class, "Text--4IGK_g", name, null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.black, restartGroup, 6), nameSize, null, nameWeight, nameFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, dirty & 0xe | 0x1b0c00, 0, 130962);
            SpacerKt.Spacer(KotlinMembers.call(SizeKt.class, "height-3ABfNKs", companion, DpKt.getDp(space14)), restartGroup, 6);
            long labelSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            androidx.compose.ui.text.font.FontFamily labelFont = VisbyFontKt.getVisbyFontFamily();
            FontWeight labelWeight = weights.getMedium();
            // The rating label chosen above, at 14sp medium weight in greyishBrown.
            KotlinMembers.call(TextKt.class, "Text--4IGK_g", ratingLabel, null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.greyishBrown, restartGroup, 6), labelSize, null, labelWeight, labelFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1772544, 0, 130962);
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            restartGroup.startReplaceableGroup(1068082199);
            // The photo appears only for a non-null URL. Coil loads it asynchronously, showing the
            // placeholder drawable while loading and the same drawable on error. It is cropped
            // into a 56dp circle at the Box's centre end.
            if (imageUrl != null) {
                androidx.compose.foundation.ImageKt.Image((coil.compose.AsyncImagePainter) KotlinMembers.call(SingletonAsyncImagePainterKt.class, "rememberAsyncImagePainter-EHKIwbg", new coil.request.ImageRequest.Builder(context).data(imageUrl).placeholder(com.cabs.R.drawable.thirteen).error(com.cabs.R.drawable.thirteen).build(), null, null, null, 0, null, restartGroup, 8, 62), StringResources_androidKt.stringResource(com.cabs.R.string.driver_image, restartGroup, 6), androidx.compose.ui.draw.ClipKt.clip(KotlinMembers.call(SizeKt.class, "size-3ABfNKs", boxScope.align(companion, alignment.getCenterEnd()), DpKt.getDp(56)), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, null, restartGroup, 24576, 104);
            }
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart scope for driverInfoView, re-running it with the same seven arguments.
        ScopeUpdateScope restartScope = restartGroup.endRestartGroup();
        if (restartScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int restartChanged) {
                    TripDetailsScreenKt.driverInfoView(name, cabNumber, rating, imageUrl, bookingDate, starClicked, bookingText, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new Restart());
        }
    }

    // A driver can be rated until midnight seven days after the booking date
    public static final boolean canRateDriver(String bookingDate) {
        // The booking date must match this English-locale pattern: abbreviated weekday, day
        // number, abbreviated month, two-digit year, a comma, 12-hour hours and minutes, and an
        // AM/PM marker. Any other shape makes parse throw, and the method returns false.
        SimpleDateFormat format = new SimpleDateFormat("EEE d MMM yy, hh:mm a", Locale.ENGLISH);
        boolean result = false;
        try {
            // A null bookingDate leaves date null, and checkNotNull then throws. The catch below
            // turns that into false, so a missing date never allows rating.
            Date date = bookingDate != null ? format.parse(bookingDate) : null;
            Calendar deadline = Calendar.getInstance();
            Intrinsics.checkNotNull(date);
            deadline.setTime(date);
            // Fields 5, 11, 12, 13 and 14 are Calendar.DATE, HOUR_OF_DAY, MINUTE, SECOND and
            // MILLISECOND. The deadline is the booking day plus seven days, truncated to midnight.
            deadline.add(5, 7);
            deadline.set(11, 0);
            deadline.set(12, 0);
            deadline.set(13, 0);
            deadline.set(14, 0);
            // Today is truncated the same way, so only calendar days count. Example: for a booking
            // late on day D the deadline is the start of day D+7, so rating is open from day D
            // through D+6 and closed from D+7 on. Both calendars use the device's default time
            // zone.
            Calendar today = Calendar.getInstance();
            today.set(11, 0);
            today.set(12, 0);
            today.set(13, 0);
            today.set(14, 0);
            return today.before(deadline);
        } catch (Exception exception) {
            exception.printStackTrace();
            StackTraceElement[] stackTrace = exception.getStackTrace();
            System.out.println(stackTrace);
            return result;
        }
    }
}

/*
 * Compose body of a popup card with an icon, a title, a description that includes driverName, and
 * a row holding a No and a Yes button. invoke unboxes the composer and change flags and calls
 * content. content emits an outer Box holding a Column, which in turn holds the Row of buttons. No
 * runs a cached DismissAction that sets isShown to false and calls onDismiss. Yes runs
 * YesClickAction, which sets isShown to false and passes the driver from limitAction to onReplace.
 * Each button also replaces its children's accessibility semantics with its own label and an
 * equivalent click action.
 */
package app.ratings.compose;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;

import androidx.compose.material3.IconKt;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import app.compose.AppText;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.BorderKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.draw.ClipKt;

import app.tripstate.LimitationAction;
import app.compose.KotlinMembers;

final class DriverLimitContent extends Lambda implements Function2 {
    /**
     * Sole format argument of the description string; content throws if it is null.
     */
    final String driverName;
    final int $count;
    /**
     * Passed to the Yes actions; only a MaximumLimitReachedAction yields a driver, and any other
     * value makes onReplace receive null.
     */
    final LimitationAction limitAction;
    /**
     * Called by the Yes button and its accessibility action with the driver from limitAction,
     * which may be null.
     */
    final Function1<SearchMultipleDrivers, Unit> onReplace;
    /**
     * Called by the No button and its accessibility action after isShown has been set to false.
     */
    final Function0<Unit> onDismiss;
    /**
     * Visibility flag shared with the caller; both buttons set it to false before running their
     * callback.
     */
    final MutableState<Boolean> isShown;

    DriverLimitContent(String str, MutableState<Boolean> mutableState, Function0<Unit> function0, int i, LimitationAction action, Function1<? super SearchMultipleDrivers, Unit> function1) {
        super(2);
        this.driverName = str;
        this.isShown = mutableState;
        this.onDismiss = function0;
        this.$count = i;
        this.limitAction = action;
        this.onReplace = (Function1<SearchMultipleDrivers, Unit>) function1;
    }

    /**
     * Compose passes the composer and the integer change flags as objects, so they are unboxed
     * here.
     */
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object o, Object o1) {
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    // Card with an icon, a title, a description and a row of "No" / "Yes" buttons
    public final void content(Composer composer, int changed) {
        // When the masked flags equal 2 and the composer allows skipping, the previous output is
        // kept. For example, changed = 2 or 6 gives 6 & 11 = 2, so the card may be skipped;
        // changed = 3 gives 3, so the card is always emitted.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is active and is paired with traceEventEnd at the
            // bottom.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2114932652, changed, -1, "com.landavo.base.v5.activity.ratings.view.DisplayMaximumDriverLimitReached.<anonymous>.<anonymous> (TripRatingView.kt:881)");
            }
            // Card shape rounds only the bottom-end corner with corner_radius_60; the other three
            // corners are zero.
            float cornerRadius = PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.corner_radius_60, composer, 6);
            RoundedCornerShape cardShape = KotlinMembers.call(RoundedCornerShapeKt.class, "RoundedCornerShape-a9UjIt4$default", 0.0F, 0.0F, cornerRadius, 0.0F, 11, null);
            Modifier.Companion companion = Modifier.Companion;
            // Modifier order matters: full width and wrap-content height come first, then large
            // padding, then the white background, so the fill starts inside the padding. Clipping
            // to the same shape comes last.
            Modifier clipped = ClipKt.clip(KotlinMembers.call(BackgroundKt.class, "background-bw27NRU", KotlinMembers.call(PaddingKt.class, "padding-3ABfNKs", SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false), PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, composer, 6)), ColorResources_androidKt.colorResource(com.cabs.R.color.white, composer, 6), cardShape), cardShape);
            float strokeWidth = PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.generic_stroke_width, composer, 6);
            // Lighter-gray border drawn with cardShape, so the outline, the fill and the clip
            // share one outline.
            Modifier cardModifier = KotlinMembers.call(BorderKt.class, "border-xT4_qwU", clipped, strokeWidth, ColorResources_androidKt.colorResource(com.cabs.R.color.lighter_gray, composer, 6), cardShape);
            // Outer Box. Every layout below opens groups, emits a node and later closes them in
            // reverse order, so the end calls further down must pair one for one with these
            // starts.
            composer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // Box policy placing children at the top start; the call itself remembers the policy
            // between passes.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are read before the node is emitted, so the node
            // records the values at this position in the tree.
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(cardModifier);
            // Checks that the composer has an applier before a node is emitted; otherwise
            // invalidApplier is called.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new layout node is created only while inserting; on later passes the existing node
            // is reused and updated in place.
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            // The measure policy and the resolved composition locals are pushed into the node
            // through the updater.
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetHash = node.getSetCompositeKeyHash();
            // The key hash is written only on first insertion or when it differs from the stored
            // value, so an unchanged hash causes no node update.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, boxSetHash);
            }
            // Applies cardModifier to the node; this gives the Box its size, padding, fill, clip
            // and border.
            boxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Column inside the Box, arranged from the top and aligned to the start; the icon, the
            // title and the description each re-align themselves to the horizontal center.
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            // The Column has no modifier of its own, so it just wraps its children inside the Box.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            columnContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Decorative icon (no content description) tinted primaryConfigColor, full width,
            // centered, with top padding only.
            KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", PainterResources_androidKt.painterResource(com.cabs.R.drawable.replace_driver_popup, composer, 6), null, KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", columnScope.align(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false), 1.0F), alignment.getCenterHorizontally()), 0.0F, PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.nav_welcome_vertical_spacing, composer, 6), 0.0F, 0.0F, 13, null), ColorResources_androidKt.colorResource(com.cabs.R.color.primaryConfigColor, composer, 6), composer, 56, 0);
            // Title with large padding on every side, full width, centered and tagged for UI
            // tests.
            Modifier titleModifier = TestTagKt.testTag(columnScope.align(SizeKt.fillMaxWidth(KotlinMembers.call(PaddingKt.class, "padding-3ABfNKs", companion, PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, composer, 6)), 1.0F), alignment.getCenterHorizontally()), "MAX_LIMIT_TITLE");
            String title = StringResources_androidKt.stringResource(com.cabs.R.string.max_limit_reached_title, composer, 6);
            TextAlign.Companion textAlign = TextAlign.Companion;
            AppText.TitleText(titleModifier, title, com.cabs.R.color.black, KotlinMembers.call(TextAlign.class, "box-impl", KotlinMembers.callOn(textAlign, "getCenter-e0LSkKk")), 3, 2, 0, composer, 221568, 64);
            // Description has horizontal extra-large padding and no vertical padding.
            Modifier descriptionModifier = TestTagKt.testTag(columnScope.align(SizeKt.fillMaxWidth(KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4$default", companion, PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_extra_large, composer, 6), 0.0F, 2, null), 1.0F), alignment.getCenterHorizontally()), "MAX_LIMIT_DESCRIPTION");
            // driverName is checked before formatting, so a null name throws here rather than
            // being formatted into the text.
            Object[] formatArgs = new Object[1];
            Intrinsics.checkNotNull(this.driverName);
            formatArgs[0] = this.driverName;
            AppText.BodyText(descriptionModifier, StringResources_androidKt.stringResource(com.cabs.R.string.max_limit_reached_replace_description, formatArgs, composer, 70), com.cabs.R.color.greyishBrown, KotlinMembers.call(TextAlign.class, "box-impl", KotlinMembers.callOn(textAlign, "getCenter-e0LSkKk")), 3, 2, 0, composer, 221568, 64);
            Modifier rowBase = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
            float verticalSpacing = PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.nav_welcome_vertical_spacing, composer, 6);
            // Row padding is cabs_spacing_large on left and right and nav_welcome_vertical_spacing
            // above and below.
            Modifier rowModifier = KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4", rowBase, PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, composer, 6), verticalSpacing);
            composer.startReplaceableGroup(693286680);
            // Row policy arranged from the start; the widths of the buttons and spacer come from
            // their weights.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            rowContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Both buttons share one shape whose corner radius is generic_stroke_width.
            RoundedCornerShape buttonShape = KotlinMembers.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.generic_stroke_width, composer, 6));
            // No button: weight 0.45 of the row, minimum height min_height_50, white fill and a
            // primaryConfigColor border, making it an outlined button.
            Modifier noBackground = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU", KotlinMembers.call(SizeKt.class, "defaultMinSize-VpY3zN4$default", rowScope.weight(companion, 0.45F, true), 0.0F, PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.min_height_50, composer, 6), 1, null), ColorResources_androidKt.colorResource(com.cabs.R.color.white, composer, 6), buttonShape);
            float noStroke = PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.generic_stroke_width, composer, 6);
            Modifier noButtonModifier = KotlinMembers.call(BorderKt.class, "border-xT4_qwU", noBackground, noStroke, ColorResources_androidKt.colorResource(com.cabs.R.color.primaryConfigColor, composer, 6), buttonShape);
            // The DismissAction is stored in the composition and rebuilt only when isShown or
            // onDismiss changed or nothing is stored yet. The non-short-circuit | makes both
            // changed calls run on every pass, so each keeps its own stored value in step.
            composer.startReplaceableGroup(511388516);
            boolean dismissChanged = composer.changed(this.isShown) | composer.changed(this.onDismiss);
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == Composer.Companion.getEmpty()) {
                dismissAction = new DismissAction(this.isShown, this.onDismiss);
                composer.updateRememberedValue(dismissAction);
            }
            composer.endReplaceableGroup();
            // Clickable is enabled, keeps the default label and role, and runs the cached dismiss
            // action.
            Modifier noClickable = KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", noButtonModifier, true, null, null, (Function0) dismissAction, 6, null);
            Modifier noTagged = TestTagKt.testTag(noClickable, "MAX_LIMIT_NO_BUTTON_BOX");
            // Same caching for the No button's semantics lambda, keyed on the same two values.
            composer.startReplaceableGroup(511388516);
            boolean semanticsChanged = composer.changed(this.isShown) | composer.changed(this.onDismiss);
            Object noSemantics = composer.rememberedValue();
            if (semanticsChanged || noSemantics == Composer.Companion.getEmpty()) {
                noSemantics = new NoButtonSemantics(this.isShown, this.onDismiss);
                composer.updateRememberedValue(noSemantics);
            }
            composer.endReplaceableGroup();
            // clearAndSetSemantics drops the semantics of the label inside, so accessibility
            // services see one node carrying the No description and click action.
            Modifier noButtonBox = SemanticsModifierKt.clearAndSetSemantics(noTagged, (Function1) noSemantics);
            // Box for the No button, built the same way as the outer Box but with the No modifier.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy noBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int noBoxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap noBoxLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> noBoxFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> noBoxContent = LayoutKt.modifierMaterializerOf(noButtonBox);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(noBoxFactory);
            } else {
                composer.useNode();
            }
            Composer noBoxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", noBoxUpdater, noBoxPolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", noBoxUpdater, noBoxLocals, node.getSetResolvedCompositionLocals());
            Function2 noBoxSetHash = node.getSetCompositeKeyHash();
            if (noBoxUpdater.getInserting() || !Intrinsics.areEqual(noBoxUpdater.rememberedValue(), noBoxHash)) {
                noBoxUpdater.updateRememberedValue(noBoxHash);
                noBoxUpdater.apply(noBoxHash, noBoxSetHash);
            }
            noBoxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // No label in custom_grey, centered inside the button box.
            AppText.ButtonText(TestTagKt.testTag(boxScope.align(companion, alignment.getCenter()), "MAX_LIMIT_NO_BUTTON_LABEL"), StringResources_androidKt.stringResource(com.cabs.R.string.btn_no, composer, 6), com.cabs.R.color.custom_grey, KotlinMembers.call(TextAlign.class, "box-impl", KotlinMembers.callOn(textAlign, "getCenter-e0LSkKk")), 0, 0, 0, composer, 384, 112);
            // Closes the No box's content group, its node and the two groups opened before it.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Spacer of weight 0.1 between the buttons. With weights 0.45, 0.1 and 0.45 over a
            // 300-pixel inner row, each button gets 135 pixels and the gap gets 30.
            SpacerKt.Spacer(rowScope.weight(companion, 0.1F, true), composer, 0);
            // Yes button has the same size rules as No but is filled and bordered with
            // primaryConfigColor, making it a solid button.
            Modifier yesButtonModifier = KotlinMembers.call(BorderKt.class, "border-xT4_qwU", KotlinMembers.call(BackgroundKt.class, "background-bw27NRU", KotlinMembers.call(SizeKt.class, "defaultMinSize-VpY3zN4$default", rowScope.weight(companion, 0.45F, true), 0.0F, PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.min_height_50, composer, 6), 1, null), ColorResources_androidKt.colorResource(com.cabs.R.color.primaryConfigColor, composer, 6), buttonShape), PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.generic_stroke_width, composer, 6), ColorResources_androidKt.colorResource(com.cabs.R.color.primaryConfigColor, composer, 6), buttonShape);
            // Unlike on the No button, the click action and semantics here are built anew on each
            // pass instead of being cached. Both set isShown to false and pass the driver from
            // limitAction to onReplace.
            Modifier yesButtonBox = SemanticsModifierKt.clearAndSetSemantics(TestTagKt.testTag(KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", yesButtonModifier, true, null, null, new YesClickAction(this.isShown, this.limitAction, this.onReplace), 6, null), "MAX_LIMIT_YES_BUTTON_BOX"), new YesButtonSemantics(this.isShown, this.limitAction, this.onReplace));
            composer.startReplaceableGroup(733328855);
            MeasurePolicy yesBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int yesBoxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap yesBoxLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> yesBoxFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> yesBoxContent = LayoutKt.modifierMaterializerOf(yesButtonBox);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(yesBoxFactory);
            } else {
                composer.useNode();
            }
            Composer yesBoxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", yesBoxUpdater, yesBoxPolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", yesBoxUpdater, yesBoxLocals, node.getSetResolvedCompositionLocals());
            Function2 yesBoxSetHash = node.getSetCompositeKeyHash();
            if (yesBoxUpdater.getInserting() || !Intrinsics.areEqual(yesBoxUpdater.rememberedValue(), yesBoxHash)) {
                yesBoxUpdater.updateRememberedValue(yesBoxHash);
                yesBoxUpdater.apply(yesBoxHash, yesBoxSetHash);
            }
            yesBoxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Yes label is white so it reads on the filled background.
            AppText.ButtonText(TestTagKt.testTag(boxScope.align(companion, alignment.getCenter()), "MAX_LIMIT_YES_BUTTON_LABEL"), StringResources_androidKt.stringResource(com.cabs.R.string.btn_yes, composer, 6), com.cabs.R.color.white, KotlinMembers.call(TextAlign.class, "box-impl", KotlinMembers.callOn(textAlign, "getCenter-e0LSkKk")), 0, 0, 0, composer, 384, 112);
            // Closes, in order, the Yes box, the Row, the Column and the outer Box. Each closes
            // with its content group, its node and its two opening groups, mirroring the starts
            // above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Pairs with the trace start at the top of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}

/*
 * Renders the body of a driver-limit popup: a rounded, bordered white card holding an icon, a
 * centred title, a description with the driver name in it, and a row with a No button and a Yes
 * button. The constructor captures the name holder, the visibility state, the callbacks and the
 * limitation result, and renderContent reads them while composing. Layout nodes are emitted by
 * hand in strict nesting (card box, column, row, then each button box). Each level is opened by
 * start groups and a node, and everything is closed in reverse order at the end. The No button
 * gets remembered dismiss handlers, and the Yes button gets replace handlers built from
 * limitations and onSelect.
 */
package app.driver.view;

import app.compose.KotlinMembers;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import app.compose.AppText;
import app.driver.state.AddDriverLimitationsResult;

import androidx.compose.foundation.BorderKt;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.cabs.R;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material3.IconKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.Unit;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Acts as a two-argument composable body taking a composer and change flags; invoke is the entry
 * point that unboxes the flags and calls renderContent.
 */
final class DriverLimitReachedContent extends Lambda implements Function2 {
    /**
     * Read through its element only when the description string is built, so the name shown is
     * whatever the holder contains at that moment.
     */
    final ObjectRef<String> driverName;
    /**
     * Passed to both dismiss handlers and both replace handlers, and also serves as a key deciding
     * when the remembered dismiss handlers are rebuilt.
     */
    final MutableState<Boolean> isVisible;
    /**
     * Given to the No button's click action and semantics, and compared with composer.changed so a
     * new callback rebuilds those remembered handlers.
     */
    final Function0<Unit> onDismiss;
    final int flags;
    /**
     * Only handed to ReplaceDriverAction and ReplaceButtonSemantics for the Yes button.
     */
    final AddDriverLimitationsResult limitations;

    final Function1<SearchMultipleDrivers, Unit> onSelect;

   DriverLimitReachedContent(ObjectRef<String> objectRef, MutableState<Boolean> mutableState, Function0<Unit> function0, int flags, AddDriverLimitationsResult addDriverLimitationsResult, Function1<? super SearchMultipleDrivers, Unit> function1) {
       super(2);

       this.driverName = objectRef;
       this.isVisible = mutableState;
       this.onDismiss = function0;
       this.flags = flags;
       this.limitations = addDriverLimitationsResult;
       // The unchecked cast drops the wildcard so the field has an exact type; the field is only
       // passed on to the Yes button handlers.
       this.onSelect = (Function1<SearchMultipleDrivers, Unit>) function1;
    }

    public final void renderContent(Composer composer, int changed) {
        // With masked flags equal to 2 and a skipping composer, the whole popup body is left as
        // composed before and no group below is opened.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key -594171290 and the label tag this block in composition traces; the matching end
            // call is made at the bottom under the same check.
            ComposerKt.traceEventStart(-594171290, changed, -1, "com.landavo.base.v5.chastel.view.DisplayMaximumDriverLimitReached.<anonymous>.<anonymous> (AddDriverView.kt:783)");
        }
        // Builds the card shape through the defaults variant of RoundedCornerShape, passing the
        // corner_radius_60 dimension as the third corner argument. The same shape object is reused
        // for background, clip and border so all three follow one outline.
        RoundedCornerShape cardShape = KotlinMembers.call(RoundedCornerShapeKt.class, "RoundedCornerShape-a9UjIt4$default", 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.corner_radius_60, composer, 6), 0.0f, 11, null);
        Modifier.Companion modifierCompanion = Modifier.Companion;

        // Modifiers apply outside in: full width, wrapped height, cabs_spacing_large padding,
        // white background, clip, then a lighter_gray border of generic_stroke_width. Because
        // padding comes before background, the spacing stays outside the white card as a margin.
        Modifier cardModifier = KotlinMembers.call(BorderKt.class, "border-xT4_qwU", ClipKt.clip(KotlinMembers.call(BackgroundKt.class, "background-bw27NRU", KotlinMembers.call(PaddingKt.class, "padding-3ABfNKs", SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false), PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, composer, 6)),
                ColorResources_androidKt.colorResource(R.color.white, composer, 6), cardShape), cardShape),
                PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_stroke_width, composer, 6),
                ColorResources_androidKt.colorResource(R.color.lighter_gray, composer, 6), cardShape);

        // Outer card box
        composer.startReplaceableGroup(733328855);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        // The card box places children from the top start and does not pass its minimum
        // constraints on; the column inside sets its own alignment.
        MeasurePolicy cardMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer, 0);

        // This group wraps creation of the card node and is closed, with the node, in the last
        // four end calls of the method.
        composer.startReplaceableGroup(-1323940314);
        // The composite key hash and local map are read before the node is created, so they
        // describe this position in the composition and are written onto the node below.
        int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();

        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;

        Function0<ComposeUiNode> cardConstructor = nodeCompanion.getConstructor();
        // The materializer turns cardModifier into the node's modifier when invoked after the node
        // exists.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardContent = LayoutKt.modifierMaterializerOf(cardModifier);

        // Node emission requires an Applier. Otherwise ComposablesKt.invalidApplier() is called to fail early
        // instead of building a broken tree.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // A reusable node is opened here and must be balanced by one endNode. createNode builds it
        // on first insertion at this position, while useNode moves onto the node kept from an
        // earlier pass.
        composer.startReusableNode();

        if (composer.getInserting()) {
            composer.createNode(cardConstructor);
        } else {
            composer.useNode();
        }
        // Through the updater, the measure policy and the resolved composition locals are set on
        // the current node for every pass, not only on insertion.
        Composer cardUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
        KotlinMembers.call(Updater.class, "set-impl", cardUpdater, cardMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", cardUpdater, cardLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 cardSetKeyHash = nodeCompanion.getSetCompositeKeyHash();

        // The key hash is written only for a new node or when it differs from the remembered one.
        // On the first pass getInserting is true, so the hash is stored and applied once.
        if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), Integer.valueOf(cardKeyHash))) {
            cardUpdater.updateRememberedValue(Integer.valueOf(cardKeyHash));
            cardUpdater.apply(Integer.valueOf(cardKeyHash), cardSetKeyHash);
        }
        // Applies the materialized card modifier (size, padding, background, clip, border) to the
        // node just opened.
        cardContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
        // Content group for the card's children; closed first in the card's closing sequence.
        composer.startReplaceableGroup(2058660585);

        // BoxScopeInstance is one shared object, so it is reused further down to centre the button
        // labels inside their own boxes.
        BoxScope boxScope = BoxScopeInstance.INSTANCE;

        // Column inside the card
        composer.startReplaceableGroup(-483455358);

        Arrangement arrangement = Arrangement.INSTANCE;
        // The column stacks from the top with start alignment, but every child below overrides
        // this with align centerHorizontally.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), composer, 0);

        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();

        Function0<ComposeUiNode> columnConstructor = nodeCompanion.getConstructor();
        // The column has only the bare modifier, so its size comes from its children within the
        // card's padded area.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnConstructor);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
        KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
            columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
        }
        columnContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);

        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
        // The icon uses the replace_driver_popup drawable with a null content description, tinted
        // primaryConfigColor. It is full width, centred, padded only on top by
        // nav_welcome_vertical_spacing, and tagged IMAGE_VIEW for tests.
        KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", PainterResources_androidKt.painterResource(R.drawable.replace_driver_popup, composer, 6), null, TestTagKt.testTag(KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", columnScope.align(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(modifierCompanion, Alignment.Companion.getCenterVertically(), false), 1.0F), alignmentCompanion.getCenterHorizontally()), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.nav_welcome_vertical_spacing, composer, 6), 0.0f, 0.0f, 13, null), "IMAGE_VIEW"), ColorResources_androidKt.colorResource(R.color.primaryConfigColor, composer, 6), composer, 56, 0);

        // The title is padded on all sides by cabs_spacing_large, stretched to full width, centred
        // in the column and tagged TITLE_VIEW.
        Modifier titleModifier = TestTagKt.testTag(columnScope.align(KotlinMembers.call(SizeKt.class, "fillMaxWidth$default", KotlinMembers.call(PaddingKt.class, "padding-3ABfNKs", modifierCompanion,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, composer, 6)), 0.0f, 1, null), alignmentCompanion.getCenterHorizontally()), "TITLE_VIEW");
        String title = StringResources_androidKt.stringResource(R.string.max_limit_reached_title, composer, 6);
        TextAlign.Companion textAlignCompanion = TextAlign.Companion;
        // The heading is drawn in black with centred text alignment; the remaining ints are passed
        // to AppText as is.
        AppText.headingText(titleModifier, title, R.color.black, KotlinMembers.call(TextAlign.class, "box-impl", (Object) KotlinMembers.callOn(textAlignCompanion, "getCenter-e0LSkKk")), 3, 2, 0, composer, 221568, 64);
        // The description is padded only horizontally by cabs_spacing_extra_large. Its string
        // takes driverName.element as a format argument, and it is drawn in greyishBrown, centred,
        // and tagged DESCRIPTION_VIEW.
        AppText.bodyText(TestTagKt.testTag(columnScope.align(KotlinMembers.call(SizeKt.class, "fillMaxWidth$default", KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4$default", modifierCompanion,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_extra_large, composer, 6), 0.0f, 2, null), 0.0f, 1, null), alignmentCompanion.getCenterHorizontally()),
                "DESCRIPTION_VIEW"),
                StringResources_androidKt.stringResource(R.string.max_limit_reached_replace_description, new Object[]{driverName.element}, composer, 70),
                R.color.greyishBrown, KotlinMembers.call(TextAlign.class, "box-impl", (Object) KotlinMembers.callOn(textAlignCompanion, "getCenter-e0LSkKk")), 3, 2, 0, composer, 221568, 64);

        Modifier rowBase = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false);
        float rowVerticalPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.nav_welcome_vertical_spacing, composer, 6);
        // The row is full width with wrapped height, padded horizontally by cabs_spacing_large and
        // vertically by nav_welcome_vertical_spacing.
        Modifier rowModifier = KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4", rowBase, PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, composer, 6), rowVerticalPadding);

        // Row holding the two buttons
        composer.startReplaceableGroup(693286680);
        // Row widths come from weights 0.45, 0.1 and 0.45, which sum to 1. For example, in a row
        // 300 dp wide inside its padding, each button gets 135 dp and the gap 30 dp.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignmentCompanion.getTop(), composer, 0);

        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();

        Function0<ComposeUiNode> rowConstructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
        KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        rowContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);

        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Button corners are rounded by the generic_stroke_width dimension, the same value used
        // for both button borders.
        RoundedCornerShape buttonShape = KotlinMembers.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_stroke_width, composer, 6));
        // The No button takes weight 0.45 and has a minimum height of min_height_50. It has a
        // white background and a primaryConfigColor border, both using buttonShape.
        Modifier noButtonModifier = KotlinMembers.call(BorderKt.class, "border-xT4_qwU", KotlinMembers.call(BackgroundKt.class, "background-bw27NRU", KotlinMembers.call(SizeKt.class, "defaultMinSize-VpY3zN4$default", rowScope.weight(modifierCompanion, 0.45f, true), 0.0f,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.min_height_50, composer, 6), 1, null), ColorResources_androidKt.colorResource(R.color.white, composer, 6),
                buttonShape), PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_stroke_width, composer, 6),
                ColorResources_androidKt.colorResource(R.color.primaryConfigColor, composer, 6), buttonShape);

        // Both changed calls are joined with a non-short-circuit bitwise OR, so each runs on every
        // pass and records its value. Otherwise the second key's slot would be skipped whenever
        // the first key changed.
        composer.startReplaceableGroup(511388516);
        // The dismiss click handler is remembered and rebuilt only when isVisible or onDismiss
        // changes. Otherwise the cached instance from composer.rememberedValue() is reused.
        boolean dismissChanged = composer.changed(isVisible) | composer.changed(onDismiss);
        Object dismissAction = composer.rememberedValue();
        // The empty marker means this slot was never written, so the handler is created on first
        // composition even though neither key changed.
        if (dismissChanged || dismissAction == Composer.Companion.getEmpty()) {
            dismissAction = new DismissPopupAction(isVisible, onDismiss);
            composer.updateRememberedValue(dismissAction);
        }
        composer.endReplaceableGroup();
        // The click is enabled and runs the remembered dismiss handler; the box carries the
        // NO_BUTTON_BOX tag.
        Modifier noButtonBox = TestTagKt.testTag(KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", noButtonModifier, true, null, null, (Function0) dismissAction, 6, null), "NO_BUTTON_BOX");
        // This repeats the remember pattern for the semantics block, with the same two keys and
        // its own group, so the click and semantics handlers are rebuilt together.
        composer.startReplaceableGroup(511388516);
        boolean dismissSemanticsChanged = composer.changed(isVisible) | composer.changed(onDismiss);
        Object dismissSemantics = composer.rememberedValue();
        if (dismissSemanticsChanged || dismissSemantics == Composer.Companion.getEmpty()) {
            dismissSemantics = new DismissButtonSemantics(isVisible, onDismiss);
            composer.updateRememberedValue(dismissSemantics);
        }
        composer.endReplaceableGroup();
        // clearAndSetSemantics replaces the semantics of the box and its children, including the
        // No label, with those set by DismissButtonSemantics.
        Modifier noButtonWithSemantics = SemanticsModifierKt.clearAndSetSemantics(noButtonBox, (Function1) dismissSemantics);

        // "No" button box
        composer.startReplaceableGroup(733328855);
        // The No box measures from the top start; its label is centred separately through
        // boxScope.align.
        MeasurePolicy noButtonMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int noButtonKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap noButtonLocalMap = composer.getCurrentCompositionLocalMap();

        Function0<ComposeUiNode> noButtonConstructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> noButtonContent = LayoutKt.modifierMaterializerOf(noButtonWithSemantics);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(noButtonConstructor);
        } else {
            composer.useNode();
        }
        Composer noButtonUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
        KotlinMembers.call(Updater.class, "set-impl", noButtonUpdater, noButtonMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", noButtonUpdater, noButtonLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 noButtonSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (noButtonUpdater.getInserting() || !Intrinsics.areEqual(noButtonUpdater.rememberedValue(), Integer.valueOf(noButtonKeyHash))) {
            noButtonUpdater.updateRememberedValue(Integer.valueOf(noButtonKeyHash));
            noButtonUpdater.apply(Integer.valueOf(noButtonKeyHash), noButtonSetKeyHash);
        }
        noButtonContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // The No label shows btn_no in custom_grey, centred, and is tagged NO_BUTTON_TEXT.
        AppText.labelText(TestTagKt.testTag(boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), "NO_BUTTON_TEXT"), StringResources_androidKt.stringResource(R.string.btn_no, composer, 6),
                R.color.custom_grey, KotlinMembers.call(TextAlign.class, "box-impl", (Object) KotlinMembers.callOn(textAlignCompanion, "getCenter-e0LSkKk")), 0, 0, 0, composer, 384, 112);
        // Closes the No button's content group, its node, and its two outer groups, in the reverse
        // of the order they were opened.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The spacer takes weight 0.1 and fills the gap between the two buttons.
        SpacerKt.Spacer(rowScope.weight(modifierCompanion, 0.1f, true), composer, 0);

        // The Yes button is the mirror of No, with a primaryConfigColor fill and border. Its click
        // and semantics handlers are constructed on each pass from isVisible, limitations and
        // onSelect rather than taken from a remembered slot.
        Modifier yesButtonModifier = SemanticsModifierKt.clearAndSetSemantics(TestTagKt.testTag(KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", KotlinMembers.call(BorderKt.class, "border-xT4_qwU", KotlinMembers.call(BackgroundKt.class, "background-bw27NRU", KotlinMembers.call(SizeKt.class, "defaultMinSize-VpY3zN4$default", KotlinMembers.call(RowScope.class, "weight$default", rowScope,
                modifierCompanion, 0.45f, false, 2, null), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.min_height_50, composer, 6), 1, null),
                ColorResources_androidKt.colorResource(R.color.primaryConfigColor, composer, 6), buttonShape),
                PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_stroke_width, composer, 6),
                ColorResources_androidKt.colorResource(R.color.primaryConfigColor, composer, 6), buttonShape), true, null, null,
                new ReplaceDriverAction(isVisible, limitations, onSelect), 6, null), "YES_BUTTON_BOX"),
                new ReplaceButtonSemantics(isVisible, limitations, onSelect));

        // "Yes" button box
        composer.startReplaceableGroup(733328855);
        // Emits the Yes box with the same node steps as the other boxes: a group, a key hash, a
        // node, then a content group.
        MeasurePolicy yesButtonMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer, 0);

        composer.startReplaceableGroup(-1323940314);
        int yesButtonKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap yesButtonLocalMap = composer.getCurrentCompositionLocalMap();

        Function0<ComposeUiNode> yesButtonConstructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> yesButtonContent = LayoutKt.modifierMaterializerOf(yesButtonModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(yesButtonConstructor);
        } else {
            composer.useNode();
        }
        Composer yesButtonUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
        KotlinMembers.call(Updater.class, "set-impl", yesButtonUpdater, yesButtonMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", yesButtonUpdater, yesButtonLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 yesButtonSetKeyHash = nodeCompanion.getSetCompositeKeyHash();

        // As with the card, the key hash is written only when this node is new or its stored hash
        // differs.
        if (yesButtonUpdater.getInserting() || !Intrinsics.areEqual(yesButtonUpdater.rememberedValue(), Integer.valueOf(yesButtonKeyHash))) {
            yesButtonUpdater.updateRememberedValue(Integer.valueOf(yesButtonKeyHash));
            yesButtonUpdater.apply(Integer.valueOf(yesButtonKeyHash), yesButtonSetKeyHash);
        }
        yesButtonContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);

        // The Yes label shows btn_yes in white over the primaryConfigColor fill, centred, and is
        // tagged YES_BUTTON_TEXT.
        AppText.labelText(TestTagKt.testTag(boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), "YES_BUTTON_TEXT"), StringResources_androidKt.stringResource(R.string.btn_yes, composer, 6),
                R.color.white, KotlinMembers.call(TextAlign.class, "box-impl", (Object) KotlinMembers.callOn(textAlignCompanion, "getCenter-e0LSkKk")), 0, 0, 0, composer, 384, 112);
        // Closes the Yes box's content group, node and two outer groups.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Closes the row: content group, node, node-creation group, then the row group.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Closes the column in the same four steps.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Closes the card last, matching the first groups and the first node opened in this
        // method.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The trace started at the top of the method is closed only when tracing is active, which
        // mirrors the ComposerKt.isTraceInProgress() check there.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The composer and flags arrive untyped; the flags are unboxed from Number before
        // rendering, and Unit is returned to satisfy Function2.
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Body of the delete-driver dialog, run by the Surface in DeleteDriverDialog as a two-argument
 * composable lambda. Content emits a tree of layout nodes by hand: an outer Box with a white
 * background and a border, a Column inside it, a centred title naming the driver, and a Row
 * holding the No button, a spacer and the Yes button. Every node is emitted with the same sequence
 * of groups and Updater calls, and the groups are closed in reverse order at the end. Adding or
 * removing a node therefore means adding or removing its matching end calls. Tapping No only hides
 * the dialog; tapping Yes hides it and then runs onDeleteConfirmed.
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
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import app.compose.AppText;
import com.cabs.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DialogContent extends Lambda implements Function2 {
    final String driverName;
    /**
     * Captured from DeleteDriverDialog. The click and semantics lambdas built below hold it so
     * they can hide the dialog.
     */
    final Function1<Boolean, Unit> setShowDialog;
    final int dirtyFlags;
    final Function0<Unit> onDeleteConfirmed;

    DialogContent(String driverName, Function1<? super Boolean, Unit> setShowDialog, int dirtyFlags,
                  Function0<Unit> onDeleteConfirmed) {
        super(2);
        this.driverName = driverName;
        this.setShowDialog = (Function1<Boolean, Unit>) setShowDialog;
        this.dirtyFlags = dirtyFlags;
        this.onDeleteConfirmed = onDeleteConfirmed;
    }

    /**
     * Entry point used by the composable lambda. It unboxes the composer and the flags, then
     * returns Unit as the Function2 contract requires.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        this.Content((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // The body has no parameters of its own, so it is skipped when the masked flags equal 2
        // and the composer allows skipping.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Trace calls happen only while a trace is being recorded. This start is matched by
            // the end at the bottom of the branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1973034850, $changed, -1, "com.landavo.base.v5.chastel.view.DeleteDriverDialog.<anonymous>.<anonymous> (DeleteDriverDialog.kt:61)");
            }

            // Corners are given in the order top start, top end, bottom end, bottom start. Only
            // the bottom-end corner is rounded, by corner_radius_60; the other three stay square.
            RoundedCornerShape shape =
                    KotlinMembers.call(RoundedCornerShapeKt.class, "RoundedCornerShape-a9UjIt4$default",
                            0.0F,
                            0.0F,
                            PrimitiveResources_androidKt.dimensionResource(
                                    R.dimen.corner_radius_60,
                                    $composer,
                                    6),
                            0.0F,
                            11,
                            null);
            // The empty modifier that every chain below starts from.
            Modifier.Companion companion = Modifier.Companion;
            // Modifiers apply from the innermost call outward: full width, wrap content, large
            // padding, then a white background, a clip and a lighter_gray border, all in the same
            // shape. Because the padding comes first, the background and border are drawn inside
            // it.
            Modifier modifier =
                    KotlinMembers.call(BorderKt.class, "border-xT4_qwU",
                            ClipKt.clip(
                                    KotlinMembers.call(BackgroundKt.class, "background-bw27NRU",
                                            KotlinMembers.call(PaddingKt.class, "padding-3ABfNKs",
                                                    KotlinMembers.call(SizeKt.class, "wrapContentSize$default",
                                                            KotlinMembers.call(SizeKt.class, "fillMaxWidth$default",
                                                                    companion,
                                                                    0.0F, 1, null),
                                                            null,
                                                            false,
                                                            3,
                                                            null),
                                                    PrimitiveResources_androidKt.dimensionResource(
                                                            R.dimen.cabs_spacing_large,
                                                            $composer,
                                                            6)),
                                            ColorResources_androidKt.colorResource(R.color.white, $composer, 6),
                                            shape),
                                    shape),
                            PrimitiveResources_androidKt.dimensionResource(
                                    R.dimen.generic_stroke_width,
                                    $composer,
                                    6),
                            ColorResources_androidKt.colorResource(R.color.lighter_gray, $composer, 6),
                            shape);
            // Local copies of the fields, used by the nested layout code and the remembered
            // lambdas below.
            String driverName1 = this.driverName;
            Function1<Boolean, Unit> setShowDialog = this.setShowDialog;
            Function0<Unit> onDeleteConfirmed = this.onDeleteConfirmed;

            // Outer box
            $composer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // Box measure policy with top-start alignment; false keeps minimum constraints from
            // being passed to the children.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
            // Group for the layout node itself. It closes after the node ends, so the node and its
            // groups stay nested.
            $composer.startReplaceableGroup(-1323940314);
            // The key hash and composition locals at this position are read before the node
            // starts, then written into the node below.
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxConstructor = node.getConstructor();
            // Turns the modifier chain into a function that writes it into the node once the node
            // exists. It runs after the Updater calls.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(modifier);
            // Fails through invalidApplier, before any node is touched, when the composer's
            // applier is not an Applier.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            // Starts the layout node. Its endNode comes only after all of the Box's children.
            $composer.startNode();
            // On first composition a new node is created from the constructor; on later ones the
            // node already at this position is reused.
            if ($composer.getInserting()) {
                $composer.createNode(boxConstructor);
            } else {
                $composer.useNode();
            }

            Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", $composer);
            // The measure policy and locals are written through the Updater, which applies a value
            // to the node only when it is inserting or the value differs from the remembered one.
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written by hand in the same way: only on insertion, or when the hash
            // stored for this node differs from the current one.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }

            // Writes the outer modifier chain into this node, then opens the group that holds the
            // Box's children.
            boxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", $composer)), $composer, 0);
            // Children group of the Box. The Column and everything inside it are composed within
            // this group.
            $composer.startReplaceableGroup(2058660585);
            // Box scope, used later to centre each button label inside its button box.
            BoxScope boxScope = BoxScopeInstance.INSTANCE;

            // Column holding the title and the buttons
            $composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The Column stacks the title and the row from the top, aligned to the start. Its node
            // is emitted with the same steps as the Box.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnConstructor = node.getConstructor();
            // The Column has no modifier beyond the empty one.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(companion);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnConstructor);
            } else {
                $composer.useNode();
            }

            // This Updater wraps the same composer, so its writes go to the Column node just
            // started.
            Composer columnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", $composer);
            KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }

            // Writes the Column's modifier into its node, then opens its children group for the
            // title and the row.
            columnContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", $composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Title
            float titlePaddingStart = PrimitiveResources_androidKt.dimensionResource(
                    R.dimen.cabs_spacing_largest,
                    $composer,
                    6);
            // Same dimension as the start padding, so the title is inset equally on both sides.
            float titlePaddingEnd = PrimitiveResources_androidKt.dimensionResource(
                    R.dimen.cabs_spacing_largest,
                    $composer,
                    6);
            // Title padding is cabs_spacing_largest at start and end, extra_large on top and large
            // at the bottom. The title is then wrapped to its width, centred horizontally and
            // tagged TITLE for UI tests.
            Modifier titleModifier =
                    TestTagKt.testTag(
                            KotlinMembers.call(SizeKt.class, "wrapContentWidth$default",
                                    KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0",
                                            companion,
                                            titlePaddingStart,
                                            PrimitiveResources_androidKt.dimensionResource(
                                                    R.dimen.cabs_spacing_extra_large,
                                                    $composer,
                                                    6),
                                            titlePaddingEnd,
                                            PrimitiveResources_androidKt.dimensionResource(
                                                    R.dimen.cabs_spacing_large,
                                                    $composer,
                                                    6)),
                                    alignment.getCenterHorizontally(),
                                    false,
                                    2,
                                    null),
                            "TITLE");
            // The driver name is the single format argument of delete_driver_dialog_text, so the
            // title text follows the name passed in.
            String title = StringResources_androidKt.stringResource(
                    R.string.delete_driver_dialog_text,
                    new Object[]{driverName1},
                    $composer,
                    70);
            // Centre alignment, shared by the title and both button labels.
            androidx.compose.ui.text.style.TextAlign.Companion textAlign = androidx.compose.ui.text.style.TextAlign.Companion;
            // Title drawn in black with centre alignment.
            AppText.TitleText(
                    titleModifier,
                    title,
                    R.color.black,
                    KotlinMembers.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", (Object) KotlinMembers.callOn(textAlign, "getCenter-e0LSkKk")),
                    3,
                    2,
                    0,
                    $composer,
                    221568,
                    64
            );

            // Buttons row
            Modifier rowBase =
                    SizeKt.wrapContentSize(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenter(), false);
            // The row spans the full width and centres its content. It is padded large at start,
            // top and end, and extra_large at the bottom.
            float rowPaddingTop = PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, $composer, 6);
            Modifier rowModifier = KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0",
                    rowBase,
                    PrimitiveResources_androidKt.dimensionResource(
                            R.dimen.cabs_spacing_large,
                            $composer,
                            6),
                    rowPaddingTop,
                    PrimitiveResources_androidKt.dimensionResource(
                            R.dimen.cabs_spacing_large,
                            $composer,
                            6),
                    PrimitiveResources_androidKt.dimensionResource(
                            R.dimen.cabs_spacing_extra_large,
                            $composer,
                            6)
            );
            // The Row places its children from the start, aligned to the top. It is emitted with
            // the same node steps as the Box and the Column.
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowConstructor = node.getConstructor();
            // The padded, full-width row modifier is the one written into the Row node.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowConstructor);
            } else {
                $composer.useNode();
            }

            Composer rowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", $composer);
            KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }

            rowContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", $composer)), $composer, 0);
            // Children group of the Row, holding the No box, the spacer and the Yes box in that
            // order.
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Both buttons share this shape, with all corners rounded by generic_stroke_width.
            RoundedCornerShape buttonShape = KotlinMembers.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_stroke_width, $composer, 6));

            // "No" button
            Modifier button = KotlinMembers.call(BorderKt.class, "border-xT4_qwU",
                    KotlinMembers.call(BackgroundKt.class, "background-bw27NRU",
                            KotlinMembers.call(SizeKt.class, "defaultMinSize-VpY3zN4$default",
                                    KotlinMembers.call(RowScope.class, "weight$default",
                                            rowScope,
                                            companion,
                                            0.45F,
                                            false,
                                            2,
                                            null
                                    ),
                                    0.0F,
                                    PrimitiveResources_androidKt.dimensionResource(R.dimen.min_height_50, $composer, 6),
                                    1,
                                    null
                            ),
                            ColorResources_androidKt.colorResource(R.color.white, $composer, 6),
                            buttonShape
                    ),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_stroke_width, $composer, 6),
                    ColorResources_androidKt.colorResource(R.color.primaryConfigColor, $composer, 6),
                    buttonShape
            );
            // The click handler is remembered under setShowDialog, so recompositions reuse the
            // same DismissAction unless that callback changes.
            $composer.startReplaceableGroup(1157296644);
            boolean dismissChanged = $composer.changed(setShowDialog);
            Object it = $composer.rememberedValue();
            // An empty slot means nothing was ever stored here, as on first composition, so the
            // handler is created then.
            if (dismissChanged || it == Composer.Companion.getEmpty()) {
                it = new DismissAction(setShowDialog);
                $composer.updateRememberedValue(it);
            }

            $composer.endReplaceableGroup();
            // Clickable and enabled, running DismissAction on tap, and tagged NEGATIVE_BUTTON_BOX.
            Modifier noButtonBox = TestTagKt.testTag(
                    KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", button, true, null, null, (Function0) it, 6, null),
                    "NEGATIVE_BUTTON_BOX");
            // Semantics block, remembered under the same key rule as the click handler.
            $composer.startReplaceableGroup(1157296644);
            boolean noSemanticsChanged = $composer.changed(setShowDialog);
            Object noSemantics = $composer.rememberedValue();
            // NoButtonSemantics holds setShowDialog so that its semantic click can hide the
            // dialog.
            if (noSemanticsChanged || noSemantics == Composer.Companion.getEmpty()) {
                noSemantics = new NoButtonSemantics(setShowDialog);
                $composer.updateRememberedValue(noSemantics);
            }

            $composer.endReplaceableGroup();
            // clearAndSetSemantics drops the label's own semantics. Only the retain driver click
            // action and the No, button. description from NoButtonSemantics are exposed.
            Modifier noButtonModifier = SemanticsModifierKt.clearAndSetSemantics(noButtonBox, (Function1) noSemantics);
            // Box for the No button, emitted with the same node steps as the outer Box.
            $composer.startReplaceableGroup(733328855);
            // Same top-start policy as the outer Box. The label inside is positioned by align, not
            // by this policy.
            MeasurePolicy noBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int noBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap noBoxLocalMap = $composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> noBoxConstructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> noBoxContent = LayoutKt.modifierMaterializerOf(noButtonModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(noBoxConstructor);
            } else {
                $composer.useNode();
            }

            Composer noBoxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", $composer);
            KotlinMembers.call(Updater.class, "set-impl", noBoxUpdater, noBoxMeasurePolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", noBoxUpdater, noBoxLocalMap, node.getSetResolvedCompositionLocals());
            Function2 noBoxSetKeyHash = node.getSetCompositeKeyHash();
            if (noBoxUpdater.getInserting() || !Intrinsics.areEqual(noBoxUpdater.rememberedValue(), noBoxKeyHash)) {
                noBoxUpdater.updateRememberedValue(noBoxKeyHash);
                noBoxUpdater.apply(noBoxKeyHash, noBoxSetKeyHash);
            }

            // Writes the clickable, semantics-cleared modifier chain into the No box node.
            noBoxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", $composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // Label centred in the No box through BoxScope align, and tagged
            // NEGATIVE_BUTTON_LABEL.
            Modifier modifier2 = TestTagKt.testTag(
                    boxScope.align(companion, alignment.getCenter()),
                    "NEGATIVE_BUTTON_LABEL"
            );
            String negativeButton = StringResources_androidKt.stringResource(
                    R.string.btn_no,
                    $composer,
                    6
            );
            // btn_no text in custom_grey, centred.
            AppText.LabelText(
                modifier2,
                negativeButton,
                R.color.custom_grey,
                KotlinMembers.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", (Object) KotlinMembers.callOn(textAlign, "getCenter-e0LSkKk")),
                0,
                0,
                0,
                $composer,
                384,
                112
            );
            // Closes the No box in reverse order: its children group, the node, then the two
            // groups opened before the node.
            $composer.endReplaceableGroup();
            // Ending the No box node here, before the spacer, makes the spacer the Row's next
            // child.
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            // Gap between the buttons
            Modifier weightModifier = rowScope.weight(companion, 0.1F, true);
            // Empty gap that takes a tenth of the row between the two buttons.
            SpacerKt.Spacer(
                    weightModifier,
                    $composer,
                    0
            );

            // "Yes" button
            final Modifier borderModifierForYes = KotlinMembers.call(BorderKt.class, "border-xT4_qwU",
                    KotlinMembers.call(BackgroundKt.class, "background-bw27NRU",
                            KotlinMembers.call(SizeKt.class, "defaultMinSize-VpY3zN4$default",
                                    KotlinMembers.call(RowScope.class, "weight$default",
                                            rowScope,
                                            companion,
                                            0.45F,
                                            false,
                                            2,
                                            null
                                    ),
                                    0.0F,
                                    PrimitiveResources_androidKt.dimensionResource(
                                            R.dimen.min_height_50,
                                            $composer,
                                            6),
                                    1,
                                    null
                            ),
                            ColorResources_androidKt.colorResource(
                                    R.color.primaryConfigColor,
                                    $composer, 6),
                            buttonShape
                    ),
                    PrimitiveResources_androidKt.dimensionResource(
                            R.dimen.generic_stroke_width,
                            $composer,
                            6),
                    ColorResources_androidKt.colorResource(
                            R.color.primaryConfigColor,
                            $composer,
                            6),
                    buttonShape
            );
            // The Yes button has the same size as the No button but is filled with
            // primaryConfigColor. Its click handler is remembered under both callbacks, so it is
            // rebuilt when either setShowDialog or onDeleteConfirmed changes.
            $composer.startReplaceableGroup(511388516);
            // Non-short-circuit OR, so both changed calls run every time and the composer's
            // comparison slots stay the same from one composition to the next.
            boolean confirmChanged = $composer.changed(setShowDialog) | $composer.changed(onDeleteConfirmed);
            Object onClickHandler = $composer.rememberedValue();
            // A fresh ConfirmDeleteAction captures the current callbacks, so a tap uses the ones
            // from the latest composition that changed them.
            if (confirmChanged || onClickHandler == Composer.Companion.getEmpty()) {
                onClickHandler = new ConfirmDeleteAction(setShowDialog, onDeleteConfirmed);
                $composer.updateRememberedValue(onClickHandler);
            }
            $composer.endReplaceableGroup();

            // A tap runs ConfirmDeleteAction, which hides the dialog and then runs the delete
            // callback. Tagged POSITIVE_BUTTON_BOX.
            final Modifier modifier3 = TestTagKt.testTag(
                    KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default",
                            borderModifierForYes,
                            true,
                            null,
                            null,
                            (Function0) onClickHandler,
                            6,
                            null
                    ),
                    "POSITIVE_BUTTON_BOX");

            // Same two-key remember rule as the click handler, applied to the Yes semantics.
            $composer.startReplaceableGroup(511388516);
            boolean yesSemanticsChanged = $composer.changed(setShowDialog) | $composer.changed(onDeleteConfirmed);
            Object yesSemantics = $composer.rememberedValue();
            // YesButtonSemantics keeps both callbacks for its semantic click action.
            if (yesSemanticsChanged || yesSemantics == Composer.Companion.getEmpty()) {
                yesSemantics = new YesButtonSemantics(setShowDialog, onDeleteConfirmed);
                $composer.updateRememberedValue(yesSemantics);
            }

            $composer.endReplaceableGroup();
            // Screen readers see only the delete driver action and the Yes, button. description
            // set by YesButtonSemantics.
            final Modifier yesButtonModifier = SemanticsModifierKt.clearAndSetSemantics(modifier3, (Function1) yesSemantics);

            // Box for the Yes button, emitted with the same node steps as the No box.
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy boxSemanticMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(
                    alignment.getTopStart(),
                    false,
                    $composer,
                    0);

            $composer.startReplaceableGroup(-1323940314);
            // Key hash and locals for the Yes box, read at its own position in the Row.
            int yesBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap yesBoxLocalMap = $composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> yesBoxConstructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> yesBoxContent = LayoutKt.modifierMaterializerOf(yesButtonModifier);

            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(yesBoxConstructor);
            } else {
                $composer.useNode();
            }
            Composer yesBoxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", $composer);

            KotlinMembers.call(Updater.class, "set-impl", yesBoxUpdater, boxSemanticMeasurePolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", yesBoxUpdater, yesBoxLocalMap, node.getSetResolvedCompositionLocals());
            Function2 yesBoxSetKeyHash = node.getSetCompositeKeyHash();
            if (yesBoxUpdater.getInserting() || !Intrinsics.areEqual(yesBoxUpdater.rememberedValue(), yesBoxKeyHash)) {
                yesBoxUpdater.updateRememberedValue(yesBoxKeyHash);
                yesBoxUpdater.apply(yesBoxKeyHash, yesBoxSetKeyHash);
            }

            // Writes the Yes box's clickable, semantics-cleared modifier into its node before its
            // label is composed.
            yesBoxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", $composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // btn_yes text in white, centred in the Yes box and tagged POSITIVE_BUTTON_LABEL.
            AppText.LabelText(TestTagKt.testTag(boxScope.align(companion, alignment.getCenter()), "POSITIVE_BUTTON_LABEL"), StringResources_androidKt.stringResource(R.string.btn_yes, $composer, 6), R.color.white, KotlinMembers.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", (Object) KotlinMembers.callOn(textAlign, "getCenter-e0LSkKk")), 0, 0, 0, $composer, 384, 112);
            // Closes the Yes box, then the Row, the Column and the outer Box, innermost first.
            // Each closes its children group, its node and the two groups opened before the node.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Row: children group, then node, then its two outer groups.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Column, closed in the same order.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Outer Box last, matching the first group opened in this body.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Ends the trace event started at the top of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }
}

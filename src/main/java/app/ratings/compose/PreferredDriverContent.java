/*
 * Draws the preferred-driver prompt: a rounded white card that holds an optional header, the
 * driver image, a star rating, an optional title and description, and a row with a no box and a
 * yes box. Every input is a Ref or callback captured at construction, and each element is read
 * during render, so changes show on the next recomposition. The no box clears the shared choice
 * state and calls onClose. The yes box clears it and then calls onSelected or onUnselected
 * according to the isSelected flag. render must open and close its composer groups and nodes in
 * matched pairs.
 */
package app.ratings.compose;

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
import androidx.compose.runtime.MutableState;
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
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.style.TextAlign;

import com.cabs.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Ref.IntRef;

import app.compose.AppText;
import app.compose.KotlinMembers;

final class PreferredDriverContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Read by the yes box's click and semantics actions at click time to pick between onSelected
     * and onUnselected.
     */
    final Ref.BooleanRef $isSelected;
    /**
     * Header text. A blank value skips the header completely, leaving only its empty group.
     */
    final Ref.ObjectRef<String> $text;
    final Ref.ObjectRef<String> $description;
    final Ref.ObjectRef<String> $title;
    final Ref.ObjectRef<String> $yesDescription;
    /**
     * Star count handed to the rating bar. It is read fresh on each render, so updating the
     * element and recomposing changes the stars shown.
     */
    final IntRef $rating;
    final Ref.ObjectRef<String> $imageUrl;
    final Ref.ObjectRef<String> $yesText;
    /**
     * Shared by every click action built below. Each action sets it to false before running its
     * own callback.
     */
    final MutableState<Boolean> $choiceState;
    final int $totalRating;
    final Function0<Unit> $onSelected;
    /**
     * Read only by the no box's semantics block, which uses it in place of the visible label.
     */
    final Ref.ObjectRef<String> $closeDescription;
    final Function0<Unit> $onUnselected;
    final Ref.ObjectRef<String> $noText;
    final Function0<Unit> $onClose;

    /**
     * Only stores the references. No element value is read until render runs.
     */
    PreferredDriverContent(Ref.ObjectRef<String> $text, Ref.ObjectRef<String> $imageUrl, Ref.ObjectRef<String> $title, Ref.ObjectRef<String> $description, IntRef $rating, MutableState<Boolean> $choiceState, Function0<Unit> $onClose, int $totalRating, Ref.ObjectRef<String> $closeDescription, Ref.ObjectRef<String> $noText, Ref.BooleanRef $isSelected, Function0<Unit> $onSelected, Function0<Unit> $onUnselected, Ref.ObjectRef<String> $yesText, Ref.ObjectRef<String> $yesDescription) {
        super(2);
        this.$text = $text;
        this.$imageUrl = $imageUrl;
        this.$title = $title;
        this.$description = $description;
        this.$rating = $rating;
        this.$choiceState = $choiceState;
        this.$onClose = $onClose;
        this.$totalRating = $totalRating;
        this.$closeDescription = $closeDescription;
        this.$noText = $noText;
        this.$isSelected = $isSelected;
        this.$onSelected = $onSelected;
        this.$onUnselected = $onUnselected;
        this.$yesText = $yesText;
        this.$yesDescription = $yesDescription;
    }

    /**
     * Builds the card as nested layout nodes: a Box whose single child is a Column. The Column
     * holds the header, the image, a Row with the rating bar, the title, the description, and a
     * second Row with the two button Boxes. Each node is opened in three steps: a replaceable
     * group, a node that is created on insertion or reused otherwise, and then its measure policy,
     * locals, key hash and modifier are applied. The closing calls near the end unwind these steps
     * in reverse order.
     */
    public final void render(Composer $composer, int $changed) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Tracing wraps this render only while a trace is active. The traceEventEnd call at
            // the end of this branch pairs with this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1764039371, $changed, -1, "com.landavo.base.v5.activity.ratings.view.DisplayPreferredDriver.<anonymous>.<anonymous> (TripRatingView.kt:649)");
            }
            // The third positional argument is the bottom-end corner, so the card gets the large
            // radius there. The other three corners are zero.
            RoundedCornerShape shape = KotlinMembers.call(RoundedCornerShapeKt.class, "RoundedCornerShape-a9UjIt4$default", 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.corner_radius_60, $composer, 6), 0.0f, 11, null);
            Modifier.Companion baseModifier = Modifier.Companion;
            // Modifier order matters here. Full width and wrapped height come first, then padding,
            // then the white background, the clip and the border, which all use the same shape. As
            // a result the padding sits outside the painted card, and the border traces the same
            // rounded outline as the clip.
            Modifier modifier = KotlinMembers.call(BorderKt.class, "border-xT4_qwU", ClipKt.clip(KotlinMembers.call(BackgroundKt.class, "background-bw27NRU", KotlinMembers.call(PaddingKt.class, "padding-3ABfNKs", SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(baseModifier, 1.0F), Alignment.Companion.getCenterVertically(), false), PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, $composer, 6)), ColorResources_androidKt.colorResource(R.color.white, $composer, 6), shape), shape), PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_stroke_width, $composer, 6), ColorResources_androidKt.colorResource(R.color.lighter_gray, $composer, 6), shape);
            $composer.startReplaceableGroup(733328855);
            Alignment contentAlignment = Alignment.Companion.getTopStart();
            // The outer Box aligns its content top-start and does not pass minimum constraints
            // down to its child.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // The key hash and the local map are captured before the node opens, so the node
            // receives the values for this position in the composition.
            int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf$iv = LayoutKt.modifierMaterializerOf(modifier);
            // Calls invalidApplier when the composer's applier is not an Applier. The same guard
            // precedes every node opened below.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On the first composition the node is created from the factory. On later passes the
            // existing node is reused, so the updates that follow must run in both cases.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            // The updater wraps the same composer. Each set-impl call pairs a value with the node
            // setter that applies it.
            Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", $composer);
            KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap$iv, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when the node is new or the hash differs
            // from the value remembered last time. This avoids a redundant set on every
            // recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash$iv)) {
                updater.updateRememberedValue(compositeKeyHash$iv);
                updater.apply(compositeKeyHash$iv, setCompositeKeyHash$iv);
            }
            // The modifier is materialised onto the node only after the measure policy and locals
            // are set.
            materializerOf$iv.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", $composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            $composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The column stacks its children top-down and aligns them to the start. The header,
            // image, title and description each override this with align to centre themselves.
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash$iv2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv2 = $composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> factory$iv2 = nodeCompanion.getConstructor();
            // The column gets the plain modifier, so its size comes from its children within the
            // card's constraints.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf$iv2 = LayoutKt.modifierMaterializerOf(baseModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv2);
            } else {
                $composer.useNode();
            }
            Composer updater2 = KotlinMembers.call(Updater.class, "constructor-impl", $composer);
            KotlinMembers.call(Updater.class, "set-impl", updater2, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater2, localMap$iv2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv2 = nodeCompanion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash$iv2)) {
                updater2.updateRememberedValue(compositeKeyHash$iv2);
                updater2.apply(compositeKeyHash$iv2, setCompositeKeyHash$iv2);
            }
            materializerOf$iv2.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", $composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The header has its own replaceable group. Adding or removing it as the text turns
            // blank or non-blank therefore does not shift the slots of the siblings that follow.
            $composer.startReplaceableGroup(-13370721);
            // isBlank treats empty and whitespace-only text alike, so either one skips the header.
            if (!kotlin.text.StringsKt.isBlank(this.$text.element)) {
                // The header gets large horizontal padding, full width, horizontal centring in the
                // column, centred text and a test tag.
                AppText.BodyText(TestTagKt.testTag(columnScope.align(SizeKt.fillMaxWidth(KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4$default", baseModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, $composer, 6), 0.0f, 2, null), 1.0F), Alignment.Companion.getCenterHorizontally()), "PREFERRED_DRIVER_HEADER"), this.$text.element, 0, KotlinMembers.call(TextAlign.class, "box-impl", KotlinMembers.callOn(TextAlign.Companion, "getCenter-e0LSkKk")), 2, 2, 0, $composer, 221184, 68);
            }
            $composer.endReplaceableGroup();
            // The driver image sits below the header with large vertical padding and is centred
            // horizontally. It receives the current URL element on each render.
            TripRatingViewKt.DriverImageView(KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4$default", columnScope.align(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(baseModifier, Alignment.Companion.getCenterVertically(), false), 1.0F), Alignment.Companion.getCenterHorizontally()), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, $composer, 6), 1, null), this.$imageUrl.element, $composer, 0, 0);
            // Full width with large horizontal padding, used for the rating row.
            Modifier modifier2 = KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4$default", SizeKt.fillMaxWidth(baseModifier, 1.0F), PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, $composer, 6), 0.0f, 2, null);
            // The rating row centres its content across the full width. Its children are aligned
            // to the top, as set by the measure policy on the next line.
            Arrangement.Horizontal fillBox = arrangement.getCenter();
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(fillBox, Alignment.Companion.getTop(), $composer, 6);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash$iv3 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv3 = $composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> factory$iv3 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf$iv3 = LayoutKt.modifierMaterializerOf(modifier2);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv3);
            } else {
                $composer.useNode();
            }
            Composer updater3 = KotlinMembers.call(Updater.class, "constructor-impl", $composer);
            KotlinMembers.call(Updater.class, "set-impl", updater3, measurePolicy3, nodeCompanion.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater3, localMap$iv3, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv3 = nodeCompanion.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), compositeKeyHash$iv3)) {
                updater3.updateRememberedValue(compositeKeyHash$iv3);
                updater3.apply(compositeKeyHash$iv3, setCompositeKeyHash$iv3);
            }
            materializerOf$iv3.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", $composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The rating bar shows the $rating element with the empty and filled star drawables,
            // medium spacing and full-star fill. Its clickable wrapper gets NoOpAction, and the
            // bar itself gets NoOpFloatAction as its float callback.
            ratingbar.RatingBarKt.RatingBar(KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", SizeKt.wrapContentSize(baseModifier, Alignment.Companion.getCenter(), false), false, null, null, NoOpAction.INSTANCE, 6, null), this.$rating.element, PainterResources_androidKt.painterResource(R.drawable.rating_star_empty, $composer, 6), PainterResources_androidKt.painterResource(R.drawable.rating_star_filled, $composer, 6), null, null, 0.0f, new ratingbar.style.RatingBarStyle.Default(null, 1, null), null, null, 0, PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_medium, $composer, 6), ratingbar.style.RatingFillMode.Full, false, null, NoOpFloatAction.INSTANCE, $composer, 16781824, 196992, 26480);
            // These four calls close the rating Row in order: its content group, its node, its
            // layout group and its outer row group.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // The title and the description each get their own replaceable group, for the same
            // slot-stability reason as the header.
            $composer.startReplaceableGroup(-13368179);
            // The title is drawn only when non-blank. It uses extra-large horizontal padding,
            // large vertical padding, black text and centring.
            if (!kotlin.text.StringsKt.isBlank(this.$title.element)) {
                float verticalPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, $composer, 6);
                AppText.TitleText(TestTagKt.testTag(columnScope.align(SizeKt.fillMaxWidth(KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4", baseModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_extra_large, $composer, 6), verticalPadding), 1.0F), Alignment.Companion.getCenterHorizontally()), "PREFERRED_DRIVER_TITLE"), this.$title.element, R.color.black, KotlinMembers.call(TextAlign.class, "box-impl", KotlinMembers.callOn(TextAlign.Companion, "getCenter-e0LSkKk")), 3, 2, 0, $composer, 221568, 64);
            }
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-13367174);
            // The description uses the nav welcome spacing as horizontal padding and grey-brown
            // text. A blank description leaves just an empty group.
            if (!kotlin.text.StringsKt.isBlank(this.$description.element)) {
                AppText.BodyText(TestTagKt.testTag(columnScope.align(SizeKt.fillMaxWidth(KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4$default", baseModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.nav_welcome_vertical_spacing, $composer, 6), 0.0f, 2, null), 1.0F), Alignment.Companion.getCenterHorizontally()), "PREFERRED_DRIVER_DESCRIPTION"), this.$description.element, R.color.greyishBrown, KotlinMembers.call(TextAlign.class, "box-impl", KotlinMembers.callOn(TextAlign.Companion, "getCenter-e0LSkKk")), 3, 2, 0, $composer, 221568, 64);
            }
            $composer.endReplaceableGroup();
            Modifier rowModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(baseModifier, 1.0F), Alignment.Companion.getCenterVertically(), false);
            float verticalSpacing = PrimitiveResources_androidKt.dimensionResource(R.dimen.nav_welcome_vertical_spacing, $composer, 6);
            // The button row uses large horizontal padding and the welcome spacing vertically.
            // Children are laid out from the start, so the weights below decide their widths.
            Modifier modifier3 = KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4", rowModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, $composer, 6), verticalSpacing);
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy4 = RowKt.rowMeasurePolicy(arrangement.getStart(), Alignment.Companion.getTop(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash$iv4 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv4 = $composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> factory$iv4 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf$iv4 = LayoutKt.modifierMaterializerOf(modifier3);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv4);
            } else {
                $composer.useNode();
            }
            Composer updater4 = KotlinMembers.call(Updater.class, "constructor-impl", $composer);
            KotlinMembers.call(Updater.class, "set-impl", updater4, measurePolicy4, nodeCompanion.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater4, localMap$iv4, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv4 = nodeCompanion.getSetCompositeKeyHash();
            if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), compositeKeyHash$iv4)) {
                updater4.updateRememberedValue(compositeKeyHash$iv4);
                updater4.apply(compositeKeyHash$iv4, setCompositeKeyHash$iv4);
            }
            materializerOf$iv4.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", $composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // A single shape serves both buttons. Its corner radius reuses the stroke-width
            // dimension.
            RoundedCornerShape roundedCornerShapeInner = KotlinMembers.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_stroke_width, $composer, 6));
            // No box: weight 0.45 with a minimum height, a white fill, and a primary-colour border
            // of stroke width.
            Modifier modifier4 = KotlinMembers.call(BorderKt.class, "border-xT4_qwU", KotlinMembers.call(BackgroundKt.class, "background-bw27NRU", KotlinMembers.call(SizeKt.class, "defaultMinSize-VpY3zN4$default", rowScope.weight(baseModifier, 0.45f, true), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.min_height_50, $composer, 6), 1, null), ColorResources_androidKt.colorResource(R.color.white, $composer, 6), roundedCornerShapeInner), PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_stroke_width, $composer, 6), ColorResources_androidKt.colorResource(R.color.primaryConfigColor, $composer, 6), roundedCornerShapeInner);
            $composer.startReplaceableGroup(511388516);
            // The close action is remembered. It is rebuilt only when $choiceState or $onClose
            // compares unequal to the previous pass, or when the slot is still empty on first
            // composition. This way recomposition does not hand the clickable a new action each
            // time.
            boolean invalid$iv = $composer.changed(this.$choiceState) | $composer.changed(this.$onClose);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                Object closeAction = new CloseAction(this.$choiceState, this.$onClose);
                $composer.updateRememberedValue(closeAction);
                it$iv = closeAction;
            }
            $composer.endReplaceableGroup();
            // The clickable is enabled and uses the remembered action. The cast is needed because
            // the slot returns Object.
            Modifier modifier5 = TestTagKt.testTag(KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", modifier4, true, null, null, (Function0) it$iv, 6, null), "PREFERRED_DRIVER_NO_BUTTON_BOX");
            // CloseButtonSemantics replaces the no box's semantics wholesale, so the label inside
            // contributes nothing to accessibility. Unlike the remembered click action, this block
            // is built fresh on each render.
            Function1 semantics = new CloseButtonSemantics(this.$closeDescription, this.$choiceState, this.$onClose);
            Modifier modifier6 = SemanticsModifierKt.clearAndSetSemantics(modifier5, semantics);
            $composer.startReplaceableGroup(733328855);
            Alignment contentAlignment2 = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy5 = BoxKt.rememberBoxMeasurePolicy(contentAlignment2, false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash$iv5 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv5 = $composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> factory$iv5 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf$iv5 = LayoutKt.modifierMaterializerOf(modifier6);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv5);
            } else {
                $composer.useNode();
            }
            Composer updater5 = KotlinMembers.call(Updater.class, "constructor-impl", $composer);
            KotlinMembers.call(Updater.class, "set-impl", updater5, measurePolicy5, nodeCompanion.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater5, localMap$iv5, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv5 = nodeCompanion.getSetCompositeKeyHash();
            if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), compositeKeyHash$iv5)) {
                updater5.updateRememberedValue(compositeKeyHash$iv5);
                updater5.apply(compositeKeyHash$iv5, setCompositeKeyHash$iv5);
            }
            materializerOf$iv5.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", $composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // The no label is centred inside its box through the box scope's align.
            Modifier noLabelModifier = TestTagKt.testTag(boxScope.align(baseModifier, Alignment.Companion.getCenter()), "PREFERRED_DRIVER_NO_BUTTON_LABEL");
            AppText.LabelText(noLabelModifier, this.$noText.element, R.color.custom_grey, KotlinMembers.call(TextAlign.class, "box-impl", KotlinMembers.callOn(TextAlign.Companion, "getCenter-e0LSkKk")), 0, 0, 0, $composer, 384, 112);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // The weights 0.45, 0.1 and 0.45 sum to 1. For example, a row 400 pixels wide after
            // padding gives each button 180 and the spacer 40.
            SpacerKt.Spacer(rowScope.weight(baseModifier, 0.1f, true), $composer, 0);
            // The callbacks are copied to locals and handed to both yes-box actions, so the touch
            // action and the semantics action share the same pair.
            Function0<Unit> onSelected = this.$onSelected;
            Function0<Unit> onUnselected = this.$onUnselected;
            // Yes box: the same weight and minimum height as the no box, but filled and bordered
            // with the primary colour. Its click runs DriverChoiceAction, and DriverSemanticsBlock
            // replaces its semantics. Both share the state, the flag and the callbacks. Unlike the
            // no box's click action, both are created anew on each render rather than remembered.
            Modifier modifier7 = SemanticsModifierKt.clearAndSetSemantics(TestTagKt.testTag(KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", KotlinMembers.call(BorderKt.class, "border-xT4_qwU", KotlinMembers.call(BackgroundKt.class, "background-bw27NRU", KotlinMembers.call(SizeKt.class, "defaultMinSize-VpY3zN4$default", rowScope.weight(baseModifier, 0.45f, true), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.min_height_50, $composer, 6), 1, null), ColorResources_androidKt.colorResource(R.color.primaryConfigColor, $composer, 6), roundedCornerShapeInner), PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_stroke_width, $composer, 6), ColorResources_androidKt.colorResource(R.color.primaryConfigColor, $composer, 6), roundedCornerShapeInner), true, null, null, new DriverChoiceAction(this.$choiceState, this.$isSelected, onSelected, onUnselected), 6, null), "PREFERRED_DRIVER_YES_BUTTON_BOX"), new DriverSemanticsBlock(this.$yesText, this.$yesDescription, this.$choiceState, this.$isSelected, onSelected, onUnselected));
            $composer.startReplaceableGroup(733328855);
            Alignment contentAlignment3 = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy6 = BoxKt.rememberBoxMeasurePolicy(contentAlignment3, false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash$iv6 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv6 = $composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> factory$iv6 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf$iv6 = LayoutKt.modifierMaterializerOf(modifier7);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv6);
            } else {
                $composer.useNode();
            }
            Composer updater6 = KotlinMembers.call(Updater.class, "constructor-impl", $composer);
            KotlinMembers.call(Updater.class, "set-impl", updater6, measurePolicy6, nodeCompanion.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater6, localMap$iv6, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv6 = nodeCompanion.getSetCompositeKeyHash();
            if (updater6.getInserting() || !Intrinsics.areEqual(updater6.rememberedValue(), compositeKeyHash$iv6)) {
                updater6.updateRememberedValue(compositeKeyHash$iv6);
                updater6.apply(compositeKeyHash$iv6, setCompositeKeyHash$iv6);
            }
            materializerOf$iv6.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", $composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            String yesTag = "PREFERRED_DRIVER_YES_BUTTON_LABEL";
            // White label on the primary fill, centred in the box.
            AppText.LabelText(TestTagKt.testTag(boxScope.align(baseModifier, Alignment.Companion.getCenter()), yesTag), this.$yesText.element, R.color.white, KotlinMembers.call(TextAlign.class, "box-impl", KotlinMembers.callOn(TextAlign.Companion, "getCenter-e0LSkKk")), 0, 0, 0, $composer, 384, 112);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // The remaining closes unwind, in order, the button Row, the Column and the outer card
            // Box. Each is closed as content group, node, layout group and outer group. Dropping
            // or reordering any of these calls would leave the composer's group stack unbalanced.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Closes the trace opened at the start of this branch, again only while tracing is
            // active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Unboxes the Integer flags and delegates to render. A null changed value would throw on
     * unboxing.
     */
    @Override
    public Unit invoke(Composer composer, Integer changed) {
        render(composer, changed.intValue());
        return Unit.INSTANCE;
    }
}

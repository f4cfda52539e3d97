/*
 * Lays out composable children left to right in rows, wrapping to a new row when the next child no
 * longer fits the remaining width. ComposeFlexBox emits one layout node whose measure policy,
 * remembered per spacing and alignment, calls measureFlexBox. That function measures every child,
 * groups the results into rows, and sizes the layout to the full maximum width and the summed row
 * heights. It hands the rows to placeRows, which positions them only at placement time. Each row
 * is aligned horizontally, and the spacings are applied in pixels both between items and between
 * rows.
 */
package app.compose;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;

import kotlin.math.MathKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ComposeFlexBoxKt {
    /**
     * The last three parameters carry the composer plus bit sets: `changed` holds a 3-bit state
     * slot per argument, and `defaults` has one bit per argument that the caller omitted (1 for
     * horizontalSpacing, 2 for verticalSpacing, 4 for alignment, 8 for content).
     */
    public static final void ComposeFlexBox(float horizontalSpacing, float verticalSpacing, Alignment.Horizontal horizontalAlignment, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
        int dirty;
        Alignment.Horizontal alignment;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(804863259);
        int horizontalSpacingDefault = defaults & 1;
        if (horizontalSpacingDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            // A zero slot means the caller knows nothing about this argument, so the composer
            // compares it with the last call: 4 marks it as changed and 2 as unchanged, and an
            // omitted argument gets 6 outright.
            if ((changed & 14) == 0) {
                dirty |= startedComposer.changed(horizontalSpacing) ? 4 : 2;
            }
        }
        int verticalSpacingDefault = defaults & 2;
        if (verticalSpacingDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(verticalSpacing) ? 32 : 16;
        }
        int alignmentDefault = defaults & 4;
        if (alignmentDefault != 0) {
            dirty |= 384;
            alignment = horizontalAlignment;
        } else {
            alignment = horizontalAlignment;
            if ((changed & 896) == 0) {
                dirty |= startedComposer.changed(alignment) ? 256 : 128;
            }
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, so the body is skipped only when all four slots read "unchanged"
        // and the composer permits skipping; otherwise the whole layout is emitted again.
        if ((5851 & dirty) == 1170 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // Defaults are substituted only on this path, so a skipped call keeps its raw
            // arguments, and the restart lambda re-sends the same `defaults` bits so they are
            // substituted again later.
            if (horizontalSpacingDefault != 0) {
                horizontalSpacing = DpKt.getDp(0);
            }
            if (verticalSpacingDefault != 0) {
                verticalSpacing = DpKt.getDp(0);
            }
            if (alignmentDefault != 0) {
                alignment = Alignment.Companion.getStart();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(804863259, dirty, -1, "com.landavo.base.v5.compose.ComposeFlexBox (ComposeFlexBox.kt:18)");
            }
            Alignment.Horizontal rememberedAlignment = alignment;
            startedComposer.startReplaceableGroup(1618982084);
            // The three keys are ORed rather than short-circuited, so every changed() call runs
            // and the composer's slot table stays aligned from one composition to the next.
            boolean keysChanged = startedComposer.changed((Dp) KotlinMembers.call(Dp.class, "box-impl", horizontalSpacing)) | startedComposer.changed((Dp) KotlinMembers.call(Dp.class, "box-impl", verticalSpacing)) | startedComposer.changed(rememberedAlignment);
            Object policy = startedComposer.rememberedValue();
            // A new policy is built only on the first composition or when a spacing or the
            // alignment changes; otherwise the cached instance is reused, and the node sees the
            // same policy object.
            if (keysChanged || policy == Composer.Companion.getEmpty()) {
                final float capturedHorizontalSpacing = horizontalSpacing;
                final float capturedVerticalSpacing = verticalSpacing;
                final Alignment.Horizontal capturedAlignment = rememberedAlignment;
                Object obj = (MeasurePolicy) (MeasureScope layoutScope, List<? extends Measurable> measurables, long constraints) -> {
                        MeasureResult result;
                        result = ComposeFlexBoxKt.measureFlexBox(layoutScope, capturedHorizontalSpacing, capturedVerticalSpacing, capturedAlignment, measurables, constraints);
                        return result;
                };
                startedComposer.updateRememberedValue(obj);
                policy = obj;
            }
            startedComposer.endReplaceableGroup();
            MeasurePolicy measurePolicy = (MeasurePolicy) policy;
            startedComposer.startReplaceableGroup(-1323940314);
            Modifier.Companion modifier = Modifier.Companion;
            // The key hash and the local map are read before the node starts, so they describe
            // this call site and are written into the node just below.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.modifierMaterializerOf(modifier);
            // Keeps only the content slot (bits 10 to 12) of `dirty`, plus the value 6, so the
            // content lambda later receives its own change state.
            int layoutChanged = (((dirty >> 9) & 14) << 9) & 7168 | 6;
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            // While inserting, a fresh node is created from the factory; during recomposition the
            // existing node at this position is reused.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(factory);
            } else {
                startedComposer.useNode();
            }
            Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", startedComposer);
            KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, companion.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written into the node only when it is new or differs from the
            // remembered one, which avoids a redundant update on each recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            skippableContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Composer) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", startedComposer)), startedComposer, (layoutChanged >> 3) & 112);
            startedComposer.startReplaceableGroup(2058660585);
            // Children emitted here become the measurables list that the remembered policy passes
            // to measureFlexBox.
            content.invoke(startedComposer, (layoutChanged >> 9) & 14);
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The final values, with defaults already substituted when the body ran, are captured so
        // that a restart re-invokes with the same inputs.
        final float finalHorizontalSpacing = horizontalSpacing;
        final float finalVerticalSpacing = verticalSpacing;
        final Alignment.Horizontal finalAlignment = alignment;
        // A non-null scope means this call can be recomposed on its own; the lambda re-enters with
        // changed|1 so the restart is treated as forced.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int flags) {
                    ComposeFlexBoxKt.ComposeFlexBox(finalHorizontalSpacing, finalVerticalSpacing, finalAlignment, content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }

    /**
     * Converts both spacings to whole pixels, measures each child, groups the placeables into
     * rows, then reports the size and a deferred placement block.
     */
    public static final MeasureResult measureFlexBox(MeasureScope layoutScope, final float horizontalSpacing, final float verticalSpacing, final Alignment.Horizontal horizontalAlignment, List measurables, long constraints) {
        int width;
        Intrinsics.checkNotNullParameter(layoutScope, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        final int horizontalGap = MathKt.roundToInt((float) KotlinMembers.callOn(layoutScope, "toPx-0680j_4", horizontalSpacing));
        final int verticalGap = MathKt.roundToInt((float) KotlinMembers.callOn(layoutScope, "toPx-0680j_4", verticalSpacing));
        final ArrayList rows = new ArrayList();
        ArrayList currentRow = new ArrayList();
        Iterator it = measurables.iterator();
        long remaining = constraints;
        while (it.hasNext()) {
            // Each child is measured with no width or height bound, so it takes its preferred size
            // whatever the incoming constraints are.
            Placeable placeable = KotlinMembers.callOn((Measurable) it.next(), "measure-BRTryo0", ConstraintsKt.Constraints(0, Constraints.Infinity, 0, Constraints.Infinity));
            // The child stays on the current row when its width lies within the remaining range.
            // For example, with a max width of 300, a gap of 8 and three children 100 wide, the
            // remaining width goes from 300 to 192 to 84, so the third child starts a second row.
            if ((int) KotlinMembers.call(Constraints.class, "getMinWidth-impl", remaining) <= placeable.getMeasuredWidth() && placeable.getMeasuredWidth() <= (int) KotlinMembers.call(Constraints.class, "getMaxWidth-impl", remaining)) {
                // Each accepted child uses its own width plus one gap, so the gap is charged even
                // after the last item of a row.
                remaining = KotlinMembers.call(ConstraintsKt.class, "offset-NN6Ew-U$default", remaining, -(placeable.getMeasuredWidth() + horizontalGap), 0, 2, null);
                currentRow.add(placeable);
            } else {
                // The child does not fit the remaining width: close the row and start a new one.
                rows.add(new PlaceableRow(currentRow, horizontalGap));
                ArrayList newRow = new ArrayList();
                // The new row starts from the full incoming constraints, minus the child that
                // opened it.
                remaining = constraints;
                remaining = KotlinMembers.call(ConstraintsKt.class, "offset-NN6Ew-U$default", remaining, -(placeable.getMeasuredWidth() + horizontalGap), 0, 2, null);
                newRow.add(placeable);
                currentRow = newRow;
            }
        }
        // The row still open when the loop ends is appended here; this line runs even when no
        // child was measured.
        rows.add(new PlaceableRow(currentRow, horizontalGap));
        // The layout always claims the full maximum width, so the alignment in placeRows has the
        // whole width to work within.
        width = KotlinMembers.call(Constraints.class, "getMaxWidth-impl", constraints);
        Iterator rowIterator = rows.iterator();
        int totalHeight = 0;
        while (rowIterator.hasNext()) {
            totalHeight += ((PlaceableRow) rowIterator.next()).getMaxHeight();
        }
        // One vertical gap sits between each pair of adjacent rows. Two rows of heights 40 and 30
        // with a gap of 10 give 80, which is then capped at the maximum height.
        final int height = RangesKt.coerceAtMost(totalHeight + ((rows.size() - 1) * verticalGap), (int) KotlinMembers.call(Constraints.class, "getMaxHeight-impl", constraints));
        // The lambda keeps the rows and pixel gaps, so placement reuses the measured placeables
        // without measuring again.
        return layoutScope.layout(width, height, MapsKt.emptyMap(), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Object placed;
                placed = ComposeFlexBoxKt.placeRows(rows, horizontalAlignment, width, layoutScope, verticalGap, horizontalGap, (Placeable.PlacementScope) obj);
                return placed;
            }
        });
    }

    /**
     * Walks the rows from the top, placing each child at a running x and y; the return value is
     * always Unit.
     */
    public static final Object placeRows(final Iterable rows, final Alignment.Horizontal horizontalAlignment, final int width, final MeasureScope measureScope, final int verticalGap, final int horizontalGap, Placeable.PlacementScope layout) {
        final Iterable<PlaceableRow> iterable;
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        iterable = rows;
        int y = 0;
        for (PlaceableRow placeableRow : iterable) {
            // Each row's starting x comes from the alignment applied to that row's total width
            // within the layout width, honoring the layout direction.
            int x = horizontalAlignment.align(placeableRow.getTotalWidth(), width, measureScope.getLayoutDirection());
            Iterator<Placeable> it = placeableRow.getPlaceables().iterator();
            while (it.hasNext()) {
                Placeable next = it.next();
                layout.place(next, x, y, 0.0f);
                // After each child, x advances by the child's width plus the horizontal gap,
                // matching the width charged to it during measurement.
                x += next.getWidth() + horizontalGap;
            }
            // The next row starts below the tallest item of this one, plus the vertical gap.
            y += placeableRow.getMaxHeight() + verticalGap;
        }
        return Unit.INSTANCE;
    }
}

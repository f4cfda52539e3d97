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

import kotlin.ranges.RangesKt;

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
    public static final void ComposeFlexBox(float horizontalSpacing, float verticalSpacing, Alignment.Horizontal horizontalAlignment, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
        int dirty;
        Alignment.Horizontal alignment;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.j(804863259);
        int horizontalSpacingDefault = defaults & 1;
        if (horizontalSpacingDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= startedComposer.b(horizontalSpacing) ? 4 : 2;
            }
        }
        int verticalSpacingDefault = defaults & 2;
        if (verticalSpacingDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.b(verticalSpacing) ? 32 : 16;
        }
        int alignmentDefault = defaults & 4;
        if (alignmentDefault != 0) {
            dirty |= 384;
            alignment = horizontalAlignment;
        } else {
            alignment = horizontalAlignment;
            if ((changed & 896) == 0) {
                dirty |= startedComposer.R(alignment) ? 256 : 128;
            }
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.C(content) ? 2048 : 1024;
        }
        // All four inputs are reported unchanged, so when the composer can skip, the previous
        // output is kept and nothing is recomposed.
        if ((5851 & dirty) == 1170 && startedComposer.k()) {
            startedComposer.J();
        } else {
            if (horizontalSpacingDefault != 0) {
                horizontalSpacing = Dp.j(0);
            }
            if (verticalSpacingDefault != 0) {
                verticalSpacing = Dp.j(0);
            }
            if (alignmentDefault != 0) {
                alignment = Alignment.Companion.i();
            }
            if (ComposerKt.I()) {
                ComposerKt.U(804863259, dirty, -1, "com.landavo.base.v5.compose.ComposeFlexBox (ComposeFlexBox.kt:18)");
            }
            Alignment.Horizontal rememberedAlignment = alignment;
            startedComposer.z(1618982084);
            // The measure policy is rebuilt only when a spacing or the alignment changes, so
            // unchanged inputs keep the same policy object.
            boolean keysChanged = startedComposer.R(Dp.d(horizontalSpacing)) | startedComposer.R(Dp.d(verticalSpacing)) | startedComposer.R(rememberedAlignment);
            Object policy = startedComposer.A();
            if (keysChanged || policy == Composer.Companion.a()) {
                final float capturedHorizontalSpacing = horizontalSpacing;
                final float capturedVerticalSpacing = verticalSpacing;
                final Alignment.Horizontal capturedAlignment = rememberedAlignment;
                Object obj = new MeasurePolicy() {
                    @Override
                    public final MeasureResult b(MeasureScope layoutScope, List<? extends Measurable> measurables, long constraints) {
                        MeasureResult result;
                        result = ComposeFlexBoxKt.measureFlexBox(layoutScope, capturedHorizontalSpacing, capturedVerticalSpacing, capturedAlignment, measurables, constraints);
                        return result;
                    }
                };
                startedComposer.s(obj);
                policy = obj;
            }
            startedComposer.Q();
            MeasurePolicy measurePolicy = (MeasurePolicy) policy;
            startedComposer.z(-1323940314);
            Modifier.Companion modifier = Modifier.Companion;
            int keyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.q();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.b(modifier);
            // Passes the content's change bits through to the layout node so the content call can
            // skip in the same way.
            int layoutChanged = (((dirty >> 9) & 14) << 9) & 7168 | 6;
            if (!(startedComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.f(factory);
            } else {
                startedComposer.r();
            }
            Composer updater = Updater.a(startedComposer);
            Updater.c(updater, measurePolicy, companion.c());
            Updater.c(updater, localMap, companion.e());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = companion.b();
            // The key hash is written on first insert, or when it differs from the stored value.
            if (updater.g() || !Intrinsics.areEqual(updater.A(), keyHash)) {
                updater.s(keyHash);
                updater.E(keyHash, setKeyHash);
            }
            skippableContent.p(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, (layoutChanged >> 3) & 112);
            startedComposer.z(2058660585);
            content.q(startedComposer, (layoutChanged >> 9) & 14);
            startedComposer.Q();
            startedComposer.u();
            startedComposer.Q();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        final float finalHorizontalSpacing = horizontalSpacing;
        final float finalVerticalSpacing = verticalSpacing;
        final Alignment.Horizontal finalAlignment = alignment;
        ScopeUpdateScope scope = startedComposer.m();
        if (scope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int flags) {
                    // Recomposition re-enters with the values resolved on this pass. The changed
                    // flags are marked to force the call.
                    ComposeFlexBoxKt.ComposeFlexBox(finalHorizontalSpacing, finalVerticalSpacing, finalAlignment, content, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartLambda());
        }
    }

    /**
     * Wraps children into rows left to right. A child joins the current row while its width lies
     * within the remaining width range, otherwise it starts a new row. The layout takes the full
     * max width, and its height is the sum of row heights plus gaps, capped at the max height.
     */
    public static final MeasureResult measureFlexBox(MeasureScope layoutScope, final float horizontalSpacing, final float verticalSpacing, final Alignment.Horizontal horizontalAlignment, List measurables, long constraints) {
        int width;
        Intrinsics.checkNotNullParameter(layoutScope, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        final int horizontalGap = MathKt.d(layoutScope.j1(horizontalSpacing));
        final int verticalGap = MathKt.d(layoutScope.j1(verticalSpacing));
        final ArrayList rows = new ArrayList();
        ArrayList currentRow = new ArrayList();
        Iterator it = measurables.iterator();
        long remaining = constraints;
        while (it.hasNext()) {
            // Each child is measured with fully open constraints, so its width is never limited by
            // the box. A child wider than the box still gets its own row and is not shrunk.
            Placeable placeable = ((Measurable) it.next()).Y(ConstraintsKt.b(0, 0, 0, 0, 15, null));
            // The lower bound matters as well: once the remaining minimum is above a child's
            // width, the child goes to a new row.
            if (Constraints.p(remaining) <= placeable.D0() && placeable.D0() <= Constraints.n(remaining)) {
                // Each placed child takes its width plus one gap from the remaining range. With
                // max 300, gap 8 and a 100-wide child, the next child sees a max of 192.
                remaining = ConstraintsKt.i(remaining, -(placeable.D0() + horizontalGap), 0, 2, null);
                currentRow.add(placeable);
            } else {
                // The child does not fit the remaining width: close the row and start a new one.
                rows.add(new PlaceableRow(currentRow, horizontalGap));
                ArrayList newRow = new ArrayList();
                remaining = constraints;
                // The new row starts from the full constraints less this child, matching how the
                // fit test treats the first row.
                remaining = ConstraintsKt.i(remaining, -(placeable.D0() + horizontalGap), 0, 2, null);
                newRow.add(placeable);
                currentRow = newRow;
            }
        }
        // The last row is always added, even with no children. An empty list therefore gives one
        // empty row.
        rows.add(new PlaceableRow(currentRow, horizontalGap));
        width = Constraints.n(constraints);
        Iterator rowIterator = rows.iterator();
        int totalHeight = 0;
        while (rowIterator.hasNext()) {
            totalHeight += ((PlaceableRow) rowIterator.next()).getMaxHeight();
        }
        // Gaps sit only between rows, so there are rows - 1 of them. With rows of height 40 and 30
        // and a gap of 8, the height is 78 before the cap at the max height.
        final int height = RangesKt.i(totalHeight + ((rows.size() - 1) * verticalGap), Constraints.m(constraints));
        return MeasureScope.N(layoutScope, width, height, null, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Object placed;
                placed = ComposeFlexBoxKt.placeRows(rows, horizontalAlignment, width, layoutScope, verticalGap, horizontalGap, (Placeable.PlacementScope) obj);
                return placed;
            }
        }, 4, null);
    }

    public static final Object placeRows(final Iterable rows, final Alignment.Horizontal horizontalAlignment, final int width, final MeasureScope measureScope, final int verticalGap, final int horizontalGap, Placeable.PlacementScope layout) {
        final Iterable<PlaceableRow> iterable;
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        iterable = rows;
        int y = 0;
        for (PlaceableRow placeableRow : iterable) {
            // Alignment offsets each row within the full width, using the row's total width and
            // the layout direction, so each row lines up on its own.
            int x = horizontalAlignment.a(placeableRow.getTotalWidth(), width, measureScope.getLayoutDirection());
            Iterator<Placeable> it = placeableRow.getPlaceables().iterator();
            while (it.hasNext()) {
                Placeable next = it.next();
                Placeable.PlacementScope.j(layout, next, x, y, 0.0f, 4, null);
                // The x advance uses this placeable's width plus the gap, matching the gap used
                // when rows were formed.
                x += next.I0() + horizontalGap;
            }
            // The next row starts below the tallest child of this row plus the vertical gap.
            // Children shorter than the row are placed at its top.
            y += placeableRow.getMaxHeight() + verticalGap;
        }
        return Unit.INSTANCE;
    }
}

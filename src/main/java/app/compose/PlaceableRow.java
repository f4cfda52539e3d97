/*
 * Measures a horizontal run of placeables set side by side with a fixed gap. Total width and
 * tallest height are each computed once, on first read, from the list passed to the constructor. A
 * layout can read getTotalWidth and getMaxHeight to size the row, and getPlaceables and getSpacing
 * to position its children.
 */
package app.compose;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlaceableRow {

    private final Lazy lazyHeight;

    private final Lazy lazyWidth;
    private final int spacing;

    private final List<Placeable> placeables;

    public PlaceableRow(List<? extends Placeable> placeables, int spacing) {
        Intrinsics.checkNotNullParameter(placeables, "placeables");
        this.placeables = (List<Placeable>) placeables;
        this.spacing = spacing;
        // NONE computes each lazy value without locking on first access and then caches it, so
        // reads should come from one thread, and changes to the list after the first read are not
        // reflected.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Sum of all widths plus the spacing between neighbouring placeables.
        final class TotalWidth extends Lambda<Integer> implements Function0<Integer> {
            TotalWidth() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                Iterator<Placeable> it = PlaceableRow.this.getPlaceables().iterator();
                int width = 0;
                while (it.hasNext()) {
                    width += it.next().getWidth();
                }
                // Example: widths 10, 20 and 30 with spacing 4 give 60 + (3 - 1) * 4 = 68, since
                // only the gaps between neighbours are counted.
                return width + ((PlaceableRow.this.getPlaceables().size() - 1) * PlaceableRow.this.getSpacing());
            }
        }
        this.lazyWidth = LazyKt.lazy(mode, new TotalWidth());
        // Height of the tallest placeable, 0 when there are none.
        final class MaxHeight extends Lambda<Integer> implements Function0<Integer> {
            MaxHeight() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                Iterator<Placeable> it = PlaceableRow.this.getPlaceables().iterator();
                Integer maxHeight = null;
                if (it.hasNext()) {
                    maxHeight = it.next().getHeight();
                    while (it.hasNext()) {
                        Integer height = it.next().getHeight();
                        // Only a strictly greater height replaces the current maximum; heights 5,
                        // 9 and 9 yield 9.
                        if (maxHeight.compareTo(height) < 0) {
                            maxHeight = height;
                        }
                    }
                }
                Integer result = maxHeight;
                return result != null ? result.intValue() : 0;
            }
        }
        this.lazyHeight = LazyKt.lazy(mode, new MaxHeight());
    }

    public final int getMaxHeight() {
        return ((Number) this.lazyHeight.getValue()).intValue();
    }

    public final int getSpacing() {
        return this.spacing;
    }

    public final List<Placeable> getPlaceables() {
        return this.placeables;
    }

    public final int getTotalWidth() {
        return ((Number) this.lazyWidth.getValue()).intValue();
    }
}

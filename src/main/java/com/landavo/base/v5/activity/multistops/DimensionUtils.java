/*
 * Scales a dp value by the system display density: at density 2.0, 16 dp gives 32.0 px, with no
 * rounding.
 */
package com.landavo.base.v5.activity.multistops;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels on this device's screen.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static double dpToPx(double dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

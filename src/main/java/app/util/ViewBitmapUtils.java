/*
 * Captures a view into a shared static bitmap and later returns a blurred, half-size copy of it.
 * captureView must run first. blurCachedBitmap, blurView and getBitmapFromView all return null
 * until a capture exists, and clear drops the capture again. getBitmap delegates to another helper
 * and does not read the cached capture.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class ViewBitmapUtils {
    public static final int BLUR_SIZE = 8;
    public static final ViewBitmapUtils INSTANCE = new ViewBitmapUtils();
    /**
     * Shared by every caller; the last captureView wins until clear resets it.
     */
    private static Bitmap cachedBitmap;

    private ViewBitmapUtils() {
    }

    public final Bitmap blurCachedBitmap(Context context) {
        Bitmap bitmap = cachedBitmap;
        if (bitmap == null) {
            return null;
        }
        // Halving shrinks the blur work; roundToInt rounds, so a width of 1081 becomes 541.
        int d = MathKt.roundToInt(((float) bitmap.getWidth()) * 0.5f);
        int d2 = MathKt.roundToInt(((float) bitmap.getHeight()) * 0.5f);
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, d, d2, false);
        Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
        Bitmap createBitmap = Bitmap.createBitmap(createScaledBitmap);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        RenderScript create = RenderScript.create(context);
        ScriptIntrinsicBlur create2 = ScriptIntrinsicBlur.create(create, Element.U8_4(create));
        Allocation createFromBitmap = Allocation.createFromBitmap(create, createScaledBitmap);
        // Output goes to a second bitmap, so the blur reads from an unchanged input.
        Allocation createFromBitmap2 = Allocation.createFromBitmap(create, createBitmap);
        // The radius applies to the halved bitmap.
        create2.setRadius(10.0f);
        create2.setInput(createFromBitmap);
        create2.forEach(createFromBitmap2);
        createFromBitmap2.copyTo(createBitmap);
        return createBitmap;
    }

    public final Bitmap blurView(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        return blurCachedBitmap(view.getContext());
    }

    public final void captureView(View view) {
        if (view != null) {
            // A view with zero width or height, such as one not yet laid out, makes createBitmap
            // throw IllegalArgumentException.
            Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            cachedBitmap = createBitmap;
            if (createBitmap != null) {
                view.draw(new Canvas(createBitmap));
            }
        }
    }

    /** What the view shows now, or null while it has no size yet. */
    public final Bitmap getBitmap(View view) {
        return utils.ViewUtils.INSTANCE.captureBitmap(view);
    }

    /**
     * The blurred capture to lay behind a popup, under the name the thank-you popup uses: the same
     * as blurView.
     */
    public final Bitmap getBitmapFromView(View view) {
        return blurView(view);
    }

    /**
     * Drops the captured bitmap (the screen leaving was the one captured), so no later popup lays
     * it behind itself.
     */
    public static void clear(View view) {
        // The view argument is not read; clearing is global.
        cachedBitmap = null;
    }
}

/*
 * The singleton holds no state of its own. What createBlurredBitmap returns depends on the picture
 * that ViewBitmapUtils kept during an earlier captureBackground, so the capture must run before
 * the blur.
 */
package utils;

import android.graphics.Bitmap;
import android.view.View;

import app.util.ViewBitmapUtils;

/**
 * The blurred backdrop of the older pop-up screens, under the name they call: the bitmap work is
 * ViewBitmapUtils'.
 */
public final class BlurHelper {

    /**
     * The one shared instance; the private constructor allows no other.
     */
    public static final BlurHelper INSTANCE = new BlurHelper();

    private BlurHelper() {
    }

    /** The last kept picture of a screen, blurred; null when none was kept. */
    public Bitmap createBlurredBitmap(View view) {
        return ViewBitmapUtils.INSTANCE.blurView(view);
    }

    /** Keeps a picture of the screen for the pop-up that follows to blur. */
    public void captureBackground(View view) {
        ViewBitmapUtils.INSTANCE.captureView(view);
    }
}

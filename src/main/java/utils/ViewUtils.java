/*
 * An open class with a protected constructor and a shared INSTANCE. Both helpers take a view that
 * may be null and return early rather than throw.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The views helpers of the driver pop-up screens: a picture of what a view shows (their blurred
 * backdrop is the screen below), and closing the keyboard before the next screen opens.
 */
public class ViewUtils {
    public static final ViewUtils INSTANCE = new ViewUtils();

    protected ViewUtils() {
    }

    /** What the view shows now, or null while it has no size yet. */
    public Bitmap captureBitmap(View view) {
        // A zero width or height, as before layout, would make Bitmap.createBitmap throw, so such
        // views give null instead.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // ARGB_8888 keeps transparency at 4 bytes a pixel: for example, a view of 1080 by 600 px
        // takes 1080 × 600 × 4 ≈ 2.6 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing into a Canvas that wraps the bitmap renders the view's current content into it.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Flags 0 hides the keyboard without limiting this to implicitly shown keyboards. The
            // window token ties the request to this view's window.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

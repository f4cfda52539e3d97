/*
 * Forwards capture to imaging.ViewCapture.instance and keeps no state; Companion is the only
 * instance, because the constructor is private.
 */
package r6;

import android.graphics.Bitmap;
import android.view.View;

/** A picture of what a view shows now (imaging.ViewCapture), under the name the "reset link sent" screen uses. */
public final class ViewCapture {
    public static final ViewCapture Companion = new ViewCapture();

    private ViewCapture() {
    }

    /** Null while the view has no size yet. */
    public Bitmap capture(View view) {
        return imaging.ViewCapture.instance.capture(view);
    }
}

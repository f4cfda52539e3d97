/*
 * A singleton that passes the capture on to utils.ViewUtils and returns that result unchanged.
 */
package imaging;

import android.graphics.Bitmap;
import android.view.View;

/** A picture of what a view shows now (the legacy driver pop-ups' backdrop); see utils.ViewUtils. */
public final class ViewCapture {
    public static final ViewCapture instance = new ViewCapture();

    private ViewCapture() {
    }

    /** Null while the view has no size yet. */
    public Bitmap capture(View view) {
        // Drawing and sizing are done by ViewUtils; nothing is cached here.
        return utils.ViewUtils.INSTANCE.captureBitmap(view);
    }
}

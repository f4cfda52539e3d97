/*
 * A single shared holder for one Bitmap: captureScreen writes it and getScreenBitmap reads it. A
 * new capture replaces the previous one, and the picture stays until it is replaced.
 */
package imaging;

import android.graphics.Bitmap;
import android.view.View;

/**
 * A picture of one screen kept for the next one: the forgot-password form takes it before it opens
 * the "link sent" screens, which show it as their background.
 */
public final class ScreenSnapshot {
    /**
     * The only instance; the constructor is private.
     */
    public static final ScreenSnapshot companion = new ScreenSnapshot();

    private Bitmap snapshot;

    private ScreenSnapshot() {
    }

    /** Keeps what the view shows now (nothing while it has no size yet). */
    public void captureScreen(View view) {
        // A failed capture of a view with no size stores null, so an earlier picture is lost.
        snapshot = ViewCapture.instance.capture(view);
    }

    /** The picture kept last, or null when none was taken; the asking screen's root is not drawn. */
    public Bitmap getScreenBitmap(View root) {
        // The root argument is ignored.
        return snapshot;
    }
}

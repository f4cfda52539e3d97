/*
 * The static Companion instance forwards each call unchanged to utils.ViewUtils.INSTANCE. Neither
 * level keeps state, so results match calling utils.ViewUtils directly, including null for a view
 * not yet sized.
 */
package util;

import android.graphics.Bitmap;
import android.view.View;

/** The views helpers (utils.ViewUtils) as the legacy driver screens reach them, through Companion. */
public final class ViewUtils {
    public static final Companion Companion = new Companion();

    private ViewUtils() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Bitmap captureBitmap(View view) {
            return utils.ViewUtils.INSTANCE.captureBitmap(view);
        }

        public void hideKeyboard(View view) {
            utils.ViewUtils.INSTANCE.hideKeyboard(view);
        }
    }
}

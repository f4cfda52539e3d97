/*
 * One static helper that adds the keep-screen-on flag to the activity's window. addFlags leaves
 * the window's other flags as they were, and nothing here clears this one.
 */
package util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * The window set-up that CabsBaseActivity gives its screens, for the screens built on a plain
 * AppCompatActivity (the onboarding pager): the screen stays on while they show.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void setUp(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}

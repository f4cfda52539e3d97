/*
 * Forwards a view to AccessibilityUtils.accessibilityFocus through one static method; the private
 * constructor keeps the class from being instantiated.
 */
package accessibility;

import android.view.View;

import com.landavo.base.v5.activity.multistops.AccessibilityUtils;

/** Moves accessibility focus onto a view (the subsidy screen's info icon and title). */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void requestAccessibilityFocus(View view) {
        AccessibilityUtils.accessibilityFocus(view);
    }
}

/*
 * Sizes a dialog fragment's window from the screen width, and does nothing when the dialog or its
 * window does not exist yet.
 */
package com.landavo.base.v5.activity.payment.cardlist;

import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog sizes as a share of the screen: a dialog fragment's window gets that percentage of the
 * screen's width and wraps its content's height.
 */
public final class DialogWidthKt {
    private DialogWidthKt() {
    }

    public static final void setWidthPercent(DialogFragment fragment, int percent) {
        if (fragment.getDialog() == null) {
            return;
        }
        Window window = fragment.getDialog().getWindow();
        if (window == null) {
            return;
        }
        int screenWidth = fragment.getResources().getDisplayMetrics().widthPixels;
        // Multiplying before dividing keeps integer precision: a 1080 px screen at 90 gives 972,
        // whereas dividing percent by 100 first would give 0 for any percent under 100.
        window.setLayout(screenWidth * percent / 100, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}

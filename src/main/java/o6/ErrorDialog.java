/*
 * Shows a fixed error dialog on the given activity, with title and message taken from string
 * resources. Its OK button has no listener, so tapping it only dismisses the dialog.
 */
package o6;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.cabs.R;

/** The error the driver pop-up screens tell when a request failed: the connection error, dismissed by OK. */
public final class ErrorDialog {

    private ErrorDialog() {
    }

    public static void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.info_title_error)
                .setMessage(R.string.error_connection_error)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

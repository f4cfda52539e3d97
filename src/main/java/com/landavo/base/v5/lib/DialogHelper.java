package com.landavo.base.v5.lib;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.landavo.api.global.LibUtilities;
import com.cabs.R;

/**
 * Holds at most one alert and one progress dialog for a context; showing either first dismisses
 * the previous one of the same kind.
 */
public class DialogHelper {
    private AlertDialog alertDialog;
    private Context context;
    private ProgressDialog progressDialog;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /**
     * Clears the reference instead of dismissing when the dialog is hidden or its activity is
     * destroyed, since dismissing a window of a destroyed activity can throw; any exception also
     * just clears the reference.
     */
    private void dismissAlertDialog() {
        try {
            AlertDialog dialog = this.alertDialog;
            if (dialog != null && dialog != null) {
                if (!dialog.isShowing()) {
                    this.alertDialog = null;
                } else if (this.context instanceof Activity) {
                    if (((Activity) this.context).isDestroyed()) {
                        this.alertDialog = null;
                    } else {
                        this.alertDialog.dismiss();
                    }
                } else {
                    this.alertDialog.dismiss();
                }
            }
        } catch (Exception unused) {
            this.alertDialog = null;
        }
    }

    /**
     * Assumes the context is an Activity; any other context throws ClassCastException here.
     */
    private boolean isActivityAlive(Context context) {
        Activity activity = (Activity) context;
        return (activity.isDestroyed() || activity.isFinishing()) ? false : true;
    }

    private void onDefaultPositive(DialogInterface dialogInterface, int i2) {
        dismissAlertDialog();
    }

    /**
     * Must run on the UI thread; showAlertDialog posts it via runOnUiThread.
     */
    private void displayAlert(AlertDialog.Builder builder) {
        AlertDialog create = builder.create();
        this.alertDialog = create;
        create.getWindow().setBackgroundDrawableResource(R.drawable.bg_blackbg_popup);
        if (!this.alertDialog.isShowing()) {
            this.alertDialog.show();
        }
    }

    /**
     * Null title or message become empty strings and a blank positive label becomes "OK"; the
     * negative button is added only when its label is not blank. With no listener, either button
     * just dismisses the alert.
     */
    private void showAlertDialog(String str, String str2, String str3, String str4, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onClickListener2) {
        dismissAlertDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.AlertDialogTheme);
        if (str == null) {
            str = "";
        }
        builder.setTitle(str).setMessage(str2 != null ? str2 : "").setCancelable(false);
        if (LibUtilities.stringIsNullOrEmptyOrBlank(str3)) {
            str3 = "OK";
        }
        if (onClickListener == null) {
            builder.setPositiveButton(str3, (dialogInterface, i2) -> onDefaultPositive(dialogInterface, i2));
        } else {
            builder.setPositiveButton(str3, onClickListener);
        }
        if (!LibUtilities.stringIsNullOrEmptyOrBlank(str4)) {
            if (onClickListener2 == null) {
                builder.setNegativeButton(str4, (dialogInterface, i2) -> onDefaultNegative(dialogInterface, i2));
            } else {
                builder.setNegativeButton(str4, onClickListener2);
            }
        }
        // If the activity is finishing or destroyed the alert is never created, while the previous
        // one has already been dismissed.
        if (isActivityAlive(this.context)) {
            ((Activity) this.context).runOnUiThread(() -> displayAlert(builder));
        }
    }

    private void onDefaultNegative(DialogInterface dialogInterface, int i2) {
        dismissAlertDialog();
    }

    public void dismissAlert() {
        dismissAlertDialog();
    }

    public void hideAlertDialog() {
        dismissAlertDialog();
    }

    public void showAlertWithButtons(String str, String str2, String str3, String str4, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onClickListener2) {
        showAlertDialog(str, str2, str3, str4, onClickListener, onClickListener2);
    }

    /**
     * The splash screen's name for showAlertWithButtons.
     */
    public void showDialog(String title, String message, String positive, String negative, DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        showAlertWithButtons(title, message, positive, negative, onPositive, onNegative);
    }

    /**
     * An information dialog with one OK button: the drawer's name for showInfo.
     */
    public void showDialog(String title, String message, DialogInterface.OnClickListener onOk) {
        showInfo(title, message, onOk);
    }

    /**
     * Closes whatever this helper shows, alert and progress.
     */
    public void dismiss() {
        dismissAll();
    }

    public void showConfirm(String str, String str2, DialogInterface.OnClickListener onClickListener) {
        showAlertDialog(str, str2, "Yes", "No", onClickListener, null);
    }

    /** An error with one OK button, under the name the sharing pop-up calls (showInfo). */
    public void showError(String title, String message, DialogInterface.OnClickListener onOk) {
        showInfo(title, message, onOk);
    }

    public void showInfo(String str, String str2, DialogInterface.OnClickListener onClickListener) {
        showAlertDialog(str, str2, "OK", null, onClickListener, null);
    }

    public void showMessage(String str, DialogInterface.OnClickListener onClickListener) {
        showAlertDialog("", str, "OK", null, onClickListener, null);
    }

    public void showMessage(String title, String message, DialogInterface.OnClickListener onClickListener) {
        showAlertDialog(title, message, "OK", null, onClickListener, null);
    }

    public void dismissAll() {
        dismissProgress();
        dismissAlertDialog();
    }

    public void dismissProgress() {
        Dialog dialog = this.progressDialog;
        // Dismisses only while the activity is alive, but drops the reference in every case so a
        // later show starts fresh.
        if (dialog != null && dialog.isShowing() && isActivityAlive(this.context)) {
            this.progressDialog.dismiss();
        }
        this.progressDialog = null;
    }

    /** Hides the progress dialog, under the name the older screens call (dismissProgress). */
    public void hideProgress() {
        dismissProgress();
    }

    public void showProgress() {
        dismissProgress();
        ProgressDialog progressDialog = new ProgressDialog(this.context, R.style.WaitDialogSpinnerAlone);
        this.progressDialog = progressDialog;
        progressDialog.setCancelable(false);
        this.progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
        // mutate gives this drawable its own state, so the colour filter does not tint other
        // progress bars sharing it.
        Drawable mutate = new ProgressBar(this.context).getIndeterminateDrawable().mutate();
        mutate.setColorFilter(ContextCompat.getColor(this.context, R.color.primaryConfigColor), PorterDuff.Mode.SRC_IN);
        this.progressDialog.setIndeterminateDrawable(mutate);
        if (!this.progressDialog.isShowing() && isActivityAlive(this.context)) {
            this.progressDialog.show();
        }
    }

    public void showPlainProgress() {
        dismissProgress();
        ProgressDialog progressDialog = new ProgressDialog(this.context, R.style.WaitDialogSpinnerAlone);
        this.progressDialog = progressDialog;
        progressDialog.setCancelable(false);
        this.progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
        if (!this.progressDialog.isShowing() && isActivityAlive(this.context)) {
            this.progressDialog.show();
        }
    }

    /**
     * A confirmation with the given buttons, the legacy driver list's name for it (the context is
     * the one this helper was made with).
     */
    public void showConfirmDialog(Context context, String message, String positive, String negative,
            DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        showAlertDialog("", message, positive, negative, onPositive, onNegative);
    }

    /** A Yes/No confirmation: the profile screen's name for showConfirm. */
    public void showConfirmDialog(String title, String message, DialogInterface.OnClickListener onYes) {
        showConfirm(title, message, onYes);
    }

    /** Closes the alert shown (the profile screen's name). */
    public void dismissDialog() {
        dismissAlertDialog();
    }

    /** An alert with one OK button (the profile screen's name for showMessage). */
    public void showAlertDialog(String title, String message, DialogInterface.OnClickListener onOk) {
        showMessage(title, message, onOk);
    }

    /** A message with one OK button and no title (the profile screen's camera check). */
    public void showAlertDialogWithListener(String message, DialogInterface.OnClickListener onOk) {
        showMessage(message, onOk);
    }

    /** An alert with one OK button (the mobile-number screens' name for showMessage). */
    public void showAlert(String title, String message, DialogInterface.OnClickListener onOk) {
        showMessage(title, message, onOk);
    }

    /** Shows the progress spinner (the card screens' name for showProgress). */
    public void showProgressDialog() {
        showProgress();
    }

    /** Hides the progress dialog (the card screens' name for dismissProgress). */
    public void hideProgressDialog() {
        dismissProgress();
    }

    /** A confirmation with the given buttons (the card screens' name for showAlertWithButtons). */
    public void showConfirmation(String title, String message, String positive, String negative,
            DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        showAlertWithButtons(title, message, positive, negative, onPositive, onNegative);
    }

    // The older account screens' names.

    /** A helper bound to no screen, for the dialogs built with the context passed in. */
    public static final DialogHelper INSTANCE = new DialogHelper(null);

    /** An alert with one OK button. */
    public void showMessageDialog(String title, String message, DialogInterface.OnClickListener onOk) {
        showMessage(title, message, onOk);
    }

    /** An alert with two choices. */
    public void showChoiceDialog(String title, String message, String positive, String negative,
            DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        showDialog(title, message, positive, negative, onPositive, onNegative);
    }

    /** Closes every dialog this helper shows. */
    public void hideDialogs() {
        dismissAll();
    }

    /** An information dialog (not yet shown) with the message and one button; onClose runs when it closes. */
    public Dialog createInfoDialog(Context context, String message, String button, kotlin.jvm.functions.Function0<?> onClose) {
        AlertDialog dialog = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(button, (d, which) -> d.dismiss()).create();
        dialog.setOnDismissListener(d -> onClose.invoke());
        return dialog;
    }

    /** The progress dialog, under the view-model screens' names. */
    public void showLoading() {
        showProgress();
    }

    public void hideLoading() {
        dismissProgress();
    }
}

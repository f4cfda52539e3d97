/*
 * Every method passes straight to the matching DialogHelper method, so the dialogs behave exactly
 * as DialogHelper's do. hideWaitMessage closes what showWaitMessage opened, and hideChoiceMessage
 * closes the alert that showChoiceMessage opened.
 */
package com.landavo.base.v5.lib;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The older screens' names for DialogHelper's dialogs: a wait spinner, an error with one button
 * and a choice between two buttons.
 */
public class PopupDialogManager extends DialogHelper {

    public PopupDialogManager(Context context) {
        super(context);
    }

    public void showWaitMessage() {
        showProgress();
    }

    public void hideWaitMessage() {
        dismissProgress();
    }

    /**
     * The dialog comes from showInfo; onOk is handed on as is.
     */
    public void showErrorMessage(String title, String message, DialogInterface.OnClickListener onOk) {
        showInfo(title, message, onOk);
    }

    public void showChoiceMessage(String title, String message, String positive, String negative,
                                  DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        showAlertWithButtons(title, message, positive, negative, onPositive, onNegative);
    }

    public void hideChoiceMessage() {
        hideAlertDialog();
    }
}

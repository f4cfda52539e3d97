/*
 * Builds a one-button alert from the TITLE argument and runs the stored action whenever the dialog
 * goes away.
 */
package com.landavo.base.v5.activity.booking.homescreen

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * Tells the passenger why their promo code (or the card it came with) can't be used; closing it
 * runs the action the home screen gave.
 */
class PromoErrorDialog : DialogFragment() {
    /**
     * Set only through newInstance; while null, dismissing runs nothing.
     */
    private var onDismiss: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(TITLE))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    /**
     * Runs after the base dismissal on every close, whether by the OK button, back, or a touch
     * outside.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    companion object {
        private const val TITLE = "TITLE"

        fun newInstance(title: String, onDismiss: () -> Unit): PromoErrorDialog =
            PromoErrorDialog().apply {
                // TITLE carries the message text, which onCreateDialog reads back;
                // requireArguments relies on this bundle being set here.
                arguments = bundleOf(TITLE to title)
                this.onDismiss = onDismiss
            }
    }
}

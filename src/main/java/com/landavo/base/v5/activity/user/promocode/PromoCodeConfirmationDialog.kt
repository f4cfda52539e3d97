/*
 * Builds a one-button dialog whose message depends on a single boolean in its arguments;
 * newInstance is the only shown way to set that flag.
 */
package com.landavo.base.v5.activity.user.promocode

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.cabs.R

/**
 * Shown on the home screen when the passenger comes back from entering a promo code: the code was
 * applied, or it wasn't.
 */
class PromoCodeConfirmationDialog : DialogFragment() {

    /**
     * requireArguments throws when the dialog was made without newInstance, and a missing flag
     * reads as false, giving the not-applied message. The null listener leaves OK to just dismiss
     * the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(
                if (requireArguments().getBoolean(IS_SUCCESS)) R.string.promo_code_applied_message
                else R.string.promo_code_not_applied_message
            )
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val IS_SUCCESS = "IS_SUCCESS"

        fun newInstance(isSuccess: Boolean): PromoCodeConfirmationDialog =
            PromoCodeConfirmationDialog().apply { arguments = bundleOf(IS_SUCCESS to isSuccess) }
    }
}

package com.landavo.base.v5.activity.booking.homescreen

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.cabs.R

/**
 * Shown when the backend can't take a wheelchair accessible taxi booking in the app (its WATS
 * period): the passenger can call to book instead.
 */
class XmasWATDialog : DialogFragment() {
    private var callback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The call is kept only on the instance: a dialog recreated after rotation or a restored
        // process has none, so it closes rather than show a Call that does nothing.
        if (callback == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.wats_booking_title)
            .setMessage(R.string.wats_booking_message)
            .setPositiveButton(R.string.wats_booking_call) { _, _ -> callback?.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    companion object {
        fun create(callback: () -> Unit): XmasWATDialog = XmasWATDialog().apply { this.callback = callback }
    }
}

/*
 * Builds and shows a modal message dialog with a title, a message, an optional image, and either
 * one OK button or a No/Yes pair, and keeps at most one such dialog on screen at a time in the
 * process. The companion factories put the text, the image resource and the button mode into the
 * fragment arguments, and attach the click callbacks as plain properties. onCreateView inflates
 * the binding, then onViewCreated reads the arguments back to fill and arrange the views. A
 * companion flag guarded by a lock is set in show() and cleared on dismiss, cancel or final
 * removal, so a second show() while one dialog is up does nothing.
 */
package com.landavo.base.v5.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import bindings.ExtrasApplier
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.cabs.R
import com.fullstory.FS
import org.parceler.Parcel
import org.parceler.Parcels

class ErrorDialog: DialogFragment() {

    companion object {
        /**
         * prevents dialogs from being generated on top of each other
         * by checking the static boolean before showing or dismissing
         */
        private var isShowing = false
        /**
         * show(), dismiss() and onDismiss() all take this monitor, so a check-and-set of the flag
         * cannot interleave with a reset.
         */
        private val lock = Any()

        /**
         * The callback is kept in a field, not in the arguments. The button label itself is set
         * later in onViewCreated, not here.
         */
        fun createOkDialog(@DrawableRes imageResource: Int, title: String, message: String, okClicked: () -> Unit): ErrorDialog {
            val args = Bundle()
            args.putString("MESSAGE", message)
            args.putString("TITLE", title)
            args.putInt("IMAGE", imageResource)
            // Parceler wraps the enum so it can go into the Bundle. onViewCreated unwraps it to
            // choose the button layout.
            args.putParcelable("DIALOG_TYPE", Parcels.wrap<DIALOG_TYPE>(DIALOG_TYPE.OK_ONLY))

            val dialog = ErrorDialog()
            dialog.positiveCallback = okClicked
            dialog.setStyle(STYLE_NORMAL, R.style.Theme_ErrorDialog)
            dialog.arguments = args
            return dialog
        }

        /**
         * This uses the same argument keys as createOkDialog, with YES_OK selecting the two-button
         * layout. yesClicked runs from the Yes button and noClicked from the No button.
         */
        fun createYesNoDialog(@DrawableRes imageResource: Int, title: String, message: String, yesClicked: () -> Unit, noClicked: () -> Unit): ErrorDialog {
            val args = Bundle()
            args.putString("MESSAGE", message)
            args.putString("TITLE", title)
            args.putInt("IMAGE", imageResource)
            args.putParcelable("DIALOG_TYPE", Parcels.wrap<DIALOG_TYPE>(DIALOG_TYPE.YES_OK))

            val dialog = ErrorDialog()
            dialog.positiveCallback = yesClicked
            dialog.negativeCallback = noClicked
            dialog.setStyle(STYLE_NORMAL, R.style.Theme_ErrorDialog)
            dialog.arguments = args
            return dialog

        }

        /** The home screen's names for the same dialogs: one action (OK) or two (yes, no). */
        fun createSingleAction(@DrawableRes imageResource: Int, title: String, message: String, okClicked: () -> Unit): ErrorDialog =
            createOkDialog(imageResource, title, message, okClicked)

        fun createDualAction(@DrawableRes imageResource: Int, title: String, message: String, yesClicked: () -> Unit, noClicked: () -> Unit): ErrorDialog =
            createYesNoDialog(imageResource, title, message, yesClicked, noClicked)

        /**
         * createOkDialog as the booking steps call it, by these parameter names; the button title
         * takes the third place, as positional callers pass it.
         */
        fun createOkDialog(@DrawableRes imageDrawable: Int, title: String, okButtonTitle: String, okButtonCallback: () -> Unit, message: String = okButtonTitle): ErrorDialog =
            createOkDialog(imageDrawable, title, message, okButtonCallback)

        /**
         * A plain five-argument positional call resolves to the overload without defaults, so this
         * one is reached only when cancelable or one of its own parameter names is given. Passing
         * false stops back press and outside taps from closing the dialog.
         */
        fun createYesNoDialog(@DrawableRes icon: Int, title: String, message: String, yesButtonCallback: () -> Unit, noButtonCallback: () -> Unit, cancelable: Boolean = true): ErrorDialog =
            createYesNoDialog(icon, title, message, yesButtonCallback, noButtonCallback).also { it.isCancelable = cancelable }
    }

    /**
     * Runs after dismiss() from the OK or Yes button. When null, the button only closes the
     * dialog.
     */
    var positiveCallback: (() -> Unit )? = null
    /**
     * Runs after dismiss() from the No button, which exists only in YES_OK mode.
     */
    var negativeCallback: (() -> Unit)? = null

    /**
     * Assigned in onCreateView. Reading it earlier throws, so applyTextOnlyLayout and
     * onViewCreated rely on that order.
     */
    lateinit var binding: ExtrasApplier

    @Parcel
    enum class DIALOG_TYPE {
        OK_ONLY,
        YES_OK
    }

    /**
     * Turns the card into a text-only panel when the image id is not positive. The card loses its
     * colour and shadow, the layer drawable becomes the backdrop, the image and message are
     * hidden, and the title grows to 20sp. It runs after the message text is set, so the message
     * stays hidden whatever it holds.
     */
    private fun applyTextOnlyLayout() {
        binding.cardView.setCardBackgroundColor(Color.TRANSPARENT)
        binding.cardView.cardElevation = 0f
        binding.backgroundLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.error_dialog_background_layer_1, null)
        binding.dialogImage.visibility = View.GONE
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        binding.messageText.visibility = View.GONE
    }

    fun showIn(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        // The tag is the class's simple name. Duplicates are stopped by the flag in show(), not by
        // this tag.
        show(fragmentManager, ErrorDialog::class.java.simpleName)
    }

    /**
     * The flag is cleared even when super.dismiss() throws IllegalStateException, so a failed
     * dismiss does not block later dialogs.
     */
    override fun dismiss() {
        synchronized(lock) {
            try {
                super.dismiss()
            } catch (e: IllegalStateException) {
                // no-op to avoid crashing when the app is in the background
            }
            isShowing = false
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling by back press or an outside tap also frees the flag.
        isShowing = false
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Also reached when the fragment is removed or its activity finishes without dismiss().
        if (activity?.isChangingConfigurations != true) {
            synchronized(lock) {
                isShowing = false
            }
        }
        super.onDismiss(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ExtrasApplier.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Setup event listeners. Remove button or show only button depending on what's passed in for
     * dialog_type
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the whole dialog root with the fs-unmask class through the tracker.
        AnalyticsTracker.applyViewClasses(mapOf(binding.root to "fs-unmask"))

        val message: String? = arguments?.getString("MESSAGE")
        val title: String? = arguments?.getString("TITLE")
        // getInt returns 0 for a missing key, so when arguments exist this value is never null.
        val image: Int? = arguments?.getInt("IMAGE")
        val dialogType = Parcels.unwrap<DIALOG_TYPE>(arguments?.getParcelable("DIALOG_TYPE"))
        // An empty message keeps whatever text the layout already has.
        if (message != "") {
            binding.messageText.text = message
        }
        binding.titleText.text = title
        image?.let {
            // Any positive id is drawn through the FS wrapper. An id of 0, as from a missing key,
            // switches to the text-only layout instead.
            if (it > 0) {
                FS.Resources_setImageResource(binding.dialogImage, it)
            } else {
                this.applyTextOnlyLayout()
            }
        }
        when(dialogType) {
            DIALOG_TYPE.OK_ONLY -> {
                binding.yesButton.visibility = View.GONE
                binding.okOrNoButton.text = "OK"
                // The Yes button is gone, so the single button is widened to fill the row.
                var params = binding.okOrNoButton.layoutParams as LinearLayout.LayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.okOrNoButton.layoutParams = params
                binding.okOrNoButton.setOnClickListener {
                    // dismiss() runs before the callback, so the shared flag is already clear and
                    // the callback may show another ErrorDialog.
                    dismiss()
                    positiveCallback?.invoke()
                }
            }
            DIALOG_TYPE.YES_OK -> {
                // In this mode the same view serves as No, and the Yes button stays visible beside
                // it.
                binding.okOrNoButton.text = "No"
                binding.okOrNoButton.setOnClickListener {
                    dismiss()
                    negativeCallback?.invoke()
                }
                binding.yesButton.text = "Yes"
                binding.yesButton.setOnClickListener {
                    dismiss()
                    positiveCallback?.invoke()
                }
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        synchronized(lock) {
            // A call made while a dialog is already up is ignored, so this instance is never
            // added.
            if (!isShowing) {
                // The flag is set before super.show() and rolled back if that throws, for example
                // once the manager's state has been saved.
                isShowing = true
                try {
                    super.show(manager, tag)
                } catch (e: IllegalStateException) {
                    // no-op to avoid crashing when the app is in the background
                    isShowing = false
                }
            }
        }
    }
}

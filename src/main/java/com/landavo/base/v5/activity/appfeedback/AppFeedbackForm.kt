/*
 * Runs the contact-us form: the user picks a subject from a dropdown, for most subjects picks a
 * trip from a separate activity, then chooses an assist option and types a comment before sending.
 * View clicks are forwarded to the view model, and renderState applies each state it emits, so
 * visible changes to the subject, dropdown, trip selector, comment box and finish all go through
 * that one dispatch. The chosen trip is kept in bookingSummary. It arrives either from the launch
 * intent or from the trip activity's result, and it decides whether the assist options appear.
 * displayFrame is refreshed on every global layout pass and later sizes the content container when
 * the comment box opens.
 */
package com.landavo.base.v5.activity.appfeedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.landavo.api.global.DispatchStatus
import com.landavo.api.ro.BccBookingSummary
import com.landavo.base.v5.activity.appfeedback.viewmodel.AppFeedbackViewModel
import com.landavo.base.v5.activity.help.HelpListActivity
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.cabs.R
import databinding.ActivityFeedbackBinding
import app.booking.ExtraKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.parceler.Parcels
import states.AppFeedbackState
import java.text.SimpleDateFormat
import app.dialog.DelayUtils
class AppFeedbackForm: Hilt_AppFeedbackForm<ActivityFeedbackBinding, AppFeedbackState, AppFeedbackViewModel>() {
    companion object {}
    override val viewModel: AppFeedbackViewModel by viewModels()
    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityFeedbackBinding =
        ActivityFeedbackBinding.inflate(layoutInflater)
    /**
     * Visible window area, rewritten by onLayoutChanged on each global layout pass;
     * showCommentInput reads its height, so the value only means something once a layout pass has
     * run.
     */
    private val displayFrame = Rect()
    /**
     * Trip chosen for the feedback; null until one arrives from the launch intent or the trip
     * selector, and sent as the booking id when present.
     */
    private var bookingSummary: BccBookingSummary? = null
    /**
     * Flips the subject list open or shut and points the arrow to match, 180 degrees while open
     * and 0 when closed.
     */
    private fun toggleDropdown() {
        binding.contactUsConmentsEdit.clearFocus()
        if (binding.subjectList.visibility == View.VISIBLE) {
            binding.subjectList.visibility = View.GONE
            binding.subjectArrow.rotation = 0f
        } else {
            binding.subjectList.visibility = View.VISIBLE
            binding.subjectArrow.rotation = 180f
        }
    }
    /**
     * Swaps the assist options for the comment box and raises the keyboard. After a delay it
     * shrinks the content container to fit what remains of the visible frame, and after a further
     * delay it scrolls to the bottom.
     */
    private fun showCommentInput() {
        binding.contactUsConmentsEdit.visibility = View.VISIBLE
        binding.commentsLabel.visibility = View.VISIBLE
        binding.assistOptions.visibility = View.GONE
        binding.contactUsConmentsEdit.requestFocus()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.contactUsConmentsEdit, InputMethodManager.SHOW_IMPLICIT)

        // The sizing runs after a delay, so it reads displayFrame as onLayoutChanged last recorded
        // it after the keyboard request, not as it stood when this method was called.
        DelayUtils.runDelayed(300) {
            // fit the container into the visible frame left over by the fixed views around it
            val containerLayoutParams = binding.contentContainer.layoutParams as RelativeLayout.LayoutParams
            val landscape_height = displayFrame.bottom - displayFrame.top
            val appbar_height = getWindowTopInset(window)
            val toolbar_height = getHeightWithMargins(binding.toolbar)
            val footer_height = getHeightWithMargins(binding.howAssistYou)
            val content_padding_height = getHeightWithMargins(binding.contactUsSendBtn)
            val text_input_height = getHeightWithMargins(binding.contactUsConmentsEdit)

            // Worked example: visible frame 0 to 1800, top inset 60, toolbar 150, footer 100, send
            // button 150, comment box 300, and 10 dp at density 3 (30 px) give 1800 - 60 - 150 -
            // 100 - 150 - 300 - 30 = 1010.
            val container_height = landscape_height - appbar_height - toolbar_height - footer_height - content_padding_height - text_input_height - dpToPx(10).toInt()

            containerLayoutParams.height = container_height
            binding.contentContainer.layoutParams = containerLayoutParams
            
            // The scroll is scheduled after the new container height has been assigned.
            DelayUtils.runDelayed(300) {
                binding.scrollView.smoothScrollTo(0, binding.scrollView.bottom)
            }
        }
    }
    /**
     * Shows the picked subject, closes the dropdown and empties and hides the comment box. A
     * case-insensitive match on General enquiry skips the trip row and shows the assist options at
     * once; any other subject shows the trip row and reveals the assist options only once
     * bookingSummary is set.
     */
    private fun showSubject(subject: String) {
        binding.subjectList.visibility = View.GONE
        binding.subjectArrow.rotation = 0f
        binding.subjectText.text = subject
        binding.subjectText.setTextColor(ContextCompat.getColor(this, R.color.greyishBrown))
        binding.contactUsConmentsEdit.text.clear()
        binding.contactUsConmentsEdit.visibility = View.GONE
        binding.commentsLabel.visibility = View.GONE
        if (subject.equals("General enquiry", true)) {
            binding.tripLabel.visibility = View.GONE
            binding.tripSelector.visibility = View.GONE
            binding.howAssistYou.visibility = View.VISIBLE
            binding.assistOptions.visibility = View.VISIBLE
            return
        } else {
            binding.tripLabel.visibility = View.VISIBLE
            binding.tripSelector.visibility = View.VISIBLE
        }
        //check if bookings summary has not been selected
        if (bookingSummary == null) {
            //default the values again here
            when (subject) {
                else -> {
                    val color = ContextCompat.getColor(this, R.color.primaryConfigColor)
                    binding.tripText.setTextColor(color)
                    binding.tripText.text = "Please select"
                    binding.howAssistYou.visibility = View.GONE
                    binding.assistOptions.visibility = View.GONE
                }
            }
        } else {
            binding.howAssistYou.visibility = View.VISIBLE
            binding.assistOptions.visibility = View.VISIBLE
        }
    }
    /**
     * Each state emitted by the view model maps to exactly one render method, so this is the
     * single place where state turns into screen changes.
     */
    override fun renderState(state: AppFeedbackState) {
        when (state) {
            is AppFeedbackState.Initial -> setupViews()
            is AppFeedbackState.Subject -> showSubject(state.subject)
            is AppFeedbackState.ToggleDropdown -> toggleDropdown()
            is AppFeedbackState.OpenTripSelector -> openTripSelector()
            is AppFeedbackState.ShowCommentInput -> showCommentInput()
            is AppFeedbackState.Finish -> finishWithResult()
        }
    }
    /**
     * Reports RESULT_OK to the launching activity before closing.
     */
    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }
    /**
     * Resets the form to its starting layout: dropdown, assist options and comment box hidden,
     * send button disabled, and the trip row hidden unless a trip was already passed in. It also
     * wires every click to a view model call and starts tracking the visible frame.
     */
    private fun setupViews() {
        AnalyticsTracker.registerViews(mapOf(binding.root to "fs-unmask"))
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationIcon(R.drawable.close_cross)
        title = "Contact us"
        binding.subjectList.visibility = View.GONE
        if (bookingSummary == null) {
            binding.tripLabel.visibility = View.GONE
            binding.tripSelector.visibility = View.GONE
        }
        binding.howAssistYou.visibility = View.GONE
        binding.assistOptions.visibility = View.GONE
        binding.contactUsSendBtn.isEnabled = false
        binding.contactUsConmentsEdit.visibility = View.GONE
        binding.commentsLabel.visibility = View.GONE
        binding.subjectSelector.setOnClickListener { onPrimaryClick(it) }
        binding.firstSubjectOption.setOnClickListener { onSubjectOptionClick(it) }
        binding.secondSubjectOption.setOnClickListener { onSubjectOptionClick(it) }
        binding.thirdSubjectOption.setOnClickListener { onSubjectOptionClick(it) }
        binding.fourthSubjectOption.setOnClickListener { onSubjectOptionClick(it) }
        binding.fifthSubjectOption.setOnClickListener { onSubjectOptionClick(it) }
        binding.tripSelector.setOnClickListener { onSecondaryClick(it) }
        binding.addCommentButton.setOnClickListener { onDismissClick(it) }
        // Each global layout pass, such as the keyboard opening or closing, refreshes
        // displayFrame.
        window.decorView.findViewById<View>(android.R.id.content)!!.viewTreeObserver.addOnGlobalLayoutListener { onLayoutChanged() }
        binding.contactUsConmentsEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }
            override fun afterTextChanged(editable: Editable?) {
                // Send is enabled only past 3 characters: abc keeps it disabled and abcd enables
                // it; a null editable counts as length 0.
                binding.contactUsSendBtn.isEnabled = (editable?.length ?: 0) > 3
            }
        })
        binding.contactUsSendBtn.setOnClickListener { onSendClick(it) }
        binding.helpButton.setOnClickListener { onHelpClick(it) }
    }
    private fun onPrimaryClick(view: View) {
        viewModel.onStarted()
    }
    /**
     * Logs the picked option as an analytics feature name, lower-cased with spaces turned to
     * underscores (General enquiry becomes general_enquiry). It then passes the raw text to the
     * view model; blank text skips only the analytics call.
     */
    private fun onSubjectOptionClick(view: View) {
        val enquiry = (view as TextView).text
        if(!enquiry.toString().isNullOrBlank()) {
            val feature = enquiry.toString().lowercase().replace(" ", "_")
            analyticsTracker().trackSelection(feature, AnalyticsTracker.selectAction(), AnalyticsTracker.contactUsScreen())
        }
        viewModel.onEnquirySelected(text = enquiry.toString())
    }
    private fun onSecondaryClick(view: View) {
        viewModel.onRetried()
    }
    private fun onDismissClick(view: View) {
        viewModel.onOpened()
    }
    private fun onLayoutChanged() {
        val view = window.decorView
        view.getWindowVisibleDisplayFrame(displayFrame)
        displayFrame.toString()
    }
    /**
     * Disabled first so a second tap cannot submit again while this one is pending. The subject is
     * read from the displayed text, and the booking id is null when no trip was chosen.
     */
    private fun onSendClick(view: View) {
        binding.contactUsSendBtn.isEnabled = false
        AnalyticsTracker.trackScreenEvent(AnalyticsTracker.contactUsScreen(), analyticsTracker().screenProperties(AnalyticsTracker.contactUsScreen()))
        viewModel.submitFeedback(subject = binding.subjectText.text.toString(), comment = binding.contactUsConmentsEdit.text.toString(), bookingId = bookingSummary?.dispatchBookingID)
    }
    private fun onHelpClick(view: View) {
        val helpView = Intent(this, HelpListActivity::class.java)
        // With CLEAR_TOP, activities stacked above an existing HelpListActivity in this task are
        // cleared.
        helpView.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(helpView)
    }
    private fun openTripSelector() {
        binding.contactUsConmentsEdit.clearFocus()
        val viewIntent = Intent(this, SelectATripActivity::class.java)
        // Request code 1 is the one onActivityResult checks before reading the selected trip.
        startActivityForResult(viewIntent, 1)
    }
    /**
     * Writes the trip line: a cancelled trip shows its pickup time with Cancelled, and a completed
     * trip shows its fare when total is above 0, else Completed. Other statuses leave the text as
     * it was but still recolour it, and null does nothing.
     */
    private fun showBookingSummary(bookingSummary: BccBookingSummary?) {
        if (bookingSummary != null) {
            val dateFormat = SimpleDateFormat("EEE d MMM yy, h:mm a") //Mon 1 May 15, 5:42 pm
            when (bookingSummary.status) {
                DispatchStatus.CANCELLED -> {
                    binding.tripText.text = "${dateFormat.format(bookingSummary.pickUpTime.time)} - Cancelled"
                }
                DispatchStatus.COMPLETED -> {
                    // total is divided by 100 and printed with two decimals: 1234 gives $12.34,
                    // while 0 falls back to Completed.
                    val totalFare = if (bookingSummary.total > 0) {
                        "${dateFormat.format(bookingSummary.pickUpTime.time)} - $${String.format("%.2f", bookingSummary.total * 1.0 / 100)}"
                    } else {
                        "${dateFormat.format(bookingSummary.pickUpTime.time)} - Completed"
                    }
                    binding.tripText.text = totalFare
                }
                else -> {

                }
            }
            binding.tripText.setTextColor(Color.parseColor("#4A4A4A"))

            //show these when summary populated
            if (binding.contactUsConmentsEdit.visibility != View.VISIBLE) {
                binding.howAssistYou.visibility = View.VISIBLE
                binding.assistOptions.visibility = View.VISIBLE
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the trip selector's request code with RESULT_OK is handled; a cancelled pick keeps
        // any earlier trip.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val parcelable = data?.extras?.getParcelable<Parcelable>("SelectedTrip")
            // The trip arrives as a Parceler-wrapped BccBookingSummary under SelectedTrip and must
            // be unwrapped before use.
            bookingSummary = Parcels.unwrap<BccBookingSummary>(parcelable)
            showBookingSummary(bookingSummary)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        viewModel.onClosed()
        // Any exception while reading the extras is caught and printed, and the rest of the extras
        // handling is skipped.
        try {
            intent?.extras?.let { bundle ->
                val enquiry = if (bundle.containsKey(ExtraKeys.ENQUIRY.key)) bundle.getString(ExtraKeys.ENQUIRY.key) else null
                enquiry?.let {
                    val feature = it.toString().lowercase().replace(" ", "_")
                    analyticsTracker().trackSelection(feature, AnalyticsTracker.selectAction(), AnalyticsTracker.contactUsScreen())
                }
                //bookingsummary
                if (bundle.containsKey("SelectedTrip")) {
                    bookingSummary = Parcels.unwrap<BccBookingSummary>(bundle.getParcelable<Parcelable>("SelectedTrip"))
                }
                // On the main thread, the preset subject is applied first, and the trip line is
                // filled only after a 600 ms pause that follows that selection.
                lifecycleScope.launch(Dispatchers.Main) {
                    enquiry?.let {
                        viewModel.onEnquirySelected(it.toString())
                    }
                    delay(600)
                    bookingSummary?.let {
                        showBookingSummary(it)
                    }
                }
            }
        } catch (e: Exception) {
            println(e.stackTrace)
        }
    }
    /**
     * Records the screen view on every resume, including returns from the trip selector and help
     * screens.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen("contact_us")
    }
}

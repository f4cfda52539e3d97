/*
 * Shows a survey after a booking is cancelled, as a list of options, and sends the chosen answer
 * through CancelSurveyViewModel. onCreate passes the booking id and the serialized questions from
 * the intent extras to the view model. The view model's states come back through renderState,
 * which shows the options, a thank-you popup, closes the screen or returns home. The inner adapter
 * binds each option row and reports the current choice through SurveyOptionListener, which sets
 * selectedOption and turns the confirm button on or off. An option whose description contains
 * "Other" opens a free-text field, and each edit there is reported as a new Option that carries
 * the typed text.
 */
package com.landavo.base.v5.activity.survey

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen
import com.landavo.base.v5.activity.survey.viewmodel.CancelSurveyViewModel
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.landavo.base.v5.retrofit.survey.Option
import com.landavo.base.v5.retrofit.survey.SurveyQuestions
import com.cabs.R
import com.fullstory.FS
import dagger.hilt.android.AndroidEntryPoint
import databinding.CancelSurveyBinding
import databinding.SurveyOptionItemBinding
import app.util.ViewBitmapUtils
import viewstate.SurveyViewState

@AndroidEntryPoint
class CancelledSurveyActivity :
    Hilt_CancelledSurveyActivity<CancelSurveyBinding,SurveyViewState,CancelSurveyViewModel>() {
    override val viewModel: CancelSurveyViewModel by viewModels()

    /**
     * Holds the latest choice reported by the adapter. It stays null until a row is chosen, and
     * confirm passes it to submitAnswers as it is. The Int of the pair is carried over unchanged
     * from the list given to the adapter.
     */
    private var selectedOption: Pair<Int, Option>? = null

    override fun inflateBinding(inflater: LayoutInflater): CancelSurveyBinding {
        return CancelSurveyBinding.inflate(inflater)
    }

    /**
     * Back navigation still submits the survey through the view model, after the default back
     * handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.submitSurvey()
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    private fun showOptions(options: List<Pair<Int, Option>>?) {
        AnalyticsTracker.setMaskedViews(
            mapOf(binding.root to "fs-unmask")
        )

        // The keyboard stays hidden when the screen opens. showKeyboard is called later, only when
        // an "Other" row is selected.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding.cancelButton.setOnClickListener { viewModel.resetSurvey() }
        binding.confirmButton.setOnClickListener {
            viewModel.submitAnswers(selectedOption)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = CancelSurveyAdapter()
        // The adapter changes the confirm button and selectedOption only through this listener.
        adapter.listener = object :SurveyOptionListener{
            override fun onTextEntryToggled(hasText: Boolean) {
                if (hasText) onSubmitEnabled() else onSubmitDisabled()
            }

            override fun onOptionChanged(surveyOption: Pair<Int, Option>) {
                selectedOption = surveyOption
            }
        }
        binding.recyclerView.adapter = adapter
        if (!options.isNullOrEmpty()) {
            adapter.setOptions(options)
        }
        AnalyticsTracker.trackScreen(this, "cancel_survey")
    }

    private fun closeScreen() {
        this.finish()
    }

    private fun navigateToHome() {
        val intent = Intent(this, CenteredHomeScreen::class.java)
        // NEW_TASK together with CLEAR_TASK removes the activities in the current task, so the
        // home screen starts a fresh task. finish then closes this screen as well.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    private fun showThankYou() {
        ViewBitmapUtils.clear(findViewById<View>(android.R.id.content))
        // The popup is started before finish, so the survey screen does not stay behind it on the
        // back stack.
        startActivity(Intent(this, ThankyouPopup::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBinding()
        // Without extras nothing is loaded and no state follows. A missing booking id is read as
        // 0. The questions are null if the extra is missing or is not a SurveyQuestions.
        intent?.extras?.let {
            viewModel.loadSurvey(it.getLong("BOOKING_ID"), it.getSerializable("BOOKING_SURVEY_QUESTIONS") as? SurveyQuestions)
        }
    }

    override fun renderState(state: SurveyViewState) {
        // Any other state is ignored.
        when (state) {
            is SurveyViewState.ShowOptions -> showOptions(state.options)
            is SurveyViewState.ThankYou -> showThankYou()
            is SurveyViewState.Close -> closeScreen()
            is SurveyViewState.NavigateHome -> navigateToHome()
            else -> {}
        }
    }

    /**
     * Shows the disabled look: grey text on the white bordered drawable.
     */
    private fun onSubmitDisabled() {
        binding.confirmButton.isEnabled = false
        binding.confirmButton.setTextColor("#d2d2d2".toColorInt())
        binding.confirmButton.background = FS.Resources_getDrawable(this, R.drawable.active_white_button_border)
    }

    private fun onSubmitEnabled() {
        binding.confirmButton.isEnabled = true
        binding.confirmButton.setTextColor(Color.WHITE)
        binding.confirmButton.background = FS.Resources_getDrawable(this, R.drawable.active_primary_button_border)
    }

    inner class CancelSurveyAdapter : RecyclerView.Adapter<CancelSurveyAdapter.ViewHolder>() {
        /**
         * Null until setOptions is called. Each entry pairs an Int with its Option, and a
         * selection is matched by optionId, not by list position.
         */
        private var options: List<Pair<Int, Option>>? = null
        var listener: SurveyOptionListener? = null

        fun setOptions(options: List<Pair<Int, Option>>) {
            this.options = options
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = SurveyOptionItemBinding.inflate(LayoutInflater.from(parent.context))
            return ViewHolder(binding)
        }

        @SuppressLint("SetTextI18n", "ClickableViewAccessibility", "NotifyDataSetChanged")
        override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
            // A row is bound only once options is set. A null or blank description leaves whatever
            // text the label already shows.
            val option = options?.get(position)
            option?.let { surveyOption ->
                val binding = holder.binding
                val description = surveyOption.second.description
                if (!description.isNullOrBlank()) {
                    binding.optionLabel.text = description
                }

                // This watcher belongs to this row's option. On a click it is passed to every row,
                // so the selected row adds it and the other rows remove it.
                val textWatcher = createTextWatcher(surveyOption)
                // A click restyles every row. The row whose optionId matches this one is shown as
                // selected, and all others as unselected. Holders are fetched by child index of
                // the RecyclerView.
                binding.optionRow.setOnClickListener {
                    options?.forEachIndexed { index, option ->
                        val holder = getViewHolderAt(index)
                        if (option.second.optionId == surveyOption.second.optionId) {
                            bindSelectedOption(holder.binding, option, textWatcher)
                        } else {
                            bindUnselectedOption(holder.binding, textWatcher)
                        }
                    }
                }
            }

            // When there is exactly one option, it is selected on every bind with no click. For
            // example, a lone "Other" option opens its text field at once and its row is hidden.
            val onlyItem = options?.takeIf { it.size == 1 }?.firstOrNull()
            onlyItem?.let {
                bindSelectedOption(holder.binding, it,  createTextWatcher(it))
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindSelectedOption(binding: SurveyOptionItemBinding, option: Pair<Int, Option>, textWatcher: TextWatcher) {
            val description = option.second.description
            // An "Other" option asks the user for free text
            val shouldBeUserInputField =
                !description.isNullOrBlank() && description.contains("Other")

            binding.optionRow.setBackgroundColor(Color.BLACK)
            binding.checkIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.check_circle
                )
            )
            binding.optionLabel.setTextColor(Color.WHITE)

            if (shouldBeUserInputField) {
                binding.textEntryLayout.visibility = View.VISIBLE
                binding.otherInput.visibility = View.VISIBLE
                // The watcher is added before setText(""), so the reset itself fires onTextChanged
                // with empty text. That disables confirm and records this option with textEntered
                // "" until the user types.
                binding.otherInput.addTextChangedListener(textWatcher)
                binding.otherInput.setText("")
                binding.otherInput.requestFocus()
                this@CancelledSurveyActivity.binding.otherHintView.visibility = View.VISIBLE
                // With a single option, only the text field stays on screen and its row is hidden.
                if (options?.size == 1) {
                    binding.optionRow.visibility = View.GONE
                } else {
                    binding.optionRow.visibility = View.VISIBLE
                }
                showKeyboard()
            } else {
                binding.textEntryLayout.visibility = View.GONE
                binding.otherInput.visibility = View.GONE
                binding.otherInput.removeTextChangedListener(textWatcher)
                binding.otherInput.clearFocus()
                // An option without free text can be submitted right away, so confirm is enabled
                // and the option is recorded as it is.
                listener?.onTextEntryToggled(true)
                listener?.onOptionChanged(option)
                hideKeyboard()
            }
        }

        private fun bindUnselectedOption(binding: SurveyOptionItemBinding, textWatcher: TextWatcher) {
            // Restores the unselected look: greyishBrown label, empty circle icon and white
            // background.
            binding.optionLabel.setTextColor(binding.root.context.resources.getColor(R.color.greyishBrown))
            binding.checkIcon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.circle_button))
            binding.optionRow.setBackgroundColor(Color.WHITE)
            binding.otherInput.removeTextChangedListener(textWatcher)
            // INVISIBLE keeps the space of the screen-level hint, while the row's own text views
            // are set to GONE.
            this@CancelledSurveyActivity.binding.otherHintView.visibility = View.INVISIBLE
            binding.otherInput.visibility = View.GONE
            binding.textEntryLayout.visibility = View.GONE
            binding.otherInput.clearFocus()
        }

        override fun getItemCount(): Int {
            // Returns 0 before setOptions is called, so an empty list shows no rows.
            return options?.size ?: 0
        }

        /**
         * On each edit the watcher reports whether the field has text, which turns confirm on or
         * off. It then sends a new Option that copies the original fields and adds the current
         * text. For example, typing "late" gives textEntered "late" with the same optionId and
         * Int, and clearing the field disables confirm again.
         */
        private fun createTextWatcher(option: Pair<Int, Option>): TextWatcher {
            return object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val hasText = !s.isNullOrEmpty()
                    listener?.onTextEntryToggled(hasText)
                    val updatedOption = Pair(
                        option.first,
                        Option(
                            optionId = option.second.optionId,
                            description = option.second.description,
                            orderNo = option.second.orderNo,
                            type = option.second.type,
                            textEntered = s?.toString() ?: ""
                        )
                    )

                    listener?.onOptionChanged(updatedOption)
                }

                override fun afterTextChanged(s: Editable?) {}
            }
        }

        inner class ViewHolder(val binding: SurveyOptionItemBinding) : RecyclerView.ViewHolder(binding.root)

        private fun getViewHolderAt(position: Int): ViewHolder {
            /**
             * Takes the on-screen child at this index and casts its holder, treating the child
             * index as the adapter position.
             */
            val itemView = binding.recyclerView.getChildAt(position)
            return binding.recyclerView.getChildViewHolder(itemView) as ViewHolder
        }
    }

    /**
     * Carries adapter events to the activity: whether text is present turns confirm on or off, and
     * each option change replaces selectedOption.
     */
    interface SurveyOptionListener {
        fun onTextEntryToggled(hasText: Boolean)
        fun onOptionChanged(surveyOption: Pair<Int, Option>)
    }
}

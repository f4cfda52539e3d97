/*
 * Hands the launch intent's code to the view model and renders what comes back: ItemSelected fills
 * the title, text and both buttons from a WhatsNewContent, and Close finishes the activity. Both
 * buttons report the content's ride type through onTypeSelected.
 */
package com.landavo.base.v5.activity.whatsnew

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.landavo.base.v5.activity.whatsnew.viewmodel.WhatsNewViewModel
import com.cabs.R
import databinding.ActivityStreetHailWhatsNewBinding
import state.WhatsNewState

/**
 * Introduces a new way to ride (the item comes as the "whats_new_content_type" extra, a
 * PaymentCategory code). Either button marks the item seen, and the screen then closes; an unknown
 * code shows nothing to close but the back button.
 */
class WhatsNewActivity : Hilt_WhatsNewActivity<ActivityStreetHailWhatsNewBinding, WhatsNewState, WhatsNewViewModel>() {

    override val viewModel: WhatsNewViewModel by viewModels()

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityStreetHailWhatsNewBinding =
        ActivityStreetHailWhatsNewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set up before the view model hears the code, so it exists for whatever
        // state that call leads to.
        initBinding()
        // Null when the intent lacks the extra, so an absent code is not mistaken for a stored
        // one; -1 comes back only for an extra that holds no int.
        val code = intent?.takeIf { it.hasExtra(CONTENT_TYPE_KEY) }?.getIntExtra(CONTENT_TYPE_KEY, -1)
        viewModel.onWhatsNewIdSelected(code)
    }

    override fun renderState(state: WhatsNewState) {
        when (state) {
            is WhatsNewState.ItemSelected -> showContent(state.content)
            is WhatsNewState.Close -> finish()
        }
    }

    private fun showContent(content: WhatsNewContent) {
        binding.titleView.setText(content.title)
        binding.instructionsText.setText(content.text)
        binding.gotItButton.setText(R.string.whats_new_got_it)
        binding.skipButton.setText(R.string.whats_new_skip)
        binding.gotItButton.setOnClickListener { viewModel.onTypeSelected(content.rideType) }
        binding.skipButton.setOnClickListener { viewModel.onTypeSelected(content.rideType) }
    }

    companion object {
        const val CONTENT_TYPE_KEY = "whats_new_content_type"
    }
}

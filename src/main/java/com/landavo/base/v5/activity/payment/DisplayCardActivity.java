/*
 * Shows one saved card from an Intent extra and deletes it through DisplayCardViewModel once the
 * passenger confirms. onCreate wires the views and then observes the view model's state. render
 * turns that state into the card's details, a progress dialog, an error dialog or a RESULT_OK
 * finish. The card is handed to the view model only on first creation; after a configuration
 * change, the view model kept by ViewModelProvider still holds it.
 */
package com.landavo.base.v5.activity.payment;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.cabs.R;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.activity.payment.cardlist.viewmodel.DisplayCardViewModel;
import com.landavo.base.v5.global.Utilities;

import app.booking.ExtraKeys;
import viewstate.DisplayCardState;

/**
 * One saved card (a blocked one, opened from the card list), with why it is blocked and a button
 * that deletes it once the passenger confirms; the screen closes with RESULT_OK when it is gone.
 * The card comes as the CARD_TO_DISPLAY extra.
 */
public final class DisplayCardActivity extends Hilt_DisplayCardActivity {

    private DisplayCardViewModel viewModel;
    private TextView topMessageView;
    private TextView cardNumberView;
    private TextView cardNameView;
    private ImageView cardTypeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_card);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // An empty title keeps any text off the toolbar above the card.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The up arrow just finishes, leaving the default RESULT_CANCELED.
        toolbar.setNavigationOnClickListener(view -> finish());
        topMessageView = findViewById(R.id.act_display_card_tv_top_msg);
        cardNumberView = findViewById(R.id.act_display_card_tv_card_number);
        cardNameView = findViewById(R.id.act_display_card_tv_card_name);
        cardTypeView = findViewById(R.id.act_display_card_iv_card_type);
        Button removeCardButton = findViewById(R.id.act_display_card_btn_remove_card);
        // fetchCard runs only on Yes. viewModel is read at tap time, after onCreate has assigned
        // it below.
        removeCardButton.setOnClickListener(view -> dialogHelper.showAlertWithButtons(
                getString(R.string.info_title_confirmation), getString(R.string.info_confirmation_delete_card),
                getString(R.string.btn_yes), getString(R.string.btn_no), (dialog, which) -> viewModel.fetchCard(), null));

        viewModel = new ViewModelProvider(this).get(DisplayCardViewModel.class);
        viewModel.getViewState().observe(this, this::render);
        CardToDisplay card = (CardToDisplay) getIntent().getSerializableExtra(ExtraKeys.CARD_TO_DISPLAY.key);
        // savedInstanceState is null only on first creation, so a recreated screen does not reset
        // the view model's state, for example back to the card while Loading.
        if (card != null && savedInstanceState == null) {
            viewModel.setSelectedCard(card);
        }
    }

    private void render(DisplayCardState state) {
        // State classes not handled here are ignored.
        if (state instanceof DisplayCardState.SelectedCard) {
            CardToDisplay card = ((DisplayCardState.SelectedCard) state).getCard();
            topMessageView.setText(card.blockedReason);
            cardNumberView.setText(card.cardNumberDisplay);
            cardNameView.setText(card.cardName);
            cardTypeView.setImageResource(Utilities.getCardResourceIdByCardType(card.cardType));
        } else if (state instanceof DisplayCardState.Loading) {
            // Loading only shows progress; Success and Error both dismiss it before acting.
            dialogHelper.showProgress();
        } else if (state instanceof DisplayCardState.Success) {
            dialogHelper.dismissProgress();
            setResult(RESULT_OK);
            // RESULT_OK tells the caller the card has been deleted.
            finish();
        } else if (state instanceof DisplayCardState.Error) {
            dialogHelper.dismissProgress();
            String message = ((DisplayCardState.Error) state).getMessage();
            dialogHelper.showInfo(getString(R.string.info_title_error),
                    message != null ? message : getString(R.string.error_connection_error), null);
        }
    }
}

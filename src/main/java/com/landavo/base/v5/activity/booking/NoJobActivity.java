/*
 * Renders NoJobViewModel's InitializeState through an observer tied to this activity's lifecycle,
 * and hands the passenger's choice back as the activity result. Both buttons give RESULT_OK; only
 * the should_populate_existing_data flag tells booking again from going home.
 */
package com.landavo.base.v5.activity.booking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.landavo.base.v5.activity.booking.nojob.viewmodel.NoJobViewModel;
import com.cabs.R;

import dagger.hilt.android.AndroidEntryPoint;
import pickup.initialize.InitializeState;

/**
 * No car took the booking. The passenger can book again from the same pickup (the screen closes
 * asking for the booking's details to be filled in again) or go back to an empty home screen.
 */
@AndroidEntryPoint
public class NoJobActivity extends Hilt_NoJobActivity {

    private NoJobViewModel viewModel;
    private TextView messageText;
    private View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_job);
        messageText = findViewById(R.id.no_job_message);
        progress = findViewById(R.id.progress_bar);
        Button tryAgain = findViewById(R.id.no_job_try_again);
        Button close = findViewById(R.id.no_job_close);
        tryAgain.setOnClickListener(v -> finishWith(true));
        close.setOnClickListener(v -> finishWith(false));

        // The view model comes from this activity's ViewModelProvider, so it survives a rotation
        // and keeps its last state.
        viewModel = new ViewModelProvider(this).get(NoJobViewModel.class);
        viewModel.getViewState().observe(this, this::render);
        // The message is built here from the pickup extra, the no_job_message_from text with the
        // address filled in; without the extra the view model is only told loading is over.
        String pickup = getIntent().getStringExtra("pick_up_address_string");
        if (pickup != null) {
            viewModel.showMessage(getString(R.string.no_job_message_from, pickup));
        } else {
            viewModel.setLoadingState(false);
        }
    }

    private void render(InitializeState state) {
        // The progress bar shows only for Idle; every other state hides it.
        progress.setVisibility(state instanceof InitializeState.Idle ? View.VISIBLE : View.GONE);
        if (state instanceof InitializeState.WithPickUpAddress) {
            messageText.setText(((InitializeState.WithPickUpAddress) state).getPickUpAddress());
        } else if (state instanceof InitializeState.Ready) {
            messageText.setText(R.string.no_job_message);
        }
    }

    /** Back to the booking: asking again fills the home screen in with the same booking. */
    private void finishWith(boolean bookAgain) {
        Intent result = new Intent();
        // Sent even on close, as false, so the caller never finds the extra missing.
        result.putExtra("should_populate_existing_data", bookAgain);
        setResult(RESULT_OK, result);
        finish();
    }
}

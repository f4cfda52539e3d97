/*
 * A screen for editing the driver notes. onCreate caps the input with a length filter and watches
 * every change to update the counter. It then loads the notes passed in and wires up two ways out.
 * The toolbar's back arrow finishes without a result. The save button returns the trimmed text
 * with RESULT_OK.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.landavo.base.v5.base.CabsBaseActivity;
import com.cabs.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.booking.ExtraKeys;
import butterknife.ButterKnife;

/**
 * Notes to the driver for the booking being made on the home screen: the notes come in and go back
 * as NOTES_TO_DRIVER. Past the warning length the characters left are shown; the notes can't be
 * longer than the limit.
 */
public class DriverNotesActivity extends CabsBaseActivity {
    Toolbar toolbar;
    TextInputEditText noteEditText;
    TextView textOverflow;
    ImageView warningImage;
    TextInputLayout driver_note_inputLayout;
    int lengthOfCharacterWarning;
    int lengthOfCharacter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_driver_notes);
        ButterKnife.bind(this);
        // The filter is installed before setText below, so incoming notes longer than the cap are
        // cut to it.
        noteEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lengthOfCharacter)});
        noteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, including the setText below, so the counter is right
                // as soon as the screen opens.
                showCharactersLeft(s.length());
            }
        });
        String notes = getIntent().getStringExtra(ExtraKeys.NOTES_TO_DRIVER.key);
        noteEditText.setText(notes == null ? "" : notes);
        // Back finishes without setting a result, so the caller receives RESULT_CANCELED and no
        // notes extra.
        toolbar.setNavigationOnClickListener(v -> finish());
        findViewById(R.id.driver_note_save).setOnClickListener(v -> save());
    }

    private void showCharactersLeft(int length) {
        // Example: with a cap of 200 and a warning length of 180, typing 185 characters shows 15
        // left along with the warning icon. At 179 characters, both are hidden.
        boolean warn = length >= lengthOfCharacterWarning;
        textOverflow.setText(getString(R.string.driver_notes_characters_left, lengthOfCharacter - length));
        textOverflow.setVisibility(warn ? View.VISIBLE : View.GONE);
        warningImage.setVisibility(warn ? View.VISIBLE : View.GONE);
    }

    private void save() {
        Intent result = new Intent();
        CharSequence notes = noteEditText.getText();
        // Surrounding whitespace is trimmed, so notes made only of spaces come back with no text.
        result.putExtra(ExtraKeys.NOTES_TO_DRIVER.key, notes == null ? "" : notes.toString().trim());
        setResult(RESULT_OK, result);
        finish();
    }
}

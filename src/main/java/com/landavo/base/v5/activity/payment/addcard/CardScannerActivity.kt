/*
 * Shows a two-field form whose text lives in the view model's state. Each keystroke goes to the
 * view model, and the fields redraw from the state it emits, so the view model decides what each
 * field finally shows. Done packs the current number and expiry into the result intent and closes.
 * Cancel closes without setting a result, so the caller receives RESULT_CANCELED.
 */
package com.landavo.base.v5.activity.payment.addcard

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Reads a card's number and expiry for the add-card screen, which gets them back as "card_number"
 * and "expiry_date" (Done) or nothing (Cancel). Camera scanning is a device service this host does
 * not have, so no card is ever detected here: the holder types the number and expiry into the
 * scanner's form, which the view model keeps.
 */
class CardScannerActivity : Hilt_CardScannerActivity<CardScannerViewState, CardScannerState, CardScannerViewModel>() {

    /**
     * viewModels() scopes the view model to this activity, so the typed form survives
     * configuration changes.
     */
    override val viewModel: CardScannerViewModel by viewModels()

    @Composable
    override fun composeContent() {
        // Reading the state here recomposes the form whenever the view model's effects change;
        // form is always the latest CardScannerViewState.
        val form by viewModel.effects.collectAsState()
        Column(modifier = Modifier.padding(16.dp)) {
            // A null number shows as an empty field, and typing replaces it through setNumber.
            OutlinedTextField(
                value = form.cardNumber ?: "",
                onValueChange = { viewModel.setNumber(it) },
                label = { Text("Card number") },
                modifier = Modifier.fillMaxWidth()
            )
            // isError only turns the field red while the state holds an expiry error; the error
            // text itself is not shown on this screen.
            OutlinedTextField(
                value = form.expiryDate ?: "",
                onValueChange = { viewModel.setDate(it) },
                label = { Text("MM/YY") },
                isError = form.expiryError != null,
                modifier = Modifier.fillMaxWidth()
            )
            Row {
                // The button labels are the screen's own composable lambdas (Cancel, Done).
                Button(onClick = { finish() }) { CardScannerComposables.cancelButtonLambda.invoke(this, currentComposer, 0) }
                // The lambda captures form from the latest composition, and every state change
                // recomposes, so Done sends what is on screen.
                Button(onClick = { returnCard(form) }) { CardScannerComposables.doneButtonLambda.invoke(this, currentComposer, 0) }
            }
        }
    }

    private fun returnCard(form: CardScannerViewState) {
        val data = Intent()
        // A null number or expiry is put as a null extra, so the add-card screen can read null for
        // either key.
        data.putExtra("card_number", form.cardNumber)
        data.putExtra("expiry_date", form.expiryDate)
        // The result is set before finish so that it reaches the caller.
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}

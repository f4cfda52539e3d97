/*
 * Edits one free-text note in a Compose screen and returns it to the caller as an activity result.
 * onCreate hands the incoming note, which may be null, to DriverNotesViewModel.start. The text
 * field reads the view model's note flow and writes each keystroke back through onNoteChanged.
 * save takes the note from noteToSave rather than from the field, sets RESULT_OK and finishes. The
 * back arrow finishes without setting a result, so the caller receives RESULT_CANCELED.
 */
package com.landavo.base.v5.chastel

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.booking.ExtraKeys
import com.cabs.R
import com.landavo.base.v5.base.CabsBaseActivity
import com.landavo.base.v5.chastel.viewmodel.DriverNotesViewModel

/**
 * The note for a driver: opened with the note so far (ExtraKeys.NOTES_TO_DRIVER), it hands the
 * edited note back under the same key when the passenger saves it; back leaves it as it was.
 */
class DriverNotesActivity : CabsBaseActivity() {

    private val viewModel: DriverNotesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, rotation included, so the intent's note is passed to start
        // again each time.
        viewModel.start(intent.getStringExtra(ExtraKeys.NOTES_TO_DRIVER.key))
        setContent { NotesScreen() }
    }

    private fun save() {
        // The key matches the one both callers read back, MyDriverListActivity and
        // ViewAddPreferredDriver, which look for NOTES_TO_DRIVER in the result.
        setResult(RESULT_OK, Intent().putExtra(ExtraKeys.NOTES_TO_DRIVER.key, viewModel.noteToSave()))
        finish()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun NotesScreen() {
        // collectAsState recomposes the field on each emission; typing goes out through
        // onNoteChanged and returns to the field through this flow.
        val note by viewModel.note.collectAsState()
        val spacing = dimensionResource(R.dimen.cabs_spacing_large)
        Column {
            TopAppBar(
                title = { Text(stringResource(R.string.my_notes_label)) },
                navigationIcon = {
                    IconButton(onClick = { finish() }, modifier = Modifier.testTag("TOOL_BAR_BACK_BUTTON")) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back_button_accessibility))
                    }
                },
            )
            OutlinedTextField(
                value = note,
                onValueChange = viewModel::onNoteChanged,
                label = { Text(stringResource(R.string.driver_note)) },
                modifier = Modifier.fillMaxWidth().padding(spacing).testTag("DRIVER_NOTE_FIELD"),
            )
            Button(onClick = { save() }, modifier = Modifier.fillMaxWidth().padding(spacing).testTag("SAVE_NOTE_BUTTON")) {
                Text(stringResource(R.string.save))
            }
        }
    }
}

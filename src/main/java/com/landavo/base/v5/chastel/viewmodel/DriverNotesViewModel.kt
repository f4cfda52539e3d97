/*
 * Holds the driver note being edited as a StateFlow. It is seeded once and read back trimmed for
 * saving.
 */
package com.landavo.base.v5.chastel.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The note the passenger is writing for a driver on the notes screen: it outlives the screen's
 * recreation, and is handed back when the passenger saves it.
 */
class DriverNotesViewModel : ViewModel() {

    private val mutableNote = MutableStateFlow("")

    val note: StateFlow<String> get() = mutableNote

    /**
     * Set only by start. An onNoteChanged call made before the first start is therefore
     * overwritten by that start.
     */
    private var started = false

    /** The note the screen opened with; only the first call counts, later ones keep the edit. */
    fun start(note: String?) {
        if (!started) {
            started = true
            // A null note starts the edit as the empty string.
            mutableNote.value = note.orEmpty()
        }
    }

    fun onNoteChanged(note: String) {
        mutableNote.value = note
    }

    /** The note to save: blank text clears it. */
    fun noteToSave(): String = mutableNote.value.trim()
}

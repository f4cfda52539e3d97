/*
 * Lets the passenger pick which of a city's preferred drivers the new driver replaces. On a first
 * start, onCreate hands the driver from DRIVER_TO_ADD to the view model. The Compose screen reads
 * the driver list, the confirm-dialog state and the replaced state, and it reports selection,
 * confirmation and results back here. A success moves the dialog on through updateDialogState.
 * completeReplacement then clears the cached drivers and the QR action and, three seconds later,
 * opens the driver list.
 */
package com.landavo.base.v5.chastel.replaceDriver

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.driver.state.CityDriversState
import app.driver.state.ReplaceDriverViewModelState
import app.driver.view.ReplaceDriverViewKt
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers
import com.landavo.base.v5.base.BaseComposeActivity
import com.landavo.base.v5.chastel.MyDriverListActivity
import com.landavo.base.v5.chastel.viewmodel.ReplaceDriverViewModel

/**
 * When the city of a driver to add already holds the most preferred drivers allowed: the city's
 * preferred drivers, to pick the one the new driver replaces (ReplaceDriverViewModel). Opened with
 * the driver to add ([DRIVER_TO_ADD]); once the swap is confirmed it returns to the driver list.
 */
class ReplaceDriverListActivity :
    BaseComposeActivity<CityDriversState, ReplaceDriverViewModelState, ReplaceDriverViewModel>() {

    override val viewModel: ReplaceDriverViewModel by viewModels()

    /**
     * Remembers whether the last result reported a failure, so the error dialog shows once per
     * failure rather than on every callback.
     */
    private var replaceFailed = false

    /**
     * Set once completeReplacement starts; later calls return early, so only one delayed
     * navigation is ever posted.
     */
    private var completing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Skipped after recreation because the view model already holds the selection; a
            // missing extra passes null.
            viewModel.selectSearchResult(intent.getSerializableExtra(DRIVER_TO_ADD) as SearchMultipleDrivers?)
        }
    }

    @Composable
    override fun composeContent() {
        val drivers by viewModel.getStateFlow.collectAsState()
        val replace by viewModel.getDialogStateFlow().collectAsState()
        val replaced by viewModel.getDriverSelectFlow().collectAsState()
        ReplaceDriverViewKt.ReplaceDriverScreen(
            null, drivers, replace, replaced,
            { finish() },
            { viewModel.setSelectedDriver(it) },
            { viewModel.replaceDriver() },
            { succeeded, failed -> onReplaceResult(succeeded, failed) },
            { completeReplacement() },
            currentComposer, 0, 1,
        )
    }

    private fun onReplaceResult(succeeded: Boolean, failed: Boolean) {
        if (succeeded) {
            viewModel.updateDialogState()
        } else if (failed && !replaceFailed) {
            showDialog(errorTitle, connectionErrorMessage)
        }
        replaceFailed = failed
    }

    /** The confirmation shows for a moment, then the driver list takes over. */
    private fun completeReplacement() {
        if (completing) {
            return
        }
        completing = true
        viewModel.clearCachedDrivers()
        // The add a QR link started ends in this replacement, as in AddPreferredDriverActivity.
        preferences.clearQrAction()
        // Worked timing: with CONFIRMATION_MILLIS at 3000, the list opens three seconds after the
        // first call to completeReplacement.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MyDriverListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }, CONFIRMATION_MILLIS)
    }

    companion object {
        /** The extra that carries the driver to add (a SearchMultipleDrivers). */
        const val DRIVER_TO_ADD = "SearchMultipleDrivers"

        private const val CONFIRMATION_MILLIS = 3000L
    }
}

/*
 * Shows the preferred-driver list and, within the same activity, one driver's details, switching
 * between them on the Compose state shownDriver instead of starting another screen. The list comes
 * from MyDriverViewModel and is reloaded from cache on every resume and whenever the details
 * close. The details come from a ViewDriverViewModel keyed by the shown driver's id. Notes go to
 * DriverNotesActivity through notesLauncher and come back to that driver's view model. Share and
 * removal results arrive as callbacks, which this activity turns into a share chooser, a return to
 * the list or an error dialog.
 */
package com.landavo.base.v5.chastel

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.booking.ExtraKeys
import app.driver.state.DriversListState
import app.driver.state.MyDriverViewModelState
import app.driver.view.DriverDetailViewKt
import app.driver.view.MyDriverListViewKt
import com.cabs.R
import com.landavo.api.global.LibUtilities
import com.landavo.api.newmodels.passenger.DriverDetails
import com.landavo.api.newmodels.passenger.NewDriverDetails
import com.landavo.base.v5.base.BaseComposeActivity
import com.landavo.base.v5.chastel.addDriver.AddPreferredDriverActivity
import com.landavo.base.v5.chastel.viewmodel.MyDriverViewModel
import com.landavo.base.v5.chastel.viewmodel.ViewDriverViewModel

/**
 * The passenger's preferred drivers, by city (MyDriverViewModel). The top bar's menu adds a driver;
 * a tapped driver's details show in place (ViewDriverViewModel): share a link to them, write notes
 * for them (DriverNotesActivity), remove them. Opened with the extra "ClearStack" ("true"), back
 * returns to the home screen rather than to the screen below.
 */
class MyDriverListActivity : BaseComposeActivity<DriversListState, MyDriverViewModelState, MyDriverViewModel>() {

    override val viewModel: MyDriverViewModel by viewModels()

    /** The driver whose details show; none while the list shows. */
    private var shownDriver by mutableStateOf<NewDriverDetails?>(null)

    /** Whether the last removal shown failed, so that a failure is told once. */
    private var deleteFailed = false

    /**
     * The details of each driver have their own view model, so that one driver's removal does not
     * carry over to the next driver shown.
     */
    private val driverViewModel: ViewDriverViewModel
        get() = ViewModelProvider(this)["driver " + shownDriver?.driver_id, ViewDriverViewModel::class.java]

    /**
     * Registered as a field initialiser, before the activity starts, as the Activity Result API
     * requires. The note is saved only when the result is RESULT_OK, a note is present and a
     * driver is still shown, because shownDriver decides which keyed view model receives it.
     */
    private val notesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val note = result.data?.getStringExtra(ExtraKeys.NOTES_TO_DRIVER.key)
        if (result.resultCode == RESULT_OK && note != null && shownDriver != null) {
            driverViewModel.saveNote(note)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.clearSavedDriverIfEmpty()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so a driver added or replaced on another screen appears in the
        // list on return.
        viewModel.loadCachedDrivers()
    }

    @Composable
    override fun composeContent() {
        val driver = shownDriver
        if (driver == null) {
            val state by viewModel.getUiState().collectAsState()
            MyDriverListViewKt.MyDriverListView(
                null, state, { onBackPressedDispatcher.onBackPressed() }, { openAddDriver() }, { showDetails(it) },
                currentComposer, 0, 1,
            )
        } else {
            val details by driverViewModel.effects.collectAsState()
            val share by driverViewModel.getNotesFlow().collectAsState()
            val delete by driverViewModel.getDriverFlagsFlow().collectAsState()
            DriverDetailViewKt.driverDetailScreenView(
                null, details, share, delete,
                { closeDetails() },
                { driverViewModel.fetchDrivers() },
                { driverViewModel.shareDriverLink(getString(R.string.app_name), getString(R.string.driver_share_link)) },
                { number, message -> shareDriver(number, message) },
                { failed, deleted -> onDeleteResult(failed, deleted) },
                { openNotes(it) },
                currentComposer, 0, 1,
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (shownDriver != null) {
            closeDetails()
        } else if (intent.getStringExtra("ClearStack") == "true") {
            // CLEAR_TOP brings an existing home screen to the front and removes the activities
            // above it.
            startActivity(Intent().setClassName(this, HOME_SCREEN).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun openAddDriver() {
        startActivity(Intent(this, AddPreferredDriverActivity::class.java))
    }

    private fun showDetails(driver: DriverDetails) {
        val details = detailsOf(driver)
        // shownDriver must be set before driverViewModel is read, because the getter builds its
        // key from shownDriver. For id 42 the selection goes to the view model keyed "driver 42";
        // in the other order it would go to the previous driver's view model, or to "driver null".
        shownDriver = details
        driverViewModel.selectDriver(details)
    }

    private fun closeDetails() {
        // Clearing shownDriver switches the composition back to the list, and the reload reflects
        // any removal.
        shownDriver = null
        viewModel.loadCachedDrivers()
    }

    private fun openNotes(details: NewDriverDetails) {
        notesLauncher.launch(
            Intent(this, DriverNotesActivity::class.java).putExtra(ExtraKeys.NOTES_TO_DRIVER.key, details.preferred_drivers_note.orEmpty())
        )
    }

    /** Hands the share message to the share sheet once, then clears it. */
    private fun shareDriver(driverNumber: String?, message: String?) {
        if (driverNumber == null || message == null) {
            return
        }
        // Cleared before the chooser opens, so the notes flow no longer holds the message when the
        // details recompose.
        driverViewModel.clearNote()
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message)
        startActivity(Intent.createChooser(send, null))
    }

    /** A removed driver leaves the details for the list, which no longer holds them. */
    private fun onDeleteResult(failed: Boolean, deleted: Boolean) {
        // Worked case: a successful removal arrives as deleted=true and closes the details. A
        // failure arrives as failed=true, and because deleteFailed then stays true, further
        // callbacks with failed=true show no more dialogs until one reports failed=false.
        if (deleted && shownDriver != null) {
            closeDetails()
        } else if (failed && !deleteFailed) {
            showDialog(errorTitle, connectionErrorMessage)
        }
        deleteFailed = failed
    }

    companion object {
        /** The home screen (the booking screens' CenteredHomeScreen). */
        private const val HOME_SCREEN = "com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen"

        /** The details the driver screens show for a preferred driver of the list. */
        @JvmStatic
        fun detailsOf(driver: DriverDetails): NewDriverDetails = NewDriverDetails().apply {
            driver_id = driver.dispatch_driver_number
            driverName = LibUtilities.toCamelCase(driver.driver_name)
            // driver_state also gets the city, because ViewAddPreferredDriver shows driver_state
            // as the driver's location.
            driver_state = driver.driver_city
            driver_city = driver.driver_city
            imageUrl = driver.driver_profile_image_url
            preferred_drivers_note = driver.preferred_driver_note.orEmpty()
        }
    }
}

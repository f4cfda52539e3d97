/*
 * Runs the add-a-preferred-driver screen. The search text and a not-found flag live here as
 * Compose state; everything else comes from AddPreferredDriverViewModel's flows. onCreate first
 * initialises the view model with the fleet id and the driver limit from resources, then starts
 * two collectors for outcomes before composing the screen. A successful add and an already-present
 * driver both end in openDriverList. When the limit is reached, the screen's replace or dismiss
 * callbacks decide what happens next.
 */
package com.landavo.base.v5.chastel.addDriver

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import app.driver.state.AddDriverLimitationsResult
import app.driver.state.AddDriverStatusResult
import app.driver.view.AddDriverScreen
import com.cabs.R
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers
import com.landavo.base.v5.base.CabsBaseActivity
import com.landavo.base.v5.chastel.MyDriverListActivity
import com.landavo.base.v5.chastel.replaceDriver.ReplaceDriverListActivity
import com.landavo.base.v5.chastel.viewmodel.AddPreferredDriverViewModel
import kotlinx.coroutines.launch

/**
 * Adds a preferred driver by the ID the passenger types, or the driver a QR code or a tap saved
 * beforehand (AddPreferredDriverViewModel). Opened with the pickup's fleet ("FLEET_ID", -1 when
 * unknown). A driver added, or already kept, leads to the driver list; a city already at the limit
 * offers to replace one of its drivers (ReplaceDriverListActivity).
 */
class AddPreferredDriverActivity : CabsBaseActivity() {

    private val viewModel: AddPreferredDriverViewModel by viewModels()

    private var query by mutableStateOf("")

    /**
     * Set only by the search's not-found callback and cleared on every keystroke, so it describes
     * only the last search's text.
     */
    private var notFound by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called on every onCreate, so a recreated activity initialises the same view model again
        // with the same extras.
        viewModel.initialize(intent.getIntExtra("FLEET_ID", -1), resources.getInteger(R.integer.preferred_driver_limit))
        // Both collectors live in lifecycleScope and end when the activity is destroyed.
        // statusState drives onStatus for success or failure, and navigationState drives
        // onLimitation for a driver already kept.
        lifecycleScope.launch { viewModel.statusState.collect { onStatus(it) } }
        lifecycleScope.launch { viewModel.navigationState.collect { onLimitation(it) } }
        setContent {
            val result by viewModel.state.collectAsState()
            val loading by viewModel.loadingState.collectAsState()
            val searchInput by viewModel.searchInputState.collectAsState()
            val limitations by viewModel.navigationState.collectAsState()
            AddDriverScreen(
                result = result,
                loading = loading,
                searchInput = searchInput,
                limitations = limitations,
                query = query,
                notFound = notFound,
                onBack = { onBackPressedDispatcher.onBackPressed() },
                onQueryChanged = {
                    query = it
                    notFound = false
                    viewModel.onSearchQueryChanged(it)
                },
                onSearch = { viewModel.searchDrivers { notFound = true } },
                onDriverSelected = { viewModel.onDriverSelected(it) },
                onSave = { viewModel.onSubmit {} },
                onReplace = { replace(it) },
                onDismissLimit = { viewModel.setLimitations(false, null, false) },
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        viewModel.onBackPressed { finish() }
    }

    private fun onStatus(status: AddDriverStatusResult) {
        if (status is AddDriverStatusResult.DriverAddedSuccessfully) {
            openDriverList(getString(R.string.add_driver_confirmation, status.driverAdded))
        } else if (status is AddDriverStatusResult.DriverAddFailed) {
            showDialog(errorTitle, connectionErrorMessage)
        }
    }

    private fun onLimitation(limitation: AddDriverLimitationsResult) {
        if (limitation is AddDriverLimitationsResult.DriverAlreadyAvailable) {
            // Reset first because navigationState keeps its last value, and a collector started
            // later would receive DriverAlreadyAvailable again.
            viewModel.setLimitations(false, null, false)
            openDriverList(getString(R.string.driver_already_present))
        }
    }

    private fun openDriverList(message: String) {
        // The add a QR link started is done: home no longer sends the passenger back here.
        preferences.clearQrAction()
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        // CLEAR_TOP reuses a driver list already in the back stack and drops the screens above it,
        // so back from the list does not return to the add screen.
        startActivity(Intent(this, MyDriverListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    private fun replace(driver: SearchMultipleDrivers) {
        // Reset for the same reason as in onLimitation; the driver then travels as an extra that
        // the replace screen reads with getSerializableExtra.
        viewModel.setLimitations(false, null, false)
        startActivity(Intent(this, ReplaceDriverListActivity::class.java).putExtra(ReplaceDriverListActivity.DRIVER_TO_ADD, driver))
        finish()
    }
}

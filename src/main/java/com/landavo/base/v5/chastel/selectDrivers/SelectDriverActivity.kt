/*
 * Shows the driver picker in Compose, feeds it the drivers passed by the caller and returns the
 * one the passenger taps. onCreate loads the list into the view model. composeContent renders the
 * view model's state and routes a tap to choose, which sets the result and closes the screen.
 */
package com.landavo.base.v5.chastel.selectDrivers

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.driver.view.SelectDriverForTripViewKt
import com.landavo.api.newmodels.passenger.DriverDetails
import com.landavo.base.v5.base.BaseComposeActivity
import com.landavo.base.v5.chastel.selectDrivers.viewmodel.SelectDriverForTripViewModel
import org.parceler.Parcels
import selectdriver.SelectDriverEffect
import selectdriver.SelectDriverState

/**
 * Chooses the driver for a trip (SelectDriverForTripViewModel): one of the passenger's preferred
 * drivers of the pickup's fleet, handed in as "LOCAL_DRIVERS" (Parcels), or any professional
 * driver. The choice goes back to the caller as "SELECT_DRIVER" (Parcels).
 */
class SelectDriverActivity : BaseComposeActivity<SelectDriverEffect, SelectDriverState, SelectDriverForTripViewModel>() {

    override val viewModel: SelectDriverForTripViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, recreation included, so the list is handed to the view model
        // again each time. A missing extra becomes an empty list.
        val drivers = intent.getParcelableExtra<Parcelable>(LOCAL_DRIVERS)
        viewModel.updateDrivers(if (drivers == null) emptyList() else Parcels.unwrap<List<DriverDetails>>(drivers))
    }

    @Composable
    override fun composeContent() {
        val state by viewModel.getUiState().collectAsState()
        // The view's state is collected from the view model's flow, so each new state redraws it.
        // Closing through finish() here sets no result, so the caller gets RESULT_CANCELED.
        SelectDriverForTripViewKt.SelectDriverForTripView(null, { finish() }, state, { choose(it) }, currentComposer, 0, 1)
    }

    private fun choose(driver: DriverDetails) {
        // setResult must come before finish for the caller to receive the chosen driver.
        setResult(RESULT_OK, Intent().putExtra(SELECT_DRIVER, Parcels.wrap(driver)))
        finish()
    }

    companion object {
        /** The extra with the drivers to offer (Parcels-wrapped list of DriverDetails). */
        const val LOCAL_DRIVERS = "LOCAL_DRIVERS"

        /** The result extra with the driver chosen (Parcels-wrapped DriverDetails). */
        const val SELECT_DRIVER = "SELECT_DRIVER"
    }
}

/*
 * Shows a full-screen list of curated addresses passed in by the caller and returns the one the
 * user picks. onCreate copies the address list, zone name and sub display name from the intent
 * into the view model. composeContent observes the view model's state with lifecycle awareness and
 * hands it to the list screen, together with back and select handlers. A pick goes back as a
 * RESULT_OK intent under "selected_address", while the on-screen back button logs an event and
 * finishes.
 */
package com.landavo.base.v5.getaddress.oblevio

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.landavo.base.v5.getaddress.oblevio.viewmodel.CuratedLocationViewModel
import com.landavo.base.v5.retrofit.geo.Address
import oblevio.LocationListScreen
import curatedlocationstate.CuratedLocationEffect
import curatedlocationstate.CuratedLocationState
import java.io.Serializable

/**
 * Curated Location Activity
 *
 * Activity that displays a full-screen list of curated locations.
 *
 * Features:
 * - Handles address selection and telemetry tracking
 */
class CuratedLocationActivity : Hilt_CuratedLocationActivity<CuratedLocationEffect, CuratedLocationState, CuratedLocationViewModel>() {
    companion object
    ; // Ends the companion's declaration here, so "override" below is not read as its name.

    /**
     * The activity-scoped factory keeps the same instance across configuration changes.
     */
    override val viewModel: CuratedLocationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get addresses and zone information from intent extras
        val addresses = intent?.getSerializableExtra("addresses") as List<com.landavo.base.v5.retrofit.geo.Address>
        val zoneName = intent?.getStringExtra("zone_description")
        val displayName = intent?.getStringExtra("sub_display_name")

        // Null or blank zone and display names both reach the view model as empty strings, so a
        // zone extra of spaces only is passed on as empty.
        viewModel.updateAddresses(
            addresses,
            if (!zoneName.isNullOrBlank()) zoneName else "",
            if (displayName.isNullOrBlank()) "" else displayName
        )

    }

    @Composable
    override fun composeContent() {
        // Collection pauses while the activity is below STARTED and resumes afterwards,
        // recomposing on each new state.
        val curatedAddressesState = viewModel.curatedLocationState.collectAsStateWithLifecycle()
        val effect  = curatedAddressesState.value

        LocationListScreen(
            state = effect,
            onBackClicked = { trackBackAndFinish() },
            onAddressSelected = { returnSelectedAddress(it) }
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onResume() {
        super.onResume()
        //Track analytics for list view
        AnalyticsTracker.trackScreen(this, "curated_location_list")

        // This is set before attributesFor is read below for the same screen name, so the source
        // attribute is in place when the screen event is sent.
        topBar.putAttribute("menu", "source", "curated_location_list")

        AnalyticsTracker.trackScreenEvent(
            "curated_location_list",
            topBar.attributesFor("curated_location_list")
        )
    }

    private fun trackBackAndFinish() {
        AnalyticsTracker.logEvent("view_item", HashMap<String, Any>().apply {
            put("eventCategory", "Button")
            put("eventAction", "Touch")
            put("eventLabel", "Back")
        })
        // No result is set here, so the caller receives RESULT_CANCELED.
        finish()
    }



    private fun returnSelectedAddress(address: Address) {
        val resultIntent = Intent()
        // The cast selects the Serializable overload of putExtra. The caller reads the address
        // back under this key.
        resultIntent.putExtra("selected_address", address as Serializable)
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}

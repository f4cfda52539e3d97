package com.landavo.base.v5.activity.booking.homescreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import app.compose.AppText
import com.cabs.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landavo.api.newmodels.passenger.DriverDetails
import com.landavo.base.v5.chastel.selectDrivers.SelectDriverActivity
import org.parceler.Parcels

/**
 * The home screen's driver picker for a booking: the driver chosen so far ("DEFAULT_DRIVER"), and
 * a tap to choose another among the passenger's preferred drivers of the pickup's fleet
 * ("LOCAL_DRIVERS", see [SelectDriverActivity]). The choice goes back to the home screen as the
 * fragment result [RESULT_KEY], carrying "SELECT_DRIVER" (Parcels). The arguments are those
 * PickerSheetKt.showPickerSheet builds (with "SELECTED_VEHICLE", "CALENDAR_TIME", "FLEET_ID").
 */
class PickerBottomSheet : BottomSheetDialogFragment() {

    private var driver by mutableStateOf<DriverDetails?>(null)

    private val selectDriver = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val chosen = result.data?.getParcelableExtra<Parcelable>(SelectDriverActivity.SELECT_DRIVER)
        if (result.resultCode == Activity.RESULT_OK && chosen != null) {
            driver = Parcels.unwrap<DriverDetails>(chosen)
            parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(SelectDriverActivity.SELECT_DRIVER to chosen))
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val given = arguments?.getParcelable<Parcelable>("DEFAULT_DRIVER")
        driver = if (given == null) null else Parcels.unwrap<DriverDetails>(given)
        return ComposeView(requireContext()).apply {
            setContent {
                val spacing = dimensionResource(R.dimen.cabs_spacing_large)
                val anyDriver = stringResource(R.string.another_professional_driver)
                Column(Modifier.fillMaxWidth().padding(spacing)) {
                    AppText.TitleText(Modifier.testTag("PICKER_TITLE"), stringResource(R.string.select_driver_title))
                    val shown = driver
                    val name = if (shown == null || shown.preferred_driver_id == placeholderDriver.preferred_driver_id) anyDriver else shown.driver_name.orEmpty()
                    AppText.NameText(
                        Modifier.fillMaxWidth().clickable { chooseDriver() }.padding(top = spacing).testTag("PICKER_DRIVER"),
                        name,
                    )
                }
            }
        }
    }

    private fun chooseDriver() {
        val drivers = arguments?.getParcelable<Parcelable>(SelectDriverActivity.LOCAL_DRIVERS)
        selectDriver.launch(Intent(requireContext(), SelectDriverActivity::class.java).putExtra(SelectDriverActivity.LOCAL_DRIVERS, drivers))
    }

    companion object {
        /** The fragment result the home screen listens for. */
        const val RESULT_KEY = "PICKER_BOTTOM_SHEET"

        /** "Any professional driver": no preferred driver asked for. */
        @JvmField
        val placeholderDriver = DriverDetails("0")

        /** The entry that stands for any professional driver (the placeholder driver). */
        @JvmStatic
        val defaultDriver: DriverDetails
            get() = placeholderDriver

        @JvmStatic
        fun newInstance(arguments: Bundle): PickerBottomSheet = PickerBottomSheet().apply { this.arguments = arguments }
    }
}

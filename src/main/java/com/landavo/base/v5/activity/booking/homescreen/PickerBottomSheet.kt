/*
 * Shows a Compose bottom sheet whose rows edit two pieces of state, the pickup time and the chosen
 * driver, both seeded from the arguments in onCreateView. Tapping the time row chains a date
 * dialog into a time dialog. Tapping the driver row launches SelectDriverActivity and takes its
 * answer back through an activity-result launcher. Because both values are Compose state, each
 * change redraws its row. Done posts both values to the parent fragment manager and closes the
 * sheet.
 */
package com.landavo.base.v5.activity.booking.homescreen

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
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
import java.text.DateFormat
import java.util.Calendar
import org.parceler.Parcels

/**
 * The home screen's "book later" picker: the pickup time, starting from the one chosen so far
 * ([CALENDAR_TIME], a Calendar; none is now) and set with the date and time dialogs, and beside it
 * the driver chosen so far ("DEFAULT_DRIVER"), with a tap to choose another among the passenger's
 * preferred drivers of the pickup's fleet ("LOCAL_DRIVERS", see [SelectDriverActivity]). Done
 * hands both back to the home screen as the fragment result [RESULT_KEY]: "SELECT_DRIVER"
 * (Parcels) and [CALENDAR_TIME]. The arguments are those PickerSheetKt.showPickerSheet builds
 * (with "SELECTED_VEHICLE", "FLEET_ID").
 */
class PickerBottomSheet : BottomSheetDialogFragment() {

    /**
     * Compose state read inside setContent, so assigning either value redraws the sheet. A null
     * driver shows the any-driver text, and a null time shows now.
     */
    private var driver by mutableStateOf<DriverDetails?>(null)
    private var time by mutableStateOf<Calendar?>(null)

    /**
     * The launcher is registered at construction, since launchers must be registered before the
     * fragment is created. A cancelled pick, or a result without the SELECT_DRIVER extra, leaves
     * the current driver as it was.
     */
    private val selectDriver = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val chosen = result.data?.getParcelableExtra<Parcelable>(SelectDriverActivity.SELECT_DRIVER)
        if (result.resultCode == Activity.RESULT_OK && chosen != null) {
            driver = Parcels.unwrap<DriverDetails>(chosen)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Seeds the state from the arguments: the Parcels-wrapped default driver and the
        // serialized Calendar. Either may be absent, and then it becomes null.
        val given = arguments?.getParcelable<Parcelable>("DEFAULT_DRIVER")
        driver = if (given == null) null else Parcels.unwrap<DriverDetails>(given)
        time = arguments?.getSerializable(CALENDAR_TIME) as Calendar?
        return ComposeView(requireContext()).apply {
            setContent {
                val spacing = dimensionResource(R.dimen.cabs_spacing_large)
                val anyDriver = stringResource(R.string.another_professional_driver)
                Column(Modifier.fillMaxWidth().padding(spacing)) {
                    AppText.TitleText(Modifier.testTag("PICKER_TITLE"), stringResource(R.string.book_later))
                    // Copied to a local because a delegated property cannot be smart-cast. A null
                    // value shows the now text; otherwise the row shows a medium date and a short
                    // time in the default locale.
                    val pickup = time
                    Row(Modifier.fillMaxWidth().clickable { chooseTime() }.padding(top = spacing).testTag("PICKER_TIME")) {
                        AppText.LabelText(Modifier.weight(1f), stringResource(R.string.pickup_text))
                        AppText.NameText(text = if (pickup == null) stringResource(R.string.text_now) else DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(pickup.time))
                    }
                    val shown = driver
                    // The placeholder is matched by preferred_driver_id and shows the same text as
                    // no driver. For example, DriverDetails("0") reads as the
                    // any-professional-driver string. A chosen driver with no name shows an empty
                    // string.
                    val name = if (shown == null || shown.preferred_driver_id == placeholderDriver.preferred_driver_id) anyDriver else shown.driver_name.orEmpty()
                    Row(Modifier.fillMaxWidth().clickable { chooseDriver() }.padding(top = spacing).testTag("PICKER_DRIVER")) {
                        AppText.LabelText(Modifier.weight(1f), stringResource(R.string.select_driver_title))
                        AppText.NameText(text = name)
                    }
                    Button(onClick = { done() }, modifier = Modifier.fillMaxWidth().padding(top = spacing).testTag("PICKER_DONE")) {
                        AppText.ButtonText(text = stringResource(R.string.done), color = R.color.white)
                    }
                }
            }
        }
    }

    /** The date, then the time of day, from the time shown (or now); both set, the sheet shows it. */
    private fun chooseTime() {
        // Works on a clone, so the shown time changes only when the time dialog is confirmed.
        // Cancelling after picking a date keeps the old value.
        val chosen = (time ?: Calendar.getInstance()).clone() as Calendar
        val dates = DatePickerDialog(requireContext(), { _, year, month, day ->
            chosen.set(year, month, day)
            // The time dialog opens only once a date is set. It starts at the clone's hour and
            // minute and follows the device's 12- or 24-hour setting.
            TimePickerDialog(requireContext(), { _, hour, minute ->
                chosen.set(Calendar.HOUR_OF_DAY, hour)
                chosen.set(Calendar.MINUTE, minute)
                // Seconds and milliseconds are zeroed so the result carries only the picked
                // minute. For example, the result is 14:30:00.000, not 14:30 plus the seconds of
                // the current time.
                chosen.set(Calendar.SECOND, 0)
                chosen.set(Calendar.MILLISECOND, 0)
                time = chosen
            }, chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE), android.text.format.DateFormat.is24HourFormat(requireContext())).show()
        }, chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH))
        // Days before today are disabled; setting the minimum one second back from now keeps today
        // itself selectable.
        dates.datePicker.minDate = System.currentTimeMillis() - 1000
        dates.show()
    }

    /**
     * done() is the only path that posts a result, and it posts to the parent fragment manager,
     * where the home screen listens for RESULT_KEY. A null driver or time travels as a null value,
     * meaning no driver or now. The driver is wrapped with Parcels, the same way it arrived in the
     * arguments.
     */
    private fun done() {
        val chosen = driver
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(
            SelectDriverActivity.SELECT_DRIVER to if (chosen == null) null else Parcels.wrap(chosen),
            CALENDAR_TIME to time,
        ))
        // Dismisses even after the host has saved its state, where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    private fun chooseDriver() {
        // Passes the LOCAL_DRIVERS parcelable from the arguments straight through; when it is
        // absent, the extra is null.
        val drivers = arguments?.getParcelable<Parcelable>(SelectDriverActivity.LOCAL_DRIVERS)
        selectDriver.launch(Intent(requireContext(), SelectDriverActivity::class.java).putExtra(SelectDriverActivity.LOCAL_DRIVERS, drivers))
    }

    companion object {
        /** The fragment result the home screen listens for. */
        const val RESULT_KEY = "PICKER_BOTTOM_SHEET"

        /** The pickup time, in the arguments and the result (a Calendar; absent for now). */
        const val CALENDAR_TIME = "CALENDAR_TIME"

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

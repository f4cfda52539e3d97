package defaults

import com.landavo.api.newmodels.passenger.DriverDetails
import com.landavo.base.v5.activity.booking.homescreen.PickerBottomSheet

/** The drivers a booking may ask for besides a preferred one. */
object DriverDefaults {

    /** Any professional driver: the driver picker's placeholder, which asks for no one in particular. */
    @JvmStatic
    fun anyProfessionalDriver(): DriverDetails = PickerBottomSheet.defaultDriver
}

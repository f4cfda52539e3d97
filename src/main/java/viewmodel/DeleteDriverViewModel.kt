/*
 * setDriverDetails should come first. Until it runs, and for any value passed as null, the removed
 * and added drivers are read from SharedPreferencesHelper each time they are needed. start asks
 * for confirmation, cancel forgets the replaced driver, and confirmDelete sends a replace or a
 * remove and stores the returned list in BookingState.
 */
package viewmodel

import android.content.res.Resources
import booking.state.BookingState
import com.cabs.R
import com.landavo.api.global.LibUtilities
import com.landavo.api.newmodels.passenger.DriverDetails
import com.landavo.api.newmodels.passenger.NewDriverDetails
import com.landavo.base.v5.base.BaseViewModel2
import com.landavo.base.v5.lib.SharedPreferencesHelper
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.RestApiResponse
import driverrepository.DriverRepositoryImpl
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Removes a preferred driver once the passenger confirms: the driver handed in (or
 * SharedPreferencesHelper's replaced driver), in place of the new driver handed in (or its
 * selected driver) when there is one, else alone.
 */
class DeleteDriverViewModel(
    private val repository: DriverRepositoryImpl,
    private val preferences: SharedPreferencesHelper,
    private val executor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val resources: Resources,
) : BaseViewModel2<DeleteDriverState>() {

    private var newDriver: NewDriverDetails? = null
    private var deletedDriver: NewDriverDetails? = null

    fun setDriverDetails(newDriver: NewDriverDetails?, deletedDriver: NewDriverDetails?) {
        this.newDriver = newDriver
        this.deletedDriver = deletedDriver
    }

    /**
     * The removed driver is identified by number: deletedDriver's driver_id, else the replaced
     * driver's dispatch_driver_number. Null means there is nothing to remove.
     */
    private fun removedNumber(): String? = deletedDriver?.driver_id ?: preferences.replacedDriver?.dispatch_driver_number

    private fun removedName(): String? = deletedDriver?.driverName ?: preferences.replacedDriver?.driver_name

    /**
     * A non-null value makes confirmDelete replace rather than remove: for example, a selected
     * driver left in preferences turns a removal into a replacement.
     */
    private fun addedId(): String? = newDriver?.driverId ?: preferences.selectedDriver?.driverId

    fun start() {
        // Closes at once when neither source names a driver, so no empty confirmation is shown.
        if (removedNumber() == null) {
            updateView(DeleteDriverState.Close)
            return
        }
        // The name is read separately from the number, so it may be null here even when the number
        // is set.
        updateView(DeleteDriverState.ShowDetails(resources.getString(R.string.delete_driver_dialog_text, LibUtilities.toCamelCase(removedName()))))
    }

    fun cancel() {
        // Clears only the replaced driver; a selected driver stays in preferences.
        preferences.clearReplacedDriver()
        updateView(DeleteDriverState.FinishWithTracking)
    }

    fun confirmDelete() {
        // Checked again because preferences may have changed since start. With nothing to remove,
        // it closes without sending a request.
        val removed = removedNumber() ?: return updateView(DeleteDriverState.Close)
        // Read once, so the request and the state that follows agree on replace versus remove.
        val added = addedId()
        updateView(DeleteDriverState.Loading(resources.getString(R.string.info_title_waiting)))
        val request: Observable<RestApiResponse<List<DriverDetails>>> =
            if (added != null) repository.replacePreferredDriver(removed, added) else repository.removePreferredDriver(removed)
        subscriptions.add(
            request.subscribeOn(Schedulers.from(executor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ response ->
                    if (response is RestApiOKResponse) {
                        // An OK response without a body empties BookingState's preferred list.
                        BookingState.instance.setPreferredDrivers(response.response ?: emptyList())
                        updateView(if (added != null) DeleteDriverState.OpenConfirmation else DeleteDriverState.OpenDriverList)
                    } else {
                        // A non-OK response ends here, as does a failed request, with nothing
                        // changed in BookingState or preferences.
                        updateView(DeleteDriverState.Dismiss)
                    }
                }, { updateView(DeleteDriverState.Dismiss) })
        )
    }
}

/*
 * Static setters that write straight into the initializer's fields; each one overwrites whatever
 * the field held, and no value is checked.
 */
package initializer;

import booking.state.BookingDataSource;

import com.landavo.base.v5.di.initializer.AppLaunchInitializer;

import location.LocationProvider;

/**
 * Sets the launch initializer's two fields: the booking rules' source and the location provider.
 */
public final class AppLaunchInitializer_MembersInjector {
    private AppLaunchInitializer_MembersInjector() {
    }

    public static void injectAppStateInfo(AppLaunchInitializer instance, BookingDataSource appStateInfo) {
        // The BookingDataSource becomes the field named appStateInfo.
        instance.appStateInfo = appStateInfo;
    }

    public static void injectLaunchHelper(AppLaunchInitializer instance, LocationProvider launchHelper) {
        // The parameter named launchHelper is stored in the field named locationService.
        instance.locationService = launchHelper;
    }
}

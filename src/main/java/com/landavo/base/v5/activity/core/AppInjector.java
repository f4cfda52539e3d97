/*
 * Builds view-model factories by hand and writes them, or the adapters' preferences helper, into
 * the target's public fields. Every dependency is read from the AppComponent given at
 * construction. Nothing is cached: each inject call builds a new creators map and a new factory.
 * The driver screens' dependencies are fetched from the component when inject runs. The
 * booking-history and change-password creators fetch theirs inside a lambda, only when that
 * provider's get() is called.
 */
package com.landavo.base.v5.activity.core;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.landavo.base.v5.activity.booking.bookinghistory.BookingHistoryActivity;
import com.landavo.base.v5.activity.booking.homescreen.adapter.EnhancedCarTypeAdapter;
import com.landavo.base.v5.activity.booking.homescreen.adapter.EnhancedMaxiCarTypeAdapter;
import com.landavo.base.v5.activity.core.adapter.BaseRecyclerAdapter_MembersInjector;
import com.landavo.base.v5.chastel.DeleteDriverActivity;
import com.landavo.base.v5.chastel.addDriver.AddPreferredDriver;
import com.landavo.base.v5.chastel.addDriver.ConfirmationMessageActivity;
import com.landavo.base.v5.chastel.addDriver.DriverAlreadyPresentActivity;
import com.landavo.base.v5.chastel.replaceDriver.DeleteDriverListActivity;
import com.landavo.base.v5.chastel.replaceDriver.LimitDriverActivity;
import com.landavo.base.v5.chastel.saveDrivers.PreferredDriversActivity;
import com.landavo.base.v5.chastel.viewmodel.DriverViewModels;

import factory.ViewModelFactory;
import historyviewmodel.BookingHistoryViewModel;
import tripusecase.TripListUseCase;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * What CabsApplication.getAppComponent() hands the screens and adapters that are not Hilt entry
 * points: each inject fills the fields they declare from the app component (the preferred-driver
 * Views screens get the factory of their view models, the car-type lists the preferences).
 */
public final class AppInjector {
    private final Context context;
    private final AppComponent component;

    /**
     * Package-private, so instances come only from this package.
     */
    AppInjector(Context context, AppComponent component) {
        this.context = context;
        this.component = component;
    }

    /**
     * Calls the component's four accessors on every invocation and passes them with the context to
     * DriverViewModels.creators. Six driver screens share this path, so a change to the creators'
     * arguments reaches all of them.
     */
    private ViewModelFactory driverViewModels() {
        return new ViewModelFactory(DriverViewModels.creators(context, component.driverRepository(),
                component.preferencesHelper(), component.firstService(), component.secondService()));
    }

    public void inject(ConfirmationMessageActivity activity) {
        activity.viewModelFactory = driverViewModels();
    }

    public void inject(DriverAlreadyPresentActivity activity) {
        activity.viewModelFactory = driverViewModels();
    }

    public void inject(LimitDriverActivity activity) {
        activity.viewModelFactory = driverViewModels();
    }

    public void inject(DeleteDriverListActivity activity) {
        activity.viewModelFactory = driverViewModels();
    }

    public void inject(PreferredDriversActivity activity) {
        // Builds the same creators as driverViewModels() but wraps them in p4.ViewModelFactory; a
        // change to the creators' arguments must be made here as well.
        activity.viewModelFactory = new p4.ViewModelFactory(DriverViewModels.creators(context, component.driverRepository(),
                component.preferencesHelper(), component.firstService(), component.secondService()));
    }

    public void inject(DeleteDriverActivity activity) {
        activity.viewModelFactory = driverViewModels();
    }

    public void inject(AddPreferredDriver activity) {
        activity.viewModelFactory = driverViewModels();
    }

    public void inject(BookingHistoryActivity activity) {
        // singletonMap is immutable and holds one entry, so this factory can create only
        // BookingHistoryViewModel. The lambda builds a new TripListUseCase over the trip
        // repository each time it runs.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = Collections.singletonMap(BookingHistoryViewModel.class,
                () -> new BookingHistoryViewModel(component.firstService(), component.secondService(), new TripListUseCase(component.tripRepository())));
        activity.viewModelFactory = new viewmodelfactory.ViewModelFactory(creators);
    }

    public void inject(EnhancedCarTypeAdapter adapter) {
        // Writes the helper into the field BaseRecyclerAdapter declares; that field is null until
        // this runs, so rows bound before injection see null.
        BaseRecyclerAdapter_MembersInjector.injectSharedPreferencesHelper(adapter, component.preferencesHelper());
    }

    public void inject(EnhancedMaxiCarTypeAdapter adapter) {
        BaseRecyclerAdapter_MembersInjector.injectSharedPreferencesHelper(adapter, component.preferencesHelper());
    }

    /** The change-password screen's view model, over the account repository. */
    public void inject(com.landavo.base.v5.activity.user.update.ChangePasswordActivity activity) {
        // Each get() on the provider builds a new UpdatePasswordUseCase over the account
        // repository, paired with the preferences helper.
        java.util.Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> creators = new java.util.HashMap<>();
        creators.put(o3.ChangePasswordViewModel.class, () -> new o3.ChangePasswordViewModel(
                new usecase.UpdatePasswordUseCase(component.accountRepository()), component.preferencesHelper()));
        activity.viewModelFactory = new p4.ViewModelFactory(creators);
    }

    /** The "reset link sent" screen's view model. */
    public void inject(com.landavo.base.v5.activity.user.update.ForgotPasswordLinkActivity activity) {
        java.util.Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> creators = new java.util.HashMap<>();
        // The constructor reference fits Provider<ViewModel> only as a no-argument constructor, so
        // this view model takes nothing from the component.
        creators.put(o3.ForgotPasswordLinkViewModel.class, o3.ForgotPasswordLinkViewModel::new);
        activity.viewModelFactory = new p4.ViewModelFactory(creators);
    }
}
